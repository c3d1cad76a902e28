/*
 * Empty final class with no declared members, so nothing can extend it.
 */
package com.dormelor.sdk.library;

public final class UtilityHolder {
}
