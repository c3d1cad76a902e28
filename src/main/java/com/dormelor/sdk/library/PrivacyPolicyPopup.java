/*
 * Lays out the consent dialog in code: a dimmed full-screen FrameLayout holds a centred 300 dp
 * card with a bold title, a 200 dp scrolling message and two equally wide buttons. The buttons
 * only forward to the ClickListener set with setClickListener, and neither one dismisses the
 * popup, so the listener has to close it or move on. With no listener set, both buttons do
 * nothing. Pixel sizes come from the local dp helper, which uses the context's display metrics.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.haigoumall.app.R;

/**
 * The privacy consent shown on the first launch: click1 is "不同意" (decline), click2 is "同意"
 * (accept). It covers the whole screen and does not close by itself, so one of the two must be
 * picked.
 */
public class PrivacyPolicyPopup extends PopupWindow {

    public interface ClickListener {
        void click1();

        void click2();
    }

    private ClickListener clickListener;

    public PrivacyPolicyPopup(Context context) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        // #99000000 is black with alpha 0x99 out of 0xFF, about 60% opacity, dimming the page
        // behind the card.
        root.setBackgroundColor(Color.parseColor("#99000000"));

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // The padding is set after the background because setBackgroundResource applies the
        // drawable's own padding; setting the padding last keeps the 20 dp.
        card.setBackgroundResource(R.drawable.lay_dialog_bg);
        // 20 dp on each side; at density 3 that is 60 px.
        int pad = dp(context, 20);
        card.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#FF222222"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(context);
        message.setText("欢迎使用本应用！在使用前，请您仔细阅读《用户协议》和《隐私政策》。"
                + "为向您提供视频播放、缓存下载、投屏等服务，我们会收集必要的设备信息和网络信息，"
                + "并使用剪贴板识别您收到的邀请码和分享码。您可以在“我的-设置”中随时查看上述协议。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#FF333333"));
        // Adds 4 dp between lines and keeps the line-height multiplier at 1.
        message.setLineSpacing(dp(context, 4), 1f);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(message);
        // The scroll area has a fixed 200 dp height, so a long message scrolls inside it instead
        // of pushing the buttons off the card.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 200));
        scrollParams.topMargin = dp(context, 16);
        card.addView(scroll, scrollParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView decline = button(context, "不同意", R.drawable.lay_button_grey, Color.parseColor("#FF999999"));
        TextView accept = button(context, "同意", R.drawable.lay_button_red, Color.WHITE);
        // Width 0 with weight 1 on both buttons splits the row evenly; the two 8 dp inner margins
        // leave a 16 dp gap between them.
        LinearLayout.LayoutParams declineParams = new LinearLayout.LayoutParams(0, dp(context, 40), 1f);
        declineParams.rightMargin = dp(context, 8);
        LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(0, dp(context, 40), 1f);
        acceptParams.leftMargin = dp(context, 8);
        buttons.addView(decline, declineParams);
        buttons.addView(accept, acceptParams);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 20);
        card.addView(buttons, buttonsParams);

        // The card is 300 dp wide and centred by the FrameLayout gravity; its height follows its
        // content.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardParams);

        // The listener field is read at click time, so setClickListener may be called after
        // construction.
        decline.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click1();
            }
        });
        accept.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click2();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Because the popup is not focusable and not outside-touchable, the back key goes to the
        // activity window and taps outside the card do not dismiss it.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private static TextView button(Context context, String text, int background, int textColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(background);
        return button;
    }

    /**
     * Converts dp to pixels using the display density, and the int cast drops the fraction: 20 dp
     * at density 2.625 is 52.5, which becomes 52 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
