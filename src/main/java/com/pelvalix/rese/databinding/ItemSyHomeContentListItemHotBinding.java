/*
 * Declares the abstract binding for the hot list-item layout, with a bindable ContentItemViewModel
 * and the rounded image view. The image view is handed in by the concrete subclass. The static
 * inflate and bind methods resolve to ViewDataBinding using this layout's resource id. The
 * overloads without a component take DataBindingUtil's default component. The subclass implements
 * setViewModel to store the model and schedule a rebind.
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

import com.dormelor.sdk.library.ContentItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemSyHomeContentListItemHotBinding extends ViewDataBinding {

	/**
	 * The subclass writes this field in setViewModel, and getViewModel reads it back.
	 */
	@Bindable
	public ContentItemViewModel viewModel;
	@NonNull
	public final RoundedImageView roundedImage;

    /**
     * Forwards the parent and attachToRoot unchanged, adding the default component.
     */
    @NonNull
    public static ItemSyHomeContentListItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemSyHomeContentListItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by this layout's resource id, so the view must be this layout's root.
     */
    public static ItemSyHomeContentListItemHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ContentItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_hot, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, leaving the view unattached.
     */
    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_hot, null, false, component);
    }
    /**
     * The cast relies on the view belonging to the hot item layout.
     */
    @Deprecated
    public static ItemSyHomeContentListItemHotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSyHomeContentListItemHotBinding)bind(component, view, R.layout.item_sy_home_content_list_item_hot);
    }

    /**
     * _localFieldCount sets how many observable slots the subclass may register.
     */
    public ItemSyHomeContentListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
    }
    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

}
