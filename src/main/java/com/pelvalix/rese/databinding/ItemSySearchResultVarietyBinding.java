/*
 * Declares the views and the view model slot of one search result row, together with the static
 * ways to create or attach it. A concrete subclass supplies setViewModel and the binding logic.
 * inflate creates a new view tree from item_sy_search_result_variety, and bind wraps a view tree
 * that already exists.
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
 * Base binding for item_sy_search_result_variety, one search result row.
 */
public abstract class ItemSySearchResultVarietyBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.TextView actorText;

  @NonNull
  public final android.widget.TextView areaText;

  @NonNull
  public final android.widget.TextView directorText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.TextView videoTypeText;

  @NonNull
  public final android.widget.TextView yearText;

  @Bindable
  public com.dormelor.sdk.library.SearchResultItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. The views arrive already
   * found in the inflated layout and stay fixed for the binding's life.
   */
  public ItemSySearchResultVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage,
      android.widget.RelativeLayout topLayout,
      android.widget.TextView actorText,
      android.widget.TextView areaText,
      android.widget.TextView directorText,
      android.widget.TextView nameText,
      android.widget.TextView actionButton,
      android.widget.TextView videoTypeText,
      android.widget.TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.topLayout = topLayout;
    this.actorText = actorText;
    this.areaText = areaText;
    this.directorText = directorText;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.videoTypeText = videoTypeText;
    this.yearText = yearText;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.SearchResultItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.SearchResultItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSySearchResultVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSySearchResultVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to it.
    return ViewDataBinding.<ItemSySearchResultVarietyBinding>inflateInternal(inflater, R.layout.item_sy_search_result_variety, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSySearchResultVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSySearchResultVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemSySearchResultVarietyBinding>inflateInternal(inflater, R.layout.item_sy_search_result_variety, null, false, component);
  }

  public static ItemSySearchResultVarietyBinding bind(@NonNull View view) {
    // Reuses the binding already tied to the view if there is one; otherwise it maps the given
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSySearchResultVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sy_search_result_variety.
    return (ItemSySearchResultVarietyBinding)bind(component, view, R.layout.item_sy_search_result_variety);
  }
}
