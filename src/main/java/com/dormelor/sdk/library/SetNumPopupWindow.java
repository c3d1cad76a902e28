/*
 * Builds a right-hand side panel that lists the downloaded issues in a vertical RecyclerView, with
 * the adapter given the starting position as its current one. A tap passes the same list and the
 * tapped index to the adapter again, posts a PlayNumEvent with that index on RxBus and closes the
 * panel. The panel is two fifths of the screen wide and full height.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.widget.dialog.play.adapter.VarietyCompleteLandAdapter;

import java.util.List;

/**
 * The offline player's issue list (variety shows) at the right of the player. Picking one marks
 * it and posts its index as a PlayNumEvent.
 */
public class SetNumPopupWindow extends android.widget.PopupWindow {
    public RecyclerView listView;
    public VarietyCompleteLandAdapter adapter;

    public SetNumPopupWindow(Context context, final List<VideoDownloadEntity> list, int position) {
        super(context);
        listView = new RecyclerView(context);
        // 16dp is turned into pixels by the screen density, so density 2.0 gives 32 px on every
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        listView.setPadding(padding, padding, padding, padding);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VarietyCompleteLandAdapter(context, list);
        listView.setAdapter(adapter);
        adapter.setList(list, position);
        // A negative position means there is no current issue to bring into view, so the list
        // stays at its top.
        if (position >= 0) {
            listView.scrollToPosition(position);
        }
        adapter.setClickListener(new VarietyCompleteLandAdapter.CompleteLandItemClickListener() {
            @Override
            public void itemClick(int index) {
                // The tapped index becomes the adapter's current one before the event is posted.
                adapter.setList(list, index);
                RxBus.getDefault().post(new PlayNumEvent(index));
                dismiss();
            }
        });
        setContentView(listView);
        // Integer math on the screen width: 1080 px gives 1080 * 2 / 5 = 432 px.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
