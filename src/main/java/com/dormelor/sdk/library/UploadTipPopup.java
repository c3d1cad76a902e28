/*
 * Builds the upload tip entirely in code: a white rounded card with a bold title, a message and a
 * confirm text. The card is centred in a full-screen frame tinted translucent black. The confirm
 * text and any tap on the tinted frame outside the card dismiss the popup. The popup covers the
 * whole window, is focusable and outside-touchable, and has a transparent background.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The upload page's tip: uploading videos is not open in the app, shown over a dimmed screen
 * until "我知道了" or a tap outside closes it.
 */
public class UploadTipPopup extends PopupWindow {

    public UploadTipPopup(Activity activity) {
        super(activity);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtils.dip2px(activity, 20);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtils.dip2px(activity, 10));
        card.setBackground(background);
        // The card takes its own clicks, so a tap inside it does not reach the frame's dismiss
        // listener.
        card.setClickable(true);

        TextView title = text(activity, "温馨提示", 17, "#FF222222");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(title);
        TextView message = text(activity, "视频上传功能暂未开放，敬请期待", 14, "#FF666666");
        message.setPadding(0, DisplayUtils.dip2px(activity, 12), 0, DisplayUtils.dip2px(activity, 16));
        card.addView(message);
        TextView confirm = text(activity, "我知道了", 15, "#FFFF5A5A");
        confirm.setOnClickListener(v -> dismiss());
        card.addView(confirm);

        FrameLayout root = new FrameLayout(activity);
        // The value is ARGB: black with alpha 0x66, about 40% opacity, which dims the screen
        // behind the card.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        // The card is three quarters of the screen width, so 1080 px gives 810 px. Its height
        // follows its content and it is centred in the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75f),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, params);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shared builder for the three labels. The size is in sp, so it follows the user's font scale;
     * the colour is parsed from #AARRGGBB text; the text is centred.
     */
    private static TextView text(Activity activity, String value, int sp, String color) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
