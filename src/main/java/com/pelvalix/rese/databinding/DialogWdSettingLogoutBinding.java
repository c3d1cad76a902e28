/*
 * Base type for the dialog_wd_setting_logout layout. It keeps a container LinearLayout, a message
 * TextView and an SZSetViewModel, while setViewModel is left abstract for a subclass. All inflate
 * and bind overloads reach ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
import com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel;

public abstract class DialogWdSettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Holds whatever setViewModel last stored, or null before that; getViewModel returns it
   * directly.
   */
  @Bindable
  public SZSetViewModel mViewModel;

  public DialogWdSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView messageText) {
    // The local field count goes to the base class, and the views are stored as the caller found
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable SZSetViewModel viewModel);

  @Nullable
  public SZSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWdSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWdSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWdSettingLogoutBinding>inflateInternal(inflater, R.layout.dialog_wd_setting_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWdSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWdSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated detached, with a null root and attachToRoot false.
    return ViewDataBinding.<DialogWdSettingLogoutBinding>inflateInternal(inflater, R.layout.dialog_wd_setting_logout, null, false, component);
  }

  public static DialogWdSettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWdSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (DialogWdSettingLogoutBinding)bind(component, view, R.layout.dialog_wd_setting_logout);
  }
}
