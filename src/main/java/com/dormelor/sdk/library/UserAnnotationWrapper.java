/*
 * A String entry built with the fixed second argument "userAnnotation"; the no-argument
 * constructor passes a null value.
 */
package com.dormelor.sdk.library;

public class UserAnnotationWrapper extends AnnotationStore.Entry<String> implements StoredAnnotation {
    public UserAnnotationWrapper() {
        this(null);
    }

    public UserAnnotationWrapper(String lastSegment) {
        super(lastSegment, "userAnnotation");
    }
}
