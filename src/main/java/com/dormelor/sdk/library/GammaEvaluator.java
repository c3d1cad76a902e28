/*
 * Blends two ARGB colours by decoding each colour channel from sRGB to linear light, interpolating
 * there, and encoding the result back. Alpha is interpolated directly.
 */
package com.dormelor.sdk.library;

public class GammaEvaluator {
    private static float linearToSrgb(float value) {
        // sRGB encoding: values up to 0.0031308 are scaled by 12.92, and larger values use the
        // 1/2.4 power curve.
        return value <= 0.0031308F ? value * 12.92F : (float)(1.0549999475479126 * Math.pow((double)value, 0.4166666567325592) - 0.054999999701976776);
    }

    private static float srgbToLinear(float value) {
        // sRGB decoding, the inverse of linearToSrgb: values up to 0.04045 are divided by 12.92,
        // and larger values use the 2.4 power curve.
        return value <= 0.04045F ? value / 12.92F : (float)Math.pow((double)((value + 0.055F) / 1.055F), 2.4000000953674316);
    }

    // Interpolates the color channels in linear space, alpha directly
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            // Equal colours are returned unchanged, without any conversion.
            return startColor;
        } else {
            float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
            float startRed = srgbToLinear((float)(startColor >> 16 & 255) / 255.0F);
            float startGreen = srgbToLinear((float)(startColor >> 8 & 255) / 255.0F);
            float startBlue = srgbToLinear((float)(startColor & 255) / 255.0F);
            float endRed = srgbToLinear((float)(endColor >> 16 & 255) / 255.0F);
            float endGreen = srgbToLinear((float)(endColor >> 8 & 255) / 255.0F);
            float endBlue = srgbToLinear((float)(endColor & 255) / 255.0F);
            float red = linearToSrgb(startRed + (endRed - startRed) * fraction) * 255.0F;
            float green = linearToSrgb(startGreen + (endGreen - startGreen) * fraction) * 255.0F;
            float blue = linearToSrgb(startBlue + fraction * (endBlue - startBlue)) * 255.0F;
            // Example: fraction 0.5, start alpha 255, end alpha 0 gives 1.0 + (0 - 1.0) * 0.5 =
            // 0.5, and 0.5 * 255 = 127.5 rounds to 128, which is then shifted into the top byte.
            int alpha = Math.round((startAlpha + ((float)(endColor >> 24 & 255) / 255.0F - startAlpha) * fraction) * 255.0F) << 24;
            // Channels are joined with OR, so each rounded value must stay within 0 to 255, which
            // holds when fraction is between 0 and 1.
            return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
        }
    }
}
