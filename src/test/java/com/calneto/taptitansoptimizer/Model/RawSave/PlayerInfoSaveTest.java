/*
 * Exercises PlayerInfoSave through hand-built JSON: each field kind read from its key, a blank
 * save and its round trip, write-read-write stability, dates under a non-Gregorian default locale,
 * fallbacks for mistyped values, refusal of a bad playerID, and leaving out a double org.json
 * cannot store.
 */
package com.calneto.taptitansoptimizer.Model.RawSave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * Reading, starting and writing back the player section, and the defaults its reads fall back on.
 */
class PlayerInfoSaveTest
{
    private static final String ID = "3f2a9c1e-7b4d-4e8a-9c21-5d6e7f801234";

    private static JSONObject save(String entries)
    {
        // entries is pasted after the playerID, so each caller starts it with a comma.
        return new JSONObject("{\"playerID\": \"" + ID + "\"" + entries + "}");
    }

    @Test
    void readsEachKindOfFieldFromItsKey() throws Exception
    {
        PlayerInfoSave save = new PlayerInfoSave(save(", \"currentStage\": 412, \"playerGold\": 1.5e18,"
                + " \"hasOfflineGold\": true, \"optionsFairyVideo\": false, \"playerName\": \"Ann\","
                + " \"lastPrestige\": \"03/14/2026 18:30:05\""));

        assertEquals(UUID.fromString(ID), save.playerId);
        assertEquals(412, save.currentStage);
        assertEquals(1.5e18, save.playerGold);
        assertTrue(save.hasOfflineGold);
        assertFalse(save.optionsFairyVideo);
        assertEquals("Ann", save.playerName);
        // The expected date is parsed with the same pattern and Locale.US in the default time
        // zone, so the check holds in any zone.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse("03/14/2026 18:30:05"), save.lastPrestige);
        // Absent flags take the constructor's own fallbacks.
        assertFalse(save.skipOfflineGold);
        assertTrue(save.beenToLatestStage);
        assertTrue(save.beenToLatestStageGirl);
        assertTrue(save.artifactRelicsSpentFixed);
        assertTrue(save.firstPurchaseMsgShown);
    }

    @Test
    void blankSaveHoldsDefaultsAndWritesThem()
    {
        PlayerInfoSave blank = new PlayerInfoSave(null);
        assertEquals("Sword Master", blank.playerName);
        assertEquals("0.0", blank.lastSavedVersion);
        // A blank save holds false here, while a read save lacking the key falls back to true, so
        // blank defaults and read fallbacks are separate.
        assertFalse(blank.beenToLatestStage);
        assertEquals(new Date(0), blank.lastCloudSaveTime);

        // Reading the blank save's own output shows its defaults survive a write and a read, the
        // epoch date included.
        PlayerInfoSave again = new PlayerInfoSave(blank.generateJson());
        assertEquals(new UUID(0, 0), again.playerId);
        assertEquals("Spell Master", again.playerNameGirl);
        assertEquals(new Date(0), again.lastCloudSaveTime);
    }

    @Test
    void writtenSaveReadsBackUnchanged()
    {
        PlayerInfoSave save = new PlayerInfoSave(save(", \"currentStage\": 412, \"playTimeSinceLastSync\": 2.25,"
                + " \"cheater\": true, \"socialId\": \"s-1\", \"lastActiveTime\": \"03/14/2026 18:30:05\""));
        JSONObject written = save.generateJson();
        PlayerInfoSave again = new PlayerInfoSave(written);

        // similar compares by content, so the second write must match the first key for key.
        assertTrue(written.similar(again.generateJson()));
        assertEquals(412, again.currentStage);
        assertEquals(2.25, again.playTimeSinceLastSync);
        assertTrue(again.cheater);
        assertEquals("s-1", again.socialId);
        assertEquals(save.lastActiveTime, again.lastActiveTime);
    }

    @Test
    void datesKeepTheGregorianYearUnderAnotherDefaultLocale() throws Exception
    {
        Locale previous = Locale.getDefault();
        try
        {
            // Under th-TH, SimpleDateFormat uses the Buddhist calendar, whose years run 543 ahead,
            // so parsing with the default locale would shift the year; Locale.US in the helpers
            // keeps it Gregorian.
            Locale.setDefault(Locale.forLanguageTag("th-TH"));
            PlayerInfoSave save = new PlayerInfoSave(save(", \"lastPrestige\": \"03/14/2026 18:30:05\""));

            assertEquals(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse("03/14/2026 18:30:05"), save.lastPrestige);
            assertEquals("03/14/2026 18:30:05", save.generateJson().getString("lastPrestige"));
        }
        finally
        {
            // Restored in finally so a failure doesn't leave other tests under the Thai locale.
            Locale.setDefault(previous);
        }
    }

    @Test
    void unreadableValuesGiveTheDefaults()
    {
        PlayerInfoSave save = new PlayerInfoSave(save(", \"currentStage\": \"high\", \"playerGold\": [],"
                + " \"playerName\": 7, \"optionsFairyVideo\": \"yes\", \"lastPrestige\": \"yesterday\""));

        assertEquals(0, save.currentStage);
        assertEquals(0.0, save.playerGold);
        assertEquals("", save.playerName);
        // "yes" is not a boolean, so the flag keeps its fallback of true.
        assertTrue(save.optionsFairyVideo);
        assertEquals(new Date(0), save.lastPrestige);
        // friendCode is absent altogether and reads as the empty string.
        assertEquals("", save.friendCode);
    }

    @Test
    void malformedPlayerIdIsRefused()
    {
        assertThrows(IllegalArgumentException.class, () -> new PlayerInfoSave(new JSONObject("{\"playerID\": \"abc\"}")));
        // An empty object has no ID at all and is refused the same way as the malformed "abc".
        assertThrows(IllegalArgumentException.class, () -> new PlayerInfoSave(new JSONObject("{}")));
    }

    @Test
    void doubleThatJsonCannotHoldIsLeftOut()
    {
        PlayerInfoSave save = new PlayerInfoSave(null);
        save.playerGold = Double.NaN;
        JSONObject written = save.generateJson();

        // org.json refuses NaN, so the key is absent and reads back as 0.0.
        assertFalse(written.has("playerGold"));
        assertEquals(0.0, new PlayerInfoSave(written).playerGold);
    }
}
