package com.dormelor.sdk.library;

public class TimeConvertUtils {

    /** "ss", "mm:ss" or "hh:mm:ss" to seconds; 0 when the text is no such time. */
    public static int TimeToSecondsConverter(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        int seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
