/*
 * Declares the binding type for the activity_xz_download_complete_second layout. It holds the
 * included action bar binding and the bindable adapter and view model fields, leaves their setters
 * to a subclass, and offers static inflate and bind helpers that all resolve to that layout.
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
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityXzDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionbarBackTop;

  /**
   * Written by the subclass's setAdapter and returned by getAdapter.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public XZDownloadCompleteSecondViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is handed to
   * ViewDataBinding unchanged.
   */
  public ActivityXzDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTopBinding actionbarBackTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBackTop = actionbarBackTop;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable XZDownloadCompleteSecondViewModel viewModel);

  @Nullable
  public XZDownloadCompleteSecondViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityXzDownloadCompleteSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXzDownloadCompleteSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, with this layout's id and the given component.
    return ViewDataBinding.<ActivityXzDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.activity_xz_download_complete_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXzDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXzDownloadCompleteSecondBinding>inflateInternal(inflater, R.layout.activity_xz_download_complete_second, null, false, component);
  }

  @Deprecated
  public static ActivityXzDownloadCompleteSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityXzDownloadCompleteSecondBinding)bind(component, view, R.layout.activity_xz_download_complete_second);
  }
}
