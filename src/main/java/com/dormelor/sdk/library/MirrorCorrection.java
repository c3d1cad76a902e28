/*
 * Corrects ZXing result points for a mirrored image by swapping the first and third points in
 * place.
 */
package com.dormelor.sdk.library;

import com.google.zxing.ResultPoint;

public final class MirrorCorrection {
    public final boolean mirrored;

    public MirrorCorrection(final boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void applyMirroredCorrection(final ResultPoint[] landmarks) {
        // A null array or one with fewer than three points is left as is, and for points A, B, C
        // the result is C, B, A.
        if (isMirrored() && landmarks != null && landmarks.length >= 3) {
            final ResultPoint framePoint = landmarks[0];
            landmarks[0] = landmarks[2];
            landmarks[2] = framePoint;
        }
    }

    public boolean isMirrored() {
        return mirrored;
    }

}
