/*
 * Declares the login layout's views and its view-model slot for a concrete binding to fill,
 * together with static inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil's default component to the four-argument forms. Those forms call inflateInternal
 * with the activity_dl_login layout, and bind works the same way through ViewDataBinding.bind.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.dllogin.viewModel.DLoginViewModel;
import com.pelvalix.rese.widget.ClearableEditTexUtil;

public abstract class ActivityDlLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ClearableEditTexUtil etUsername;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as it stands, which is null
   * until a model is set.
   */
  @Bindable
  public DLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views arrive
   * already cast from its bindings array.
   */
  public ActivityDlLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPassword, ClearableEditTexUtil etUsername,
      ImageView ivPasswordToggle, ImageView ivTop, TextView tvUserAgreement, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivTop = ivTop;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DLoginViewModel viewModel);

  @Nullable
  public DLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDlLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDlLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDlLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view group, the layout is inflated without being attached.
    return ViewDataBinding.<ActivityDlLoginBinding>inflateInternal(inflater, R.layout.activity_dl_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDlLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDlLoginBinding>inflateInternal(inflater, R.layout.activity_dl_login, root, attachToRoot, component);
  }

  public static ActivityDlLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDlLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDlLoginBinding)bind(component, view, R.layout.activity_dl_login);
  }
}
