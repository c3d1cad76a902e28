/*
 * Static helpers for Euclidean distance, int array sums and rounding half away from zero.
 */
package com.dormelor.sdk.library;

public final class MathUtils2 {
    private MathUtils2() {
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        // Differences are taken in double before squaring, then the square root is cast back to
        // float.
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    public static int sum(int[] values) {
        int total = 0;

        // Returns 0 for an empty array and wraps on int overflow.
        for (int value : values) {
            total += value;
        }

        return total;
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    public static int round(float value) {
        float offset;
        if (value < 0.0F) {
            offset = -0.5F;
        } else {
            offset = 0.5F;
        }

        // Adds ±0.5 and then truncates toward zero, so 2.5 gives 3 and -2.5 gives -3, whereas
        // Math.round(-2.5f) gives -2.
        return (int)(value + offset);
    }
}
