/*
 * Groups lists of AdInfoDetailEntry by numbered position, with one list field per position plus a
 * single string tied to source 13. Each getter hands back the stored list reference itself, so a
 * caller that edits the returned list edits this entry's state. Positions 6, 7, 11, 12 and 14 have
 * no field here.
 */
package com.pelvalix.rese.database.entry.ad;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing a position field changes it and stops older serialized forms from reading
 * back.
 */
public class AdInfoEntry implements Serializable {

    /**
     * Every list field is null until its setter runs, so readers should check for null as well as
     * for an empty list before indexing.
     */
    private List<AdInfoDetailEntry> ad_position_1;
    private List<AdInfoDetailEntry> ad_position_2;
    private List<AdInfoDetailEntry> ad_position_3;
    private List<AdInfoDetailEntry> ad_position_4;
    private List<AdInfoDetailEntry> ad_position_5;
    /**
     * Numbering jumps from 5 to 8 here, so code that builds field or getter names from a position
     * number must skip the absent ones.
     */
    private List<AdInfoDetailEntry> ad_position_8;
    private List<AdInfoDetailEntry> ad_position_9;
    private List<AdInfoDetailEntry> ad_position_10;
    /**
     * Position 13 also has the companion string ad_source_13 below.
     */
    private List<AdInfoDetailEntry> ad_position_13;
    /**
     * From 15 through 20 the positions run without gaps, six fields in a row.
     */
    private List<AdInfoDetailEntry> ad_position_15;
    private List<AdInfoDetailEntry> ad_position_16;
    private List<AdInfoDetailEntry> ad_position_17;
    private List<AdInfoDetailEntry> ad_position_18;
    private List<AdInfoDetailEntry> ad_position_19;
    private List<AdInfoDetailEntry> ad_position_20;
    /**
     * A plain string rather than a list of detail entries, and the only field here that is not a
     * list; it is null until set.
     */
    private String ad_source_13;

    /**
     * Returns the list as stored, with no copy and no replacement of null by an empty list; every
     * position getter below works the same way.
     */
    public List<AdInfoDetailEntry> getAd_position_1() {
        return ad_position_1;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * this entry; the other setters behave alike.
     */
    public void setAd_position_1(List<AdInfoDetailEntry> ad_position_1) {
        this.ad_position_1 = ad_position_1;
    }

    public List<AdInfoDetailEntry> getAd_position_2() {
        return ad_position_2;
    }

    public void setAd_position_2(List<AdInfoDetailEntry> ad_position_2) {
        this.ad_position_2 = ad_position_2;
    }

    public List<AdInfoDetailEntry> getAd_position_3() {
        return ad_position_3;
    }

    public void setAd_position_3(List<AdInfoDetailEntry> ad_position_3) {
        this.ad_position_3 = ad_position_3;
    }

    public List<AdInfoDetailEntry> getAd_position_4() {
        return ad_position_4;
    }

    public void setAd_position_4(List<AdInfoDetailEntry> ad_position_4) {
        this.ad_position_4 = ad_position_4;
    }

    public List<AdInfoDetailEntry> getAd_position_5() {
        return ad_position_5;
    }

    public void setAd_position_5(List<AdInfoDetailEntry> ad_position_5) {
        this.ad_position_5 = ad_position_5;
    }

    public List<AdInfoDetailEntry> getAd_position_8() {
        return ad_position_8;
    }

    public void setAd_position_8(List<AdInfoDetailEntry> ad_position_8) {
        this.ad_position_8 = ad_position_8;
    }

    public List<AdInfoDetailEntry> getAd_position_9() {
        return ad_position_9;
    }

    public void setAd_position_9(List<AdInfoDetailEntry> ad_position_9) {
        this.ad_position_9 = ad_position_9;
    }

    public List<AdInfoDetailEntry> getAd_position_10() {
        return ad_position_10;
    }

    public void setAd_position_10(List<AdInfoDetailEntry> ad_position_10) {
        this.ad_position_10 = ad_position_10;
    }

    public List<AdInfoDetailEntry> getAd_position_13() {
        return ad_position_13;
    }

    public void setAd_position_13(List<AdInfoDetailEntry> ad_position_13) {
        this.ad_position_13 = ad_position_13;
    }

    public List<AdInfoDetailEntry> getAd_position_15() {
        return ad_position_15;
    }

    public void setAd_position_15(List<AdInfoDetailEntry> ad_position_15) {
        this.ad_position_15 = ad_position_15;
    }

    public List<AdInfoDetailEntry> getAd_position_16() {
        return ad_position_16;
    }

    public void setAd_position_16(List<AdInfoDetailEntry> ad_position_16) {
        this.ad_position_16 = ad_position_16;
    }

    public List<AdInfoDetailEntry> getAd_position_17() {
        return ad_position_17;
    }

    public void setAd_position_17(List<AdInfoDetailEntry> ad_position_17) {
        this.ad_position_17 = ad_position_17;
    }

    public List<AdInfoDetailEntry> getAd_position_18() {
        return ad_position_18;
    }

    public void setAd_position_18(List<AdInfoDetailEntry> ad_position_18) {
        this.ad_position_18 = ad_position_18;
    }

    public List<AdInfoDetailEntry> getAd_position_19() {
        return ad_position_19;
    }

    public void setAd_position_19(List<AdInfoDetailEntry> ad_position_19) {
        this.ad_position_19 = ad_position_19;
    }

    public List<AdInfoDetailEntry> getAd_position_20() {
        return ad_position_20;
    }

    public void setAd_position_20(List<AdInfoDetailEntry> ad_position_20) {
        this.ad_position_20 = ad_position_20;
    }

    /**
     * Returns the string as stored, or null if its setter never ran.
     */
    public String getAd_source_13() {
        return ad_source_13;
    }

    public void setAd_source_13(String ad_source_13) {
        this.ad_source_13 = ad_source_13;
    }

}
