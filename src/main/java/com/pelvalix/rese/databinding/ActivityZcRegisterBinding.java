/*
 * Declares the binding type for the activity_zc_register layout. It exposes the included action
 * bar binding, a submit button, two edit texts, a ClearableEditTexUtil and two images as final
 * fields, keeps a bindable ZCRegisterViewModel whose setter a subclass supplies, and offers static
 * inflate and bind helpers that all resolve to that layout.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel;
import com.pelvalix.rese.widget.ClearableEditTexUtil;

public abstract class ActivityZcRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionbarBackTop;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ClearableEditTexUtil clearableEditText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public ZCRegisterViewModel mViewModel;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public ActivityZcRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbarBackTop, Button submitButton, EditText firstEditText,
      EditText secondEditText, ClearableEditTexUtil clearableEditText, ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBackTop = actionbarBackTop;
    this.submitButton = submitButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.clearableEditText = clearableEditText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setViewModel(@Nullable ZCRegisterViewModel viewModel);

  @Nullable
  public ZCRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZcRegisterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id and the given component.
    return ViewDataBinding.<ActivityZcRegisterBinding>inflateInternal(inflater, R.layout.activity_zc_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZcRegisterBinding>inflateInternal(inflater, R.layout.activity_zc_register, null, false, component);
  }

  @Deprecated
  public static ActivityZcRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityZcRegisterBinding)bind(component, view, R.layout.activity_zc_register);
  }
}
