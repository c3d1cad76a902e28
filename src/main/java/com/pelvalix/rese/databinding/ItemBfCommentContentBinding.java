/*
 * Abstract data binding for R.layout.item_bf_comment_content that holds one bindable
 * BfCommentContentItemViewModel and exposes no view fields. The bind and inflate overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal and cast the result to this type. Subclasses
 * provide setViewModel.
 */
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

public abstract class ItemBfCommentContentBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is assigned.
     */
    @Bindable
    public BfCommentContentItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers, and it is passed
     * straight to ViewDataBinding.
     */
    public ItemBfCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemBfCommentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BfCommentContentItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable BfCommentContentItemViewModel viewModel);

    @Deprecated
    public static ItemBfCommentContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding component may be null.
        return (ItemBfCommentContentBinding) ViewDataBinding.bind(component, view, R.layout.item_bf_comment_content);
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null.
        return (ItemBfCommentContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_comment_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (ItemBfCommentContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_comment_content, null, false, component);
    }
}
