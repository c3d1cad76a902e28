/*
 * Builds a picture-size popup in code, with one row for each ExoPlayer AspectRatioFrameLayout
 * resize mode; the labels and modes arrays are matched by index. The row for the mode the
 * VideoPlayerView uses now is drawn in the accent colour. Tapping a row applies that mode to the
 * player and closes the popup. The panel is two fifths of the screen wide and full height, on a
 * translucent black background.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bfq.library.widget.VideoPlayerView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/** The offline player's "more" menu: how the picture fills the player (fit, fill, zoom). */
public class MorePopupWindow extends android.widget.PopupWindow {

    public MorePopupWindow(Activity activity, Context context, final VideoPlayerView playerView) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, so density 3 gives 48 px of panel padding; each row gets half
        // of that, 24 px, above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        menu.setPadding(padding, padding, padding, padding);
        String[] labels = {"画面：适应", "画面：填充", "画面：裁剪"};
        // Same order as labels: index i of both arrays describes the same row.
        final int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL,
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM};
        for (int i = 0; i < labels.length; i++) {
            // Copied into a final local so each row's click listener captures its own mode, not
            // the changing loop index.
            final int mode = modes[i];
            TextView row = new TextView(context);
            row.setText(labels[i]);
            row.setTextSize(15);
            row.setPadding(0, padding / 2, 0, padding / 2);
            // The highlight is chosen once, when the popup is built; it stays correct because
            // every pick also closes the popup.
            row.setTextColor(playerView.getResizeMode() == mode ? Color.parseColor("#FF6262") : Color.WHITE);
            row.setOnClickListener(v -> {
                playerView.setResizeMode(mode);
                dismiss();
            });
            menu.addView(row);
        }
        setContentView(menu);
        // Two fifths of the screen width; a 1080 px wide screen gives 432 px.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        // With outside touches enabled, a tap outside the panel closes the popup without changing
        // the mode.
        setOutsideTouchable(true);
    }
}
