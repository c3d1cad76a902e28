/*
 * Stores a list under a key in the private "data_list" preferences file as Gson JSON text, or
 * removes the key when the list is null. Writes use apply, so they reach disk in the background.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Lists kept in SharedPreferences as JSON text.
 */
public class SharedPreferencesUtils {

    private static final String PREFS_NAME = "data_list";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static <T> void setDataList(Context context, String key, List<T> dataList) {
        if (dataList == null) {
            prefs(context).edit().remove(key).apply();
            return;
        }
        // An empty list is stored as "[]" and is not removed.
        prefs(context).edit().putString(key, new Gson().toJson(dataList)).apply();
    }
}
