/*
 * Gives callers a typed handle on the dialog_bf_cling_open_float layout, holding the
 * BFContentDetailViewModel that its views read from. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id; the shorter overloads only add
 * the default DataBindingComponent. The view model is written through the abstract setViewModel,
 * which DialogBfClingOpenFloatBindingImpl implements by marking the binding dirty and asking for a
 * rebind, while getViewModel just reads the field back.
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
 * Base binding for dialog_bf_cling_open_float, which asks before casting to a TV.
 */
public abstract class DialogBfClingOpenFloatBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass; assigning the field directly skips the dirty bit, so
   * the views keep their old commands until something else triggers a rebind.
   */
  @Bindable
  public com.pelvalix.rese.uibase.play.BFContentDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * DialogBfClingOpenFloatBindingImpl passes 0.
   */
  public DialogBfClingOpenFloatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.play.BFContentDetailViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.play.BFContentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBfClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, which can be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBfClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated top view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<DialogBfClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_bf_cling_open_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBfClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBfClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the top view has no layout params from a
    // container until one adds it.
    return ViewDataBinding.<DialogBfClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_bf_cling_open_float, null, false, component);
  }

  public static DialogBfClingOpenFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBfClingOpenFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bf_cling_open_float.
    return (DialogBfClingOpenFloatBinding)bind(component, view, R.layout.dialog_bf_cling_open_float);
  }
}
