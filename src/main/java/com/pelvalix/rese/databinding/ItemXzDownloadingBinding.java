/*
 * Declares the bound-view holder for an in-progress download row. It keeps the row's progressBar
 * and rootLayout and the ItemXZDownloadViewModel it shows, leaving setViewModel abstract. All
 * inflate and bind overloads reach ViewDataBinding with R.layout.item_xz_downloading, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel;

public abstract class ItemXzDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * This class only reads the field, through getViewModel; setting it is left to setViewModel in a
   * subclass.
   */
  @Bindable
  public ItemXZDownloadViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout and are kept as final fields.
   */
  public ItemXzDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ItemXZDownloadViewModel viewModel);

  @Nullable
  public ItemXZDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemXzDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXzDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xz_downloading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xz_downloading, null, false, component);
  }

  public static ItemXzDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXzDownloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_xz_downloading layout, because the result is cast to
    // this type.
    return (ItemXzDownloadingBinding)bind(component, view, R.layout.item_xz_downloading);
  }
}
