/*
 * Base type for the item_sy_home_recommend_new layout binding. It holds the block's RecyclerView
 * and module-name TextView plus two @Bindable slots, the view model and a
 * BindingRecyclerViewAdapter. The implementation supplies the setters for both slots. The static
 * inflate and bind overloads all route through the versions taking a component, which call
 * inflateInternal or the framework bind with this layout resource.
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

import com.dormelor.sdk.library.SYHomeRecommendNewItem;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeRecommendNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moduleNameText;

  @Bindable
  public SYHomeRecommendNewItem mViewModel;

  /**
   * Read back by getAdapter. It is null until setAdapter stores one.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * recyclerView and moduleNameText are taken from the subclass's bindings array, at indices 2 and
   * 1 there.
   */
  public ItemSyHomeRecommendNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView moduleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.moduleNameText = moduleNameText;
  }

  public abstract void setViewModel(@Nullable SYHomeRecommendNewItem viewModel);

  @Nullable
  public SYHomeRecommendNewItem getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemSyHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSyHomeRecommendNewBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSyHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached with default layout params.
    return ViewDataBinding.<ItemSyHomeRecommendNewBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_new, null, false, component);
  }

  public static ItemSyHomeRecommendNewBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSyHomeRecommendNewBinding)bind(component, view, R.layout.item_sy_home_recommend_new);
  }
}
