/*
 * Declares the views and bindable variables of the downloading screen, plus the static ways to
 * create a binding for R.layout.fragment_xz_downloading. The inflate and bind overloads without a
 * component forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(), and
 * those create or attach the binding through ViewDataBinding. Subclasses supply setAdapter and
 * setViewModel, and the getters return the stored fields.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

public abstract class FragmentXzDownloadingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textAlreadyUsed;
    @NonNull
    public final android.widget.TextView textAvailable;
  @Bindable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingAdapter mAdapter;
  @Bindable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass may
   * register; the three views come from the subclass's mapped binding array.
   */
  public FragmentXzDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView textAlreadyUsed
      , android.widget.TextView textAvailable
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textAlreadyUsed = textAlreadyUsed;
    this.textAvailable = textAvailable;
  }

  public abstract void setAdapter(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingAdapter Adapter);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel ViewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentXzDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentXzDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentXzDownloadingBinding>inflateInternal(inflater, R.layout.fragment_xz_downloading, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentXzDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentXzDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentXzDownloadingBinding>inflateInternal(inflater, R.layout.fragment_xz_downloading, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentXzDownloadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind builds the binding for the fragment_xz_downloading layout id on view, and the cast
   * narrows it to this type.
   */
  @Deprecated
  public static FragmentXzDownloadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentXzDownloadingBinding)bind(bindingComponent, view, R.layout.fragment_xz_downloading);
  }
}
