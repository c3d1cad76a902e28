/*
 * Declares the view fields and the bindable view-model slot for the
 * item_sy_home_recommend_list_item_gusslike_horization layout, and leaves setViewModel to the
 * generated implementation. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HomeRecommendItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemSyHomeRecommendListItemGusslikeHorizationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardImage;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  public HomeRecommendItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; the two views are
   * passed in already resolved from the inflated tree.
   */
  public ItemSyHomeRecommendListItemGusslikeHorizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundedImageView cardImage, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable HomeRecommendItemViewModel viewModel);

  @Nullable
  public HomeRecommendItemViewModel getViewModel() {
    // Returns the field as last assigned, which is null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemSyHomeRecommendListItemGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_gusslike_horization, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendListItemGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_gusslike_horization, root, attachToRoot, component);
  }

  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendListItemGusslikeHorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout.
    return (ItemSyHomeRecommendListItemGusslikeHorizationBinding)bind(component, view, R.layout.item_sy_home_recommend_list_item_gusslike_horization);
  }
}
