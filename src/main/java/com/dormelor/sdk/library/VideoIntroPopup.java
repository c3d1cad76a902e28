/*
 * Builds a white popup that lists a video's details as text lines inside a ScrollView, so a long
 * synopsis scrolls instead of overflowing. The constructor creates each line through line(), which
 * adds nothing for empty text. As a result, missing fields leave no blank rows. join() merges the
 * short facts into one line.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvalix.rese.database.entry.video.VideoDetailEntity;

/** The video's introduction under the player: name, score, facts, cast and synopsis. */
public class VideoIntroPopup extends PopupWindow {

    /**
     * A null detail gives an empty, padded scroll area that still takes the popup's full size.
     */
    public VideoIntroPopup(Activity activity, Context context, VideoDetailEntity detail) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, e.g. a density of 2.0 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        if (detail != null) {
            line(box, detail.getVod_name(), 18, "#222222");
            line(box, join(detail.getVod_douban_score(), detail.getVod_year(), detail.getVod_area(), detail.getVod_tag()), 13, "#999999");
            // The label prefix is added only when the field has text, so line() receives an empty
            // string and drops the row instead of showing a bare label.
            line(box, StringUtils.isEmpty(detail.getVod_director()) ? "" : "导演：" + detail.getVod_director(), 14, "#666666");
            line(box, StringUtils.isEmpty(detail.getVod_actor()) ? "" : "主演：" + detail.getVod_actor(), 14, "#666666");
            line(box, StringUtils.isEmpty(detail.getVod_blurb()) ? "" : "简介：" + detail.getVod_blurb(), 14, "#666666");
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps precision, e.g. 2400 px × 3 / 5 = 1440 px.
        setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Returns an empty string when every part is empty, which line() then skips.
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!StringUtils.isEmpty(part)) {
                // The separator goes only before the second and later non-empty parts, e.g.
                // ("8.5", "", "2020") gives "8.5 / 2020".
                text.append(text.length() == 0 ? "" : " / ").append(part);
            }
        }
        return text.toString();
    }

    private static void line(LinearLayout box, String text, int size, String color) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(box.getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        int padding = (int) (6 * box.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        box.addView(view);
    }
}
