package com.pelvalix.rese.database.entry.home;

import java.io.Serializable;

public class ErrorSYPageEntry implements Serializable {

    private String a;
    private String c;
    private String w;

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

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

}
