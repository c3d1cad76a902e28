/*
 * Builds the feedback prompt in code rather than from a layout: a full-screen dim backdrop holds a
 * centred 300dp card with title, message and two equal buttons. The popup covers the whole screen
 * and takes focus. The button listeners are the only ones that act on a tap, and both dismiss the
 * popup.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity;

/** Asks once for the user's opinion: "去反馈" opens the feedback page, "以后再说" closes it. */
public class FeedbackPopupWindow extends PopupWindow {

    public FeedbackPopupWindow(Activity activity) {
        super(activity);
        FrameLayout root = new FrameLayout(activity);
        // The backdrop is part of the popup and fills the screen, so taps on it land inside and do
        // not close it.
        root.setBackgroundColor(Color.parseColor("#99000000"));

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.lay_dialog_bg);
        // 20dp of padding on every side of the card.
        int pad = dp(activity, 20);
        card.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("意见反馈");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#FF222222"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(activity);
        message.setText("使用中遇到问题或有想看的影片？告诉我们吧，我们会尽快处理。");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#FF333333"));
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(activity, 16);
        card.addView(message, messageParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView later = button(activity, "以后再说", R.drawable.lay_button_grey, Color.parseColor("#FF999999"));
        TextView go = button(activity, "去反馈", R.drawable.lay_button_red, Color.WHITE);
        // Width 0 with weight 1 gives both buttons equal halves of the row; the two 8dp margins
        // leave a 16dp gap.
        LinearLayout.LayoutParams laterParams = new LinearLayout.LayoutParams(0, dp(activity, 40), 1f);
        laterParams.rightMargin = dp(activity, 8);
        LinearLayout.LayoutParams goParams = new LinearLayout.LayoutParams(0, dp(activity, 40), 1f);
        goParams.leftMargin = dp(activity, 8);
        buttons.addView(later, laterParams);
        buttons.addView(go, goParams);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(activity, 20);
        card.addView(buttons, buttonsParams);

        // The card has a fixed 300dp width and is centred on the backdrop.
        root.addView(card, new FrameLayout.LayoutParams(dp(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        later.setOnClickListener(v -> dismiss());
        go.setOnClickListener(v -> {
            // Dismisses first, so the popup is gone before the feedback page starts.
            dismiss();
            activity.startActivity(new Intent(activity, MyFDActivity.class));
        });

        setContentView(root);
        // Fills the screen so the backdrop dims everything behind it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the back key close the popup.
        setFocusable(true);
    }

    /**
     * Shared styling for both buttons; only text, background and text colour differ.
     */
    private static TextView button(Activity activity, String text, int background, int textColor) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(background);
        return button;
    }

    /**
     * The cast drops the fraction instead of rounding: 8dp at density 1.33 is 10.64, giving 10px.
     */
    private static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
