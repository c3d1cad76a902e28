/*
 * Flies an icon across a RelativeLayout from one view to another, then calls back. Callers chain
 * setFromView, setToView and setDrawableId on a player, then call playAnimation. It measures the
 * three views in window coordinates and adds a temporary ImageView to the root layout. An
 * ObjectAnimator moves and fades that icon, and its end listener removes the icon before notifying
 * the caller.
 */
package com.dormelor.sdk.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Flies an icon across a layout from one view to another (the episode tapped to the downloads
 * entry) and then calls back.
 */
public class AnimationPlayer {

    public interface AnimationEndListener {
        void afterAnim();
    }

    private final Context context;
    private final RelativeLayout rootLayout;
    private TextView fromView;
    private TextView toView;
    private int drawableId;

    public AnimationPlayer(Context context, RelativeLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
    }

    public AnimationPlayer setFromView(TextView fromView) {
        this.fromView = fromView;
        return this;
    }

    public AnimationPlayer setToView(TextView toView) {
        this.toView = toView;
        return this;
    }

    public AnimationPlayer setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    /**
     * Both views must be set and laid out before this call; window positions are read once here,
     * so later layout changes do not steer the flight.
     */
    public void playAnimation(final AnimationEndListener listener) {
        int[] root = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        rootLayout.getLocationInWindow(root);
        fromView.getLocationInWindow(from);
        toView.getLocationInWindow(to);
        final ImageView icon = new ImageView(context);
        icon.setImageResource(drawableId);
        // The icon is added with no rules, so it sits at the layout's top-left corner and the
        // translations alone place it.
        rootLayout.addView(icon, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Subtracting the root's window position turns window coordinates into offsets inside the
        // root, e.g. root at (0,200) and source at (40,500) give a start of (40,300).
        float startX = from[0] - root[0];
        float startY = from[1] - root[1];
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(icon,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, to[0] - root[0]),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, to[1] - root[1]),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f));
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon is removed before the callback, so the listener sees the layout without
                // it; a null listener only skips the callback.
                rootLayout.removeView(icon);
                if (listener != null) {
                    listener.afterAnim();
                }
            }
        });
        animator.start();
    }
}
