/*
 * Declares the typed view fields, the viewModel variable, and the inflate and bind entry points
 * for item_sc_collection_category. Inflate overloads build a new tree, bind wraps an existing
 * root, and each overload without a component supplies DataBindingUtil.getDefaultComponent() to
 * the deprecated one that takes it. ItemScCollectionCategoryBindingImpl fills the view fields
 * through the constructor. It also implements setViewModel, which stores mViewModel and marks the
 * binding dirty.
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
 * Base binding for item_sc_collection_category, one collected video.
 */
public abstract class ItemScCollectionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Read by the Impl's executeBindings. Set it through setViewModel, not directly, or no rebind is
   * scheduled.
   */
  @Bindable
  public com.dormelor.sdk.library.CollectionItemViewModel mViewModel;

  /**
   * _localFieldCount is 4 from the Impl, one per watched field.
   */
  public ItemScCollectionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.CollectionItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.CollectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemScCollectionCategoryBinding>inflateInternal(inflater, R.layout.item_sc_collection_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<ItemScCollectionCategoryBinding>inflateInternal(inflater, R.layout.item_sc_collection_category, null, false, component);
  }

  public static ItemScCollectionCategoryBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScCollectionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sc_collection_category.
    return (ItemScCollectionCategoryBinding)bind(component, view, R.layout.item_sc_collection_category);
  }
}
