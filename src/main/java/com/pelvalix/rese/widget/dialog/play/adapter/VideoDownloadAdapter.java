/*
 * Backs an episode download list in which each VideoDetailBean row shows label plus title and a
 * download badge. The badge is hidden, in progress or finished, depending on the download and
 * complete flags. Every setter stores the caller's list by reference, changes flags on its beans
 * and refreshes the whole list. Taps are reported with the row index and that row's name view.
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
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

import java.util.List;

/**
 * 下载弹窗，剧集列表
 */
public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.VideoDownloadViewHolder> {
    /**
     * Shared with the caller by reference; it must be non-null whenever getItemCount runs.
     */
    public List<VideoDetailBean> list;

    public final LayoutInflater inflater;
    public String label;//标注几集/几期
    public Context context;


    public VideoDownloadAdapter(Context context, List<VideoDetailBean> list, String label) {
        this.context = context;
        this.list = list;
        this.label = label;
        inflater = LayoutInflater.from(context);
    }




    public class VideoDownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView downloadIcon;


        public VideoDownloadViewHolder(@NonNull View itemView) {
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
    public VideoDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoDownloadViewHolder(inflater.inflate(R.layout.item_pop_bf_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDownloadViewHolder holder, final int position) {

        // Without the download flag the icon is hidden. With it, the complete flag picks the
        // static finished drawable or the in-progress drawable loaded through Glide.
        if (list.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (list.get(position).isCompleteDownload()) {
                // Cancels any pending Glide load on this recycled view so it cannot later
                // overwrite the finished icon.
                Glide.with(context).clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_sp_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }

        // Label and title are joined by a space: label "Episode" and title "5" show "Episode 5",
        // and a null label shows as the text "null".
        holder.nameView.setText(label + " " + list.get(position).getTitle());
        // The index and this holder's nameView go to the listener, which is read at tap time and
        // skipped while null.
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
        // Every check flag is rewritten so that only selectPosition, if it is in range, ends up
        // checked.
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
        // playPosition must index the new list, or IndexOutOfBoundsException is thrown before any
        // refresh. Only the download flag changes.
        list.get(playPosition).setDownload(false);
        notifyDataSetChanged();
    }

    public void setListDownload(List<VideoDetailBean> list, int playPosition) {
        this.list = list;
        // The same index rule applies. The row shows the finished badge if its complete flag is
        // already set, and the in-progress badge otherwise.
        list.get(playPosition).setDownload(true);
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     */

    public void setClickListener(VideoDownloadItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener is called.
     */
    public VideoDownloadAdapter.VideoDownloadItemClickListener clickListener;

    public VideoDownloadAdapter.VideoDownloadItemClickListener getClickListener() {
        return clickListener;
    }

    public interface VideoDownloadItemClickListener {
        void itemClick(int position, TextView nameView);
    }
}
