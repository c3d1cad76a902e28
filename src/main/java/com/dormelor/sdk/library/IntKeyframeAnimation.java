/*
 * Animates an integer across keyframes: for a keyframe and its local progress, a set callback may
 * supply the value, and a null answer or no callback falls back to linear interpolation between
 * the keyframe's start and end. getValue applies this to the current keyframe at the interpolated
 * progress, and computeBoxedValue returns the same result boxed.
 */
package com.dormelor.sdk.library;

import java.util.List;

public class IntKeyframeAnimation extends KeyframeAnimation2<Integer> {

    public IntKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int computeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (callback != null) {
            Integer value = callback.resolveValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearCurrentProgress(), getInterpolatedCurrentProgress());
            if (value != null) {
                return value;
            }
        }
        // E.g. start 10, end 20 and progress 0.5 give 15.
        return InterpolationUtils.lerp(keyframe.getStartValue(), keyframe.getEndValue(), keyframeProgress);
    }

    @Override
    public Integer computeBoxedValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return computeValue(keyframe, keyframeProgress);
    }

    @SuppressWarnings("unused")
    public int getValue() {
        return computeValue(getCurrentKeyframe(), getInterpolatedCurrentProgress());
    }
}
