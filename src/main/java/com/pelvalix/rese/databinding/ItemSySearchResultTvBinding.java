/*
 * Gives typed access to the views of the TV search-result item layout, along with two bindable
 * variables: a view model and a RecyclerView adapter from the binding-collection library. Its view
 * fields match the movie item's set, but the layout resource is R.layout.item_sy_search_result_tv.
 * Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * that layout and casts the result to this type. When no component is given, DataBindingUtil's
 * default component is used. Both variables are changed through abstract setters, which leaves the
 * subclass to mark the bindings dirty and request a rebind.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.SearchResultTvItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSySearchResultTvBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView videoTypeText;

  @NonNull
  public final TextView yearText;

  /**
   * Holds whatever adapter was last passed to setAdapter, or null; getAdapter returns it
   * unchanged.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public SearchResultTvItemViewModel mViewModel;

  public ItemSySearchResultTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RelativeLayout topLayout, TextView actorText, TextView areaText,
      TextView directorText, TextView nameText, TextView actionButton, TextView videoTypeText,
      TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.topLayout = topLayout;
    this.actorText = actorText;
    this.areaText = areaText;
    this.directorText = directorText;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.videoTypeText = videoTypeText;
    this.yearText = yearText;
  }

  /**
   * The two variables can be set in any order. The getters only return the fields, so a value
   * written straight to mAdapter or mViewModel is returned without any rebind being requested.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SearchResultTvItemViewModel viewModel);

  @Nullable
  public SearchResultTvItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemSySearchResultTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSySearchResultTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSySearchResultTvBinding)bind(component, view, R.layout.item_sy_search_result_tv);
  }

  @NonNull
  public static ItemSySearchResultTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged. With a non-null root and false, the root supplies
    // only layout parameters and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSySearchResultTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSySearchResultTvBinding)inflateInternal(inflater, R.layout.item_sy_search_result_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSySearchResultTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSySearchResultTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument overload called with a null root and false.
    return (ItemSySearchResultTvBinding)inflateInternal(inflater, R.layout.item_sy_search_result_tv, null, false, component);
  }
}
