/*
 * Builds a screen-filling translucent layer with a 48 dp spinner centred on it. The spinner is
 * twelve fixed-angle frames 30 degrees apart at 80 ms each, so one turn takes 960 ms.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.haigoumall.app.R;

/** A dimmed full-screen popup with a turning spinner, shown while an ad or a share picture loads. */
public class AdLoadingPopup extends PopupWindow {
    /** The spinner: callers start it when they show the popup and stop it before dismissing. */
    public AnimationDrawable loadingAnim = new AnimationDrawable();

    public AdLoadingPopup(Activity activity) {
        super(activity);
        for (int i = 0; i < 12; i++) {
            RotateDrawable frame = new RotateDrawable();
            frame.setDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_is_loading));
            frame.setFromDegrees(i * 30);
            frame.setToDegrees(i * 30);
            loadingAnim.addFrame(frame, 80);
        }
        // The animation loops until a caller calls stop().
        loadingAnim.setOneShot(false);
        ImageView spinner = new ImageView(activity);
        spinner.setImageDrawable(loadingAnim);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // This converts dp to pixels; at density 2.0 the spinner is 96 px square.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        root.addView(spinner, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is not focusable, so key events such as back reach the window underneath;
        // callers must dismiss it themselves.
        setFocusable(false);
    }
}
