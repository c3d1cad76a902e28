/*
 * Declares the binding for the item_sy_home_recommend_multiple layout: it holds the recycler view
 * and module-name text view from that layout plus two bindable variables, an adapter and a
 * RecommendMultipleViewModel, whose setters a concrete subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given.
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

import com.dormelor.sdk.library.RecommendMultipleViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeRecommendMultipleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moduleNameView;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public RecommendMultipleViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may listen to; the two
   * views arrive already located by the subclass.
   */
  public ItemSyHomeRecommendMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView moduleNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.moduleNameView = moduleNameView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable RecommendMultipleViewModel viewModel);

  @Nullable
  public RecommendMultipleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass straight through; the layout id fixes which binding
    // type comes back.
    return ViewDataBinding.<ItemSyHomeRecommendMultipleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendMultipleBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple, null, false, component);
  }

  public static ItemSyHomeRecommendMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, so the cast holds only for a view inflated
    // from item_sy_home_recommend_multiple.
    return (ItemSyHomeRecommendMultipleBinding)bind(component, view, R.layout.item_sy_home_recommend_multiple);
  }
}
