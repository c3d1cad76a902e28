/*
 * Holds nameText and isPlayImage from item_bf_video_set_num together with the VideoItemViewModel
 * bound to them, and supplies static factories that inflate the layout or attach to an already
 * inflated root. Overloads without a component fill in DataBindingUtil's default component and
 * defer to their sibling, which calls the ViewDataBinding helpers with the layout id. Storing the
 * model and scheduling the rebind fall to the subclass's setViewModel.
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
 * Base binding for item_bf_video_set_num, one episode cell of the detail page.
 */
public abstract class ItemBfVideoSetNumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView isPlayImage;

  /**
   * Filled in by the subclass's setViewModel, and null until a model is given.
   */
  @Bindable
  public com.dormelor.sdk.library.VideoItemViewModel mViewModel;

  /**
   * The views come from the subclass, which found them in the inflated layout. _localFieldCount
   * tells the base class how many observables it may watch.
   */
  public ItemBfVideoSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText,
      android.widget.ImageView isPlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.isPlayImage = isPlayImage;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.VideoItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.VideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBfVideoSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBfVideoSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated view.
    return ViewDataBinding.<ItemBfVideoSetNumBinding>inflateInternal(inflater, R.layout.item_bf_video_set_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBfVideoSetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBfVideoSetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the returned root is neither attached nor given container
    // layout parameters.
    return ViewDataBinding.<ItemBfVideoSetNumBinding>inflateInternal(inflater, R.layout.item_bf_video_set_num, null, false, component);
  }

  public static ItemBfVideoSetNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBfVideoSetNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bf_video_set_num.
    return (ItemBfVideoSetNumBinding)bind(component, view, R.layout.item_bf_video_set_num);
  }
}
