/*
 * Base type for the rank list screen binding. It keeps the loading image, refresh layout and empty
 * text views handed in by a subclass constructor, and holds the bindable view model and adapter
 * whose setters subclasses supply. Its static factories let callers inflate or bind the
 * fragment_ph_rank_list layout: the short overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's helpers.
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

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPhRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public PHRankListViewModel mViewModel;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * A subclass calls this with views it has already looked up; _localFieldCount sets how many
   * observable slots the binding can watch.
   */
  public FragmentPhRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable PHRankListViewModel viewModel);

  @Nullable
  public PHRankListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentPhRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ph_rank_list and returns its binding typed as this class; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentPhRankListBinding>inflateInternal(inflater, R.layout.fragment_ph_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPhRankListBinding>inflateInternal(inflater, R.layout.fragment_ph_rank_list, null, false, component);
  }

  @Deprecated
  public static FragmentPhRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ph_rank_list; the cast expects that layout's
    // binding.
    return (FragmentPhRankListBinding)bind(component, view, R.layout.fragment_ph_rank_list);
  }
}
