/*
 * Gives typed access to the views of the activity_xy_agreement layout and to its
 * XYAgreementViewModel. The constructor stores each view once, and the view model lives in
 * mViewModel but is replaced only through the abstract setViewModel. Every inflate or bind
 * overload reaches ViewDataBinding with R.layout.activity_xy_agreement, so the concrete subclass
 * that ViewDataBinding builds is the one that reacts to view-model changes.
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
 * Base binding for activity_xy_agreement: the page web view and its progress bar.
 */
public abstract class ActivityXyAgreementBinding extends ViewDataBinding {
  /**
   * Binding of the included actionbar_back_top layout rather than a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  public com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel mViewModel;

  public ActivityXyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbar,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass can record the value, mark it dirty and request a rebind; writing
   * mViewModel directly skips all of that.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Handing over the layout id is what selects the concrete subclass for this layout.
    return ViewDataBinding.<ActivityXyAgreementBinding>inflateInternal(inflater, R.layout.activity_xy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must
    // attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityXyAgreementBinding>inflateInternal(inflater, R.layout.activity_xy_agreement, null, false, component);
  }

  public static ActivityXyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_xy_agreement.
    return (ActivityXyAgreementBinding)bind(component, view, R.layout.activity_xy_agreement);
  }
}
