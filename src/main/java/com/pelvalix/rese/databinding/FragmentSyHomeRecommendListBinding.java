/*
 * Declares the typed binding for the fragment_sy_home_recommend_list layout. It exposes six layout
 * views as final fields and holds two bindable variables: a recommend-list adapter and a view
 * model. Static inflate and bind methods create an instance for that layout, or attach one to an
 * existing view, through ViewDataBinding. The concrete subclass supplies the setters and the work
 * of pushing view-model state into the views, so callers inflate first and then set the view
 * model.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeRecommendListAdapter;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel;
import com.pelvalix.rese.widget.recycleview.SYHomeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSyHomeRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SYHomeRecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Stored by setMAdapter and returned as is by getMAdapter, with no lookup, so it stays null
   * until a setter runs.
   */
  @Bindable
  public SYHomeRecommendListAdapter adapter;

  /**
   * Read by the subclass when it binds; it stays null until setViewModel runs, and then every
   * bound value is null.
   */
  @Bindable
  public SYHomeRecommendListViewModel viewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the table of
   * observable registrations kept by ViewDataBinding.
   */
  public FragmentSyHomeRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button downloadButton, ImageView imgLoading, LinearLayout errorPage,
      SmartRefreshLayout refreshLayout, SYHomeRecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imgLoading = imgLoading;
    this.errorPage = errorPage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setMAdapter(@Nullable SYHomeRecommendListAdapter mAdapter);

  @Nullable
  public SYHomeRecommendListAdapter getMAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SYHomeRecommendListViewModel viewModel);

  @Nullable
  public SYHomeRecommendListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static FragmentSyHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed layout id and wraps its views. The two-argument variant below does the
    // same with no parent and no attach.
    return ViewDataBinding.<FragmentSyHomeRecommendListBinding>inflateInternal(inflater, R.layout.fragment_sy_home_recommend_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSyHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSyHomeRecommendListBinding>inflateInternal(inflater, R.layout.fragment_sy_home_recommend_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view came
   * from this layout.
   */
  public static FragmentSyHomeRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyHomeRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSyHomeRecommendListBinding)bind(component, view, R.layout.fragment_sy_home_recommend_list);
  }
}
