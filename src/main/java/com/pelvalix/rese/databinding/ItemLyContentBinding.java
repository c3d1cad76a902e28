/*
 * Holds the cover image of item_ly_content and the LYContentItemViewModel bound to the layout,
 * with static factories that inflate the layout or bind an existing root. The overloads without a
 * component pass DataBindingUtil's default component to their sibling. That sibling gives the
 * layout id to the ViewDataBinding helpers and casts the result to this type. The subclass
 * implements setViewModel.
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
 * Base binding for item_ly_content, one video of the uploader page.
 */
public abstract class ItemLyContentBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * before a model is given.
   */
  @Bindable
  public com.dormelor.sdk.library.LYContentItemViewModel mViewModel;

  /**
   * coverImage arrives already found in the inflated layout. _localFieldCount is the number of
   * observables the subclass watches.
   */
  public ItemLyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.LYContentItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.LYContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; either way, root supplies its
    // layout parameters.
    return ViewDataBinding.<ItemLyContentBinding>inflateInternal(inflater, R.layout.item_ly_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ItemLyContentBinding>inflateInternal(inflater, R.layout.item_ly_content, null, false, component);
  }

  public static ItemLyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_ly_content.
    return (ItemLyContentBinding)bind(component, view, R.layout.item_ly_content);
  }
}
