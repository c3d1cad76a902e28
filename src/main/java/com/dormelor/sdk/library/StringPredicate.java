/*
 * Predicate over strings: apply returns a boolean for the input.
 */
package com.dormelor.sdk.library;

public interface StringPredicate extends BasePredicate {

  boolean apply(String input);

}
