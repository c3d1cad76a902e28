/*
 * Abstract data binding for R.layout.item_bf_collection that holds one bindable
 * BfCollectionItemViewModel and no view fields. The bind and inflate overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. The concrete subclass
 * supplies setViewModel.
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

import com.dormelor.sdk.library.BfCollectionItemViewModel;
import com.haigoumall.app.R;

public abstract class ItemBfCollectionBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by getViewModel and by executeBindings
     * during a rebind; it stays null until a view model is set.
     */
    @Bindable
    public BfCollectionItemViewModel mViewModel;

    public ItemBfCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemBfCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BfCollectionItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * ItemBfCollectionBindingImpl stores the model, sets dirty bit 0x4 and schedules a rebind, so
     * views change on the next executeBindings rather than immediately.
     */
    public abstract void setViewModel(@Nullable BfCollectionItemViewModel viewModel);

    @Deprecated
    public static ItemBfCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding component may be null.
        return (ItemBfCollectionBinding) ViewDataBinding.bind(component, view, R.layout.item_bf_collection);
    }

    @Deprecated
    @NonNull
    public static ItemBfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null.
        return (ItemBfCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBfCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemBfCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_collection, null, false, component);
    }
}
