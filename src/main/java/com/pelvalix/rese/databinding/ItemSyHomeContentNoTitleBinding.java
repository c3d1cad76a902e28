/*
 * Declares the typed handle for the item_sy_home_content_no_title layout. It holds a single
 * RecyclerView plus two bindable variables, an adapter and a HomeContentNoTitleViewModel, whose
 * setters a subclass supplies. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or the base bind with this layout's id. The default component is
 * used whenever none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.HomeContentNoTitleViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeContentNoTitleBinding extends ViewDataBinding {
  /**
   * The grid list, set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setAdapter and returned as is by getAdapter.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * Written by the subclass's setViewModel. It is null until a model is set.
   */
  @Bindable
  public HomeContentNoTitleViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to.
   */
  public ItemSyHomeContentNoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeContentNoTitleViewModel viewModel);

  @Nullable
  public HomeContentNoTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeContentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, (ViewGroup) null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because this layout id maps to this binding type.
    return (ItemSyHomeContentNoTitleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sy_home_content_no_title, root, attachToRoot, component);
  }

  public static ItemSyHomeContentNoTitleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeContentNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (ItemSyHomeContentNoTitleBinding) bind(component, view, R.layout.item_sy_home_content_no_title);
  }
}
