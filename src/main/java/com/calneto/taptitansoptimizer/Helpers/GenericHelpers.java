/*
 * Wraps org.json reads and writes so a missing or mistyped value never throws: each getter catches
 * JSONException and returns a fixed fallback, and each put goes through putSafe, which drops the
 * key instead. A key a writer leaves out therefore reads back as the getter's fallback, as
 * PlayerInfoSaveTest shows for a NaN playerGold. Every method needs a non-null json, since the
 * catches cover only org.json's own exceptions.
 */
package com.calneto.taptitansoptimizer.Helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes save values without throwing: a read that fails gives the same default the
 * models' populateFromNull uses, and a write that org.json refuses leaves the key out.
 */
public class GenericHelpers
{
    /**
     * The int under key, or 0 when the key is absent or its value can't be read as an int.
     */
    public static int getIntSafe(JSONObject json, String key)
    {
        try
        {
            // A numeric value is narrowed, so 2.5 comes back as 2; a string such as "high" throws
            // and falls to 0, as PlayerInfoSaveTest checks for currentStage.
            return json.getInt(key);
        }
        catch (JSONException e)
        {
            return 0;
        }
    }

    /**
     * The double under key, or 0.0 when the key is absent or its value can't be read as a double.
     */
    public static double getDoubleSafe(JSONObject json, String key)
    {
        try
        {
            // An array, as playerGold is given in PlayerInfoSaveTest, throws here and reads as
            // 0.0.
            return json.getDouble(key);
        }
        catch (JSONException e)
        {
            return 0.0;
        }
    }

    /**
     * The string under key, or "" when the key is absent or its value is not a string.
     */
    public static String getStringSafe(JSONObject json, String key)
    {
        try
        {
            // A number is not turned into text: a playerName of 7 throws and reads as "".
            return json.getString(key);
        }
        catch (JSONException e)
        {
            return "";
        }
    }

    /**
     * The boolean under key, or fallback when the key is absent or its value is not a boolean.
     */
    public static boolean getBooleanSafe(JSONObject json, String key, boolean fallback)
    {
        try
        {
            // The fallback lets each flag pick its own absent value; the text "yes" is not a
            // boolean, so optionsFairyVideo in PlayerInfoSaveTest keeps true.
            return json.getBoolean(key);
        }
        catch (JSONException e)
        {
            return fallback;
        }
    }

    /**
     * The sub-object under key, or null when the key is absent or its value is not an object, so
     * the section built from it takes its null path.
     */
    public static JSONObject getJSONObjectSafe(JSONObject json, String key)
    {
        return json.optJSONObject(key);
    }

    /**
     * The object parsed from text, or null when text is null, empty or not a JSON object.
     */
    public static JSONObject constructJSONObjectSafe(String text)
    {
        // Null is turned away before parsing, since the catch below covers only JSONException.
        if (text == null || text.isEmpty())
        {
            return null;
        }
        try
        {
            return new JSONObject(text);
        }
        catch (JSONException e)
        {
            // Text that parses as JSON but is not an object, such as an array, also lands here; in
            // KeptSectionsTest "not json" ends as an empty section written back as {}.
            return null;
        }
    }

    /**
     * The date parsed from text with a SimpleDateFormat of pattern in Locale.US, so the year is
     * Gregorian whatever the default locale, or the epoch, new Date(0), when it doesn't parse.
     */
    public static Date parseDateSafe(String pattern, String text)
    {
        try
        {
            // A new format per call keeps SimpleDateFormat's mutable state away from other
            // callers; the default time zone still applies, and text must be non-null because only
            // ParseException is caught.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        }
        catch (ParseException e)
        {
            // getStringSafe gives "" for an absent date, which fails to parse and lands here, so
            // absent and unreadable dates both read as the epoch.
            return new Date(0);
        }
    }

    /**
     * Puts value under key.
     */
    public static void putIntSafe(JSONObject json, String key, int value)
    {
        putSafe(json, key, value);
    }

    /**
     * Puts value under key; a NaN or infinite value, which org.json refuses, is left out.
     */
    public static void putDoubleSafe(JSONObject json, String key, double value)
    {
        putSafe(json, key, value);
    }

    /**
     * Puts value under key.
     */
    public static void putStringSafe(JSONObject json, String key, String value)
    {
        putSafe(json, key, value);
    }

    /**
     * Puts value under key.
     */
    public static void putBooleanSafe(JSONObject json, String key, boolean value)
    {
        putSafe(json, key, value);
    }

    /**
     * Puts value under key as a sub-object.
     */
    public static void putJSONObjectSafe(JSONObject json, String key, JSONObject value)
    {
        putSafe(json, key, value);
    }

    /**
     * Puts value under key, leaving it out instead of throwing when org.json refuses it.
     */
    private static void putSafe(JSONObject json, String key, Object value)
    {
        try
        {
            // A null value makes org.json remove the key rather than store it, so a null string
            // also leaves the key absent.
            json.put(key, value);
        }
        catch (JSONException e)
        {
            // The key stays absent; the reader's default stands in for it.
        }
    }
}
