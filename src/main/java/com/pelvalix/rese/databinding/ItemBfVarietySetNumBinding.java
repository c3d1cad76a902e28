/*
 * Holds the three views of item_bf_variety_set_num and the VarietyItemViewModel bound to them, and
 * offers static factories that inflate the layout or bind an existing root. Each overload without
 * a component passes DataBindingUtil's default component to its sibling. That sibling hands the
 * layout id to the ViewDataBinding helpers and casts the result to this type. setViewModel is left
 * to the subclass, which stores the model and schedules a rebind.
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
 * Base binding for item_bf_variety_set_num, one variety issue cell of the detail page.
 */
public abstract class ItemBfVarietySetNumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.ImageView isPlayImage;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  public com.dormelor.sdk.library.VarietyItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches. The three views arrive already
   * found in the inflated layout.
   */
  public ItemBfVarietySetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText,
      android.widget.TextView descText,
      android.widget.ImageView isPlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.descText = descText;
    this.isPlayImage = isPlayImage;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.VarietyItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.VarietyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBfVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBfVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemBfVarietySetNumBinding>inflateInternal(inflater, R.layout.item_bf_variety_set_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBfVarietySetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBfVarietySetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<ItemBfVarietySetNumBinding>inflateInternal(inflater, R.layout.item_bf_variety_set_num, null, false, component);
  }

  public static ItemBfVarietySetNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBfVarietySetNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bf_variety_set_num.
    return (ItemBfVarietySetNumBinding)bind(component, view, R.layout.item_bf_variety_set_num);
  }
}
