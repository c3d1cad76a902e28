/*
 * Declares the binding for the item_sy_home_recommend_multiple_gusslike layout, which exposes no
 * views as fields and one bindable SYHomeRecommendItem variable whose setter a concrete subclass
 * supplies. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, filling in DataBindingUtil's default component when none is passed.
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

import com.dormelor.sdk.library.SYHomeRecommendItem;
import com.haigoumall.app.R;

public abstract class ItemSyHomeRecommendMultipleGusslikeBinding extends ViewDataBinding {
  @Bindable
  public SYHomeRecommendItem viewModel;

  /**
   * No view fields are taken here; only the listener count is forwarded to ViewDataBinding.
   */
  public ItemSyHomeRecommendMultipleGusslikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SYHomeRecommendItem viewModel);

  @Nullable
  public SYHomeRecommendItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleGusslikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendMultipleGusslikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal with this layout id.
    return ViewDataBinding.<ItemSyHomeRecommendMultipleGusslikeBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple_gusslike, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendMultipleGusslikeBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_multiple_gusslike, null, false, component);
  }

  public static ItemSyHomeRecommendMultipleGusslikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendMultipleGusslikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is item_sy_home_recommend_multiple_gusslike.
    return (ItemSyHomeRecommendMultipleGusslikeBinding)bind(component, view, R.layout.item_sy_home_recommend_multiple_gusslike);
  }
}
