/*
 * Binds feedback entries to rows that each show a title and a selected or unselected icon. The
 * adapter only reads each entry's check flag while binding. A tap is passed to the registered
 * listener by position and changes no state. To move the tick, the caller calls setList with the
 * tapped position. setList rewrites every entry's flag, leaving at most one checked, and then
 * redraws all rows.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.play.BFFeedbackEntry;

import java.util.List;

/**
 * 反馈tag
 */
public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.FeedbackTagViewHolder> {

    public final LayoutInflater inflater;
    /**
     * This holds the caller's list by reference, not a copy. setList writes check flags into the
     * same entry objects the caller holds.
     */
    public List<BFFeedbackEntry> items;
    public Context context;

    /**
     * May stay null. Taps are then ignored, because onBindViewHolder checks for null before
     * calling it.
     */
    public FeedbackTagItemClickListener clickListener;

    public void setClickListener(FeedbackTagItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface FeedbackTagItemClickListener {
        void itemClick(int position);
    }

    public FeedbackTagItemClickListener getClickListener() {
        return clickListener;
    }

    public FeedbackTagAdapter(Context context, List<BFFeedbackEntry> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FeedbackTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackTagViewHolder(inflater.inflate(R.layout.item_bf_land_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackTagViewHolder holder, int position) {
        // Both branches set the icon, so a recycled holder never keeps the previous row's
        // selection image.
        if (items.get(position).isCheck()) {//选中
            holder.selectView.setImageResource(R.drawable.ic_vod_feedback_select);
        } else {//未选中
            holder.selectView.setImageResource(R.drawable.ic_vod_feedback_unselect);
        }
        holder.titleView.setText(items.get(position).getTitle());
        // The listener captures the position from this binding. setList calls
        // notifyDataSetChanged, so every visible row is rebound with its current position after
        // each list change.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FeedbackTagViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectView;

        public FeedbackTagViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectView = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Replaces the list and makes clickPosition the only checked entry. Example: with three
     * entries and clickPosition 1, entries 0 and 2 become unchecked and entry 1 checked. A
     * position outside 0..2, such as -1 or 3, leaves all three unchecked.
     */
    public void setList(List<BFFeedbackEntry> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        for (int i = 0; i < videoDetailBeanList.size(); i++) {
            if (clickPosition == i) {//点击
                videoDetailBeanList.get(i).setCheck(true);
            } else {
                videoDetailBeanList.get(i).setCheck(false);
            }
        }
        // A full refresh is needed because any row's flag may have changed, not only the tapped
        // one.
        notifyDataSetChanged();
    }
}
