/*
 * Holds the purchases object through SectionData; purchases text that is not JSON ends as an empty
 * section, written back as {} in KeptSectionsTest.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.SectionData;

import org.json.JSONObject;

/**
 * The rewarded purchases of a save, kept as the entries of the object that PlayerInfoSave parses
 * from the save's JSON text and writes back as text.
 */
public class RewardedIAPs extends SectionData
{
    /**
     * Keeps a copy of json's entries; a null json gives an empty section.
     */
    public RewardedIAPs(JSONObject json)
    {
        super(json);
    }
}
