/*
 * Declares the data-binding contract for a feedback record row: the two side ImageViews, the view
 * model slot and the factory methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_feedback_record layout. The bind overloads go
 * through ViewDataBinding.bind, which picks the concrete binding for that layout. Overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.ItemFeedbackRecordViewModel;
import com.haigoumall.app.R;

public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the last view model given to the implementation's setViewModel; getViewModel reads it
   * back and may return null.
   */
  @Bindable
  public ItemFeedbackRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners on.
   */
  public ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  public abstract void setViewModel(@Nullable ItemFeedbackRecordViewModel viewModel);

  @Nullable
  public ItemFeedbackRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, root, attachToRoot, component);
  }

  public static ItemFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, so that bind
    // resolves to this binding type.
    return (ItemFeedbackRecordBinding)bind(component, view, R.layout.item_feedback_record);
  }
}
