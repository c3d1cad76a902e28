/*
 * Base type for the item_sy_home_recommend_multiple_gusslike_title layout binding. It exposes the
 * titleText view and the mViewModel slot and leaves setViewModel to the implementation. Every
 * inflate overload without a component fills in DataBindingUtil's default component and delegates
 * to an overload that calls inflateInternal with this layout resource. bind delegates the same way
 * and casts the framework's result to this type.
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

import com.dormelor.sdk.library.SYHomeGussLikeTitleItem;
import com.haigoumall.app.R;

public abstract class ItemSyHomeRecommendMultipleGusslikeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public SYHomeGussLikeTitleItem mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. titleText is the view the
   * subclass pulls from its bindings array.
   */
  public ItemSyHomeRecommendMultipleGusslikeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SYHomeGussLikeTitleItem viewModel);

  @Nullable
  public SYHomeGussLikeTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Also falls back to the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendMultipleGusslikeTitleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple_gusslike_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated view is detached and gets default layout params.
    return ViewDataBinding.<ItemSyHomeRecommendMultipleGusslikeTitleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple_gusslike_title, null, false, component);
  }

  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSyHomeRecommendMultipleGusslikeTitleBinding)bind(component, view, R.layout.item_sy_home_recommend_multiple_gusslike_title);
  }
}
