/*
 * Binds TV and comic episode rows and, after the base binding, loads the play-indicator drawable
 * into each row's iv_is_play image with Glide using the stored context.
 */
package com.pelvalix.rese.uibase.play.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormelor.sdk.library.VideoItemViewModel;
import com.haigoumall.app.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TvAndComicAdapter extends BindingRecyclerViewAdapter {
    public Context context;

    public TvAndComicAdapter(Context context) {

        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The cast requires every item to be a VideoItemViewModel; any other type throws
        // ClassCastException here.
        VideoItemViewModel viewModel = (VideoItemViewModel) item;

        ImageView itemTvComicIsplay = binding.getRoot().findViewById(R.id.iv_is_play);
        // Runs on every bind, so recycled rows get the indicator again; the Glide request is tied
        // to the adapter's context rather than to the row view.
        Glide.with(context).load(R.drawable.ic_video_is_play).into(itemTvComicIsplay);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

}
