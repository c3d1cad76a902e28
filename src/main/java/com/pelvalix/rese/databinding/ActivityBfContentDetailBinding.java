/*
 * Declares the typed holder for the activity_bf_content_detail layout. It holds final references
 * to its views, set once by the constructor, among them a VideoPlayerView, a WebView, four
 * RecyclerViews and a SmartRefreshLayout. It also has two bindable slots, one for a list adapter
 * and one for the detail view model. All static inflate and bind factories pass
 * R.layout.activity_bf_content_detail to the base ViewDataBinding, and those without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass's abstract setters decide how the
 * adapter and view model reach the views. The getters only return the stored fields.
 */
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

public abstract class ActivityBfContentDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPhoneSubmit;

    /**
     * errorLayout is typed as a Button, so only Button and TextView methods are available on it.
     */
    @NonNull
    public final Button errorLayout;

    @NonNull
    public final ClearableEditTexUtil etVerifyPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final VideoPlayerView exoPlayContextId;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView clickView;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final CircularImageView userHeadImage;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView shareAnchorView;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView ivFullscreen;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout noNetLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final RelativeLayout detailContainer;

    @NonNull
    public final LinearLayout setNumContainer;

    @NonNull
    public final RelativeLayout sharePopLayout;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final RecyclerView videoSetRecycler;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView varietyRecycler;

    @NonNull
    public final RecyclerView collectionRecycler;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView newFilterText;

    @NonNull
    public final TextView hotFilterText;

    /**
     * loadingLayout is typed as a TextView, not a container.
     */
    @NonNull
    public final TextView loadingLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvVerifyGetcode;

    @NonNull
    public final TextView tvNameHeader;

    @NonNull
    public final WebView wvDetailContent;

    /**
     * Public and non-final, like viewModel below, with no m prefix. getAdapter returns this field
     * as it stands, and writing it directly schedules no view update.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;

    @Bindable
    public BFContentDetailViewModel viewModel;

    /**
     * _localFieldCount sets how many observable listener slots the base class reserves. Each view
     * argument is stored in the field of the same name, once, in declaration order.
     */
    public ActivityBfContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPhoneSubmit, Button errorLayout,
        ClearableEditTexUtil etVerifyPhone, EditText etVerifyCode, VideoPlayerView exoPlayContextId, ImageView ivLoading,
        ImageView clickView, ImageView ivFeedback, CircularImageView userHeadImage, ImageView ivDownload, ImageView ivCollection,
        ImageView ivPlay, ImageView shareAnchorView, ImageView ivBackTop, ImageView ivFullscreen, ImageView ivVolume,
        FrameLayout adContainer, LinearLayout noNetLayout, ProgressBar progressBar,
        SmartRefreshLayout refreshLayout, RelativeLayout commentLayout,
        RelativeLayout detailContainer, LinearLayout setNumContainer, RelativeLayout sharePopLayout,
        RelativeLayout layoutRoot, RecyclerView videoSetRecycler, RecyclerView rvComment, RecyclerView varietyRecycler,
        RecyclerView collectionRecycler, ObservableScrollView scrollView, TextView tvTitle, TextView newFilterText,
        TextView hotFilterText, TextView loadingLayout, TextView tvContent, TextView tvVerifyGetcode,
        TextView tvNameHeader, WebView wvDetailContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhoneSubmit = btnPhoneSubmit;
        this.errorLayout = errorLayout;
        this.etVerifyPhone = etVerifyPhone;
        this.etVerifyCode = etVerifyCode;
        this.exoPlayContextId = exoPlayContextId;
        this.ivLoading = ivLoading;
        this.clickView = clickView;
        this.ivFeedback = ivFeedback;
        this.userHeadImage = userHeadImage;
        this.ivDownload = ivDownload;
        this.ivCollection = ivCollection;
        this.ivPlay = ivPlay;
        this.shareAnchorView = shareAnchorView;
        this.ivBackTop = ivBackTop;
        this.ivFullscreen = ivFullscreen;
        this.ivVolume = ivVolume;
        this.adContainer = adContainer;
        this.noNetLayout = noNetLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.commentLayout = commentLayout;
        this.detailContainer = detailContainer;
        this.setNumContainer = setNumContainer;
        this.sharePopLayout = sharePopLayout;
        this.layoutRoot = layoutRoot;
        this.videoSetRecycler = videoSetRecycler;
        this.rvComment = rvComment;
        this.varietyRecycler = varietyRecycler;
        this.collectionRecycler = collectionRecycler;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.newFilterText = newFilterText;
        this.hotFilterText = hotFilterText;
        this.loadingLayout = loadingLayout;
        this.tvContent = tvContent;
        this.tvVerifyGetcode = tvVerifyGetcode;
        this.tvNameHeader = tvNameHeader;
        this.wvDetailContent = wvDetailContent;
    }

    /**
     * Abstract here. getAdapter reads the adapter field, so an implementation that does not store
     * into it leaves the getter returning null.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Same contract as setAdapter: getViewModel returns only what the implementation stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable BFContentDetailViewModel viewModel);

    @Nullable
    public BFContentDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload. attachToRoot true adds the inflated root to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bf_content_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBfContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null parent and false: the returned root has no parent layout parameters, and the caller
        // must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bf_content_detail, null, false, _bindingComponent);
    }

    public static ActivityBfContentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBfContentDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to a view already inflated from this layout. The cast expects
        // activity_bf_content_detail.
        return (ActivityBfContentDetailBinding)bind(_bindingComponent, view, R.layout.activity_bf_content_detail);
    }
}
