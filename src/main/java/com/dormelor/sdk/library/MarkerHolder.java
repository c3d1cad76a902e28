/*
 * A class with no fields, methods, or declared constructors.
 */
package com.dormelor.sdk.library;

public class MarkerHolder {
}
