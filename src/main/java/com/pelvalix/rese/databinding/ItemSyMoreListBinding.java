/*
 * Declares the binding for one video row of the more-list page. It exposes four views found in the
 * layout, the cover image, container, name text and info text, and holds a MoreListItemViewModel
 * that the concrete class stores through setViewModel. Static inflate and bind overloads create
 * the binding from the item_sy_more_list layout, and overloads without a component argument use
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
 * Base binding for item_sy_more_list, one video of the more-list page.
 */
public abstract class ItemSyMoreListBinding extends ViewDataBinding {
  /**
   * These four views arrive through the constructor in the order cover, container, name and info,
   * and are final once assigned.
   */
  @NonNull
  public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;

  @NonNull
  public final android.widget.RelativeLayout containerLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView infoText;

  /**
   * Returned by getViewModel, and null until setViewModel stores a value.
   */
  @Bindable
  public com.dormelor.sdk.library.MoreListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks. The views must
   * be passed in the same order as the fields they fill.
   */
  public ItemSyMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage,
      android.widget.RelativeLayout containerLayout,
      android.widget.TextView nameText,
      android.widget.TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.MoreListItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.MoreListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the inflater meaning: when it is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and builds the binding for the new root.
    return ViewDataBinding.<ItemSyMoreListBinding>inflateInternal(inflater, R.layout.item_sy_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached from any container.
    return ViewDataBinding.<ItemSyMoreListBinding>inflateInternal(inflater, R.layout.item_sy_more_list, null, false, component);
  }

  public static ItemSyMoreListBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_more_list.
    return (ItemSyMoreListBinding)bind(component, view, R.layout.item_sy_more_list);
  }
}
