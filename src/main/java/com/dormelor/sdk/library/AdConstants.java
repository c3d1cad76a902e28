package com.dormelor.sdk.library;

public class AdConstants {
    /** Watch time (ms) after which the detail page shows the mid-roll ad: three minutes. */
    public static final long AD_LOOK_INTERVAL = 3 * 60 * 1000L;
}
