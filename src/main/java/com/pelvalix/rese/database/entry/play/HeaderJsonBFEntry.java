/*
 * Five public string fields with no accessors. Callers assign them directly, and each stays null
 * until set.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class HeaderJsonBFEntry implements Serializable {

    public String keywords;
    public String UserAgent;
    public String Origin;
    public String referer;
    public String authority;
}
