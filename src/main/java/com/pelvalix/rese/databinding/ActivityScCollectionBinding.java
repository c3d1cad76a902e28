/*
 * Holds typed references to the activity_sc_collection layout: an included action bar binding,
 * several TextViews, a Material TabLayout and a ViewPager, along with the @Bindable collection
 * view model. The subclass sets the view model through the abstract setter, and getViewModel
 * returns the stored field. The static bind and inflate overloads delegate to ViewDataBinding
 * using this layout's id and DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.sc.SCCollectionViewModel;

public abstract class ActivityScCollectionBinding extends ViewDataBinding {
  /**
   * This field is the nested binding of an included layout, not a View, so the action bar's own
   * views are reached through it.
   */
  @NonNull
  public final ActionbarBackTopBinding actionBar;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView transferRecordRight;

  @NonNull
  public final TextView walletRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, and it may be
   * null.
   */
  @Bindable
  public SCCollectionViewModel mViewModel;

  /**
   * Views are passed by position in the same order as the fields, so a subclass must supply them
   * in exactly this order.
   */
  public ActivityScCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTopBinding actionBar, TextView thirdText, TextView secondText,
      TextView titleTxt, TextView transferRecordRight, TextView walletRight, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.thirdText = thirdText;
    this.secondText = secondText;
    this.titleTxt = titleTxt;
    this.transferRecordRight = transferRecordRight;
    this.walletRight = walletRight;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SCCollectionViewModel viewModel);

  @Nullable
  public SCCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of an activity_sc_collection layout for the base bind call to return
   * this type.
   */
  public static ActivityScCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this layout's
    // class.
    return (ActivityScCollectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_sc_collection);
  }

  @NonNull
  public static ActivityScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScCollectionBinding)ViewDataBinding.<ActivityScCollectionBinding>inflateInternal(inflater, R.layout.activity_sc_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller receives a detached root and
    // must attach it itself.
    return ViewDataBinding.<ActivityScCollectionBinding>inflateInternal(inflater, R.layout.activity_sc_collection, null, false, component);
  }
}
