package com.dormelor.sdk.library;

/**
 * Final and empty: it declares no fields or methods of its own.
 */
public final class UtilityHolder2 {
}
