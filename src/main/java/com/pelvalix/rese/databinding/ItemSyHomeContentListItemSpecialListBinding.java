package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.SpecialListItemViewModel;
import com.haigoumall.app.R;

/**
 * Binding for the item_sy_home_content_list_item_special_list layout. It holds only the view model
 * and exposes no individual views.
 */
public abstract class ItemSyHomeContentListItemSpecialListBinding extends ViewDataBinding {

    @Bindable
    public SpecialListItemViewModel mViewModel;

    /**
     * i is the number of observable fields the subclass listens to. It is passed through
     * unchanged.
     */
    public ItemSyHomeContentListItemSpecialListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemSyHomeContentListItemSpecialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SpecialListItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ItemSyHomeContentListItemSpecialListBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects the binding class, and the cast assumes the view came from this
        // layout.
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.bind(obj, view, R.layout.item_sy_home_content_list_item_special_list);
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sy_home_content_list_item_special_list, viewGroup, z, obj);
    }

    /**
     * Implementations decide how a new model, including null, reaches the views.
     */
    public abstract void setViewModel(@Nullable SpecialListItemViewModel viewModel);

    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attach false: the root stays detached and receives no parent layout
        // params.
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sy_home_content_list_item_special_list, null, false, obj);
    }
}
