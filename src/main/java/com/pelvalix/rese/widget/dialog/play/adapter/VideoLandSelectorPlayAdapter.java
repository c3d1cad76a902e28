/*
 * Lists M3U8JsonEntry items by their zname in a landscape selector, with the checked entry in
 * green and the rest in white, and reports taps by row index. setList stores the caller's list by
 * reference and leaves at most one entry checked before a full refresh. onBindViewHolder reads
 * those flags back for the colours.
 */
package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry;

import java.util.List;

public class VideoLandSelectorPlayAdapter  extends RecyclerView.Adapter<VideoLandSelectorPlayAdapter.SelectorPlayViewHolder> {
    /**
     * Held by reference; getItemCount reads its size directly, so it must be non-null.
     */
    public List<M3U8JsonEntry> list;

    public final LayoutInflater inflater;
    public Context context;


    public VideoLandSelectorPlayAdapter(Context context, List<M3U8JsonEntry> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    public class SelectorPlayViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;
        public TextView nameView;


        public SelectorPlayViewHolder(@NonNull View itemView) {
            super(itemView);
            // The rl_click view is cast to LinearLayout through the generic findViewById, so the
            // inflated layout must give that id a LinearLayout.
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public SelectorPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectorPlayViewHolder(inflater.inflate(R.layout.item_pop_bf_land_selector_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectorPlayViewHolder holder, final int position) {

        // Text and colour are both set on every bind so a recycled row never keeps an earlier
        // entry's name or highlight.
        holder.nameView.setText(list.get(position).getZname());
        if (list.get(position).isCheck()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else{
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
        }
        // The listener is looked up at tap time; with none set, taps are ignored.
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
    public void setList(List<M3U8JsonEntry> list, int selectPosition) {
        this.list = list;
        // Every entry's flag is rewritten, so at most one is checked. A selectPosition outside 0
        // to size-1, such as -1, checks none.
        for (int i = 0; i < list.size(); i++) {
            if (selectPosition == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        // A full refresh repaints both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    /**
     * 播放点击事件
     */

    public void setClickListener(SelectorPlayItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener assigns it.
     */
    public VideoLandSelectorPlayAdapter.SelectorPlayItemClickListener clickListener;

    public VideoLandSelectorPlayAdapter.SelectorPlayItemClickListener getClickListener() {
        return clickListener;
    }

    public interface SelectorPlayItemClickListener {
        void itemClick(int position);
    }
}
