/*
 * Declares the binding type for the item_zt_detail layout. It holds the image, container and two
 * text views along with a bindable VideoDetailItemViewModel, and leaves setViewModel abstract. The
 * static inflate overloads route through inflateInternal and both bind overloads through the base
 * bind, each with R.layout.item_zt_detail; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.VideoDetailItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemZtDetailBinding extends ViewDataBinding {

  @Bindable
  public VideoDetailItemViewModel mViewModel;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * Stores the four views handed in by the subclass constructor. _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  public ItemZtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView image, RelativeLayout container, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.descText = descText;
  }
  /**
   * getViewModel below returns mViewModel as is, so it is null until something sets that field.
   */
  public abstract void setViewModel(@Nullable VideoDetailItemViewModel ViewModel);
  @Nullable
  public VideoDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemZtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and false, as in the overload below, the layout is inflated without a
    // parent and is not attached.
    return (ItemZtDetailBinding)ViewDataBinding.<ItemZtDetailBinding>inflateInternal(inflater, R.layout.item_zt_detail, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ItemZtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemZtDetailBinding)ViewDataBinding.<ItemZtDetailBinding>inflateInternal(inflater, R.layout.item_zt_detail, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_zt_detail instead of inflating a new one.
   */
  public static ItemZtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemZtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZtDetailBinding)bind(component, view, R.layout.item_zt_detail);
  }
}
