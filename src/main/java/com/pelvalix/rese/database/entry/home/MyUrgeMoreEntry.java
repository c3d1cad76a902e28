/*
 * Carries one message string, which is null until set, through a single getter and setter.
 */
package com.pelvalix.rese.database.entry.home;

import java.io.Serializable;

public class MyUrgeMoreEntry implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
