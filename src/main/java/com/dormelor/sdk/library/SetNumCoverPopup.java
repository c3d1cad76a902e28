/*
 * Shows a variety show's issues in a vertical list inside a PopupWindow. The adapter marks the
 * current issue and the list scrolls to it. Tapping an issue moves the mark, posts its index on
 * RxBus as an EpisodeSelectedEvent for the player's subscribers, and closes the popup. The
 * window's size follows the orientation at construction, so a rotation afterwards does not resize
 * it.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.widget.dialog.play.adapter.VarietyLandAdapter;

import java.util.List;

/**
 * Episode list of a variety show (issue titles with their dates) at the right of the player.
 * Picking an issue marks it and posts its index as an EpisodeSelectedEvent.
 */
public class SetNumCoverPopup extends android.widget.PopupWindow {
    public RecyclerView listView;
    public VarietyLandAdapter adapter;
    public String coverUrl;
    public String vodName;

    public SetNumCoverPopup(Context context, final List<VideoDetailBean> videoList, String coverUrl, String vodName, int position) {
        super(context);
        this.coverUrl = coverUrl;
        this.vodName = vodName;
        listView = new RecyclerView(context);
        // A 16 dp padding converted to pixels. At density 3 it is 48 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        listView.setPadding(padding, padding, padding, padding);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VarietyLandAdapter(context, videoList, "");
        listView.setAdapter(adapter);
        // Marks the issue being played. A negative position skips the scroll.
        adapter.setList(videoList, position);
        if (position >= 0) {
            listView.scrollToPosition(position);
        }
        adapter.setClickListener(new VarietyLandAdapter.LandItemClickListener() {
            @Override
            public void itemClick(int index) {
                // Moves the mark to the tapped issue before the event goes out.
                adapter.setList(videoList, index);
                RxBus.getDefault().post(new EpisodeSelectedEvent(index));
                dismiss();
            }
        });
        setContentView(listView);
        // A side panel in full screen; in portrait a sheet below the player.
        if (ScreenUtils.isLand(context)) {
            // Example: a 2400 px wide landscape screen gives a 960 px panel. In portrait, a 2400
            // px tall screen gives a 1440 px sheet.
            setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        }
        // Black at alpha CC (204 of 255), so the player shows through.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        // With a background set, a touch outside the window closes it. Being focusable also lets
        // the back key close it.
        setOutsideTouchable(true);
    }
}
