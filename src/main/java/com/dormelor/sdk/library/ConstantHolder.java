/*
 * A final class with no members at all.
 */
package com.dormelor.sdk.library;

public final class ConstantHolder {
}
