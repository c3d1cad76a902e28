/*
 * Declares the typed binding for the fragment_sy_search_result layout. It exposes a loading image,
 * refresh layout, result list and three text views as final fields. It also holds two bindable
 * variables: a recycler adapter and a SYSearchResultViewModel. Static inflate and bind methods
 * create an instance for that layout, or attach one to an existing view, through ViewDataBinding.
 * A subclass implements the setters that store these variables and push their values into the
 * views.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView bottomText;

  /**
   * Returned unchanged by getAdapter; it stays null until setAdapter runs.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public SYSearchResultViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. The views arrive
   * already located by the caller.
   */
  public FragmentSySearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, SmartRefreshLayout refreshLayout,
      RecyclerView rvSearchResult, TextView titleText, TextView emptyText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.bottomText = bottomText;
  }

  /**
   * Abstract: the subclass decides whether setting the adapter marks anything for rebinding.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SYSearchResultViewModel viewModel);

  @Nullable
  public SYSearchResultViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. With attachToParent true the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentSySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSySearchResultBinding>inflateInternal(inflater, R.layout.fragment_sy_search_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSySearchResultBinding>inflateInternal(inflater, R.layout.fragment_sy_search_result, null, false, component);
  }

  public static FragmentSySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_sy_search_result.
   */
  @Deprecated
  public static FragmentSySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSySearchResultBinding)bind(component, view, R.layout.fragment_sy_search_result);
  }
}
