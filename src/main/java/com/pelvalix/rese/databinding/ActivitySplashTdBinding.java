/*
 * Exposes the ivSplash image and the flContainer frame of activity_splash_td, plus one
 * SplashTDViewModel variable, with static inflate and bind entry points for that layout. Overloads
 * without a component pass DataBindingUtil's default one and delegate to the component-taking
 * versions. getViewModel returns the model last stored, or null.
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
 * Base binding for activity_splash_td: the ad container and the default splash image.
 */
public abstract class ActivitySplashTdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSplash;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Public, so assigning it directly bypasses setViewModel and queues no rebind.
   */
  @Bindable
  public com.pelvalix.rese.uibase.splash.ad.SplashTDViewModel mViewModel;

  public ActivitySplashTdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSplash,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
    this.flContainer = flContainer;
  }

  /**
   * The concrete binding sets the 0x2 bit, notifies variable 5 and queues a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.splash.ad.SplashTDViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.splash.ad.SplashTDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashTdBinding>inflateInternal(inflater, R.layout.activity_splash_td, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashTdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashTdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashTdBinding>inflateInternal(inflater, R.layout.activity_splash_td, null, false, component);
  }

  public static ActivitySplashTdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashTdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash_td.
    return (ActivitySplashTdBinding)bind(component, view, R.layout.activity_splash_td);
  }
}
