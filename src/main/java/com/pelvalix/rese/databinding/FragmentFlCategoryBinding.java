/*
 * Gives a typed handle on fragment_fl_category, exposing the TabLayout and ViewPager as final
 * fields and holding the FLCategoryViewModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, the short forms only supplying the
 * default DataBindingComponent. The view model is written through the abstract setViewModel, which
 * FragmentFlCategoryBindingImpl implements by marking the binding dirty and requesting a rebind.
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

import com.haigoumall.app.R;

/**
 * Base binding for fragment_fl_category: the channel/topic tabs and their pager.
 */
public abstract class FragmentFlCategoryBinding extends ViewDataBinding {
  /**
   * Found by its tab_layout id through slot 2 of the subclass's sViewsWithIds.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Comes from the view with id vp_content, slot 3, so the field name and the id differ.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Assigning this field directly sets no dirty bit, so the search click command is not rebound
   * until another pass runs.
   */
  @Bindable
  public com.pelvalix.rese.uibase.flcategory.viewmodel.FLCategoryViewModel mViewModel;

  /**
   * Both views are stored as given; the subclass casts them from binding slots 2 and 3.
   */
  public FragmentFlCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the view model, sets bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.viewmodel.FLCategoryViewModel viewModel);

  /**
   * Returns the field as last written, with no rebind.
   */
  @Nullable
  public com.pelvalix.rese.uibase.flcategory.viewmodel.FLCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<FragmentFlCategoryBinding>inflateInternal(inflater, R.layout.fragment_fl_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The top view has no container layout params until it is added somewhere.
    return ViewDataBinding.<FragmentFlCategoryBinding>inflateInternal(inflater, R.layout.fragment_fl_category, null, false, component);
  }

  public static FragmentFlCategoryBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_fl_category.
    return (FragmentFlCategoryBinding)bind(component, view, R.layout.fragment_fl_category);
  }
}
