/*
 * Holds the actionbar include and the qsnSwitch image from activity_sz_set, plus the bindable
 * SZSetViewModel that only the abstract setter writes; getViewModel returns null until that setter
 * runs. The static inflate and bind overloads each end in ViewDataBinding's inflate or bind call
 * with this layout's resource id, and use DataBindingUtil's default component when none is given.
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
 * Base binding for activity_sz_set: the setting rows and the youth-mode switch image.
 */
public abstract class ActivitySzSetBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.ImageView qsnSwitch;

  @Bindable
  public com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel mViewModel;

  /**
   * actionbar is the included layout's own binding object, so its views and variables are reached
   * through that object rather than through fields here.
   */
  public ActivitySzSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar,
      android.widget.ImageView qsnSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.qsnSwitch = qsnSwitch;
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySzSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySzSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySzSetBinding>inflateInternal(inflater, R.layout.activity_sz_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySzSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySzSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySzSetBinding>inflateInternal(inflater, R.layout.activity_sz_set, null, false, component);
  }

  public static ActivitySzSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sz_set.
    return (ActivitySzSetBinding)bind(component, view, R.layout.activity_sz_set);
  }
}
