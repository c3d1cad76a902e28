/*
 * Declares the abstract binding for the item_fl_channel_type_common layout. It holds an
 * FLChannelItem in mViewModel and provides static inflate and bind factories that go through the
 * data binding library. A concrete subclass supplies setViewModel and does the actual binding of
 * views.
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

import com.dormelor.sdk.library.FLChannelItem;
import com.haigoumall.app.R;

public abstract class ItemFlChannelTypeCommonBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as is.
   */
  @Bindable
  public FLChannelItem mViewModel;

  /**
   * No view fields are passed in; _localFieldCount is the number of observable slots the subclass
   * uses.
   */
  public ItemFlChannelTypeCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FLChannelItem viewModel);

  @Nullable
  public FLChannelItem getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemFlChannelTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlChannelTypeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelTypeCommonBinding>inflateInternal(inflater, R.layout.item_fl_channel_type_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting view is never attached.
   */
  @Deprecated
  @NonNull
  public static ItemFlChannelTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelTypeCommonBinding>inflateInternal(inflater, R.layout.item_fl_channel_type_common, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_fl_channel_type_common, using the default component.
   */
  public static ItemFlChannelTypeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlChannelTypeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlChannelTypeCommonBinding)bind(component, view, R.layout.item_fl_channel_type_common);
  }
}
