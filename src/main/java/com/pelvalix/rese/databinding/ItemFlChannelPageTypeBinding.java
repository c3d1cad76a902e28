/*
 * Declares the binding type for the item_fl_channel_page_type layout. It holds the current
 * ChannelPageTypeViewModel and static factories that inflate that layout or attach to an existing
 * view. It exposes no view fields; ItemFlChannelPageTypeBindingImpl keeps the name and root views
 * itself.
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

import com.dormelor.sdk.library.ChannelPageTypeViewModel;
import com.haigoumall.app.R;

public abstract class ItemFlChannelPageTypeBinding extends ViewDataBinding {

  /**
   * Set by the subclass's setViewModel and read during its executeBindings. It is null until
   * assigned.
   */
  @Bindable
  public ChannelPageTypeViewModel mViewModel;

  public ItemFlChannelPageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChannelPageTypeViewModel viewModel);

  @Nullable
  public ChannelPageTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemFlChannelPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFlChannelPageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fl_channel_page_type, null, false, component);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static ItemFlChannelPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFlChannelPageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fl_channel_page_type, root, attachToRoot, component);
  }

  /**
   * Builds the binding over a view already inflated from item_fl_channel_page_type.
   */
  public static ItemFlChannelPageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlChannelPageTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFlChannelPageTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_fl_channel_page_type);
  }
}
