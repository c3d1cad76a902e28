/*
 * Holds typed references to the views of the activity_sy_more_list layout and two bindable
 * variables, a SYMoreListViewModel and a BindingRecyclerViewAdapter, which a concrete subclass
 * pushes into those views. Callers get an instance through the static inflate or bind methods.
 * Each of them ends in ViewDataBinding's inflate or bind call with this layout's resource id, and
 * the overloads without a component fill in DataBindingUtil's default component. The view fields
 * are final and set once in the constructor. The view model and adapter are written only through
 * the abstract setters, so both getters return null until a setter runs.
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
 * Base binding for activity_sy_more_list: the included actionbar, the video list with its refresh
 * layout, and the SYMoreListViewModel.
 */
public abstract class ActivitySyMoreListBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @Bindable
  public com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel mViewModel;

  @Bindable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding, which reserves that many observable slots.
   */
  public ActivitySyMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar,
      android.widget.ImageView loadingImage,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.loadingImage = loadingImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates activity_sy_more_list with root as parent, attaching it only when attachToRoot is
   * true, and uses the default binding component.
   */
  @NonNull
  public static ActivitySyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySyMoreListBinding>inflateInternal(inflater, R.layout.activity_sy_more_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static ActivitySyMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySyMoreListBinding>inflateInternal(inflater, R.layout.activity_sy_more_list, null, false, component);
  }

  /**
   * Uses the default component; the view passed in must be this layout's root, as noted on the
   * overload below.
   */
  public static ActivitySyMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sy_more_list.
    return (ActivitySyMoreListBinding)bind(component, view, R.layout.activity_sy_more_list);
  }
}
