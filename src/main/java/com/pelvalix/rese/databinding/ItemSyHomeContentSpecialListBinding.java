/*
 * Declares the abstract binding for the special-list item layout: it exposes the layout's
 * RecyclerView and two bindable variables, an adapter and a view model, whose setters the concrete
 * subclass supplies. All static inflate and bind overloads end in ViewDataBinding calls keyed by
 * the item_sy_home_content_special_list layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. getAdapter and getViewModel
 * return whatever the subclass last stored, null before anything is set.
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

import com.dormelor.sdk.library.HomeContentSpecialListItemViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeContentSpecialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public HomeContentSpecialListItemViewModel mViewModel;

  public ItemSyHomeContentSpecialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes from the subclass, which casts it out of the mapped bindings array; it is
    // final for the binding's life.
    this.recyclerView = recyclerView;
  }

  /**
   * Whether setting the adapter marks anything dirty or triggers a rebind is left to the
   * implementation.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeContentSpecialListItemViewModel viewModel);

  @Nullable
  public HomeContentSpecialListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeContentSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<ItemSyHomeContentSpecialListBinding>inflateInternal(inflater, R.layout.item_sy_home_content_special_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemSyHomeContentSpecialListBinding>inflateInternal(inflater, R.layout.item_sy_home_content_special_list, root, attachToRoot, component);
  }

  public static ItemSyHomeContentSpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeContentSpecialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout, since bind picks the binding class
    // by the layout id.
    return (ItemSyHomeContentSpecialListBinding)bind(component, view, R.layout.item_sy_home_content_special_list);
  }
}
