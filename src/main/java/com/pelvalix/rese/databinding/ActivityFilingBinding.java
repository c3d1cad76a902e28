/*
 * Holds the views of the activity_filing layout and one FilingsViewModel variable, and offers
 * static inflate and bind entry points that create the concrete binding for that layout. The
 * overloads without a component pass DataBindingUtil's default component and delegate to the
 * component-taking versions. Subclasses supply setViewModel; getViewModel only reads the stored
 * field.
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
 * Base binding for activity_filing: the filing title and number that FilingsActivity fills.
 */
public abstract class ActivityFilingBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.TextView tvFilingTitle;

  @NonNull
  public final android.widget.TextView tvFilingNumber;

  /**
   * Null until a model is set. It is public, so assigning it directly bypasses setViewModel and
   * queues no rebind.
   */
  @Bindable
  public com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel mViewModel;

  public ActivityFilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar,
      android.widget.TextView tvFilingTitle,
      android.widget.TextView tvFilingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.tvFilingTitle = tvFilingTitle;
    this.tvFilingNumber = tvFilingNumber;
  }

  /**
   * The concrete binding stores the model, sets a dirty bit and queues a rebind, so views change
   * at the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilingBinding>inflateInternal(inflater, R.layout.activity_filing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilingBinding>inflateInternal(inflater, R.layout.activity_filing, null, false, component);
  }

  public static ActivityFilingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_filing.
    return (ActivityFilingBinding)bind(component, view, R.layout.activity_filing);
  }
}
