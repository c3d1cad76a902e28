/*
 * Base type for the dialog_ss_search_history_clear layout. It stores a container LinearLayout, a
 * message TextView and an SYSearchViewModel, while a subclass implements setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and DataBindingUtil.getDefaultComponent() fills in a missing component.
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
import com.pelvalix.rese.uibase.ssearch.SYSearchViewModel;

public abstract class DialogSsSearchHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Set through setViewModel and read back by getViewModel; null until first set.
   */
  @Bindable
  public SYSearchViewModel mViewModel;

  public DialogSsSearchHistoryClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView messageText) {
    // The base class gets the local field count, and the two views are kept exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable SYSearchViewModel viewModel);

  @Nullable
  public SYSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSsSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSsSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSsSearchHistoryClearBinding>inflateInternal(inflater, R.layout.dialog_ss_search_history_clear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSsSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSsSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form inflates with a null root and does not attach.
    return ViewDataBinding.<DialogSsSearchHistoryClearBinding>inflateInternal(inflater, R.layout.dialog_ss_search_history_clear, null, false, component);
  }

  public static DialogSsSearchHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSsSearchHistoryClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (DialogSsSearchHistoryClearBinding)bind(component, view, R.layout.dialog_ss_search_history_clear);
  }
}
