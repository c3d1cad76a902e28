/*
 * Shows VideoDetailBean entries as landscape rows, each with a name, a collection value and a play
 * icon, and reports taps by row index. setList stores the caller's list by reference and rewrites
 * every check flag so that at most one index is checked. onBindViewHolder reads those flags back
 * to choose between the highlighted style and the light-on-dark normal style.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormelor.sdk.library.StringUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

import java.util.List;

/**
 * 横屏 综艺内容列表
 */
public class VarietyLandAdapter extends RecyclerView.Adapter<VarietyLandAdapter.LandViewHolder> {
    /**
     * Held by reference and read directly by getItemCount, so it must be non-null once the
     * RecyclerView is attached.
     */
    public List<VideoDetailBean> list;

    public final LayoutInflater inflater;
    public String label;//标注几集/几期
    public Context context;


    public VarietyLandAdapter(Context context, List<VideoDetailBean> list, String label) {
        this.context = context;
        this.list = list;
        this.label = label;
        inflater = LayoutInflater.from(context);
    }


    public class LandViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;
        public TextView collectionView;
        public ImageView playIcon;

        public LandViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            collectionView = itemView.findViewById(R.id.tv_collection_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public LandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LandViewHolder(inflater.inflate(R.layout.item_pop_bf_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LandViewHolder holder, final int position) {

        // Checked rows turn both texts green and show the play icon through Glide. Unchecked rows
        // use the landscape normal background, white name and light collection text, and hide the
        // icon. Every property is set in both branches so recycled rows stay consistent.
        if (list.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_efefef));
            holder.playIcon.setVisibility(View.GONE);
        }
        // The title_desc value is preferred when non-empty; an empty value falls back to the
        // title. For example, title "7" with title_desc "Live" shows "Live".
        if (StringUtils.isEmpty(list.get(position).getTitle_desc())) {
            holder.nameView.setText(list.get(position).getTitle());
        } else {
            holder.nameView.setText(list.get(position).getTitle_desc());
        }
        // The empty-string prefix passes the string form of getCollection to setText, whatever its
        // type.
        holder.collectionView.setText("" + list.get(position).getCollection());
        // The listener is read when the tap occurs, so one set later still receives it; a null
        // listener means the tap is dropped.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position);
                }
            }
        });
    }


    /**
     * 动态刷新数据
     *
     * @param list
     */
    public void setList(List<VideoDetailBean> list, int playPositionPosition) {
        // The list is stored first so that the flags written below belong to the displayed beans.
        this.list = list;

        // There is no range check: every flag is rewritten, so an out-of-range value such as -1
        // clears them all and nothing is highlighted.
        for (int i = 0; i < list.size(); i++) {
            if (playPositionPosition == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        // The whole list is refreshed because the old and the new checked rows both change style.
        notifyDataSetChanged();
    }

    /**
     * 播放点击事件
     */

    public void setClickListener(LandItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener assigns it.
     */
    public VarietyLandAdapter.LandItemClickListener clickListener;

    public VarietyLandAdapter.LandItemClickListener getClickListener() {
        return clickListener;
    }

    public interface LandItemClickListener {
        void itemClick(int position);
    }


}
