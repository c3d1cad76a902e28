/*
 * Declares the typed handle for the item_sy_home_content_slide layout. It exposes one BannerView
 * and a bindable HomeContentSlideViewModel whose setter a subclass supplies. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout's id.
 * The default component fills in when none is passed.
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

import com.dormelor.sdk.library.HomeContentSlideViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.banner.BannerView;

public abstract class ItemSyHomeContentSlideBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout.
   */
  @NonNull
  public final BannerView bannerView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It may be null.
   */
  @Bindable
  public HomeContentSlideViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  public ItemSyHomeContentSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setViewModel(@Nullable HomeContentSlideViewModel viewModel);

  @Nullable
  public HomeContentSlideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeContentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the caller must add the root view itself.
    return inflate(inflater, (ViewGroup) null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemSyHomeContentSlideBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sy_home_content_slide, root, attachToRoot, component);
  }

  public static ItemSyHomeContentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeContentSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout for the cast to succeed.
    return (ItemSyHomeContentSlideBinding) bind(component, view, R.layout.item_sy_home_content_slide);
  }
}
