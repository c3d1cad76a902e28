/*
 * Builds the episode grid in code: a five-column list, a translucent background, full height and
 * two fifths of the screen width. The adapter marks the current episode. A tap re-marks the tapped
 * one, posts its index as a PlayNumEvent and closes the popup.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.widget.dialog.play.adapter.TvAndComicLandDownnloadAdapter;

import java.util.List;

/**
 * The offline player's episode grid (series, cartoons) at the right of the player. Picking an
 * episode marks it and posts its index as a PlayNumEvent.
 */
public class EpisodePopupWindow extends android.widget.PopupWindow {
    public RecyclerView listView;
    public TvAndComicLandDownnloadAdapter adapter;

    public EpisodePopupWindow(Context context, final List<VideoDownloadEntity> list, int position) {
        super(context);
        listView = new RecyclerView(context);
        // 16dp turned into pixels by hand: at density 3 the padding is 48px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        listView.setPadding(padding, padding, padding, padding);
        listView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new TvAndComicLandDownnloadAdapter(context, list);
        listView.setAdapter(adapter);
        // The position passed in marks the episode now playing.
        adapter.setList(list, position);
        // A negative position means none to show, so no scroll.
        if (position >= 0) {
            listView.scrollToPosition(position);
        }
        adapter.setClickListener(new TvAndComicLandDownnloadAdapter.TvAndComicLandDownloadItemClickListener() {
            @Override
            public void itemClick(int index) {
                // Marks the tapped episode first, so the grid is right the next time it opens.
                adapter.setList(list, index);
                RxBus.getDefault().post(new PlayNumEvent(index));
                dismiss();
            }
        });
        setContentView(listView);
        // Two fifths of the screen width: 1080px gives 432px.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        // Focusable with outside touches allowed, so a tap outside the grid or the back key closes
        // the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
