/*
 * An annotation entry that wraps a WrappedValue, passing null as the second argument of Wrapped.
 */
package com.dormelor.sdk.library;

public class DefaultWrapper extends AnnotationStore.Entry.Wrapped implements StoredAnnotation {

    public DefaultWrapper(){}

    public DefaultWrapper(WrappedValue toWrap) {
        super(toWrap, null);
    }
}
