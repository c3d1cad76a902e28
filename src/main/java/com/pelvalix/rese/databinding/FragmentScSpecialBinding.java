/*
 * Declares the binding for the fragment_sc_special layout. It holds the loading image, list and
 * empty-text views that a subclass constructor passes in, plus bindable adapter and viewModel
 * fields that the abstract setters fill. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind with the layout id, so every factory path ends in one of
 * those two ViewDataBinding calls.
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
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentScSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public SCSpecialCategoryViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register.
   */
  public FragmentScSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /**
   * Subclasses decide whether a new adapter triggers a rebind; getAdapter only returns the stored
   * field.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Subclasses store the model in viewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable SCSpecialCategoryViewModel viewModel);

  @Nullable
  public SCSpecialCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id tells inflateInternal which layout to inflate; the result is cast to this
    // type.
    return ViewDataBinding.<FragmentScSpecialBinding>inflateInternal(inflater, R.layout.fragment_sc_special, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentScSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentScSpecialBinding>inflateInternal(inflater, R.layout.fragment_sc_special, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentScSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is given so the binding for view is looked up or created for
    // fragment_sc_special; the result is cast to this type.
    return (FragmentScSpecialBinding)bind(bindingComponent, view, R.layout.fragment_sc_special);
  }
}
