/*
 * Typed view handle for R.layout.item_sy_home_content_category. It exposes an image, a
 * RecyclerView and a title text, and carries two bindable values: a BindingRecyclerViewAdapter and
 * a SYHomeMultipleItem view model. The static factories inflate that layout or attach to an
 * already inflated view through the data binding library, which returns the concrete subclass.
 * That subclass supplies the three views to the constructor and implements both setters.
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

import com.dormelor.sdk.library.SYHomeMultipleItem;
import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemSyHomeContentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever was last passed to setAdapter; getAdapter returns it unchanged, including null.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  /**
   * Holds the model last passed to setViewModel, and may be null.
   */
  @Bindable
  public SYHomeMultipleItem viewModel;

  /**
   * The subclass passes a local field count of 1, reserving one observable slot.
   */
  public ItemSyHomeContentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SYHomeMultipleItem viewModel);

  @Nullable
  public SYHomeMultipleItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSyHomeContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSyHomeContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSyHomeContentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemSyHomeContentCategoryBinding>inflateInternal(inflater, R.layout.item_sy_home_content_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSyHomeContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemSyHomeContentCategoryBinding>inflateInternal(inflater, R.layout.item_sy_home_content_category, null, false, component);
  }

  @Deprecated
  public static ItemSyHomeContentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sy_home_content_category.
    return (ItemSyHomeContentCategoryBinding)bind(component, view, R.layout.item_sy_home_content_category);
  }
}
