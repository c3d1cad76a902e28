/*
 * Abstract base that gives subclasses a public timestamp field starting at 0.
 */
package com.dormelor.sdk.library;

public abstract class TimestampedBase {
    public long timestamp = 0;
}
