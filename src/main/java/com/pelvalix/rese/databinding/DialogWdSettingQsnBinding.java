/*
 * Base type for the dialog_wd_setting_qsn layout. It holds a container LinearLayout, a message
 * TextView and an SZSetViewModel, with setViewModel left to a subclass. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, and
 * DataBindingUtil.getDefaultComponent() stands in when no component is given.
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

public abstract class DialogWdSettingQsnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Last model passed to setViewModel, or null until one is set; getViewModel returns this field.
   */
  @Bindable
  public SZSetViewModel mViewModel;

  public DialogWdSettingQsnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView messageText) {
    // Passes the local field count up and stores the two views as given.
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
  public static DialogWdSettingQsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWdSettingQsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWdSettingQsnBinding>inflateInternal(inflater, R.layout.dialog_wd_setting_qsn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWdSettingQsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWdSettingQsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form uses a null root and attachToRoot false, so the view is not attached.
    return ViewDataBinding.<DialogWdSettingQsnBinding>inflateInternal(inflater, R.layout.dialog_wd_setting_qsn, null, false, component);
  }

  public static DialogWdSettingQsnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWdSettingQsnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (DialogWdSettingQsnBinding)bind(component, view, R.layout.dialog_wd_setting_qsn);
  }
}
