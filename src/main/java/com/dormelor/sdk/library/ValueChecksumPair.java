/*
 * An immutable pair of two ints, a value and a checksum portion. Two pairs are equal when both
 * fields match.
 */
package com.dormelor.sdk.library;

public class ValueChecksumPair {

    public final int value;
    public final int checksumPortion;

    public ValueChecksumPair(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    public final int getValue() {
        return value;
    }

    public final int getChecksumPortion() {
        return checksumPortion;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(o instanceof ValueChecksumPair)) {
            return false;
        }
        ValueChecksumPair other = (ValueChecksumPair) o;
        return value == other.value && checksumPortion == other.checksumPortion;
    }

    @Override
    public final int hashCode() {
        // XOR of both fields; for example (3, 5) gives 6, and equal pairs always give equal
        // hashes.
        return value ^ checksumPortion;
    }

    @Override
    public final String toString() {
        // Prints the value followed by the checksum in parentheses, so (3, 5) becomes 3(5).
        return value + "(" + checksumPortion + ')';
    }
}
