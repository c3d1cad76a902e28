package com.dormelor.sdk.library;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Tests a Uri against a fixed value via IntentSanitizer.
 */
public final class SchemePredicate implements Predicate {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Composition is delegated, so this class only has to implement test.
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object uri) {
        // Casts to Uri, so any other argument type throws ClassCastException.
        return IntentSanitizer.Builder.n(scheme, (Uri) uri);
    }
}
