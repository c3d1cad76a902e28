/*
 * Declares the typed binding for the item_ls_history layout. It holds the rounded image view, the
 * RelativeLayout root and the current HistoryItemViewModel, while a subclass applies the model to
 * the views. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.item_ls_history. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HistoryItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemLsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Set by the subclass in setViewModel. getViewModel returns it, or null before the first call.
     */
    @Bindable
    public HistoryItemViewModel mViewModel;

    /**
     * Both views arrive already found in the inflated layout. The base constructor gets the count
     * of local observable slots.
     */
    public ItemLsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);
    @Nullable
    public HistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemLsHistoryBinding>inflateInternal(inflater, R.layout.item_ls_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned view to a container
        // itself.
        return ViewDataBinding.<ItemLsHistoryBinding>inflateInternal(inflater, R.layout.item_ls_history, null, false, component);
    }
    public static ItemLsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated item_ls_history layout. The generic result is cast
        // to this type.
        return (ItemLsHistoryBinding)bind(component, view, R.layout.item_ls_history);
    }
}
