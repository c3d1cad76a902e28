/*
 * Shows download records in the landscape episode item layout, labelled by their collection value
 * instead of a title. Styling follows each record's check flag: the checked row gets the selected
 * background, green text and a Glide-loaded play indicator, and every other row the landscape
 * normal background, white text and a hidden indicator. Taps report only the position to the
 * listener. setList sets the check flag on the given index and clears it on all others before
 * rebinding every row.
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
import com.dormelor.sdk.library.StringUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.table.VideoDownloadEntity;

import java.util.List;

public class TvAndComicLandDownnloadAdapter extends RecyclerView.Adapter<TvAndComicLandDownnloadAdapter.TvAndComicLandDownloadViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Held by reference. setList's flag changes are visible in the caller's records.
     */
    public List<VideoDownloadEntity> items;
    public Context context;

    /**
     * Optional. A null value makes row taps do nothing.
     */
    public TvAndComicLandDownloadItemClickListener clickListener;

    public void setClickListener(TvAndComicLandDownloadItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TvAndComicLandDownloadItemClickListener {
        void itemClick(int position);
    }

    public TvAndComicLandDownloadItemClickListener getClickListener() {
        return clickListener;
    }

    public TvAndComicLandDownnloadAdapter(Context context, List<VideoDownloadEntity> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicLandDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the same row layout and view ids as the landscape episode adapter, so both lists
        // look alike.
        return new TvAndComicLandDownloadViewHolder(inflater.inflate(R.layout.item_pop_bf_land_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicLandDownloadViewHolder holder, int position) {
        // Both branches set background, colour and indicator visibility, so recycled holders do
        // not keep the previous row's state.
        if (items.get(position).isCheck()) {//选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.ic_video_is_play)
                    .into(holder.playView);
        } else {//未选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.playView.setVisibility(View.GONE);
        }
        // The collection value is turned into text by string concatenation. When StringUtils
        // reports it empty, the holder keeps whatever text it showed before.
        if (!StringUtils.isEmpty(items.get(position).getCollection() + "")) {
            holder.nameView.setText(items.get(position).getCollection() + "");
        }
        // The position is captured at bind time and replaced on the full rebind setList causes.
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

    public class TvAndComicLandDownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView playView;

        public TvAndComicLandDownloadViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playView = itemView.findViewById(R.id.iv_is_play);
        }
    }

    /**
     * Checks only clickPosition. With records 0..2 and clickPosition 1, records 0 and 2 are
     * cleared. A value outside that range clears every record.
     */
    public void setList(List<VideoDownloadEntity> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        for (int i = 0; i < videoDetailBeanList.size(); i++) {
            if (clickPosition == i) {//点击
                videoDetailBeanList.get(i).setCheck(true);
            } else {
                videoDetailBeanList.get(i).setCheck(false);
            }
        }
        // All rows are redrawn because the cleared flag may belong to any record.
        notifyDataSetChanged();
    }
}
