/*
 * Shows a list of VideoDetailBean entries as portrait rows, each with a name, a collection value
 * and a play icon, and passes row taps to a single listener. The caller builds the adapter with a
 * list, then calls setList to install a list and choose which index is playing. onBindViewHolder
 * turns each bean's check flag into either the highlighted style or the plain style. The list is
 * kept by reference, so the check flags that setList writes land in the caller's own beans.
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
 * 综艺内容列表
 */
public class VarietyAdapter extends RecyclerView.Adapter<VarietyAdapter.VarietyViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null before the RecyclerView asks for items.
     */
    public List<VideoDetailBean> list;

    public final LayoutInflater inflater;
    public String label;//标注几集/几期
    public Context context;


    public VarietyAdapter(Context context, List<VideoDetailBean> list, String label) {
        this.context = context;
        this.list = list;
        this.label = label;
        inflater = LayoutInflater.from(context);
    }


    public class VarietyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;
        public TextView collectionView;
        public ImageView playIcon;

        public VarietyViewHolder(@NonNull View itemView) {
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
    public VarietyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyViewHolder(inflater.inflate(R.layout.item_pop_bf_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyViewHolder holder, final int position) {
        // Both branches set the background, both text colours and the icon visibility because a
        // recycled holder keeps whatever the last bound row left. Leaving out a line in one branch
        // would carry the other branch's look onto new rows.
        if (list.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_42BD56));

            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.playIcon.setVisibility(View.GONE);
        }
        // A non-empty title_desc wins. For example, title "3" with title_desc "Finale" shows
        // "Finale", while an empty title_desc falls back to "3".
        if (StringUtils.isEmpty(list.get(position).getTitle_desc())) {
            holder.nameView.setText(list.get(position).getTitle());
        } else {
            holder.nameView.setText(list.get(position).getTitle_desc());
        }

        // Concatenating with an empty string hands setText the value's string form, whatever type
        // getCollection returns.
        holder.collectionView.setText("" + list.get(position).getCollection());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; with none set, taps are ignored. The index passed is the position this row was
        // bound with.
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
    public void setList(List<VideoDetailBean> list, int playPosition) {
        // The new list replaces the old one before its flags are written, so the beans changed
        // below are the ones that will be drawn.
        this.list = list;
        // A negative playPosition leaves every flag as it was. Any other value checks only that
        // index: playPosition 2 on five items checks item 2 and clears items 0, 1, 3 and 4, and a
        // value past the end clears them all.
        if (playPosition >= 0) {
            //如果存在坐标内
            for (int i = 0; i < list.size(); i++) {
                if (playPosition == i) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
        }

        // A full refresh is used because any number of rows may have changed style.
        notifyDataSetChanged();
    }

    /**
     * 播放点击事件
     */

    public void setClickListener(VarietyItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener is called; the click handler checks for null before using it.
     */
    public VarietyAdapter.VarietyItemClickListener clickListener;

    public VarietyAdapter.VarietyItemClickListener getClickListener() {
        return clickListener;
    }

    public interface VarietyItemClickListener {
        void itemClick(int position);
    }

}
