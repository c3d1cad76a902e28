/*
 * Gives typed access to the views of the item_ph_rank_list_next layout and to the
 * RankNextItemViewModel shown in it. Every bind and inflate overload resolves the layout through
 * ViewDataBinding helpers and casts the result to this type. When no binding component is passed,
 * the default component from DataBindingUtil is used. The concrete subclass supplies setViewModel
 * and all view updates.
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

import com.dormelor.sdk.library.RankNextItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemPhRankListNextBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout rankLayout;

  /**
   * Holds the last model passed to setViewModel. getViewModel returns it as is, and it is null
   * until a model is set.
   */
  @Bindable
  public RankNextItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  public ItemPhRankListNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RelativeLayout rankLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rankLayout = rankLayout;
  }

  public abstract void setViewModel(@Nullable RankNextItemViewModel viewModel);

  @Nullable
  public RankNextItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemPhRankListNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhRankListNextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view that is already inflated. The layout id selects which
    // binding class the helper builds, and that class is the one cast to here.
    return (ItemPhRankListNextBinding)bind(bindingComponent, view, R.layout.item_ph_rank_list_next);
  }

  @NonNull
  public static ItemPhRankListNextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhRankListNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPhRankListNextBinding)inflateInternal(inflater, R.layout.item_ph_rank_list_next, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPhRankListNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhRankListNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root is created detached, so the caller must add it to a container
    // itself.
    return (ItemPhRankListNextBinding)inflateInternal(inflater, R.layout.item_ph_rank_list_next, null, false, bindingComponent);
  }
}
