/*
 * Declares the typed binding for layout activity_splash_ad_other. It holds the ad image, the ad
 * container and the bindable SplashOtherViewModel, which subclasses set through setViewModel. Its
 * static inflate and bind overloads fill in the default binding component and pass the layout id
 * to ViewDataBinding.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.splash.ad.other.SplashOtherViewModel;

public abstract class ActivitySplashAdOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout adContainer;

  @Bindable
  public SplashOtherViewModel mViewModel;

  /**
   * The ad image and container views are stored in final fields once, in the constructor, and are
   * never reassigned.
   */
  public ActivitySplashAdOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adImage, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adContainer = adContainer;
  }

  public abstract void setViewModel(@Nullable SplashOtherViewModel viewModel);

  @Nullable
  public SplashOtherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashAdOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashAdOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAdOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for activity_splash_ad_other while inflating, optionally attaching the
    // layout to root.
    return ViewDataBinding.<ActivitySplashAdOtherBinding>inflateInternal(inflater, R.layout.activity_splash_ad_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAdOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySplashAdOtherBinding>inflateInternal(inflater, R.layout.activity_splash_ad_other, null, false, component);
  }

  public static ActivitySplashAdOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAdOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_splash_ad_other.
    return (ActivitySplashAdOtherBinding)bind(component, view, R.layout.activity_splash_ad_other);
  }
}
