/*
 * Keeps trophy progress as SectionData's private copy, so it is written back exactly as read.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.TrophyClasses;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The trophy progress of a save, kept as the entries of its sub-object.
 */
public class TrophyProgressSave extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public TrophyProgressSave(JSONObject json)
    {
        super(json);
    }
}
