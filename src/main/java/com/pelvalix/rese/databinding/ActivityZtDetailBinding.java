/*
 * Declares the typed binding for the activity_zt_detail layout: the layout's view references, two
 * bindable variables (a BindingRecyclerViewAdapter and a ZTDetailViewModel) and static factories.
 * inflate and bind pass the layout id to ViewDataBinding, which returns a concrete subclass that
 * implements the abstract setters. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityZtDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout n;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView p;

  @NonNull
  public final LinearLayout q;

  @NonNull
  public final SmartRefreshLayout r;

  @NonNull
  public final RelativeLayout s;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView tvModuleDesc;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvModuleName;

  /**
   * The getters return these fields directly, so they stay null until a setter assigns them.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public ZTDetailViewModel viewModel;

  /**
   * Stores unchanged the views that the subclass resolved from the inflated tree. _localFieldCount
   * goes to the base class and sizes the observer slots.
   */
  public ActivityZtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout n, CollapsingToolbarLayout collapsingToolbar, ImageView p,
      LinearLayout q, SmartRefreshLayout r, RelativeLayout s,
      Toolbar toolbar, TextView u, TextView tvModuleDesc, TextView priceText,
      TextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.n = n;
    this.collapsingToolbar = collapsingToolbar;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.toolbar = toolbar;
    this.u = u;
    this.tvModuleDesc = tvModuleDesc;
    this.priceText = priceText;
    this.tvModuleName = tvModuleName;
  }

  /**
   * Implemented by the concrete subclass, which stores the adapter and schedules its rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ZTDetailViewModel viewModel);

  @Nullable
  public ZTDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is added to no container and
    // gets no layout params from one.
    return ViewDataBinding.<ActivityZtDetailBinding>inflateInternal(inflater, R.layout.activity_zt_detail, null, false, component);
  }

  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityZtDetailBinding>inflateInternal(inflater, R.layout.activity_zt_detail, root, attachToRoot, component);
  }

  public static ActivityZtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching implementation for a view inflated from
    // activity_zt_detail, and the result is cast to this type.
    return (ActivityZtDetailBinding)bind(component, view, R.layout.activity_zt_detail);
  }
}
