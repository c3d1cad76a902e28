package com.dormelor.sdk.library;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The cache timestamps of CacheUtil, as "yyyy-MM-dd HH:mm:ss" text.
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurTimeStr() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /**
     * Milliseconds from start to end; a time that can't be read counts as long ago, so the cache
     * is taken as overdue.
     */
    public static long calDateDifferent(String start, String end) {
        if (start == null || end == null) {
            return Long.MAX_VALUE;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        try {
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
