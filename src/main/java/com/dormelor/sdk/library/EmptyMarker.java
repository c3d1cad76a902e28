package com.dormelor.sdk.library;

/**
 * Final class with no members; it cannot be subclassed, holds no state and has no behaviour.
 */
public final class EmptyMarker {
}
