/*
 * Declares the typed binding for layout activity_sc_uplpad. It exposes the back button and upload
 * layout views and holds the bindable SCUploadViewModel. Subclasses must implement setViewModel.
 * The static inflate and bind overloads resolve a missing component to the default one and pass
 * the layout id to ViewDataBinding.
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

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.scupload.SCUploadViewModel;

public abstract class ActivityScUplpadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final android.widget.LinearLayout uploadLayout;

  @Bindable
  public SCUploadViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields a subclass may register.
   */
  public ActivityScUplpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, android.widget.LinearLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.uploadLayout = uploadLayout;
  }

  public abstract void setViewModel(@Nullable SCUploadViewModel viewModel);

  @Nullable
  public SCUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScUplpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScUplpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScUplpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityScUplpadBinding>inflateInternal(inflater, R.layout.activity_sc_uplpad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScUplpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScUplpadBinding>inflateInternal(inflater, R.layout.activity_sc_uplpad, null, false, component);
  }

  public static ActivityScUplpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScUplpadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_sc_uplpad, so that the base lookup
    // returns this binding type.
    return (ActivityScUplpadBinding)bind(component, view, R.layout.activity_sc_uplpad);
  }
}
