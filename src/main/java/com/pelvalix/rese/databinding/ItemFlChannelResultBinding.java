/*
 * Declares the abstract binding for the item_fl_channel_result layout. It exposes the cover image
 * and title views and holds an ItemFLChannelResultViewModel; the concrete subclass supplies
 * setViewModel and the binding logic. Static inflate and bind methods create instances through the
 * data binding library, using either the default component or one that is passed in.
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

import com.dormelor.sdk.library.ItemFLChannelResultViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemFlChannelResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public ItemFLChannelResultViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass will register.
   */
  public ItemFlChannelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemFLChannelResultViewModel viewModel);

  @Nullable
  public ItemFLChannelResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemFlChannelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlChannelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlChannelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelResultBinding>inflateInternal(inflater, R.layout.item_fl_channel_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is never attached.
   */
  @Deprecated
  @NonNull
  public static ItemFlChannelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlChannelResultBinding>inflateInternal(inflater, R.layout.item_fl_channel_result, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_fl_channel_result instead of inflating a new one.
   */
  public static ItemFlChannelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlChannelResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlChannelResultBinding)bind(component, view, R.layout.item_fl_channel_result);
  }
}
