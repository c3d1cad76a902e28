/*
 * Creates or wraps a binding for item_pop_dj_tv_list, a layout with no variables and no views
 * exposed by id, so the binding offers only its root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those give this layout id to
 * the ViewDataBinding inflate and bind helpers.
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
 * Base binding for item_pop_dj_tv_list, a short-drama episode cell. The layout has no variables.
 */
public abstract class ItemPopDjTvListBinding extends ViewDataBinding {
  /**
   * Only the root and component are kept; the subclass passes 0 watched fields.
   */
  public ItemPopDjTvListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPopDjTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopDjTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopDjTvListBinding>inflateInternal(inflater, R.layout.item_pop_dj_tv_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopDjTvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopDjTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopDjTvListBinding>inflateInternal(inflater, R.layout.item_pop_dj_tv_list, null, false, component);
  }

  public static ItemPopDjTvListBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopDjTvListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pop_dj_tv_list.
    return (ItemPopDjTvListBinding)bind(component, view, R.layout.item_pop_dj_tv_list);
  }
}
