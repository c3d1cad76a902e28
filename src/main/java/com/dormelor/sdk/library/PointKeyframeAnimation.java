/*
 * Keyframe animation over PointF values. Each createAnimation call wraps the stored keyframes in a
 * new PointKeyframeValue.
 */
package com.dormelor.sdk.library;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends AbstractKeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeValue(this.keyframes);
    }
}
