/*
 * Declares the binding type for the first feedback record row layout: a view model slot with an
 * abstract setter, plus static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with item_feedback_record_first. The bind overloads go through
 * ViewDataBinding.bind with that layout, using DataBindingUtil's default component when none is
 * passed.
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

import com.dormelor.sdk.library.ItemFeedbackRecordFirstViewModel;
import com.haigoumall.app.R;

public abstract class ItemFeedbackRecordFirstBinding extends ViewDataBinding {
  /**
   * Readable through getViewModel; whether setting it triggers a rebind depends on the
   * implementation's setViewModel.
   */
  @Bindable
  public ItemFeedbackRecordFirstViewModel mViewModel;

  /**
   * Unlike the record row type, this type exposes no child views; the constructor only forwards
   * the component, the root and the observable slot count.
   */
  public ItemFeedbackRecordFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemFeedbackRecordFirstViewModel viewModel);

  @Nullable
  public ItemFeedbackRecordFirstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRecordFirstBinding>inflateInternal(inflater, R.layout.item_feedback_record_first, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRecordFirstBinding>inflateInternal(inflater, R.layout.item_feedback_record_first, root, attachToRoot, component);
  }

  public static ItemFeedbackRecordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRecordFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the implementation for this layout, and the
    // result is cast to this type.
    return (ItemFeedbackRecordFirstBinding)bind(component, view, R.layout.item_feedback_record_first);
  }
}
