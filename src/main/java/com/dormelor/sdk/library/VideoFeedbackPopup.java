/*
 * Builds a feedback form in code: a header with the video and episode names, a two-column grid of
 * reasons split from AdConfigManager.getVodFeedbackTags, an optional text box and a submit button.
 * Tapping a reason flips its check flag and redraws the grid. Submit joins the checked titles and,
 * when at least one is checked, passes them with the trimmed text to the listener set by
 * setClickListener; the popup stays open. When a player is given, it is paused during construction
 * and resumed by the dismiss listener.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.entry.play.BFFeedbackEntry;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.dialog.play.adapter.FeedbackTagAdapter;
import com.pelvalix.rese.widget.dialog.play.adapter.FeedbackTagVertalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a problem with the episode playing: one or more of the configured reasons and an optional
 * text. Submitting hands the reasons (joined with ",") and the text to the click listener (the page
 * sends them); playback is paused while the popup is up.
 */
public class VideoFeedbackPopup extends PopupWindow {

    public interface ClickListener {
        void click(String tag, String content);
    }

    /**
     * Stays null until setClickListener runs, so a submit before then does nothing after the
     * reason check.
     */
    private ClickListener clickListener;

    public VideoFeedbackPopup(Activity activity, VideoDetailEntity detail, String title, final VideoPlayer player) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);

        TextView head = new TextView(activity);
        // A null detail or title adds an empty string, so the header still starts with 反馈：
        // followed by whatever names are known.
        head.setText("反馈：" + (detail == null ? "" : detail.getVod_name()) + " " + (title == null ? "" : title));
        head.setTextColor(Color.parseColor("#222222"));
        head.setTextSize(16);
        box.addView(head);

        final List<BFFeedbackEntry> reasons = new ArrayList<>();
        // the reasons come from the configuration (sys_conf.vod_feedback_tags, comma-separated)
        String tags = AdConfigManager.getVodFeedbackTags();
        if (!StringUtils.isEmpty(tags)) {
            // Blank pieces are dropped and each title is trimmed, so "a, ,b" gives the two reasons
            // a and b.
            for (String reason : tags.split(",")) {
                if (!reason.trim().isEmpty()) {
                    BFFeedbackEntry entry = new BFFeedbackEntry();
                    entry.setTitle(reason.trim());
                    reasons.add(entry);
                }
            }
        }
        RecyclerView reasonList = new RecyclerView(activity);
        reasonList.setLayoutManager(new GridLayoutManager(activity, 2));
        // a tap toggles the reason; the adapters draw each entry's check flag
        if (ScreenUtils.isLand(activity)) {
            final FeedbackTagAdapter adapter = new FeedbackTagAdapter(activity, reasons);
            adapter.setClickListener(position -> {
                reasons.get(position).setCheck(!reasons.get(position).isCheck());
                adapter.notifyDataSetChanged();
            });
            reasonList.setAdapter(adapter);
        } else {
            final FeedbackTagVertalAdapter adapter = new FeedbackTagVertalAdapter(activity, reasons);
            adapter.setClickListener(position -> {
                reasons.get(position).setCheck(!reasons.get(position).isCheck());
                adapter.notifyDataSetChanged();
            });
            reasonList.setAdapter(adapter);
        }
        box.addView(reasonList);

        final EditText content = new EditText(activity);
        content.setHint("请描述遇到的问题（选填）");
        content.setTextSize(14);
        // The text box has a fixed 96dp height, so density 3.0 gives 288 px.
        box.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (96 * density)));

        TextView submit = new TextView(activity);
        submit.setText("提交");
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(Color.WHITE);
        submit.setBackgroundColor(Color.parseColor("#42BD56"));
        // Vertical padding is half the side padding: at density 2.0 that is 32 px on the sides and
        // 16 px top and bottom.
        submit.setPadding(padding, padding / 2, padding, padding / 2);
        submit.setOnClickListener(v -> {
            StringBuilder checked = new StringBuilder();
            for (BFFeedbackEntry entry : reasons) {
                if (entry.isCheck()) {
                    // A comma goes only before the second and later titles, so checking a and c
                    // gives "a,c".
                    if (checked.length() > 0) {
                        checked.append(",");
                    }
                    checked.append(entry.getTitle());
                }
            }
            // With no reason checked, a toast asks for one and the listener is not called; text
            // alone is not enough.
            if (checked.length() == 0) {
                ToastUtils.showCenter("请选择问题类型");
                return;
            }
            if (clickListener != null) {
                // Submitting does not dismiss the popup.
                clickListener.click(checked.toString(), content.getText().toString().trim());
            }
        });
        box.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(box);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // Pause and resume are paired: the dismiss listener runs resumeDevice however the popup
        // closes, including outside taps and the back key.
        if (player != null) {
            player.pauseDevice();
            setOnDismissListener(player::resumeDevice);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
