/*
 * Declares the binding for the item_sy_search_hot layout, holding its name TextView and the
 * HotSearchItemViewModel. Its static inflate and bind methods create an instance for that layout
 * or attach one to an existing view. A subclass implements setViewModel and decides how the model
 * reaches the text.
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
 * Base binding for item_sy_search_hot, one hot search word.
 */
public abstract class ItemSySearchHotBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor after the layout scan finds it; never reassigned.
   */
  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Returned by getViewModel; assigning it without going through setViewModel does not schedule a
   * rebind.
   */
  @Bindable
  public com.dormelor.sdk.library.HotSearchItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  public ItemSySearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.HotSearchItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.HotSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemSySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding made for
    // it.
    return ViewDataBinding.<ItemSySearchHotBinding>inflateInternal(inflater, R.layout.item_sy_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row gets no parent layout params here.
    return ViewDataBinding.<ItemSySearchHotBinding>inflateInternal(inflater, R.layout.item_sy_search_hot, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one.
   */
  public static ItemSySearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSySearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_search_hot.
    return (ItemSySearchHotBinding)bind(component, view, R.layout.item_sy_search_hot);
  }
}
