/*
 * Inflates or attaches the recommend-list cell layout and returns its binding. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one, and each inflate path ends in inflateInternal with this layout's resource id.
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
 * Base binding for item_sy_home_recommend_list_item_multiple, a recommend list cell. The layout
 * has no variables.
 */
public abstract class ItemSyHomeRecommendListItemMultipleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete class tracks. The
   * implementation passes 0 because the layout observes nothing.
   */
  public ItemSyHomeRecommendListItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSyHomeRecommendListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the usual inflater meaning: when it is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and builds the binding for the
    // resulting root view.
    return ViewDataBinding.<ItemSyHomeRecommendListItemMultipleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyHomeRecommendListItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root is inflated detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendListItemMultipleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_multiple, null, false, component);
  }

  public static ItemSyHomeRecommendListItemMultipleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendListItemMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_home_recommend_list_item_multiple.
    return (ItemSyHomeRecommendListItemMultipleBinding)bind(component, view, R.layout.item_sy_home_recommend_list_item_multiple);
  }
}
