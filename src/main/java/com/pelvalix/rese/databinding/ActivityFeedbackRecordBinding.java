/*
 * Abstract binding for activity_feedback_record, holding the RecyclerView and the included
 * actionbar binding passed in by the subclass constructor, plus the MyFDRecordViewModel variable.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_feedback_record, and those without a component argument use DataBindingUtil's
 * default component. The subclass implements setViewModel and triggers the rebind.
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
 * Base binding for activity_feedback_record: the record list and its MyFDRecordViewModel.
 */
public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  public com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel mViewModel;

  /**
   * ActivityFeedbackRecordBindingImpl passes 1 as _localFieldCount, for the one observable list it
   * watches.
   */
  public ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, null, false, component);
  }

  /**
   * Wraps an already inflated view in this binding using the default component instead of
   * inflating a new one.
   */
  public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_feedback_record.
    return (ActivityFeedbackRecordBinding)bind(component, view, R.layout.activity_feedback_record);
  }
}
