/*
 * Typed view handle for R.layout.item_sc_special_category. It exposes the card image and root
 * layout views, holds a bindable item view model, and offers static factories that either inflate
 * the layout or attach to a view already inflated from it. Every factory ends in a data binding
 * library call that returns the concrete subclass, which fills the view fields through the
 * constructor and implements setViewModel. Overloads without a component argument pass the
 * library's default component.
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

import com.dormelor.sdk.library.SpecialItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemScSpecialCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Holds whatever was last passed to setViewModel; getViewModel returns it as is, including null.
   */
  @Bindable
  public SpecialItemViewModel viewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners; the concrete subclass passes 3.
   */
  public ItemScSpecialCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cardImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the model and also schedules a rebind, so the views pick up the new
   * values.
   */
  public abstract void setViewModel(@Nullable SpecialItemViewModel viewModel);

  @Nullable
  public SpecialItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemScSpecialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScSpecialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScSpecialCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScSpecialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<ItemScSpecialCategoryBinding>inflateInternal(inflater, R.layout.item_sc_special_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScSpecialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemScSpecialCategoryBinding>inflateInternal(inflater, R.layout.item_sc_special_category, null, false, component);
  }

  @Deprecated
  public static ItemScSpecialCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_sc_special_category; the
    // cast relies on the view coming from that layout.
    return (ItemScSpecialCategoryBinding)bind(component, view, R.layout.item_sc_special_category);
  }
}
