package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bfq.library.widget.VideoPlayerView;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;
import com.pelvalix.rese.widget.ClearableEditTexUtil;
import com.pelvalix.rese.widget.ObservableScrollView;
import com.pelvalix.rese.widget.image.CircularImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * View handles for every view in activity_bf_content_detail, plus two variables: adapter and
 * viewModel. This class only stores the views and the variables. Refreshing the views is left to
 * the concrete subclass through the abstract setters.
 */
public abstract class ActivityBfContentDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ClearableEditTexUtil etSearch;

    @NonNull
    public final EditText etCommentInput;

    @NonNull
    public final VideoPlayerView fullPlayer;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivFavor;

    @NonNull
    public final CircularImageView ivHead;

    @NonNull
    public final ImageView ivFallow;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final FrameLayout playerLayout;

    @NonNull
    public final LinearLayout snapVideoDetailBottomBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SmartRefreshLayout snapVideoDetailSmartRefresh;

    @NonNull
    public final RelativeLayout rlStatusbarHeader;

    @NonNull
    public final RelativeLayout snapVideoDetailLayout;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final RelativeLayout llEmpty;

    @NonNull
    public final RelativeLayout llError;

    @NonNull
    public final RecyclerView snapCommentRv;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final RecyclerView relatedVideos;

    @NonNull
    public final ObservableScrollView snapVideoDetailScrollView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView snapVideoTitleTextView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView snapLabelTips;

    @NonNull
    public final TextView snapVideoGradeTextView;

    @NonNull
    public final WebView wvDetailContent;

    /**
     * Stored as a raw BindingRecyclerViewAdapter with no item type, and null until setAdapter is
     * called.
     */
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    /**
     * Null until setViewModel is called. getViewModel returns exactly what was last set.
     */
    @Bindable
    public BFContentDetailViewModel mViewModel;

    /**
     * Views arrive by position, not by name. Many parameters share a type (eleven ImageViews, four
     * RecyclerViews, seven TextViews), so swapping two of them still compiles but wires the wrong
     * views.
     */
    public ActivityBfContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnCancel,
        ClearableEditTexUtil etSearch, EditText etCommentInput, VideoPlayerView fullPlayer, ImageView ivCover,
        ImageView ivShare, ImageView ivFavor, CircularImageView ivHead, ImageView ivFallow, ImageView ivCollect,
        ImageView ivPlay, ImageView ivMore, ImageView ivClose, ImageView ivFullscreen, ImageView ivVolume,
        FrameLayout playerLayout, LinearLayout snapVideoDetailBottomBar, ProgressBar progressBar,
        SmartRefreshLayout snapVideoDetailSmartRefresh, RelativeLayout rlStatusbarHeader,
        RelativeLayout snapVideoDetailLayout, LinearLayout linearLayout4, RelativeLayout llEmpty,
        RelativeLayout llError, RecyclerView snapCommentRv, RecyclerView rvList, RecyclerView rvTag,
        RecyclerView relatedVideos, ObservableScrollView snapVideoDetailScrollView, TextView tvTitle, TextView tvUserName,
        TextView tvDate, TextView snapVideoTitleTextView, TextView tvContent, TextView snapLabelTips,
        TextView snapVideoGradeTextView, WebView wvDetailContent) {
        // _localFieldCount is the number of observable listener slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
        this.etCommentInput = etCommentInput;
        this.fullPlayer = fullPlayer;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.ivFavor = ivFavor;
        this.ivHead = ivHead;
        this.ivFallow = ivFallow;
        this.ivCollect = ivCollect;
        this.ivPlay = ivPlay;
        this.ivMore = ivMore;
        this.ivClose = ivClose;
        this.ivFullscreen = ivFullscreen;
        this.ivVolume = ivVolume;
        this.playerLayout = playerLayout;
        this.snapVideoDetailBottomBar = snapVideoDetailBottomBar;
        this.progressBar = progressBar;
        this.snapVideoDetailSmartRefresh = snapVideoDetailSmartRefresh;
        this.rlStatusbarHeader = rlStatusbarHeader;
        this.snapVideoDetailLayout = snapVideoDetailLayout;
        this.linearLayout4 = linearLayout4;
        this.llEmpty = llEmpty;
        this.llError = llError;
        this.snapCommentRv = snapCommentRv;
        this.rvList = rvList;
        this.rvTag = rvTag;
        this.relatedVideos = relatedVideos;
        this.snapVideoDetailScrollView = snapVideoDetailScrollView;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvDate = tvDate;
        this.snapVideoTitleTextView = snapVideoTitleTextView;
        this.tvContent = tvContent;
        this.snapLabelTips = snapLabelTips;
        this.snapVideoGradeTextView = snapVideoGradeTextView;
        this.wvDetailContent = wvDetailContent;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind when the adapter
     * changes.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable BFContentDetailViewModel viewModel);

    @Nullable
    public BFContentDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The deprecated overloads take an explicit binding component. The non-deprecated ones
        // pass DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bf_content_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bf_content_detail, null, false, _bindingComponent);
    }

    public static ActivityBfContentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBfContentDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of activity_bf_content_detail, because the result is cast to
        // this binding type.
        return (ActivityBfContentDetailBinding)bind(_bindingComponent, view, R.layout.activity_bf_content_detail);
    }
}
