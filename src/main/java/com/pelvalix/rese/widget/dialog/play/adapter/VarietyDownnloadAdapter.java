/*
 * Backs a download picker. Each VideoDetailBean row shows a title, a selected or plain style taken
 * from its check flag, and a download badge taken from its download and complete flags. Every
 * setter stores the given list by reference, edits flags on its beans and refreshes the whole
 * list. setList moves the selection, while setListDownload and setListCancelDownload switch one
 * row's download flag. Taps come back with both the row index and that row's name view.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormelor.sdk.library.StringUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

import java.util.List;

/**
 * 下载弹窗，综艺内容列表
 */
public class VarietyDownnloadAdapter extends RecyclerView.Adapter<VarietyDownnloadAdapter.DownloadViewHolder> {
    /**
     * Shared with the caller by reference; it must be non-null before the RecyclerView asks for
     * its size.
     */
    public List<VideoDetailBean> list;

    public final LayoutInflater inflater;
    public String label;//标注几集/几期
    public Context context;


    public VarietyDownnloadAdapter(Context context, List<VideoDetailBean> list, String label) {
        this.context = context;
        this.list = list;
        this.label = label;
        inflater = LayoutInflater.from(context);
    }


    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView downloadIcon;


        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(inflater.inflate(R.layout.item_pop_bf_variety_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, final int position) {

        // Both branches set background and text colour together so recycled rows never mix the two
        // styles.
        if (list.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
        }

        // There are three badge states. Not downloading hides the icon. Downloading but not
        // complete shows the in-progress drawable through Glide. Complete shows the finished
        // drawable.
        if (list.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (list.get(position).isCompleteDownload()) {
                // Clearing first cancels any Glide load still aimed at this recycled view;
                // otherwise that load could finish later and replace the finished icon with the
                // in-progress one.
                Glide.with(context).clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_sp_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }

        // A non-empty title_desc is shown; otherwise the plain title is used. For example, an
        // empty title_desc with title "12" shows "12".
        if (StringUtils.isEmpty(list.get(position).getTitle_desc())) {
            holder.nameView.setText(list.get(position).getTitle());
        } else {
            holder.nameView.setText(list.get(position).getTitle_desc());
        }

        // Both the index and the bound holder's nameView are passed, so the caller can change that
        // row's text or style directly.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.itemClick(position, holder.nameView);
                }
            }
        });
    }

    /**
     * 动态刷新数据
     *
     * @param list
     */
    public void setList(List<VideoDetailBean> list, int selectPosition) {
        this.list = list;
        // Every flag is rewritten, so at most one row is checked. A selectPosition outside 0 to
        // size-1 checks none.
        for (int i = 0; i < list.size(); i++) {
            if (selectPosition == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 刷新数据
     *
     * @param list
     * @param playPosition
     */
    public void setListCancelDownload(List<VideoDetailBean> list, int playPosition) {
        this.list = list;
        // playPosition must be a valid index into the new list; anything else throws
        // IndexOutOfBoundsException before the refresh. The complete flag is left alone, but
        // onBindViewHolder tests the download flag first, so the badge disappears anyway.
        list.get(playPosition).setDownload(false);
        notifyDataSetChanged();
    }

    public void setListDownload(List<VideoDetailBean> list, int playPosition) {
        this.list = list;
        // The same index rule applies. The row then shows the in-progress badge, or the finished
        // one if its complete flag is already set.
        list.get(playPosition).setDownload(true);
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     */

    public void setClickListener(DownloadItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    public VarietyDownnloadAdapter.DownloadItemClickListener clickListener;

    public VarietyDownnloadAdapter.DownloadItemClickListener getClickListener() {
        return clickListener;
    }

    public interface DownloadItemClickListener {
        void itemClick(int position, TextView nameView);
    }
}
