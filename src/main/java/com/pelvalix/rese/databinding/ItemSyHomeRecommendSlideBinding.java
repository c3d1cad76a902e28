/*
 * Declares the binding for the recommend page's banner row. It exposes the BannerView found in the
 * layout and a SYHomeRecommendSlideItem view model that the concrete class stores. Static inflate
 * and bind overloads build the binding from the layout, and each overload without a component uses
 * DataBindingUtil's default component.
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
 * Base binding for item_sy_home_recommend_slide, the banner row of the recommend page.
 */
public abstract class ItemSyHomeRecommendSlideBinding extends ViewDataBinding {
  /**
   * The banner view is passed in by the concrete class from its mapped views.
   */
  @NonNull
  public final com.pelvalix.rese.widget.banner.BannerView bannerView;

  /**
   * Returned by getViewModel, and null until setViewModel stores a value.
   */
  @Bindable
  public com.dormelor.sdk.library.SYHomeRecommendSlideItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks.
   */
  public ItemSyHomeRecommendSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.widget.banner.BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.SYHomeRecommendSlideItem viewModel);

  @Nullable
  public com.dormelor.sdk.library.SYHomeRecommendSlideItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ItemSyHomeRecommendSlideBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyHomeRecommendSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<ItemSyHomeRecommendSlideBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_slide, null, false, component);
  }

  public static ItemSyHomeRecommendSlideBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_home_recommend_slide.
    return (ItemSyHomeRecommendSlideBinding)bind(component, view, R.layout.item_sy_home_recommend_slide);
  }
}
