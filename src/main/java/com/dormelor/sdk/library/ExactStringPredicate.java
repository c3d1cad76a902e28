/*
 * Predicate that is true only for a String equal to the one given at construction.
 */
package com.dormelor.sdk.library;

import androidx.core.util.Predicate;

public final class ExactStringPredicate implements Predicate<String> {
    public final String expected;

    public ExactStringPredicate(String expected) {
        this.expected = expected;
    }

    public final boolean test(String str) {
        // Since equals is called on expected, a null argument gives false, but a null expected
        // throws NullPointerException.
        return this.expected.equals(str);
    }

    public Predicate<String> and(Predicate<? super String> predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate<String> negate() {
        return Predicate.super.negate();
    }

    public Predicate<String> or(Predicate<? super String> predicate) {
        return Predicate.super.or(predicate);
    }
}
