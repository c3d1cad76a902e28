/*
 * Declares the abstract binding for the hot recommend layout, exposing a RecyclerView, a TextView
 * and bindable adapter and view-model fields whose setters the concrete subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding calls keyed by the
 * item_sy_home_recommend_hot layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The getters return the last
 * stored values, null until set.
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

import com.dormelor.sdk.library.RecommendBlockViewModel;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeRecommendHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public RecommendBlockViewModel mViewModel;

  public ItemSyHomeRecommendHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // Both views come from the subclass's mapped bindings array and stay fixed for the binding's
    // life.
    this.textView = textView;
  }

  /**
   * The implementation decides whether a new adapter marks anything dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation decides which views a new view model refreshes.
   */
  public abstract void setViewModel(@Nullable RecommendBlockViewModel viewModel);

  @Nullable
  public RecommendBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<ItemSyHomeRecommendHotBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_hot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemSyHomeRecommendHotBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_hot, root, attachToRoot, component);
  }

  public static ItemSyHomeRecommendHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of this layout, since bind chooses the binding
    // class by the layout id.
    return (ItemSyHomeRecommendHotBinding)bind(component, view, R.layout.item_sy_home_recommend_hot);
  }
}
