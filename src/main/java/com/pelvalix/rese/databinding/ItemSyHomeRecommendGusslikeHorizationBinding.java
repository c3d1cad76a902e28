/*
 * Declares the abstract binding for the horizontal recommend block layout, exposing its
 * LinearLayout, the inner SV_RV_inner list and a module name TextView. It also holds bindable
 * adapter and view-model fields whose setters the concrete subclass supplies. Every static inflate
 * and bind overload resolves to ViewDataBinding calls keyed by the
 * item_sy_home_recommend_gusslike_horization layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HomeRecommendBlockViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.recycleview.SV_RV_inner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeRecommendGusslikeHorizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SV_RV_inner innerRecyclerView;

  @NonNull
  public final TextView moduleNameView;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public HomeRecommendBlockViewModel mViewModel;

  public ItemSyHomeRecommendGusslikeHorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, SV_RV_inner innerRecyclerView,
      TextView moduleNameView) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.innerRecyclerView = innerRecyclerView;
    // The three views come from the subclass's mapped bindings array and stay fixed for the
    // binding's life.
    this.moduleNameView = moduleNameView;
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
   * The implementation decides which view expressions a new view model invalidates.
   */
  public abstract void setViewModel(@Nullable HomeRecommendBlockViewModel viewModel);

  @Nullable
  public HomeRecommendBlockViewModel getViewModel() {
    // Returns the last stored view model, null until one is set.
    return mViewModel;
  }

  @NonNull
  public static ItemSyHomeRecommendGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeRecommendGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<ItemSyHomeRecommendGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_gusslike_horization, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeRecommendGusslikeHorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemSyHomeRecommendGusslikeHorizationBinding>inflateInternal(inflater, R.layout.item_sy_home_recommend_gusslike_horization, root, attachToRoot, component);
  }

  public static ItemSyHomeRecommendGusslikeHorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyHomeRecommendGusslikeHorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout, since bind chooses the binding
    // class by the layout id.
    return (ItemSyHomeRecommendGusslikeHorizationBinding)bind(component, view, R.layout.item_sy_home_recommend_gusslike_horization);
  }
}
