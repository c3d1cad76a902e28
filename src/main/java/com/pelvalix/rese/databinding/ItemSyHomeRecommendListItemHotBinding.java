/*
 * Declares the card image and the bindable view-model slot for the
 * item_sy_home_recommend_list_item_hot layout, and leaves setViewModel abstract for the generated
 * implementation. The static inflate overloads create a binding by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach one to a view already inflated from
 * it. Overloads that omit a component pass DataBindingUtil's default component.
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

import com.dormelor.sdk.library.RecommendBlockItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

/**
 * Binding for the item_sy_home_recommend_list_item_hot layout. mViewModel is a
 * RecommendBlockItemViewModel, the same element type as the observable list shown by the hot block's
 * recycler view.
 */
public abstract class ItemSyHomeRecommendListItemHotBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardImage;

  @Bindable
  public RecommendBlockItemViewModel mViewModel;

  /**
   * cardImage arrives already resolved from the inflated tree; _localFieldCount sizes the
   * implementation's observable listener slots.
   */
  public ItemSyHomeRecommendListItemHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setViewModel(@Nullable RecommendBlockItemViewModel viewModel);

  @Nullable
  public RecommendBlockItemViewModel getViewModel() {
    // Returns mViewModel, which is null until assigned.
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendListItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemSyHomeRecommendListItemHotBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_hot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendListItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendListItemHotBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_list_item_hot, root, attachToRoot, component);
  }

  public static ItemSyHomeRecommendListItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendListItemHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from the hot item layout.
    return (ItemSyHomeRecommendListItemHotBinding)bind(component, view, R.layout.item_sy_home_recommend_list_item_hot);
  }
}
