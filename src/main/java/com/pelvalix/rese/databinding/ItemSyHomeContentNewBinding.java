/*
 * Declares the typed handle for the item_sy_home_content_new layout. It exposes a RecyclerView and
 * a TextView, plus two bindable variables, an adapter and a HomeContentViewModel, whose setters a
 * subclass supplies. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or the base bind with this layout's id. Overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.HomeContentViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeContentNewBinding extends ViewDataBinding {
  /**
   * Resolved once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setAdapter; getAdapter only returns it.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * Written by the subclass's setViewModel. It may be null before a model is set.
   */
  @Bindable
  public HomeContentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change callbacks.
   */
  public ItemSyHomeContentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  @Nullable
  public HomeContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return inflate(inflater, (ViewGroup) null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemSyHomeContentNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_sy_home_content_new, root, attachToRoot, component);
  }

  public static ItemSyHomeContentNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeContentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemSyHomeContentNewBinding) bind(component, view, R.layout.item_sy_home_content_new);
  }
}
