/*
 * Holds the result of an asynchronous task as either a value or an error, and each constructor
 * leaves the other field null.
 */
package com.dormelor.sdk.library;

import java.util.Arrays;

public final class AsyncResult<V> {
    public final V value;
    public final Throwable error;

    public AsyncResult(V value) {
        this.value = value;
        this.error = null;
    }

    public AsyncResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    public V getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AsyncResult)) return false;

        AsyncResult that = (AsyncResult) other;
        // Two results are equal when this value is non-null and equals the other's value. They are
        // also equal when both errors are non-null and their toString texts match. So two results
        // that each have a null value and a null error are unequal unless they are the same
        // object.
        if (getValue() != null && getValue().equals(that.getValue()))
            return true;
        if (getError() != null && that.getError() != null && getError().toString().equals(that.getError().toString()))
            return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the error's text rather than the error object, so that it agrees with equals.
        return Arrays.hashCode(new Object[]{getValue(), getError() == null ? null : getError().toString()});
    }
}
