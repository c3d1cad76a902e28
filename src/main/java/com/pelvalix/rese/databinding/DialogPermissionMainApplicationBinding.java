/*
 * Declares the data-binding contract for a permission dialog layout: a LinearLayout and a message
 * TextView found by id, plus a bindable SYBaseViewModel. The class is abstract; a subclass
 * implements setViewModel and holds the binding logic. Every inflate and bind overload goes
 * through the ViewDataBinding helpers with the dialog_permission_main_application layout. The
 * overloads without a component use DataBindingUtil's default component, and the overloads that
 * take one explicitly are marked deprecated.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel;

public abstract class DialogPermissionMainApplicationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  public SYBaseViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking; the two
   * views are taken as given.
   */
  public DialogPermissionMainApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.messageText = messageText;
  }

  /**
   * The subclass must store the model, mark its bindings dirty and request a rebind; storing it
   * here alone would not update any view.
   */
  public abstract void setViewModel(@Nullable SYBaseViewModel viewModel);

  @Nullable
  public SYBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPermissionMainApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the deprecated component overload with DataBindingUtil's default component, and no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionMainApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionMainApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding through the data-binding
    // component; the result is cast by the generic parameter, so a mismatch in layout registration
    // would fail here.
    return ViewDataBinding.<DialogPermissionMainApplicationBinding>inflateInternal(inflater, R.layout.dialog_permission_main_application, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionMainApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionMainApplicationBinding>inflateInternal(inflater, R.layout.dialog_permission_main_application, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload does the actual binding.
   */
  public static DialogPermissionMainApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionMainApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding class for this layout id, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (DialogPermissionMainApplicationBinding)bind(component, view, R.layout.dialog_permission_main_application);
  }
}
