/*
 * Holds typed references to fourteen views of fragment_fl_channel and three bindable variables: an
 * FLChannelViewModel, a BindingRecyclerViewAdapter and an FLChannelAdapter. Each variable has an
 * abstract setter that a subclass must implement and a getter that returns the field as last
 * written. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id and
 * each bind overload in bind with it, the short forms adding only the default
 * DataBindingComponent.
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
 * Base binding for fragment_fl_channel: the collapsing filter header (channel, type and sort
 * lists), the refresh layout and the FLChannelViewModel.
 */
public abstract class FragmentFlChannelBinding extends ViewDataBinding {
  /**
   * Parent of collapsingToolbarLayout; its offset decides how far the header has collapsed.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * One of three RecyclerView fields; the names, not the types, tell them apart.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed to match mTypeAdapter only by name; the binding itself does not enforce that pairing.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecycler;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * One of two ImageView fields, distinct from secondLoadingImage only by the view it was
   * constructed with.
   */
  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.ImageView secondLoadingImage;

  @NonNull
  public final android.widget.LinearLayout expandedHeader;

  /**
   * A SmartRefreshLayout from the scwang library, not a platform view.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout openLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortRecycler;

  /**
   * An appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar collapsedBar;

  @NonNull
  public final android.widget.TextView collapsedTitle;

  /**
   * One of three TextView fields alongside collapsedTitle and tvName.
   */
  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Direct writes to this field do not go through setViewModel, so no rebind follows from them.
   */
  @Bindable
  public com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel mViewModel;

  /**
   * Raw BindingRecyclerViewAdapter type, so the item type is not checked at compile time.
   */
  @Bindable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  /**
   * Separate from mAdapter; each has its own setter and getter.
   */
  @Bindable
  public com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter mTypeAdapter;

  /**
   * Arguments must arrive in exactly this order: three RecyclerViews, two ImageViews and three
   * TextViews share types, so swapping two of the same type compiles but points the fields at the
   * wrong views.
   */
  public FragmentFlChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView typeRecycler,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      android.widget.ImageView loadingImage,
      android.widget.ImageView secondLoadingImage,
      android.widget.LinearLayout expandedHeader,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.RelativeLayout openLayout,
      androidx.recyclerview.widget.RecyclerView sortRecycler,
      androidx.appcompat.widget.Toolbar collapsedBar,
      android.widget.TextView collapsedTitle,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvName) {
    // The views are stored after the base class is set up, each in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.typeRecycler = typeRecycler;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.loadingImage = loadingImage;
    this.secondLoadingImage = secondLoadingImage;
    this.expandedHeader = expandedHeader;
    this.refreshLayout = refreshLayout;
    this.openLayout = openLayout;
    this.sortRecycler = sortRecycler;
    this.collapsedBar = collapsedBar;
    this.collapsedTitle = collapsedTitle;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  /**
   * Abstract, so what a write does beyond storing the value is up to the subclass.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the raw adapter type, matching mAdapter.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Sets mTypeAdapter, not mAdapter.
   */
  public abstract void setTypeAdapter(@Nullable com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter typeAdapter);

  @Nullable
  public com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter getTypeAdapter() {
    return mTypeAdapter;
  }

  @NonNull
  public static FragmentFlChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.<FragmentFlChannelBinding>inflateInternal(inflater, R.layout.fragment_fl_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the top view has no container layout params yet.
    return ViewDataBinding.<FragmentFlChannelBinding>inflateInternal(inflater, R.layout.fragment_fl_channel, null, false, component);
  }

  public static FragmentFlChannelBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_fl_channel.
    return (FragmentFlChannelBinding)bind(component, view, R.layout.fragment_fl_channel);
  }
}
