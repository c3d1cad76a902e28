package com.pelvalix.rese.uibase.shorta.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.databinding.ItemDjContentListBinding;
import com.pelvalix.rese.widget.player.component.ShortTikTokView;

import java.util.List;

/**
 * One full-screen page per episode of a short drama. The pages hold no player: the activity moves
 * its one player into the page shown, and finds that page's holder in the page view's tag.
 */
public class DJShortListAdapter extends RecyclerView.Adapter<DJShortListAdapter.VideoHolder> {
    public Context context;
    public List<VideoDetailBean> videoList;

    public DJShortListAdapter(Context context, List<VideoDetailBean> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(ItemDjContentListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // pages are reused, so an error panel or ad lock of an earlier episode must not stay
        holder.controlView.reset();
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public void notifyDataAllChanged(List<VideoDetailBean> list) {
        this.videoList = list;
        notifyDataSetChanged();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ItemDjContentListBinding binding;
        /** The page's controls, handed to the player's controller. */
        public ShortTikTokView controlView;
        /** Where the activity puts the player. */
        public FrameLayout playerContainer;

        public VideoHolder(ItemDjContentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            controlView = binding.tiktokView;
            playerContainer = binding.container;
            itemView.setTag(this);
        }
    }
}
