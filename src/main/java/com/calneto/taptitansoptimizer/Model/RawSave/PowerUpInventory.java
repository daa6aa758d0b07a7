/*
 * Delegates entirely to SectionData, so power-up entries are stored as a private copy and returned
 * as a new one.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The power-up inventory of a save, kept as the entries of its sub-object.
 */
public class PowerUpInventory extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public PowerUpInventory(JSONObject json)
    {
        super(json);
    }
}
