/*
 * Shows feedback entries as tappable rows using the vertical feedback item layout. Each row has a
 * title and a select icon that follows the entry's check flag. Taps go to the listener by position
 * and do not change any flag themselves. The caller picks the checked entry by calling setList,
 * which sets exactly that index when it is in range, clears the others and rebinds every row.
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
public class FeedbackTagVertalAdapter extends RecyclerView.Adapter<FeedbackTagVertalAdapter.FeedbackTagVertalViewHolder> {

    public final LayoutInflater inflater;
    /**
     * The caller's list is kept by reference. Flags written by setList land in the caller's entry
     * objects too.
     */
    public List<BFFeedbackEntry> items;
    public Context context;

    /**
     * Optional. When it is null, a tap on a row does nothing.
     */
    public FeedbackTagVertalItemClickListener clickListener;

    public void setClickListener(FeedbackTagVertalItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface FeedbackTagVertalItemClickListener {
        void itemClick(int position);
    }

    public FeedbackTagVertalItemClickListener getClickListener() {
        return clickListener;
    }

    public FeedbackTagVertalAdapter(Context context, List<BFFeedbackEntry> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FeedbackTagVertalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackTagVertalViewHolder(inflater.inflate(R.layout.item_video_vertal_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(FeedbackTagVertalViewHolder holder, int position) {
        // The icon is set in both branches. A holder reused from a checked row therefore switches
        // back to the unselected image.
        if (items.get(position).isCheck()) {//选中
            holder.selectView.setImageResource(R.drawable.ic_vod_feedback_select);
        } else {//未选中
            holder.selectView.setImageResource(R.drawable.ic_vod_feedback_unselect);
        }
        holder.titleView.setText(items.get(position).getTitle());
        // The position is fixed at bind time. It stays accurate because setList triggers a full
        // rebind whenever the list or flags change.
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

    public class FeedbackTagVertalViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectView;

        public FeedbackTagVertalViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectView = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Replaces the list and checks only the entry at clickPosition. For a list of four with
     * clickPosition 2, only entry 2 ends up checked. With clickPosition 4 or any negative value,
     * none does.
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
        // Every row is redrawn, since clearing the old selection can affect any position.
        notifyDataSetChanged();
    }
}
