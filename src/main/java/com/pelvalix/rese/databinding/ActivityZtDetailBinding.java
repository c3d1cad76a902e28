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
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public ZTDetailViewModel viewModel;

  public ActivityZtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ImageView headerImage,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout, RelativeLayout bottomBar,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText) {
    // _localFieldCount sizes the observable registrations kept by ViewDataBinding; the view fields
    // are final and fixed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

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
    // The non-deprecated overloads fall back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the layout root gets no parent layout
    // params.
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
    return ViewDataBinding.<ActivityZtDetailBinding>inflateInternal(inflater, R.layout.activity_zt_detail, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_zt_detail; the result is cast to this type.
   */
  public static ActivityZtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZtDetailBinding)bind(component, view, R.layout.activity_zt_detail);
  }
}
