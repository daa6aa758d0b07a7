/*
 * Copies 33 integer entries from a JSON object into the inherited h1 to h33 slots of
 * HeroData<Integer>, keyed H1_KEY through H33_KEY, and rebuilds a JSONObject from those slots on
 * request. The constructor chooses between two paths: a null argument zeroes every slot through
 * populateFromNull, and anything else is read key by key with GenericHelpers.getIntSafe.
 * generateJson then emits the same slots under the same keys. Its structure matches HeroLevels
 * line for line, so a change to one key list has to be repeated in the constructor,
 * populateFromNull and generateJson.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.HeroClasses;

import com.calneto.taptitansoptimizer.Helpers.GenericHelpers;
import com.calneto.taptitansoptimizer.Model.RawSave.Abstracts.HeroData;

import org.json.JSONObject;

public class HeroWeapons extends HeroData<Integer>
{
    /**
     * Slot hN is always paired with HN_KEY; a key that is missing or holds a non-integer produces
     * whatever getIntSafe returns for it, with no further check here.
     */
    public HeroWeapons(JSONObject json)
    {
        // Checking for null first keeps every getIntSafe call below from ever receiving a null
        // object.
        if (json == null)
        {
            populateFromNull();
        }
        else
        {
            this.h1 = GenericHelpers.getIntSafe(json, H1_KEY);
            this.h2 = GenericHelpers.getIntSafe(json, H2_KEY);
            this.h3 = GenericHelpers.getIntSafe(json, H3_KEY);
            this.h4 = GenericHelpers.getIntSafe(json, H4_KEY);
            this.h5 = GenericHelpers.getIntSafe(json, H5_KEY);
            this.h6 = GenericHelpers.getIntSafe(json, H6_KEY);
            this.h7 = GenericHelpers.getIntSafe(json, H7_KEY);
            this.h8 = GenericHelpers.getIntSafe(json, H8_KEY);
            this.h9 = GenericHelpers.getIntSafe(json, H9_KEY);
            this.h10 = GenericHelpers.getIntSafe(json, H10_KEY);
            this.h11 = GenericHelpers.getIntSafe(json, H11_KEY);
            this.h12 = GenericHelpers.getIntSafe(json, H12_KEY);
            this.h13 = GenericHelpers.getIntSafe(json, H13_KEY);
            this.h14 = GenericHelpers.getIntSafe(json, H14_KEY);
            this.h15 = GenericHelpers.getIntSafe(json, H15_KEY);
            this.h16 = GenericHelpers.getIntSafe(json, H16_KEY);
            this.h17 = GenericHelpers.getIntSafe(json, H17_KEY);
            this.h18 = GenericHelpers.getIntSafe(json, H18_KEY);
            this.h19 = GenericHelpers.getIntSafe(json, H19_KEY);
            this.h20 = GenericHelpers.getIntSafe(json, H20_KEY);
            this.h21 = GenericHelpers.getIntSafe(json, H21_KEY);
            this.h22 = GenericHelpers.getIntSafe(json, H22_KEY);
            this.h23 = GenericHelpers.getIntSafe(json, H23_KEY);
            this.h24 = GenericHelpers.getIntSafe(json, H24_KEY);
            this.h25 = GenericHelpers.getIntSafe(json, H25_KEY);
            this.h26 = GenericHelpers.getIntSafe(json, H26_KEY);
            this.h27 = GenericHelpers.getIntSafe(json, H27_KEY);
            this.h28 = GenericHelpers.getIntSafe(json, H28_KEY);
            this.h29 = GenericHelpers.getIntSafe(json, H29_KEY);
            this.h30 = GenericHelpers.getIntSafe(json, H30_KEY);
            this.h31 = GenericHelpers.getIntSafe(json, H31_KEY);
            this.h32 = GenericHelpers.getIntSafe(json, H32_KEY);
            this.h33 = GenericHelpers.getIntSafe(json, H33_KEY);
        }
    }

    /**
     * Sets all 33 slots to 0, autoboxed to Integer, so an instance made from null is fully
     * populated and can be serialized straight away. Tracing new HeroWeapons(null).generateJson():
     * each slot is 0, so putIntSafe is called 33 times with the value 0.
     */
    private void populateFromNull()
    {
        this.h1 = 0;
        this.h2 = 0;
        this.h3 = 0;
        this.h4 = 0;
        this.h5 = 0;
        this.h6 = 0;
        this.h7 = 0;
        this.h8 = 0;
        this.h9 = 0;
        this.h10 = 0;
        this.h11 = 0;
        this.h12 = 0;
        this.h13 = 0;
        this.h14 = 0;
        this.h15 = 0;
        this.h16 = 0;
        this.h17 = 0;
        this.h18 = 0;
        this.h19 = 0;
        this.h20 = 0;
        this.h21 = 0;
        this.h22 = 0;
        this.h23 = 0;
        this.h24 = 0;
        this.h25 = 0;
        this.h26 = 0;
        this.h27 = 0;
        this.h28 = 0;
        this.h29 = 0;
        this.h30 = 0;
        this.h31 = 0;
        this.h32 = 0;
        this.h33 = 0;
    }

    /**
     * A new JSONObject is created on every call, so separate calls return independent objects, and
     * editing one leaves this instance and the others unchanged. Each put uses the same key the
     * constructor read for that slot, so the output can be fed back into the constructor.
     */
    public JSONObject generateJson()
    {
        JSONObject json = new JSONObject();
        GenericHelpers.putIntSafe(json, H1_KEY, this.h1);
        GenericHelpers.putIntSafe(json, H2_KEY, this.h2);
        GenericHelpers.putIntSafe(json, H3_KEY, this.h3);
        GenericHelpers.putIntSafe(json, H4_KEY, this.h4);
        GenericHelpers.putIntSafe(json, H5_KEY, this.h5);
        GenericHelpers.putIntSafe(json, H6_KEY, this.h6);
        GenericHelpers.putIntSafe(json, H7_KEY, this.h7);
        GenericHelpers.putIntSafe(json, H8_KEY, this.h8);
        GenericHelpers.putIntSafe(json, H9_KEY, this.h9);
        GenericHelpers.putIntSafe(json, H10_KEY, this.h10);
        GenericHelpers.putIntSafe(json, H11_KEY, this.h11);
        GenericHelpers.putIntSafe(json, H12_KEY, this.h12);
        GenericHelpers.putIntSafe(json, H13_KEY, this.h13);
        GenericHelpers.putIntSafe(json, H14_KEY, this.h14);
        GenericHelpers.putIntSafe(json, H15_KEY, this.h15);
        GenericHelpers.putIntSafe(json, H16_KEY, this.h16);
        GenericHelpers.putIntSafe(json, H17_KEY, this.h17);
        GenericHelpers.putIntSafe(json, H18_KEY, this.h18);
        GenericHelpers.putIntSafe(json, H19_KEY, this.h19);
        GenericHelpers.putIntSafe(json, H20_KEY, this.h20);
        GenericHelpers.putIntSafe(json, H21_KEY, this.h21);
        GenericHelpers.putIntSafe(json, H22_KEY, this.h22);
        GenericHelpers.putIntSafe(json, H23_KEY, this.h23);
        GenericHelpers.putIntSafe(json, H24_KEY, this.h24);
        GenericHelpers.putIntSafe(json, H25_KEY, this.h25);
        GenericHelpers.putIntSafe(json, H26_KEY, this.h26);
        GenericHelpers.putIntSafe(json, H27_KEY, this.h27);
        GenericHelpers.putIntSafe(json, H28_KEY, this.h28);
        GenericHelpers.putIntSafe(json, H29_KEY, this.h29);
        GenericHelpers.putIntSafe(json, H30_KEY, this.h30);
        GenericHelpers.putIntSafe(json, H31_KEY, this.h31);
        GenericHelpers.putIntSafe(json, H32_KEY, this.h32);
        GenericHelpers.putIntSafe(json, H33_KEY, this.h33);
        // The object is built at the top of the method, so the method never returns null. Key
        // order in the result is not fixed, because JSONObject does not keep the order in which
        // entries were put.
        return json;
    }
}
