/*
 * Holds the fourteen views of activity_fl_channel_page that callers reach by field, plus three
 * bindable variables: an FLChannelPageViewModel, a BindingRecyclerViewAdapter and an
 * FLChannelAdapter. Each variable has an abstract setter for the concrete binding and a getter
 * that only returns the stored field. The static inflate overloads fill in DataBindingUtil's
 * default component when none is given and then inflate the layout. bind does the same for an
 * existing root view.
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
 * Base binding for activity_fl_channel_page: the collapsing filter header (channel, type and sort
 * lists), the result list and its refresh layout, and the FLChannelPageViewModel.
 */
public abstract class ActivityFlChannelPageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.ImageView secondLoadingImage;

  @NonNull
  public final android.widget.LinearLayout expandedBar;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar collapsedBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  public com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel mViewModel;

  @Bindable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter mTypeAdapter;

  public ActivityFlChannelPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView typeRecyclerView,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      android.widget.ImageView loadingImage,
      android.widget.ImageView secondLoadingImage,
      android.widget.LinearLayout expandedBar,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.RelativeLayout rlTitle,
      androidx.recyclerview.widget.RecyclerView sortRecyclerView,
      androidx.appcompat.widget.Toolbar collapsedBar,
      android.widget.TextView tvTitle,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvName) {
    // Passes the local field count through, because only the concrete binding knows how many
    // observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete binding must pass the views in this order. The three RecyclerView parameters
    // share a type, so a swap would still compile and silently store the wrong list.
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.typeRecyclerView = typeRecyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.loadingImage = loadingImage;
    this.secondLoadingImage = secondLoadingImage;
    this.expandedBar = expandedBar;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.sortRecyclerView = sortRecyclerView;
    this.collapsedBar = collapsedBar;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  /**
   * Like the other two setters, this is left to the concrete binding, which decides how the new
   * value reaches the views.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each getter returns whatever its setter last stored, or null before any call.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTypeAdapter(@Nullable com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter typeAdapter);

  @Nullable
  public com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter getTypeAdapter() {
    return mTypeAdapter;
  }

  @NonNull
  public static ActivityFlChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlChannelPageBinding>inflateInternal(inflater, R.layout.activity_fl_channel_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlChannelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlChannelPageBinding>inflateInternal(inflater, R.layout.activity_fl_channel_page, null, false, component);
  }

  public static ActivityFlChannelPageBinding bind(@NonNull View view) {
    // Binds an already inflated root, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlChannelPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_fl_channel_page.
    return (ActivityFlChannelPageBinding)bind(component, view, R.layout.activity_fl_channel_page);
  }
}
