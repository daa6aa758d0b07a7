/*
 * Passes its sub-object to SectionData, which keeps a deep copy and returns it unchanged from
 * generateJson.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.ArtifactClasses;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The artifact levels of a save, kept as the entries of its sub-object.
 */
public class ArtifactLevels extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public ArtifactLevels(JSONObject json)
    {
        super(json);
    }
}
