/*
 * Predicate that matches a Uri whose scheme equals a fixed value. The and, negate and or methods
 * just defer to the interface defaults.
 */
package com.dormelor.sdk.library;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Tests a Uri's scheme against a fixed value.
 */
public final class SchemePredicate implements Predicate {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object uri) {
        // A non-Uri argument throws ClassCastException, and a Uri with no scheme gives false. The
        // check is case-sensitive, so "HTTP" does not match "http".
        return scheme.equals(((Uri) uri).getScheme());
    }
}
