/*
 * Compares two boxed numbers by value across Integer, Short, Byte, Long, Float, and Double.
 * numbersEqual picks a helper by the first argument's type and unboxes it to int, long, float, or
 * double. Each helper then branches on the second argument's type and compares with Java's binary
 * numeric promotion. Any other Number type on either side, such as BigDecimal, throws
 * UnsupportedOperationException, and a null on either side throws NullPointerException at
 * getClass.
 */
package com.dormelor.sdk.library;

public class NumberEquality {
    private static boolean intEquals(int value, Number other) {
        boolean isIntLike = other instanceof Integer;
        boolean result = true;
        // Integer, Short, and Byte skip this block and compare through intValue below.
        if (!isIntLike && !(other instanceof Short) && !(other instanceof Byte)) {
            if (other instanceof Long) {
                // The int widens exactly to long, so 5 and 5L are equal.
                if (value != other.longValue())
                    result = false;
                return result;
            }
            if (other instanceof Float) {
                // The int is promoted to float, which can round: 16777217 equals 16777216f.
                if (value != other.floatValue())
                    result = false;
                return result;
            }
            if (other instanceof Double) {
                // The int converts exactly to double, so 3 equals 3.0 but not 3.1.
                if (value != other.doubleValue())
                    result = false;
                return result;
            }
            throw new UnsupportedOperationException(other.getClass().getName() + "This type of addition operation is not supported");
        }
        if (value != other.intValue())
            result = false;
        return result;
    }

    private static boolean longEquals(long value, Number other) {
        boolean isIntLike = other instanceof Integer;
        boolean result = true;
        if (!isIntLike && !(other instanceof Short) && !(other instanceof Byte)) {
            if (other instanceof Long) {
                // long against long compares exactly.
                if (value != other.longValue())
                    result = false;
                return result;
            }
            if (other instanceof Float) {
                // The long is promoted to float and rounds above 2^24, so 16777217L equals
                // 16777216f.
                if (value != other.floatValue())
                    result = false;
                return result;
            }
            if (other instanceof Double) {
                // Promotion to double is exact only up to 2^53 in magnitude.
                if (value != other.doubleValue())
                    result = false;
                return result;
            }
            throw new UnsupportedOperationException(other.getClass().getName() + "This type of addition operation is not supported");
        }
        // Integer, Short, or Byte widen from intValue to long.
        if (value != other.intValue())
            result = false;
        return result;
    }

    private static boolean floatEquals(float value, Number other) {
        boolean isIntLike = other instanceof Integer;
        boolean result = true;
        if (!isIntLike && !(other instanceof Short) && !(other instanceof Byte)) {
            if (other instanceof Long) {
                // The long is promoted to float, so 16777217L and 16777216f compare equal.
                if (value != other.longValue())
                    result = false;
                return result;
            }
            if (other instanceof Float) {
                // Because != is true for NaN, NaN never equals NaN here, while 0.0f and -0.0f are
                // equal.
                if (value != other.floatValue())
                    result = false;
                return result;
            }
            if (other instanceof Double) {
                // The float widens exactly to double, so 0.1f is not equal to the double 0.1.
                if (value != other.doubleValue())
                    result = false;
                return result;
            }
            throw new UnsupportedOperationException(other.getClass().getName() + "This type of addition operation is not supported");
        }
        // An int above 2^24 rounds on promotion, so 16777216f equals 16777217.
        if (value != other.intValue())
            result = false;
        return result;
    }

    private static boolean doubleEquals(double value, Number other) {
        boolean isIntLike = other instanceof Integer;
        boolean result = true;
        if (!isIntLike && !(other instanceof Short) && !(other instanceof Byte)) {
            if (other instanceof Long) {
                // The long is promoted to double, so longs above 2^53 can round to the same value.
                if (value != other.longValue())
                    result = false;
                return result;
            }
            if (other instanceof Float) {
                // The float widens first, so 0.5 equals 0.5f but 0.1 does not equal 0.1f.
                if (value != other.floatValue())
                    result = false;
                return result;
            }
            if (other instanceof Double) {
                if (value != other.doubleValue())
                    result = false;
                return result;
            }
            throw new UnsupportedOperationException(other.getClass().getName() + "This type of addition operation is not supported");
        }
        // Every int converts to double exactly.
        if (value != other.intValue())
            result = false;
        return result;
    }

    public static boolean numbersEqual(Number first, Number second) {
        // Short and Byte share the int path because their values fit in an int.
        if (first instanceof Integer || first instanceof Short || first instanceof Byte)
            return intEquals(first.intValue(), second);
        if (first instanceof Long)
            return longEquals(first.longValue(), second);
        if (first instanceof Float)
            return floatEquals(first.floatValue(), second);
        if (first instanceof Double)
            return doubleEquals(first.doubleValue(), second);
        // Reached for any other Number type; a null first argument gets here and throws
        // NullPointerException at getClass.
        throw new UnsupportedOperationException(first.getClass().getName() + "This type of addition operation is not supported");
    }
}
