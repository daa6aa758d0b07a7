/*
 * Adds nothing to SectionData: the relics sub-object is copied on construction and copied again on
 * every generateJson.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.ArtifactClasses;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The relics spent on artifacts in a save, kept as the entries of its sub-object.
 */
public class ArtifactRelics extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public ArtifactRelics(JSONObject json)
    {
        super(json);
    }
}
