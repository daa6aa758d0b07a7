/*
 * Relies on SectionData alone, so the friends entries pass through a read and a write untouched.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The friends section of a save, kept as the entries of its sub-object.
 */
public class Friends extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public Friends(JSONObject json)
    {
        super(json);
    }
}
