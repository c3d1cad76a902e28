/*
 * Declares the typed binding for the item_fl_zt_list layout: it holds the layout's ImageView and
 * the current ZtListItemViewModel, and leaves applying that model to the views to a concrete
 * subclass through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_fl_zt_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.ZtListItemViewModel;
import com.haigoumall.app.R;

public abstract class ItemFlZtListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * Holds the last model handed to setViewModel. getViewModel returns it, or null until one is
     * set.
     */
    @Bindable
    public ZtListItemViewModel viewModel;

    public ItemFlZtListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * ItemFlZtListBindingImpl stores the model here, marks itself dirty and requests a rebind, so
     * the views change only on the next executeBindings.
     */
    public abstract void setViewModel(@Nullable ZtListItemViewModel viewModel);

    @Nullable
    public ZtListItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemFlZtListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlZtListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // A parent passed with attachToRoot false is still used to build the inflated root's
        // layout params.
        return ViewDataBinding.<ItemFlZtListBinding>inflateInternal(
            inflater,
            R.layout.item_fl_zt_list,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static ItemFlZtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlZtListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // With a null parent and no attach, the root's layout size attributes are not turned into
        // layout params.
        return ViewDataBinding.<ItemFlZtListBinding>inflateInternal(
            inflater,
            R.layout.item_fl_zt_list,
            null,
            false,
            bindingComponent
        );
    }

    public static ItemFlZtListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlZtListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_fl_zt_list layout. The generic result is
        // cast to this type.
        return (ItemFlZtListBinding)bind(bindingComponent, view, R.layout.item_fl_zt_list);
    }
}
