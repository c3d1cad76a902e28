/*
 * Shows the episode's play sources in a vertical list inside a popup, with the given position
 * handed to the adapter as the current one. Two public constructors feed one private constructor.
 * One takes a TextView to relabel and leaves sourceUrlFrom empty; the other takes sourceUrlFrom
 * and no label. Every tap closes the popup, and tapping the source it opened with does nothing
 * more. Any other tap gives the adapter the new index, shows that source's getZname text on the
 * label if there is one, and posts the index as a SourceSelectedEvent on RxBus.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.entry.video.M3U8JsonEntry;
import com.pelvalix.rese.widget.dialog.play.adapter.VideoLandSelectorPlayAdapter;

import java.util.List;

/**
 * The play sources (lines) of the episode. Picking another one marks it, shows its name on the
 * source label when there is one, and posts its index as a SourceSelectedEvent.
 */
public class SourcePopup extends android.widget.PopupWindow {
    public RecyclerView listView;
    public VideoLandSelectorPlayAdapter adapter;
    /** Where the current link came from ("" when the source list gave it). */
    public String sourceUrlFrom;

    public SourcePopup(Context context, List<M3U8JsonEntry> sources, int position, TextView sourceLabel) {
        this(context, sources, position, sourceLabel, "");
    }

    public SourcePopup(Context context, List<M3U8JsonEntry> sources, int position, String sourceUrlFrom) {
        this(context, sources, position, null, sourceUrlFrom);
    }

    private SourcePopup(Context context, final List<M3U8JsonEntry> sources, final int position, final TextView sourceLabel, String sourceUrlFrom) {
        super(context);
        this.sourceUrlFrom = sourceUrlFrom;
        listView = new RecyclerView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        listView.setPadding(padding, padding, padding, padding);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoLandSelectorPlayAdapter(context, sources);
        listView.setAdapter(adapter);
        adapter.setList(sources, position);
        adapter.setClickListener(new VideoLandSelectorPlayAdapter.SelectorPlayItemClickListener() {
            @Override
            public void itemClick(int index) {
                // dismiss runs first so the popup closes even when the early return below is
                // taken.
                dismiss();
                // Compared with the position the popup was built with, not with the last tap; the
                // popup closes on each tap, so this is the source that was current when it opened.
                if (index == position) {
                    return;
                }
                adapter.setList(sources, index);
                if (sourceLabel != null) {
                    sourceLabel.setText(sources.get(index).getZname());
                }
                RxBus.getDefault().post(new SourceSelectedEvent(index));
            }
        });
        setContentView(listView);
        // A side panel in full screen; in portrait a sheet below the player.
        if (ScreenUtils.isLand(context)) {
            // Landscape: a full-height side panel one third of the width, so 1920 px gives 640 px.
            setWidth(context.getResources().getDisplayMetrics().widthPixels / 3);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Portrait: full width with three fifths of the height, so 1920 px gives 1152 px.
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        }
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
