/*
 * Typed entry points for the dialog_xz_video_delete layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms only fill in
 * the default DataBindingComponent. The class exposes no view fields or variables, so callers
 * reach the inflated views through getRoot.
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
 * Base binding for dialog_xz_video_delete, the delete-video dialog. The layout has no variables.
 */
public abstract class DialogXzVideoDeleteBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields the subclass watches; DialogXzVideoDeleteBindingImpl
   * passes 0.
   */
  public DialogXzVideoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogXzVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent set on DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogXzVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<DialogXzVideoDeleteBinding>inflateInternal(inflater, R.layout.dialog_xz_video_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogXzVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogXzVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the top view gets no layout params from a container until one adds it.
    return ViewDataBinding.<DialogXzVideoDeleteBinding>inflateInternal(inflater, R.layout.dialog_xz_video_delete, null, false, component);
  }

  public static DialogXzVideoDeleteBinding bind(@NonNull View view) {
    // The view must already be the root of this layout, or bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXzVideoDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_xz_video_delete.
    return (DialogXzVideoDeleteBinding)bind(component, view, R.layout.dialog_xz_video_delete);
  }
}
