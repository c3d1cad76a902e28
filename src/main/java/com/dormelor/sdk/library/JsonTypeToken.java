package com.dormelor.sdk.library;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed (often anonymously) so Gson sees the full generic type at runtime.
 */
public class JsonTypeToken<T> extends TypeToken<T> {

    public JsonTypeToken() {
        super();
    }
}
