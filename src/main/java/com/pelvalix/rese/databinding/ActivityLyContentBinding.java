/*
 * Declares the binding type for the activity_ly_content layout. It holds the refresh layout, empty
 * text and loading image views passed in by a subclass, plus bindable adapter and view-model
 * fields whose setters subclasses implement. The static inflate and bind helpers create or attach
 * a binding for that layout and use DataBindingUtil's default component when none is given.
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

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.play.source.LYContentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityLyContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public LYContentViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the subclass's mapped bindings array.
   */
  public ActivityLyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * Each subclass decides whether storing the adapter triggers a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable LYContentViewModel viewModel);

  @Nullable
  public LYContentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ly_content and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityLyContentBinding>inflateInternal(inflater, R.layout.activity_ly_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLyContentBinding>inflateInternal(inflater, R.layout.activity_ly_content, null, false, component);
  }

  public static ActivityLyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast requires that the view came from
    // activity_ly_content.
    return (ActivityLyContentBinding)bind(component, view, R.layout.activity_ly_content);
  }
}
