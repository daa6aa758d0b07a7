/*
 * Holds a save section as an opaque JSONObject: the constructor deep-copies what it is given by
 * printing and reparsing it, and generateJson hands out a fresh deep copy, so neither the caller's
 * input nor any returned object shares state with the section.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.Abstracts;

import org.json.JSONObject;

/**
 * Base of the save sections whose inner keys this model does not name: a section keeps the
 * entries of the sub-object it is given and writes them back unchanged.
 */
public abstract class SectionData
{
    /**
     * A copy of the sub-object's entries, so a later change to the object handed in is not seen.
     */
    private JSONObject entries;

    /**
     * Copies json's entries, nested objects and arrays included; a null json yields the empty
     * section of populateFromNull instead.
     */
    protected SectionData(JSONObject json)
    {
        if (json == null)
        {
            populateFromNull();
        }
        else
        {
            // Reparsing copies nested objects and arrays too; KeptSectionsTest changes the input's
            // inner x to 99 and still reads 2.5.
            this.entries = new JSONObject(json.toString());
        }
    }

    /**
     * Leaves the section empty.
     */
    private void populateFromNull()
    {
        this.entries = new JSONObject();
    }

    /**
     * Writes the kept entries back in a new object on every call, so changes to the result do not
     * reach this section.
     */
    public JSONObject generateJson()
    {
        return new JSONObject(this.entries.toString());
    }
}
