/*
 * Declares the typed binding for the item_fx_record_list layout, giving callers the head image
 * view and the current FXRecordItemViewModel. The concrete subclass turns that model into view
 * content. Each inflate overload either works with a given parent or inflates without one. All of
 * them, like bind, resolve to ViewDataBinding calls for R.layout.item_fx_record_list, using the
 * default component unless one is passed.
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

import com.dormelor.sdk.library.FXRecordItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.CircularImageView;

/**
 * Abstract binding for R.layout.item_fx_record_list. It exposes the round head image and keeps a
 * bindable FXRecordItemViewModel in mViewModel.
 */
public abstract class ItemFxRecordListBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView headImage;

    /**
     * The subclass's setViewModel writes this before marking itself dirty. getViewModel therefore
     * returns the newest model even before the views update.
     */
    @Bindable
    public FXRecordItemViewModel mViewModel;

    public ItemFxRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImageView headImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }

    /**
     * ItemFxRecordListBindingImpl stores the model and requests a rebind; the views change on the
     * next executeBindings.
     */
    public abstract void setViewModel(@Nullable FXRecordItemViewModel viewModel);
    @Nullable
    public FXRecordItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFxRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFxRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument goes to inflateInternal unchanged and may be null.
        return ViewDataBinding.<ItemFxRecordListBinding>inflateInternal(inflater, R.layout.item_fx_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFxRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFxRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<ItemFxRecordListBinding>inflateInternal(inflater, R.layout.item_fx_record_list, null, false, component);
    }
    public static ItemFxRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFxRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated item_fx_record_list layout. The generic result is
        // cast to this type.
        return (ItemFxRecordListBinding)bind(component, view, R.layout.item_fx_record_list);
    }
}
