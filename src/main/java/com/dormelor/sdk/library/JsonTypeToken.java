package com.dormelor.sdk.library;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclassed (often anonymously) so Gson sees the full generic type at runtime. Not a Gson
 * TypeToken subclass: Gson only accepts direct subclasses of TypeToken.
 */
public class JsonTypeToken<T> {

    private final Type type;

    public JsonTypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
