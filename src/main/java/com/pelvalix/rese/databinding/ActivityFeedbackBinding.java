/*
 * Abstract binding for the activity_feedback layout: it holds the actionbar include, scroll view,
 * text field and image view handed in by a subclass constructor, plus the MyFDViewModel variable.
 * The static inflate and bind methods pass R.layout.activity_feedback to ViewDataBinding, and the
 * overloads without a component argument use DataBindingUtil's default component. Setting the view
 * model is left to the subclass, which also schedules the rebind.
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
 * Base binding for activity_feedback: the feedback text, the picked image and the scroll view that
 * MyFDActivity reads, and the MyFDViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  public com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityFeedbackBindingImpl passes 5.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar,
      android.widget.ScrollView scrollView,
      android.widget.EditText etContent,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.scrollView = scrollView;
    this.etContent = etContent;
    this.ivImage = ivImage;
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the returned root view
   * itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Uses the default component; the cast in the two-argument bind assumes the library returns this
   * type for activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
