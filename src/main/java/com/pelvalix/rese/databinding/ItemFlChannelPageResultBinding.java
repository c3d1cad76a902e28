/*
 * Declares the binding type for the item_fl_channel_page_result layout. It holds the cover image
 * and title views, the current ChannelPageResultViewModel, and static factories that either
 * inflate that layout or attach to an already inflated view. A binding is obtained from inflate or
 * bind, after which setViewModel on the concrete ItemFlChannelPageResultBindingImpl drives the
 * views.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.ChannelPageResultViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemFlChannelPageResultBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by its executeBindings. It stays null until
     * a view model is set.
     */
    @Bindable
    public ChannelPageResultViewModel mViewModel;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. coverImage and
     * titleText come from that subclass's mapped bindings array.
     */
    public ItemFlChannelPageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RoundedImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ChannelPageResultViewModel viewModel);

    @Nullable
    public ChannelPageResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ItemFlChannelPageResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlChannelPageResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ItemFlChannelPageResultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_fl_channel_page_result, null, false, component);
    }

    /**
     * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
     * view is also added to root.
     */
    @NonNull
    public static ItemFlChannelPageResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlChannelPageResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return (ItemFlChannelPageResultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_fl_channel_page_result, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from item_fl_channel_page_result instead of inflating a new
     * one.
     */
    public static ItemFlChannelPageResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlChannelPageResultBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type to build for the view.
        return (ItemFlChannelPageResultBinding) ViewDataBinding.bind(component, view, R.layout.item_fl_channel_page_result);
    }
}
