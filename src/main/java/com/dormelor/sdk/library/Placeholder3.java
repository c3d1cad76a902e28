/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.dormelor.sdk.library;

public final class Placeholder3 {
}
