/*
 * Declares the binding type for the item_fl_channel_page_type_common layout. It holds a
 * ChannelItemViewModel and static factories that inflate that layout or attach to an already
 * inflated view.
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

import com.dormelor.sdk.library.ChannelItemViewModel;
import com.haigoumall.app.R;

public abstract class ItemFlChannelPageTypeCommonBinding extends ViewDataBinding {

  /**
   * Holds the current view model for the concrete subclass's setViewModel. It stays null until
   * set.
   */
  @Bindable
  public ChannelItemViewModel mViewModel;

  public ItemFlChannelPageTypeCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemFlChannelPageTypeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelPageTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFlChannelPageTypeCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fl_channel_page_type_common, null, false, component);
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemFlChannelPageTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelPageTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFlChannelPageTypeCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fl_channel_page_type_common, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static ItemFlChannelPageTypeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlChannelPageTypeCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for this view.
    return (ItemFlChannelPageTypeCommonBinding)ViewDataBinding.bind(component, view, R.layout.item_fl_channel_page_type_common);
  }
}
