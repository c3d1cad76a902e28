package com.dormelor.sdk.library;

public class StringUtils {

    /** True for null, "" and the text "null" that some API fields carry. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0 || "null".contentEquals(str);
    }
}
