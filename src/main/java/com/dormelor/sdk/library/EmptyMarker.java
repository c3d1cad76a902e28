package com.dormelor.sdk.library;

/**
 * Final class with no members; it cannot be subclassed or carry state.
 */
public final class EmptyMarker {
}
