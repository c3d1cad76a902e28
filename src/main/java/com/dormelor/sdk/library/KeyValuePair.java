/*
 * Mutable pair of two public strings, a key and a value.
 */
package com.dormelor.sdk.library;

public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
