/*
 * Builds a player section from JSON text around a fixed playerID, then checks that numbered keys
 * land in the matching ability or hero fields and come back under the same keys when written. A
 * save lacking both sections must still write every slot zero-filled, with the full count of keys
 * in each part.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calneto.taptitansoptimizer.Model.RawSave.AbilityClasses.AbilitySave;
import com.calneto.taptitansoptimizer.Model.RawSave.HeroClasses.HeroSave;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * The hero section under "heroSave" and the ability section under "skillSave", read and written
 * through the player section.
 */
class HeroAndAbilitySaveTest
{
    /**
     * The playerID is always included because the player section refuses a save without a
     * well-formed one; sections is pasted after it and must begin with its own key.
     */
    private static PlayerInfoSave read(String sections)
    {
        return new PlayerInfoSave(new JSONObject("{\"playerID\": \"3f2a9c1e-7b4d-4e8a-9c21-5d6e7f801234\", " + sections + "}"));
    }

    @Test
    void abilityLevelsAndCooldownsLandInTheirOwnFields()
    {
        // Key "231" is expected in field A231, so the numbers in field names follow the keys, not
        // a running count.
        AbilitySave abilities = read("\"skillSave\": {"
                + "\"skillLevels\": {\"1\": 25, \"231\": 7, \"901\": 3, \"902\": 4},"
                + "\"skillCooldowns\": {\"1\": 120.5, \"231\": 9.5, \"901\": 30.25, \"902\": 1.5}}").abilitySave;

        assertEquals(25, abilities.abilityLevels.A1);
        assertEquals(7, abilities.abilityLevels.A231);
        assertEquals(3, abilities.abilityLevels.A901);
        assertEquals(4, abilities.abilityLevels.A902);
        // No key 5 was given, so A5 shows the zero an absent entry reads as.
        assertEquals(0, abilities.abilityLevels.A5);
        assertEquals(120.5, abilities.abilityCooldowns.A1);
        assertEquals(9.5, abilities.abilityCooldowns.A231);
        assertEquals(30.25, abilities.abilityCooldowns.A901);
        assertEquals(1.5, abilities.abilityCooldowns.A902);

        JSONObject written = abilities.generateJson();
        JSONObject levels = written.getJSONObject("skillLevels");
        JSONObject cooldowns = written.getJSONObject("skillCooldowns");
        assertEquals(25, levels.getInt("1"));
        assertEquals(7, levels.getInt("231"));
        assertEquals(3, levels.getInt("901"));
        assertEquals(4, levels.getInt("902"));
        // Cooldowns come back as doubles; 30.25 and 1.5 are exact in binary, so plain equality
        // holds.
        assertEquals(9.5, cooldowns.getDouble("231"));
        assertEquals(30.25, cooldowns.getDouble("901"));
        assertEquals(1.5, cooldowns.getDouble("902"));
    }

    @Test
    void heroLevelsAndWeaponsLandInTheirOwnFields()
    {
        // Slots 1 and 33 are the first and last, so a shifted key would show at either end.
        HeroSave heroes = read("\"heroSave\": {\"heroLevels\": {\"1\": 800, \"33\": 12}, \"heroWeapons\": {\"1\": 4, \"33\": 2}}").heroSave;

        assertEquals(800, heroes.heroLevels.h1);
        assertEquals(12, heroes.heroLevels.h33);
        assertEquals(4, heroes.heroWeapons.h1);
        assertEquals(2, heroes.heroWeapons.h33);
        assertEquals(0, heroes.heroLevels.h2);

        JSONObject written = heroes.generateJson();
        assertEquals(12, written.getJSONObject("heroLevels").getInt("33"));
        assertEquals(4, written.getJSONObject("heroWeapons").getInt("1"));
    }

    @Test
    void missingSectionsAreZeroFilledAndWrittenWithEveryKey()
    {
        // Only currentStage is given, so both sections come from null and are written with every
        // slot: 33 heroes in each hero part and 253 abilities in each ability part.
        JSONObject written = read("\"currentStage\": 3").generateJson();
        JSONObject heroes = written.getJSONObject("heroSave");
        JSONObject abilities = written.getJSONObject("skillSave");

        assertEquals(33, heroes.getJSONObject("heroLevels").length());
        assertEquals(33, heroes.getJSONObject("heroWeapons").length());
        assertEquals(253, abilities.getJSONObject("skillLevels").length());
        assertEquals(253, abilities.getJSONObject("skillCooldowns").length());
        assertEquals(0, heroes.getJSONObject("heroWeapons").getInt("33"));
        assertEquals(0, abilities.getJSONObject("skillLevels").getInt("922"));
        assertEquals(0.0, abilities.getJSONObject("skillCooldowns").getDouble("231"));
    }
}
