/*
 * Abstract binding for the fragment_fl_zt_list layout. It holds four views plus the bindable view
 * model and adapter, and subclasses supply the setters and the rebinding logic. The static inflate
 * and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fl_zt_list, using the default binding component when none is given.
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
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentFlZtListBinding extends ViewDataBinding {

  @Bindable
  public FLZTListViewModel mViewModel;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The views come already resolved from the subclass's mapped binding array. _localFieldCount
   * fixes how many observable slots the subclass can register.
   */
  public FragmentFlZtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FLZTListViewModel viewModel);

  @Nullable
  public FLZTListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlZtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so any component set there is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlZtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be laid out from fragment_fl_zt_list, since the layout id passed on is
   * fixed to that resource.
   */
  public static FragmentFlZtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlZtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentFlZtListBinding>inflateInternal(inflater, R.layout.fragment_fl_zt_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlZtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFlZtListBinding>inflateInternal(inflater, R.layout.fragment_fl_zt_list, null, false, component);
  }

  @Deprecated
  public static FragmentFlZtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, and the concrete subclass is chosen by the layout
    // id.
    return (FragmentFlZtListBinding)bind(component, view, R.layout.fragment_fl_zt_list);
  }
}
