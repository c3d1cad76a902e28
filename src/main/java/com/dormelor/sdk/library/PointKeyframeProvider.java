/*
 * Wraps a list of point keyframes and builds an animation from it. Whether the first keyframe is
 * static decides between a plain point value and a path-following value.
 */
package com.dormelor.sdk.library;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeProvider implements KeyframeValueProvider<PointF, PointF> {

  public final List<KeyframeData<PointF>> keyframes;

  public PointKeyframeProvider(List<KeyframeData<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public KeyframeAnimation<PointF, PointF> createAnimation() {
    // Only the first keyframe is checked; an empty list throws IndexOutOfBoundsException here.
    if (keyframes.get(0).isStatic()) {
      return new PointKeyframeValue(keyframes);
    }
    return new PathKeyframeValue(keyframes);
  }

  @Override public List<KeyframeData<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    // A list of two static keyframes is not static; it needs exactly one.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }
}
