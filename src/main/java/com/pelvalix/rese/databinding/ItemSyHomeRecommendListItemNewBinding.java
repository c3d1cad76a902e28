/*
 * Declares the card binding for a new-video item. It holds the rounded cover image view and the
 * view model that the concrete class binds. Static inflate and bind factories create the binding
 * from the layout, and overloads without a component use DataBindingUtil's default component.
 * getViewModel only returns what setViewModel has stored.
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
 * Base binding for item_sy_home_recommend_list_item_new, one card of a new-video block.
 */
public abstract class ItemSyHomeRecommendListItemNewBinding extends ViewDataBinding {
  /**
   * The cover view is found in the layout and handed in through the constructor.
   */
  @NonNull
  public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;

  /**
   * Returned by getViewModel, and null until a view model has been stored.
   */
  @Bindable
  public com.dormelor.sdk.library.RecommendBlockItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class watches, and coverImage
   * is the view it found in the layout.
   */
  public ItemSyHomeRecommendListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.RecommendBlockItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.RecommendBlockItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ItemSyHomeRecommendListItemNewBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyHomeRecommendListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached.
    return ViewDataBinding.<ItemSyHomeRecommendListItemNewBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_new, null, false, component);
  }

  public static ItemSyHomeRecommendListItemNewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_home_recommend_list_item_new.
    return (ItemSyHomeRecommendListItemNewBinding)bind(component, view, R.layout.item_sy_home_recommend_list_item_new);
  }
}
