/*
 * Gives callers typed access to one collection cell's two views, rlClick and tvName, and the ways
 * to get a binding: inflate builds a new tree from item_pop_bf_tv_set_num_collection, and bind
 * wraps an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Those pass this
 * layout id to the ViewDataBinding helpers.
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
 * Base binding for item_pop_bf_tv_set_num_collection, one collection cell of the episode popup.
 */
public abstract class ItemPopBfTvSetNumCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlClick;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Stores the views found by ItemPopBfTvSetNumCollectionBindingImpl; _localFieldCount is 0 for
   * this layout, which has no watched fields.
   */
  public ItemPopBfTvSetNumCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlClick,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClick = rlClick;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPopBfTvSetNumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopBfTvSetNumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopBfTvSetNumCollectionBinding>inflateInternal(inflater, R.layout.item_pop_bf_tv_set_num_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopBfTvSetNumCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopBfTvSetNumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopBfTvSetNumCollectionBinding>inflateInternal(inflater, R.layout.item_pop_bf_tv_set_num_collection, null, false, component);
  }

  public static ItemPopBfTvSetNumCollectionBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopBfTvSetNumCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pop_bf_tv_set_num_collection.
    return (ItemPopBfTvSetNumCollectionBinding)bind(component, view, R.layout.item_pop_bf_tv_set_num_collection);
  }
}
