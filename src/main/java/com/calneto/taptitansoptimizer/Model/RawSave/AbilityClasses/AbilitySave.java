/*
 * Splits the ability section into levels and cooldowns: the constructor pulls each sub-object out
 * with getJSONObjectSafe and hands it, or null, to its own class, and generateJson asks each class
 * for its JSON and puts it back under the same key. A read followed by a write keeps the section's
 * shape, as HeroAndAbilitySaveTest checks.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.AbilityClasses;

import com.calneto.taptitansoptimizer.Helpers.GenericHelpers;

import org.json.JSONObject;

/**
 * The ability section of a save: the level and the cooldown of every ability, each kept in its
 * own sub-object.
 */
public class AbilitySave {

    /**
     * The save calls abilities skills, so the keys say "skill" while the fields say "ability".
     */
    private String ABILITYLEVELS_KEY = "skillLevels";
    /**
     * Instance field initialisers run before the constructor body, so both keys are set when the
     * constructor reads them.
     */
    private String ABILITYCOOLDOWNS_KEY = "skillCooldowns";

    /**
     * Each built from, and written back as, its own sub-object.
     */
    public AbilityLevels abilityLevels;
    public AbilityCooldowns abilityCooldowns;

    /**
     * Builds both parts from their sub-objects; a null json yields the zero-filled parts of
     * populateFromNull instead.
     */
    public AbilitySave(JSONObject json) {
        if (json == null) {
            populateFromNull();
        } else {
            // A missing sub-object reaches AbilityLevels as null rather than stopping the read of
            // the other part.
            abilityLevels = new AbilityLevels(GenericHelpers.getJSONObjectSafe(json, ABILITYLEVELS_KEY));
            abilityCooldowns = new AbilityCooldowns(GenericHelpers.getJSONObjectSafe(json, ABILITYCOOLDOWNS_KEY));
        }
    }

    /**
     * Builds both parts from null, so every ability reads 0.
     */
    private void populateFromNull() {
        abilityLevels = new AbilityLevels(null);
        abilityCooldowns = new AbilityCooldowns(null);
    }

    /**
     * Writes both parts back under the keys the constructor reads them from, in a new object on
     * every call.
     */
    public JSONObject generateJson() {
        JSONObject json = new JSONObject();
        GenericHelpers.putJSONObjectSafe(json, ABILITYLEVELS_KEY, abilityLevels.generateJson());
        GenericHelpers.putJSONObjectSafe(json, ABILITYCOOLDOWNS_KEY, abilityCooldowns.generateJson());
        return json;
    }
}
