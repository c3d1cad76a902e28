/*
 * The constructor builds the whole popup view tree in code. It exposes the watch button, the
 * loading row and the spinner as public fields, so the click listener can swap the two rows and
 * drive the animation. The clicked flag records whether a tap reached the listener; the close text
 * reads it to decide whether the loader and wrapper given at construction are destroyed here or
 * left to the listener. setClickListener must be called before the user taps, because a tap with
 * no listener does nothing.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haigoumall.app.R;
import com.moqi.sdk.manager.MQRewardVideoLoader;

/**
 * A dimmed full-screen popup that offers download tries for a reward video. Tapping the watch
 * button hands the button and the loading row to the listener (AdShowHelper), which swaps them and
 * plays the ad from the loader or the wrapper given here. Closing it before the tap releases them.
 */
public class AdDownloadPopup extends PopupWindow {
    /** The spinner of the loading row: the listener starts it, AdShowHelper stops it. */
    public AnimationDrawable loadingAnim = new AnimationDrawable();
    /**
     * This field is public so the listener can hide it and show loadingView in its place. Both
     * rows sit in the card at 200 by 40 dp, so the swap does not shift the layout.
     */
    public RelativeLayout adClickView;
    public LinearLayout loadingView;

    private final Context context;
    private final MQRewardVideoLoader loader;
    private final RewardAdWrapper rewardAdWrapper;
    private AdPopupClickListener clickListener;
    /**
     * This is set once a tap reaches a listener and is never reset, so every later close skips
     * destroying the loader and wrapper.
     */
    private boolean clicked;

    public AdDownloadPopup(Context context, MQRewardVideoLoader loader, RewardAdWrapper rewardAdWrapper) {
        super(context);
        this.context = context;
        this.loader = loader;
        this.rewardAdWrapper = rewardAdWrapper;
        // Sizes below are written in dp and multiplied by this value; at density 3.0, for example,
        // the 20 dp padding becomes 60 px.
        float density = context.getResources().getDisplayMetrics().density;

        // Each of the twelve frames shows the same icon at a fixed rotation of i*30 degrees,
        // running 0, 30 … 330. At 80 ms per frame, one full turn takes 960 ms.
        for (int i = 0; i < 12; i++) {
            RotateDrawable frame = new RotateDrawable();
            frame.setDrawable(ContextCompat.getDrawable(context, R.drawable.ic_is_loading));
            // The from and to angles are equal, so the drawable's level has no effect and each
            // frame shows one still angle.
            frame.setFromDegrees(i * 30);
            frame.setToDegrees(i * 30);
            loadingAnim.addFrame(frame, 80);
        }
        // The animation loops until stop() is called, which the close handler does before
        // dismissing.
        loadingAnim.setOneShot(false);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (20 * density);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        cardBg.setCornerRadius(12 * density);
        card.setBackground(cardBg);

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setTextColor(Color.parseColor("#FF999999"));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        card.addView(close, closeParams);

        TextView title = new TextView(context);
        title.setText("下载次数已用完");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#FF333333"));
        card.addView(title);

        TextView hint = new TextView(context);
        // The count is read only here, so the text keeps the value stored at construction even if
        // it changes while the popup is open.
        hint.setText("观看一段视频广告，即可获得" + AdConfigManager.getAdDownloadNum() + "次下载次数");
        hint.setTextSize(14);
        hint.setTextColor(Color.parseColor("#FF666666"));
        hint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = (int) (10 * density);
        hintParams.bottomMargin = (int) (16 * density);
        card.addView(hint, hintParams);

        adClickView = new RelativeLayout(context);
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(Color.parseColor("#FF42BD56"));
        buttonBg.setCornerRadius(20 * density);
        adClickView.setBackground(buttonBg);
        TextView watch = new TextView(context);
        watch.setText("观看广告");
        watch.setTextSize(15);
        watch.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams watchParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        watchParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adClickView.addView(watch, watchParams);
        card.addView(adClickView, new LinearLayout.LayoutParams((int) (200 * density), (int) (40 * density)));

        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.HORIZONTAL);
        loadingView.setGravity(Gravity.CENTER);
        // The row starts hidden; only the listener brings it up in the button's place.
        loadingView.setVisibility(View.GONE);
        ImageView spinner = new ImageView(context);
        spinner.setImageDrawable(loadingAnim);
        int size = (int) (24 * density);
        loadingView.addView(spinner, new LinearLayout.LayoutParams(size, size));
        TextView loadingText = new TextView(context);
        loadingText.setText("广告加载中...");
        loadingText.setTextSize(14);
        loadingText.setTextColor(Color.parseColor("#FF666666"));
        loadingText.setPadding((int) (8 * density), 0, 0, 0);
        loadingView.addView(loadingText);
        card.addView(loadingView, new LinearLayout.LayoutParams((int) (200 * density), (int) (40 * density)));

        FrameLayout root = new FrameLayout(context);
        // The root fills the screen and carries the translucent black dim; the card is centred on
        // it at 280 dp wide.
        root.setBackgroundColor(Color.parseColor("#66000000"));
        root.addView(card, new FrameLayout.LayoutParams((int) (280 * density),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        adClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is ignored and clicked stays false, so close still
                // destroys the loader and wrapper.
                if (clickListener != null) {
                    clicked = true;
                    // Success is always passed as true, together with this popup's button, its
                    // loading row and the context given at construction.
                    clickListener.click(true, adClickView, loadingView, AdDownloadPopup.this.context);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the ad was asked for, AdShowHelper owns the loader/wrapper and closes it.
                if (!clicked) {
                    if (AdDownloadPopup.this.loader != null) {
                        AdDownloadPopup.this.loader.onDestroy();
                    }
                    if (AdDownloadPopup.this.rewardAdWrapper != null) {
                        AdDownloadPopup.this.rewardAdWrapper.onDestroy();
                    }
                }
                // The spinner is stopped on every close, including after a tap, so it never keeps
                // running on a dismissed window.
                loadingAnim.stop();
                dismiss();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is not focusable, so key events such as back go to the window underneath; the
        // close text is the popup's own way out.
        setFocusable(false);
    }

    public void setClickListener(AdPopupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AdPopupClickListener {
        void click(boolean success, RelativeLayout adClickView, LinearLayout loadingView, Context context);
    }
}
