/*
 * Fills every opaque section with the same nested shape but a different n, then reads the whole
 * save and writes it back, checking each section by content. It also checks that the purchases
 * text and customization strings survive, that a section keeps its own copy on both sides, and
 * that unparseable purchases text becomes an empty object.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * The sections whose inner keys the model does not name come through a read and a write intact.
 */
class KeptSectionsTest
{
    private static final String[] SECTIONS = {"artifactLevels", "artifactRelicsSpent", "trophyProgress",
            "trophyProgressGirl", "powerUpInventory", "tutorialProgress", "friendsModel", "readInboxMessages", "tournament"};

    private static JSONObject save()
    {
        // allRewardedIAPs holds JSON as escaped text inside a string, unlike the sections, which
        // are real sub-objects.
        JSONObject save = new JSONObject("{\"playerID\": \"3f2a9c1e-7b4d-4e8a-9c21-5d6e7f801234\","
                + " \"allRewardedIAPs\": \"{\\\"starter\\\": {\\\"days\\\": [1, 2]}}\","
                + " \"unlockedPlayerCustomizations\": \"1,4,7\", \"currentPlayerCustomizations\": \"4\"}");
        for (int i = 0; i < SECTIONS.length; i++)
        {
            // The nested array and object catch a shallow copy, and n, the section's index,
            // catches two sections swapped.
            save.put(SECTIONS[i], new JSONObject("{\"n\": " + i + ", \"list\": [1, {\"a\": \"b\"}], \"inner\": {\"x\": 2.5}}"));
        }
        return save;
    }

    @Test
    void everySectionIsWrittenBackWithItsContent()
    {
        JSONObject original = save();
        JSONObject written = new PlayerInfoSave(original).generateJson();

        for (String section : SECTIONS)
        {
            assertTrue(original.getJSONObject(section).similar(written.getJSONObject(section)), section);
        }
        // Compared after parsing, since the written text's key order need not match.
        assertTrue(new JSONObject("{\"starter\": {\"days\": [1, 2]}}").similar(new JSONObject(written.getString("allRewardedIAPs"))));
        assertEquals("1,4,7", written.getString("unlockedPlayerCustomizations"));
        assertEquals("4", written.getString("currentPlayerCustomizations"));
    }

    @Test
    void sectionKeepsItsOwnCopy()
    {
        JSONObject original = save();
        PlayerInfoSave save = new PlayerInfoSave(original);
        original.getJSONObject("tournament").getJSONObject("inner").put("x", 99);
        save.generateJson().getJSONObject("tournament").put("n", 99);

        JSONObject tournament = save.generateJson().getJSONObject("tournament");
        assertEquals(2.5, tournament.getJSONObject("inner").getDouble("x"));
        // tournament is index 8 in SECTIONS; changing the input and an earlier output left both n
        // and x as they were.
        assertEquals(8, tournament.getInt("n"));
    }

    @Test
    void rewardedPurchasesThatAreNotJsonGiveAnEmptySection()
    {
        JSONObject original = save();
        original.put("allRewardedIAPs", "not json");

        assertEquals("{}", new PlayerInfoSave(original).generateJson().getString("allRewardedIAPs"));
    }
}
