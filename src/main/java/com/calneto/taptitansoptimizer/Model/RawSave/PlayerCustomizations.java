/*
 * Holds one customization string that is never null once constructed, so getString can be written
 * back without a check; KeptSectionsTest sees both customization strings return unchanged.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

/**
 * The player's customizations, which the save stores as a plain string rather than a sub-object.
 */
public class PlayerCustomizations
{
    /**
     * The string as the save holds it.
     */
    private String value;

    /**
     * Keeps value as it is; a null value yields the empty string of populateFromNull instead.
     */
    public PlayerCustomizations(String value)
    {
        if (value == null)
        {
            populateFromNull();
        }
        else
        {
            // Kept by reference; a String can't change, so no copy is needed.
            this.value = value;
        }
    }

    /**
     * Starts from no customizations.
     */
    private void populateFromNull()
    {
        this.value = "";
    }

    /**
     * The kept string, which PlayerInfoSave writes back unchanged.
     */
    public String getString()
    {
        return this.value;
    }
}
