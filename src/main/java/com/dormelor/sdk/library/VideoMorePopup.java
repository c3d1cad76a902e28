/*
 * Builds the player's overflow menu popup from plain TextView rows. The constructor loads any
 * saved skip entry for the video into skipEntry, which every handler in the class shares. Tapping
 * the skip row dismisses this menu and opens a second popup, popupWindow. That popup's rows
 * rewrite themselves from skipEntry after each change. Setting a point creates the entry through
 * entry() if needed, then save() stores it and posts it on RxBus. Turning the skip off deletes the
 * stored row and posts null.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bfq.library.widget.VideoPlayerView;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.database.table.VideoSkipEntry;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;
import com.pelvalix.rese.widget.dialog.play.BFShareDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The player's "more" menu: share, feedback and the intro/outro skip points of the video. The skip
 * points are set from where the player stands, saved per video (VideoSkipManager) and handed to
 * the page as a VideoSkipEvent (null when skipping is switched off).
 */
public class VideoMorePopup extends PopupWindow {
    /** The skip settings panel opened from this menu, while it exists. */
    public PopupWindow popupWindow;
    private final Context context;
    private final VideoPlayerView playerView;
    private final int videoId;
    /**
     * The first saved row for videoId, or null while skipping is off; entry() creates it when a
     * point is first set.
     */
    private VideoSkipEntry skipEntry;

    public VideoMorePopup(Activity activity, Context context, VideoDetailEntity videoDetail, final BFContentDetailViewModel viewModel,
                          VideoPlayerView playerView, final BFShareDialog shareDialog, int collectionId, String title) {
        super(context);
        this.context = context;
        this.playerView = playerView;
        // Without a detail, the id comes from the view model, so skip points still have a key.
        this.videoId = videoDetail == null ? viewModel.getVod_id() : videoDetail.getId();
        ArrayList<VideoSkipEntry> saved = VideoSkipManager.getInstance().queryItemSkipVideo(videoId);
        // Only the first row is used; saveSkipVideo deletes before inserting, which keeps one row
        // per video.
        skipEntry = saved.isEmpty() ? null : saved.get(0);

        LinearLayout menu = column();
        // Null name or title parts become empty strings, so the label never reads "null".
        TextView name = row(menu, (videoDetail == null ? "" : videoDetail.getVod_name()) + " " + (title == null ? "" : title));
        name.setTextColor(Color.parseColor("#999999"));
        // The menu closes before sharing; with no shareDialog, the view model's share event is
        // fired instead.
        row(menu, "分享").setOnClickListener(v -> {
            dismiss();
            if (shareDialog != null) {
                shareDialog.show();
            } else {
                viewModel.getShareEvent().call();
            }
        });
        row(menu, "反馈").setOnClickListener(v -> {
            dismiss();
            viewModel.getFeedbackEvent().call();
        });
        row(menu, "跳过片头片尾").setOnClickListener(v -> showSkipPanel());
        setContentView(menu);
        setSize(this);
    }

    private void showSkipPanel() {
        final LinearLayout panel = column();
        final TextView head = row(panel, "");
        final TextView end = row(panel, "");
        final TextView toggle = row(panel, "");
        // Re-reads skipEntry on every run, so all three labels match the state after each tap.
        Runnable show = new Runnable() {
            @Override
            public void run() {
                head.setText("片头：" + time(skipEntry == null ? 0 : skipEntry.getProgress_head()) + "  （设为当前位置）");
                end.setText("片尾：" + time(skipEntry == null ? 0 : skipEntry.getProgress_end()) + "  （设为当前位置）");
                toggle.setText(skipEntry == null ? "跳过片头片尾：关" : "跳过片头片尾：开（点击关闭）");
            }
        };
        show.run();
        head.setOnClickListener(v -> {
            // The current position in whole seconds, e.g. 95,400 ms gives 95, shown as "01:35".
            entry().setProgress_head((int) (playerView.getCurrentPosition() / 1000));
            save();
            show.run();
        });
        end.setOnClickListener(v -> {
            long duration = playerView.getDuration();
            // The duration is unknown (zero or less) before the media is ready; the tap is ignored
            // so no negative end point is stored.
            if (duration <= 0) {
                return;
            }
            // The end point is stored as seconds before the end, e.g. a duration of 3,600,000 ms
            // at position 3,480,000 ms gives 120, shown as "02:00".
            entry().setProgress_end((int) ((duration - playerView.getCurrentPosition()) / 1000));
            save();
            show.run();
        });
        toggle.setOnClickListener(v -> {
            // This row only switches skipping off; it is switched on by setting a point.
            if (skipEntry != null) {
                skipEntry = null;
                VideoSkipManager.getInstance().deleteSkipVideo(videoId);
                RxBus.getDefault().post(new VideoSkipEvent(null));
                show.run();
            }
        });
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(panel);
        setSize(popupWindow);
        // This menu closes before the panel opens, on the right of the player's root view.
        dismiss();
        popupWindow.showAtLocation(playerView.getRootView(), Gravity.RIGHT, 0, 0);
    }

    private VideoSkipEntry entry() {
        if (skipEntry == null) {
            skipEntry = new VideoSkipEntry();
            skipEntry.setVideoId(videoId);
        }
        return skipEntry;
    }

    /**
     * Requires skipEntry to be non-null, so callers run entry() first.
     */
    private void save() {
        VideoSkipManager.getInstance().saveSkipVideo(skipEntry);
        RxBus.getDefault().post(new VideoSkipEvent(skipEntry));
    }

    private static String time(int seconds) {
        // Minutes are not capped at 59, e.g. 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private LinearLayout column() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        return box;
    }

    private TextView row(LinearLayout parent, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(15);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void setSize(PopupWindow window) {
        // In landscape the popup takes a third of the screen width; in portrait it takes the full
        // width. Both take the full height.
        if (ScreenUtils.isLand(context)) {
            window.setWidth(context.getResources().getDisplayMetrics().widthPixels / 3);
        } else {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Black drawn at alpha 0xCC, so the video stays faintly visible behind the menu.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }
}
