/*
 * Declares the view field, the bindable view model and the factory methods for a downloaded-item
 * row, leaving setViewModel to a subclass. The inflate overloads build item_xz_download_complete
 * and the bind overloads attach to an already inflated root; those without a component argument
 * use the default DataBindingComponent.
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
 * Base binding for item_xz_download_complete, one downloaded video or series.
 */
public abstract class ItemXzDownloadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout containerLayout;

  @Bindable
  public com.dormelor.sdk.library.DownloadCompleteItemViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass can register for change
   * listening.
   */
  public ItemXzDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable com.dormelor.sdk.library.DownloadCompleteItemViewModel viewModel);

  @Nullable
  public com.dormelor.sdk.library.DownloadCompleteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXzDownloadCompleteBinding>inflateInternal(inflater, R.layout.item_xz_download_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemXzDownloadCompleteBinding>inflateInternal(inflater, R.layout.item_xz_download_complete, null, false, component);
  }

  public static ItemXzDownloadCompleteBinding bind(@NonNull View view) {
    // Binds to an existing view using the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXzDownloadCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_xz_download_complete.
    return (ItemXzDownloadCompleteBinding)bind(component, view, R.layout.item_xz_download_complete);
  }
}
