/*
 * Gives callers typed access to one episode cell's three views and the ways to get a binding:
 * inflate builds a new view tree from item_pop_bf_land_tv_set_num, and bind wraps a view that
 * already exists. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and calls the deprecated overload that takes one. That overload hands this layout id to the
 * ViewDataBinding helpers. ItemPopBfLandTvSetNumBindingImpl finds the views and passes them to the
 * constructor.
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

import com.haigoumall.app.R;

/**
 * Base binding for item_pop_bf_land_tv_set_num, one episode cell of the landscape popup.
 */
public abstract class ItemPopBfLandTvSetNumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlClick;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivIsPlay;

  /**
   * Stores the views found by the subclass; _localFieldCount is the number of watched fields,
   * which is 0 for this layout.
   */
  public ItemPopBfLandTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlClick,
      android.widget.TextView tvName,
      android.widget.ImageView ivIsPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClick = rlClick;
    this.tvName = tvName;
    this.ivIsPlay = ivIsPlay;
  }

  @NonNull
  public static ItemPopBfLandTvSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopBfLandTvSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopBfLandTvSetNumBinding>inflateInternal(inflater, R.layout.item_pop_bf_land_tv_set_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopBfLandTvSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and the caller must add it to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopBfLandTvSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopBfLandTvSetNumBinding>inflateInternal(inflater, R.layout.item_pop_bf_land_tv_set_num, null, false, component);
  }

  public static ItemPopBfLandTvSetNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopBfLandTvSetNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pop_bf_land_tv_set_num.
    return (ItemPopBfLandTvSetNumBinding)bind(component, view, R.layout.item_pop_bf_land_tv_set_num);
  }
}
