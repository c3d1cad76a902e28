/*
 * Declares the abstract binding for the item_fl_channel_type layout. It holds an
 * FLChannelItemViewModel and offers static inflate and bind factories that go through the data
 * binding library. It exposes no view fields; the concrete subclass keeps its own view references
 * and implements setViewModel.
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

import com.dormelor.sdk.library.FLChannelItemViewModel;
import com.haigoumall.app.R;

public abstract class ItemFlChannelTypeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  public FLChannelItemViewModel mViewModel;

  /**
   * Takes no view arguments; _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  public ItemFlChannelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FLChannelItemViewModel viewModel);

  @Nullable
  public FLChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_fl_channel_type with the default component, attaching the view to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemFlChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelTypeBinding>inflateInternal(inflater, R.layout.item_fl_channel_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelTypeBinding>inflateInternal(inflater, R.layout.item_fl_channel_type, null, false, component);
  }

  /**
   * Wraps an existing view that is expected to come from item_fl_channel_type, using the default
   * component.
   */
  public static ItemFlChannelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlChannelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlChannelTypeBinding)bind(component, view, R.layout.item_fl_channel_type);
  }
}
