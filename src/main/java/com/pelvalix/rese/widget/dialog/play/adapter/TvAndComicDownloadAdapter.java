/*
 * Lists episodes with a download status overlay. Each row's background and text colour follow the
 * check flag. A separate download flag decides whether a status icon appears, and a completion
 * flag picks a static finished icon or an in-progress image loaded through Glide. Taps pass the
 * position and the row's name view to the listener. setList changes only check flags.
 * setListDownload and setListCancelDownload flip the download flag of a single entry and leave
 * check flags as they are. All three redraw every row.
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

public class TvAndComicDownloadAdapter extends RecyclerView.Adapter<TvAndComicDownloadAdapter.TvAndComicDownloadViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Held by reference. All three setters write flags into the caller's entry objects.
     */
    public List<VideoDetailBean> items;
    public Context context;

    public TvAndComicDownloadItemClickListener clickListener;

    public void setClickListener(TvAndComicDownloadItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TvAndComicDownloadItemClickListener {
        /**
         * Also receives the tapped row's name view. That view belongs to a holder that
         * RecyclerView may later rebind to another position.
         */
        void itemClick(int position, TextView textView);
    }

    public TvAndComicDownloadItemClickListener getClickListener() {
        return clickListener;
    }

    public TvAndComicDownloadAdapter(Context context, List<VideoDetailBean> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TvAndComicDownloadViewHolder(inflater.inflate(R.layout.item_pop_bf_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicDownloadViewHolder holder, int position) {
        // Background and text colour are set in both branches so recycled rows lose the previous
        // selection styling.
        if (items.get(position).isCheck()) {//选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {//未选中
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num));
        }

        // The completion flag is only read when the download flag is true. An entry marked
        // complete but not downloading shows no icon.
        if (items.get(position).isDownload()){
            holder.downloadView.setVisibility(View.VISIBLE);
            if (items.get(position).isCompleteDownload()){//下载完成
                // Cancels any Glide request still aimed at this view, such as the in-progress load
                // from an earlier binding of a recycled holder. Otherwise that request could later
                // replace the completed icon set next.
                Glide.with(context).clear(holder.downloadView);
                holder.downloadView.setImageResource(R.drawable.ic_sp_download_complete);
            }else{//没有下载完成
                Glide.with(context)
                        .load(R.drawable.ic_video_is_download)
                        .into(holder.downloadView);
            }
        }else{
            // Hidden rather than cleared. A pending Glide load may still finish into the invisible
            // view.
            holder.downloadView.setVisibility(View.GONE);
        }

        holder.nameView.setText(items.get(position).getTitle());
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The holder's name view is passed as it is at tap time.
                    clickListener.itemClick(position,holder.nameView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TvAndComicDownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView downloadView;

        public TvAndComicDownloadViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadView = itemView.findViewById(R.id.iv_download);
        }
    }

    /**
     * Checks only clickPosition and clears the rest. With three entries and clickPosition 2,
     * entries 0 and 1 become unchecked. A value outside 0..2 clears all.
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
        notifyDataSetChanged();
    }

    /**
     * Marks one entry as downloading. An out-of-range clickPosition makes List.get throw
     * IndexOutOfBoundsException, so the list is replaced but no refresh happens.
     */
    public void setListDownload(List<VideoDetailBean> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        videoDetailBeanList.get(clickPosition).setDownload(true);
        notifyDataSetChanged();
    }

    /**
     * Clears one entry's download flag, hiding its icon on the next bind. It throws just like
     * setListDownload for an out-of-range position.
     */
    public void setListCancelDownload(List<VideoDetailBean> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        videoDetailBeanList.get(clickPosition).setDownload(false);
        notifyDataSetChanged();
    }
}
