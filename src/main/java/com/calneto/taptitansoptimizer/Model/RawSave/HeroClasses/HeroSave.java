/*
 * Splits the hero section into levels and weapon counts, each handled by its own class: the
 * constructor extracts both sub-objects and generateJson reassembles them under the same keys. A
 * section absent from the save still writes every hero key, 33 in each part, as
 * HeroAndAbilitySaveTest expects.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.HeroClasses;

import com.calneto.taptitansoptimizer.Helpers.GenericHelpers;

import org.json.JSONObject;

/**
 * The hero section of a save: the level and the weapon count of every hero, each kept in its own
 * sub-object.
 */
public class HeroSave
{
    /**
     * These strings must match the save's key names.
     */
    private String HEROLEVELS_KEY = "heroLevels";
    /**
     * Set by initialisers before the constructor body runs, which is what lets the constructor use
     * them.
     */
    private String HEROWEAPONS_KEY = "heroWeapons";

    /**
     * Each built from, and written back as, its own sub-object.
     */
    public HeroLevels heroLevels;
    public HeroWeapons heroWeapons;

    /**
     * Builds both parts from their sub-objects; a null json yields the zero-filled parts of
     * populateFromNull instead.
     */
    public HeroSave(JSONObject json)
    {
        if (json == null)
        {
            populateFromNull();
        }
        else
        {
            // A sub-object that is absent or not an object arrives as null, and the part takes its
            // own null path.
            this.heroLevels = new HeroLevels(GenericHelpers.getJSONObjectSafe(json, HEROLEVELS_KEY));
            this.heroWeapons = new HeroWeapons(GenericHelpers.getJSONObjectSafe(json, HEROWEAPONS_KEY));
        }
    }

    /**
     * Builds both parts from null, so every hero slot reads 0.
     */
    private void populateFromNull()
    {
        this.heroLevels = new HeroLevels(null);
        this.heroWeapons = new HeroWeapons(null);
    }

    /**
     * Writes both parts back under the keys the constructor reads them from, in a new object on
     * every call.
     */
    public JSONObject generateJson()
    {
        JSONObject json = new JSONObject();
        GenericHelpers.putJSONObjectSafe(json, HEROLEVELS_KEY, this.heroLevels.generateJson());
        GenericHelpers.putJSONObjectSafe(json, HEROWEAPONS_KEY, this.heroWeapons.generateJson());
        return json;
    }
}
