/*
 * Holds two ints, each checked to lie in 0..10 inclusive, and passes the scale type up to
 * BoundedValueBase. The predicates report whether a component sits at the upper bound.
 */
package com.dormelor.sdk.library;

import com.google.zxing.FormatException;

public final class BoundedIntPair extends BoundedValueBase {
    public final int firstValue;
    public final int secondValue;

    public BoundedIntPair(int scaleType, int firstValue, int secondValue) throws FormatException {
        super(scaleType);
        // Example: (3, 11) throws FormatException before either field is assigned, so no
        // out-of-range instance can exist.
        if (firstValue < 0 || firstValue > 10 || secondValue < 0 || secondValue > 10) {
            throw FormatException.getFormatInstance();
        }
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * @return the first of the two component values
     */
    public int getFirstValue() {
        return firstValue;
    }

    /**
     * @return the second of the two component values
     */
    public int getSecondValue() {
        return secondValue;
    }

    /**
     * True only at 10, the largest value the constructor accepts.
     */
    public boolean isFirstMax() {
        return firstValue == 10;
    }

    public boolean isSecondMax() {
        return secondValue == 10;
    }

}
