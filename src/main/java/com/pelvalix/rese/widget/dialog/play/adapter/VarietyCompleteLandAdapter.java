/*
 * Lists VideoDownloadEntity items as landscape rows showing a name and a play icon, and reports
 * row taps to a listener by index. setList installs a list and leaves at most one index checked.
 * onBindViewHolder then draws each entity's check flag as the highlighted or the normal style. The
 * list is shared with the caller by reference, so the check flags end up written into the caller's
 * entities.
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
import com.pelvalix.rese.database.table.VideoDownloadEntity;

import java.util.List;

/**
 * 横屏 综艺内容列表
 */
public class VarietyCompleteLandAdapter extends RecyclerView.Adapter<VarietyCompleteLandAdapter.CompleteLandViewHolder> {
    /**
     * Held by reference; it must be non-null whenever the RecyclerView queries getItemCount.
     */
    public List<VideoDownloadEntity> list;

    public final LayoutInflater inflater;
    public Context context;


    public VarietyCompleteLandAdapter(Context context, List<VideoDownloadEntity> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    public class CompleteLandViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;
        public ImageView playIcon;

        public CompleteLandViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);

            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public CompleteLandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompleteLandViewHolder(inflater.inflate(R.layout.item_pop_bf_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompleteLandViewHolder holder, final int position) {

        // Checked rows get the highlight background, green text and a play icon loaded through
        // Glide. Unchecked rows get the landscape normal background, white text and a hidden icon.
        // Each branch sets every one of these so a recycled view doesn't keep a previous row's
        // look.
        if (list.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            holder.playIcon.setVisibility(View.GONE);
        }
        // When lastName is empty the text is cleared, so a recycled view doesn't keep whatever it
        // showed before.
        if (!StringUtils.isEmpty(list.get(position).getLastName())) {
            holder.nameView.setText(list.get(position).getLastName());

        } else {
            holder.nameView.setText("");
        }

        // The listener is looked up when the tap happens, so it may be set after binding; with
        // none set, taps do nothing.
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
    public void setList(List<VideoDownloadEntity> list, int playPositionPosition) {
        // Stored before the loop so the entities whose flags are rewritten are the ones the
        // adapter displays.
        this.list = list;

        // There is no guard on the index: every flag is rewritten, so a negative or out-of-range
        // playPositionPosition such as -1 clears them all and no row is highlighted.
        for (int i = 0; i < list.size(); i++) {
            if (playPositionPosition == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        // The whole list is refreshed because both the previously checked row and the newly
        // checked row change appearance.
        notifyDataSetChanged();
    }

    /**
     * 播放点击事件
     */

    public void setClickListener(CompleteLandItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener runs; the click handler skips the callback while it is null.
     */
    public VarietyCompleteLandAdapter.CompleteLandItemClickListener clickListener;

    public VarietyCompleteLandAdapter.CompleteLandItemClickListener getClickListener() {
        return clickListener;
    }

    public interface CompleteLandItemClickListener {
        void itemClick(int position);
    }


}
