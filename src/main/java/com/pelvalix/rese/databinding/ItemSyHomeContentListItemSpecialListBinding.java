/*
 * Binds the special list item layout. It holds a SpecialListItemViewModel and provides static bind
 * and inflate entry points for item_sy_home_content_list_item_special_list. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding and cast. Unlike the other item bindings, it exposes no view fields,
 * and a subclass must implement setViewModel.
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

import com.dormelor.sdk.library.SpecialListItemViewModel;
import com.haigoumall.app.R;

public abstract class ItemSyHomeContentListItemSpecialListBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. Assigning it directly does not by itself request a
     * rebind.
     */
    @Bindable
    public SpecialListItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. It is passed through
     * unchanged.
     */
    public ItemSyHomeContentListItemSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an already inflated view with the default component. The view should come from the
     * special list layout.
     */
    public static ItemSyHomeContentListItemSpecialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SpecialListItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view has to belong to this
     * layout.
     */
    @Deprecated
    public static ItemSyHomeContentListItemSpecialListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.bind(component, view, R.layout.item_sy_home_content_list_item_special_list);
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_special_list, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable SpecialListItemViewModel viewModel);

    /**
     * Inflates detached, with no parent, so the root tag's layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSyHomeContentListItemSpecialListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_special_list, null, false, component);
    }
}
