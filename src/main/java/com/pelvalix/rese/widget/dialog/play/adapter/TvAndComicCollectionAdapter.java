/*
 * Shows extra entries, labelled by their extra name, as text rows. The checked entry is styled in
 * bold black and the rest in normal grey. The row's look follows each entry's check flag alone,
 * with no background or icon change. Taps go to the listener by position without changing state.
 * The caller moves the highlight by calling setList, which checks only the given index and rebinds
 * every row.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.ExtraListEntry;

import java.util.List;

/**
 * 选集
 */
public class TvAndComicCollectionAdapter extends RecyclerView.Adapter<TvAndComicCollectionAdapter.TvAndComicCollectionViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Kept by reference. setList sets check flags on the caller's entries directly.
     */
    public List<ExtraListEntry> items;
    public Context context;

    /**
     * Optional. A null listener makes row taps do nothing.
     */
    public TvAndComicCollectionItemClickListener clickListener;

    public void setClickListener(TvAndComicCollectionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TvAndComicCollectionItemClickListener {
        void itemClick(int position);
    }

    public TvAndComicCollectionItemClickListener getClickListener() {
        return clickListener;
    }

    public TvAndComicCollectionAdapter(Context context, List<ExtraListEntry> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TvAndComicCollectionViewHolder(inflater.inflate(R.layout.item_pop_bf_tv_set_num_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicCollectionViewHolder holder, int position) {
        // Colour and weight are set in both branches, so a recycled holder drops the bold black
        // look of a previously checked row.
        if (items.get(position).isCheck()) {//选中
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            // Passing null with a style makes the TextView use its default typeface in that style.
            // Only the weight changes between the two branches.
            holder.nameView.setTypeface(null, Typeface.BOLD);
        } else {//未选中
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.nameView.setTypeface(null, Typeface.NORMAL);
        }
        // The row label comes from the extra name, not a title field.
        holder.nameView.setText(items.get(position).getExtra_name());
        // The captured position is refreshed on every rebind, and setList forces a rebind of all
        // rows.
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

    public class TvAndComicCollectionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;

        public TvAndComicCollectionViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Replaces the list and leaves only clickPosition checked. With entries 0..3 and clickPosition
     * 0, entry 0 is checked and 1..3 cleared. An out-of-range value, such as -1, clears all four.
     */
    public void setList(List<ExtraListEntry> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        for (int i = 0; i < videoDetailBeanList.size(); i++) {
            if (clickPosition == i) {//点击
                videoDetailBeanList.get(i).setCheck(true);
            } else {
                videoDetailBeanList.get(i).setCheck(false);
            }
        }
        // The full refresh covers both the newly checked row and the one whose flag was cleared.
        notifyDataSetChanged();
    }
}
