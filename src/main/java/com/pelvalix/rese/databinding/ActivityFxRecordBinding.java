/*
 * Declares the data-binding holder for the activity_fx_record layout: an included back-bar
 * binding, a TextView, and two @Bindable variables, an FXRecordViewModel and a
 * BindingRecyclerViewAdapter, whose setters are left abstract. Static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind R.layout.activity_fx_record.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.fxshare.inivted.FXRecordViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityFxRecordBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public FXRecordViewModel viewModel;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @NonNull
  public final ActionbarBackTopBinding actionbarBackTop;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount goes to the base class as the number of observable listener slots.
   */
  public ActivityFxRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbarBackTop, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBackTop = actionbarBackTop;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable FXRecordViewModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public FXRecordViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFxRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_fx_record instead of inflating a new one.
   */
  public static ActivityFxRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFxRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFxRecordBinding>inflateInternal(inflater, R.layout.activity_fx_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFxRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFxRecordBinding>inflateInternal(inflater, R.layout.activity_fx_record, null, false, component);
  }

  @Deprecated
  public static ActivityFxRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFxRecordBinding)bind(component, view, R.layout.activity_fx_record);
  }
}
