/*
 * Gives a hero section thirty-three value fields and their key strings; a subclass reads each slot
 * from the key of the same number and writes it back there, so slot and key must stay paired by
 * number.
 */
package com.calneto.taptitansoptimizer.Model.RawSave.Abstracts;

/**
 * Base of the hero sections: one field of type T per hero slot, h1 to h33, each read and written
 * under the key constant of the same number.
 */
public abstract class HeroData<T>
{
    /**
     * These strings must match the save's key names: each is the hero slot's number as text.
     */
    protected String H1_KEY = "1";
    /**
     * These are instance fields set while HeroData's constructor runs, so they already hold their
     * strings when a subclass constructor body reads them; being non-static, each instance carries
     * its own.
     */
    protected String H2_KEY = "2";
    protected String H3_KEY = "3";
    protected String H4_KEY = "4";
    protected String H5_KEY = "5";
    protected String H6_KEY = "6";
    protected String H7_KEY = "7";
    protected String H8_KEY = "8";
    protected String H9_KEY = "9";
    protected String H10_KEY = "10";
    protected String H11_KEY = "11";
    protected String H12_KEY = "12";
    protected String H13_KEY = "13";
    protected String H14_KEY = "14";
    protected String H15_KEY = "15";
    protected String H16_KEY = "16";
    protected String H17_KEY = "17";
    protected String H18_KEY = "18";
    protected String H19_KEY = "19";
    protected String H20_KEY = "20";
    protected String H21_KEY = "21";
    protected String H22_KEY = "22";
    protected String H23_KEY = "23";
    protected String H24_KEY = "24";
    protected String H25_KEY = "25";
    protected String H26_KEY = "26";
    protected String H27_KEY = "27";
    protected String H28_KEY = "28";
    protected String H29_KEY = "29";
    protected String H30_KEY = "30";
    protected String H31_KEY = "31";
    protected String H32_KEY = "32";
    protected String H33_KEY = "33";

    /**
     * One value per hero slot, filled by the subclass's constructor.
     */
    public T h1;
    /**
     * Like any reference field, each slot starts null until the subclass constructor assigns it.
     */
    public T h2;
    public T h3;
    public T h4;
    public T h5;
    public T h6;
    public T h7;
    public T h8;
    public T h9;
    public T h10;
    public T h11;
    public T h12;
    public T h13;
    public T h14;
    public T h15;
    public T h16;
    public T h17;
    public T h18;
    public T h19;
    public T h20;
    public T h21;
    public T h22;
    public T h23;
    public T h24;
    public T h25;
    public T h26;
    public T h27;
    public T h28;
    public T h29;
    public T h30;
    public T h31;
    public T h32;
    public T h33;
}
