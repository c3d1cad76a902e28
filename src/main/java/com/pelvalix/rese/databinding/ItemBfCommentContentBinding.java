package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BfCommentContentItemViewModel;
import com.haigoumall.app.R;

/**
 * Base binding for item_bf_comment_content. It holds the bound view model, and the subclass
 * applies it to the views.
 */
public abstract class ItemBfCommentContentBinding extends ViewDataBinding {
    @Bindable
    public BfCommentContentItemViewModel mViewModel;

    public ItemBfCommentContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The view must be the root of an item_bf_comment_content layout, and the default binding
     * component is used.
     */
    public static ItemBfCommentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BfCommentContentItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable BfCommentContentItemViewModel viewModel);

    @Deprecated
    public static ItemBfCommentContentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The obj argument is the binding component and may be null.
        return (ItemBfCommentContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_bf_comment_content);
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemBfCommentContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bf_comment_content, viewGroup, z, obj);
    }

    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The result has no parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemBfCommentContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bf_comment_content, null, false, obj);
    }
}
