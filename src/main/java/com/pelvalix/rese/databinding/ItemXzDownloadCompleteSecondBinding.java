/*
 * Declares the bound-view holder for the second completed-download row: it keeps the rootLayout
 * and coverImage views and the current DownloadCompleteSecondItemViewModel, and leaves
 * setViewModel to a subclass. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_xz_download_complete_second. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemXzDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Read back by getViewModel. ItemXzDownloadCompleteSecondBindingImpl.setViewModel writes it
   * before scheduling a rebind.
   */
  @Bindable
  public DownloadCompleteSecondItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The two views arrive
   * already located in the inflated layout.
   */
  public ItemXzDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
  }

  /**
   * ItemXzDownloadCompleteSecondBindingImpl stores the value, which may be null, and requests a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable DownloadCompleteSecondItemViewModel viewModel);

  @Nullable
  public DownloadCompleteSecondItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the returned root is not added to parent, though parent is still
   * handed to inflation.
   */
  @NonNull
  public static ItemXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xz_download_complete_second, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemXzDownloadCompleteSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xz_download_complete_second, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the result is cast, so the view must come from
   * item_xz_download_complete_second.
   */
  public static ItemXzDownloadCompleteSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXzDownloadCompleteSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemXzDownloadCompleteSecondBinding)bind(component, view, R.layout.item_xz_download_complete_second);
  }
}
