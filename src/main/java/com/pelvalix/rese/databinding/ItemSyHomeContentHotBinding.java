/*
 * Typed view handle for R.layout.item_sy_home_content_hot. It exposes a RecyclerView and a title
 * text, and carries a bindable BindingRecyclerViewAdapter and a SYHomeBlockItemViewModel. Static
 * factories inflate the layout or attach to an already inflated view, and each ends in a data
 * binding library call that returns the concrete subclass for that layout. The subclass passes
 * both views to the constructor and implements the two abstract setters. Overloads without a
 * component argument use the library's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.SYHomeBlockItemViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeContentHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever was last passed to setAdapter; getAdapter returns it as is, including null.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  /**
   * Holds the model last passed to setViewModel, and may be null.
   */
  @Bindable
  public SYHomeBlockItemViewModel viewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners.
   */
  public ItemSyHomeContentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SYHomeBlockItemViewModel viewModel);

  @Nullable
  public SYHomeBlockItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSyHomeContentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSyHomeContentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemSyHomeContentHotBinding>inflateInternal(inflater, R.layout.item_sy_home_content_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSyHomeContentHotBinding>inflateInternal(inflater, R.layout.item_sy_home_content_hot, null, false, component);
  }

  @Deprecated
  public static ItemSyHomeContentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sy_home_content_hot.
    return (ItemSyHomeContentHotBinding)bind(component, view, R.layout.item_sy_home_content_hot);
  }
}
