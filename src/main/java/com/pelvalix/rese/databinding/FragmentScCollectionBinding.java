/*
 * Base type for the collection category screen binding. It keeps the loading image, RecyclerView
 * and empty text views passed in by a subclass, and holds the bindable
 * SCCollectionCategoryViewModel and adapter behind abstract setters. Its static factories let
 * callers inflate or bind the fragment_sc_collection layout: the non-deprecated overloads add
 * DataBindingUtil's default component and call the deprecated ones, which cast the result of
 * ViewDataBinding's inflate and bind helpers to this type.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionCategoryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentScCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public SCCollectionCategoryViewModel mViewModel;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * A subclass passes views it has already found, plus the number of observable slots it will
   * register.
   */
  public FragmentScCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable SCCollectionCategoryViewModel viewModel);

  @Nullable
  public SCCollectionCategoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sc_collection under root, attaching it only when attachToRoot is true, and
    // casts the binding to this type.
    return (FragmentScCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sc_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root view itself.
    return (FragmentScCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sc_collection, null, false, component);
  }

  @Deprecated
  public static FragmentScCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects a view inflated from fragment_sc_collection.
    return (FragmentScCollectionBinding)bind(component, view, R.layout.fragment_sc_collection);
  }
}
