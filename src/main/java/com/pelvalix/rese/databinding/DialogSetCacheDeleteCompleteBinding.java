/*
 * Declares the data-binding contract for a dialog layout shown when a cache delete completes: a
 * LinearLayout and a TextView found by id, plus a bindable SZSetViewModel. The class is abstract;
 * a subclass must implement setViewModel and perform the rebinding. Every inflate and bind
 * overload routes to the ViewDataBinding helpers with the dialog_set_cache_delete_complete layout.
 * The overloads without a component use DataBindingUtil's default component, and those that take
 * one explicitly are deprecated.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel;

public abstract class DialogSetCacheDeleteCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView textView;

  /**
   * Starts null and is returned unchanged by getViewModel; only the subclass's setViewModel
   * assigns it.
   */
  @Bindable
  public SZSetViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view
   * references are stored as passed.
   */
  public DialogSetCacheDeleteCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.textView = textView;
  }

  /**
   * Storing the model alone would not update the views, so the subclass must also mark bindings
   * dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SZSetViewModel viewModel);

  @Nullable
  public SZSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSetCacheDeleteCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetCacheDeleteCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCacheDeleteCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the component, typed by
    // the generic argument.
    return ViewDataBinding.<DialogSetCacheDeleteCompleteBinding>inflateInternal(inflater, R.layout.dialog_set_cache_delete_complete, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetCacheDeleteCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetCacheDeleteCompleteBinding>inflateInternal(inflater, R.layout.dialog_set_cache_delete_complete, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated overload.
   */
  public static DialogSetCacheDeleteCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetCacheDeleteCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds the binding for this layout id, and the cast narrows the general
    // ViewDataBinding it returns.
    return (DialogSetCacheDeleteCompleteBinding)bind(component, view, R.layout.dialog_set_cache_delete_complete);
  }
}
