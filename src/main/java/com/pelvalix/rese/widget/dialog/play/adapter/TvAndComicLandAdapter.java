/*
 * Landscape variant of the episode list. The checked entry gets the selected background, green
 * text and a Glide-loaded play indicator. Every other entry uses the landscape normal background
 * with white text and a hidden indicator. Taps report the position to the listener and change no
 * flag. setList replaces the list, checks only the given index when it is in range and clears the
 * others, then rebinds every row.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

import java.util.List;

public class TvAndComicLandAdapter extends RecyclerView.Adapter<TvAndComicLandAdapter.TvAndComicLandViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Kept by reference. setList modifies check flags on the caller's entries.
     */
    public List<VideoDetailBean> items;
    public Context context;

    /**
     * May be null, in which case row taps are ignored.
     */
    public TvAndComicLandItemClickListener clickListener;

    public void setClickListener(TvAndComicLandItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TvAndComicLandItemClickListener {
        void itemClick(int position);
    }

    public TvAndComicLandItemClickListener getClickListener() {
        return clickListener;
    }

    public TvAndComicLandAdapter(Context context, List<VideoDetailBean> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicLandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TvAndComicLandViewHolder(inflater.inflate(R.layout.item_pop_bf_land_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicLandViewHolder holder, int position) {
        // Each branch sets background, text colour and indicator visibility, so a holder recycled
        // from a checked row is fully reset.
        if (items.get(position).isCheck()) {//选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.ic_video_is_play)
                    .into(holder.playView);
        } else {//未选中
            // Unchecked rows use the landscape background and white text rather than the portrait
            // list's plain background and black text.
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.playView.setVisibility(View.GONE);
        }
        // The title is set after styling, and every bind sets it for every row.
        holder.nameView.setText(items.get(position).getTitle());
        // The position is captured per binding and renewed by the full rebind setList triggers.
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

    public class TvAndComicLandViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView playView;

        public TvAndComicLandViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playView = itemView.findViewById(R.id.iv_is_play);
        }
    }

    /**
     * Leaves exactly one entry checked when clickPosition is in range. For six entries and
     * clickPosition 5, only entry 5 is checked. For -1 or 6, none is.
     */
    public void setList(List<VideoDetailBean> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        for (int i = 0; i < videoDetailBeanList.size(); i++) {
            if (clickPosition == i) {//点击
                videoDetailBeanList.get(i).setCheck(true);
            } else {
                videoDetailBeanList.get(i).setCheck(false);
            }
        }
        // Needed because the previously checked row, wherever it is, must be redrawn as unchecked.
        notifyDataSetChanged();
    }
}
