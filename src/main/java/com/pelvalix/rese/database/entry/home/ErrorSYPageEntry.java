/*
 * Holds two strings and a list of strings under the fields a, c and w, with plain getters and
 * setters.
 */
package com.pelvalix.rese.database.entry.home;

import java.io.Serializable;
import java.util.List;

public class ErrorSYPageEntry implements Serializable {

    private String a;
    private String c;
    /**
     * Null until set; the getter hands back this same list without copying.
     */
    private List<String> w;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public List<String> getW() {
        return w;
    }

    public void setW(List<String> w) {
        this.w = w;
    }

}
