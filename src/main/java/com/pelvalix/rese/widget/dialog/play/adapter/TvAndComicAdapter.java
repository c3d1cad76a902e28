/*
 * Lists episode entries as numbered buttons. The checked entry gets the selected background, green
 * text and a visible play indicator loaded through Glide. Every other entry gets the plain
 * background, black text and a hidden indicator. Taps are reported to the listener by position
 * without touching any flag. setList replaces the list and, for a non-negative position, makes
 * that entry the only checked one before redrawing every row.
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

public class TvAndComicAdapter extends RecyclerView.Adapter<TvAndComicAdapter.TvAndComicViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Kept by reference. setList changes the check flags on the caller's own entry objects.
     */
    public List<VideoDetailBean> items;
    /**
     * Used to resolve the background drawables and colours and as the Glide context for the play
     * indicator.
     */
    public Context context;

    public TvAndComicItemClickListener clickListener;

    public void setClickListener(TvAndComicItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TvAndComicItemClickListener {
        void itemClick(int position);
    }

    public TvAndComicItemClickListener getClickListener() {
        return clickListener;
    }

    public TvAndComicAdapter(Context context, List<VideoDetailBean> videoDetailBeanList) {
        this.context = context;
        items = videoDetailBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TvAndComicViewHolder(inflater.inflate(R.layout.item_pop_bf_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicViewHolder holder, int position) {
        // Each branch sets background, text colour and indicator visibility. A recycled holder
        // therefore never shows a mix of the previous row's checked styling and the current one.
        if (items.get(position).isCheck()) {//选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playView.setVisibility(View.VISIBLE);
            // The play drawable goes through Glide, not setImageResource. It is loaded each time a
            // checked row is bound, after the view is made visible.
            Glide.with(context)
                    .load(R.drawable.ic_video_is_play)
                    .into(holder.playView);
        } else {//未选中
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_bf_search_tv_set_num));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            holder.playView.setVisibility(View.GONE);
        }
        holder.nameView.setText(items.get(position).getTitle());
        // The captured position matches the row only until the data changes. setList's full rebind
        // replaces it with the current one.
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

    public class TvAndComicViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView playView;

        public TvAndComicViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playView = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public void setList(List<VideoDetailBean> videoDetailBeanList, int clickPosition) {
        this.items = videoDetailBeanList;
        // a negative position leaves the current check states untouched
        if (clickPosition >= 0) {
            // For a non-negative position past the end, such as 5 in a list of 3, no index matches
            // and every entry ends up unchecked.
            for (int i = 0; i < videoDetailBeanList.size(); i++) {
                if (clickPosition == i) {//点击
                    videoDetailBeanList.get(i).setCheck(true);
                } else {
                    videoDetailBeanList.get(i).setCheck(false);
                }
            }
        }
        // Runs even when the flags were left alone, so a newly passed list is still displayed.
        notifyDataSetChanged();
    }
}
