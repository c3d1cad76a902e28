/*
 * Shows a series' episodes as a five-column grid inside a PopupWindow. The adapter marks the
 * episode being played and the grid scrolls to it. Tapping an episode moves the mark, posts its
 * index on RxBus as an EpisodeSelectedEvent, and dismisses the popup. Its size is fixed from the
 * orientation when it is built.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.widget.dialog.play.adapter.TvAndComicLandAdapter;

import java.util.List;

/**
 * Full-screen (landscape) episode grid at the right of the player. Picking an episode marks it
 * and posts its index as an EpisodeSelectedEvent.
 */
public class SetNumPopup extends android.widget.PopupWindow {
    public RecyclerView listView;
    public TvAndComicLandAdapter adapter;

    public SetNumPopup(Context context, final List<VideoDetailBean> videoList, int position) {
        super(context);
        listView = new RecyclerView(context);
        // 16 dp in pixels, for example 48 px at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        listView.setPadding(padding, padding, padding, padding);
        // Five per row: 23 episodes fill four full rows and leave 3 on the fifth.
        listView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new TvAndComicLandAdapter(context, videoList);
        listView.setAdapter(adapter);
        // A negative position marks nothing in view, so no scroll is done.
        adapter.setList(videoList, position);
        if (position >= 0) {
            listView.scrollToPosition(position);
        }
        adapter.setClickListener(new TvAndComicLandAdapter.TvAndComicLandItemClickListener() {
            @Override
            public void itemClick(int index) {
                // Re-marks the tapped index so the highlight moves before the event is posted.
                adapter.setList(videoList, index);
                RxBus.getDefault().post(new EpisodeSelectedEvent(index));
                dismiss();
            }
        });
        setContentView(listView);
        // A side panel in full screen; in portrait a sheet below the player.
        if (ScreenUtils.isLand(context)) {
            // Two fifths of the width in landscape, three fifths of the height in portrait, read
            // from the display metrics at construction.
            setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        }
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        // A touch outside the window, or the back key, dismisses the popup.
        setOutsideTouchable(true);
    }
}
