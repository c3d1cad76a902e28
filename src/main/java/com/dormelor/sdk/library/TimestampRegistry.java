/*
 * Records a timestamp per key in a static HashMap shared by all callers.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TimestampRegistry {

    public static final Map<String, Long> timestamps = new HashMap<>();

    public static final void recordTime(String key, long timestamp) {
        // A null or empty key is ignored and nothing is stored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Zero or a negative value is replaced by the current time, and a repeated key overwrites
        // its earlier value.
        if (timestamp <= 0)
            timestamp = System.currentTimeMillis();
        timestamps.put(key, timestamp);
    }
}
