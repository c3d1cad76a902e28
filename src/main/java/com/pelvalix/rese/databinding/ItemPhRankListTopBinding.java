/*
 * Gives typed access to the item_ph_rank_list_top layout, exposing the coverSecond image and the
 * RankTopItemViewModel bound to it. Its bind and inflate overloads pass the layout id and a
 * binding component to ViewDataBinding helpers, using DataBindingUtil's default component when
 * none is supplied. Setting the model and updating views are left to the concrete subclass.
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

import com.dormelor.sdk.library.RankTopItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemPhRankListTopBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView coverSecond;

  /**
   * Holds the last model handed to setViewModel. It is null until then and is returned unchanged
   * by getViewModel.
   */
  @Bindable
  public RankTopItemViewModel mViewModel;

  public ItemPhRankListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes mapped slot 1 as this view.
    this.coverSecond = coverSecond;
  }

  public abstract void setViewModel(@Nullable RankTopItemViewModel viewModel);

  @Nullable
  public RankTopItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemPhRankListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhRankListTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPhRankListTopBinding)bind(bindingComponent, view, R.layout.item_ph_rank_list_top);
  }

  @NonNull
  public static ItemPhRankListTopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhRankListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return (ItemPhRankListTopBinding)inflateInternal(inflater, R.layout.item_ph_rank_list_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPhRankListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhRankListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPhRankListTopBinding)inflateInternal(inflater, R.layout.item_ph_rank_list_top, null, false, bindingComponent);
  }
}
