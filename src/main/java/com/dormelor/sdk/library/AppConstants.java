package com.dormelor.sdk.library;

public class AppConstants {
    /** Stored watch time (ms) beyond which an episode whose ad was seen shows the ad again. */
    public static final long VIDEO_LOOK_TIME_LIMIT = 3 * 60 * 1000L;
}
