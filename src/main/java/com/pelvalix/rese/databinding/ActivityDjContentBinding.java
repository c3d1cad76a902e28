/*
 * Declares the typed holder for the activity_dj_content layout. It holds final references to its
 * input controls, header, list and web view, set once through the constructor. It also has
 * bindable slots for a list adapter and a DJShortContentViewModel. Every inflate and bind factory
 * passes R.layout.activity_dj_content to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The abstract setters are where values are pushed into
 * the views. getAdapter and getViewModel just return the m-prefixed fields.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.shorta.DJShortContentViewModel;
import com.pelvalix.rese.widget.ClearableEditTexUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityDjContentBinding extends ViewDataBinding {

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ClearableEditTexUtil searchInput;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final View line1;

    @NonNull
    public final View divider2;

    @NonNull
    public final WebView wvDetailContent;

    /**
     * Public and non-final. A direct write here is returned by getAdapter but by itself schedules
     * no view update.
     */
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    /**
     * Same rule as mAdapter: getViewModel returns this field unchanged.
     */
    @Bindable
    public DJShortContentViewModel mViewModel;

    /**
     * Views arrive by position. Same-typed neighbours, such as the four ImageViews, the four
     * TextViews or line1 and divider2, still compile if swapped but wire the wrong views.
     */
    public ActivityDjContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendButton,
        ClearableEditTexUtil searchInput, EditText messageInput, ImageView emojiIcon, ImageView ivImage, ImageView voiceIcon,
        ImageView ivClose, ProgressBar loadingProgress, RelativeLayout headerLayout, RelativeLayout rlInput,
        LinearLayout llList, RelativeLayout emptyLayout, RecyclerView contentList, TextView nameText, TextView tvDate,
        TextView likeText, TextView commentText, View line1, View divider2, WebView wvDetailContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.searchInput = searchInput;
        this.messageInput = messageInput;
        this.emojiIcon = emojiIcon;
        this.ivImage = ivImage;
        this.voiceIcon = voiceIcon;
        this.ivClose = ivClose;
        this.loadingProgress = loadingProgress;
        this.headerLayout = headerLayout;
        this.rlInput = rlInput;
        this.llList = llList;
        this.emptyLayout = emptyLayout;
        this.contentList = contentList;
        this.nameText = nameText;
        this.tvDate = tvDate;
        this.likeText = likeText;
        this.commentText = commentText;
        this.line1 = line1;
        this.divider2 = divider2;
        this.wvDetailContent = wvDetailContent;
    }

    /**
     * Abstract here. getAdapter reads mAdapter, so an implementation that does not store into that
     * field leaves the getter returning null.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Must store into mViewModel for getViewModel to return the value set here.
     */
    public abstract void setViewModel(@Nullable DJShortContentViewModel viewModel);

    @Nullable
    public DJShortContentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDjContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDjContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dj_content, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityDjContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDjContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Detached inflate with no parent and attachToRoot false. The caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dj_content, null, false, _bindingComponent);
    }

    public static ActivityDjContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDjContentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from activity_dj_content. The cast to this type depends on
        // that layout id.
        return (ActivityDjContentBinding)bind(_bindingComponent, view, R.layout.activity_dj_content);
    }
}
