/*
 * Builds the typed binding for activity_xz_download and its XZDownloadViewModel. The constructor
 * receives each view already resolved and keeps it in a final field. The view model is read
 * through getViewModel and replaced through the abstract setViewModel. All inflate and bind
 * overloads reach ViewDataBinding with R.layout.activity_xz_download, so the concrete subclass for
 * that layout is what callers get back.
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
 * Base binding for activity_xz_download: the included actionbar with its two right-hand texts, the
 * downloading/downloaded tabs and their pager.
 */
public abstract class ActivityXzDownloadBinding extends ViewDataBinding {
  /**
   * Binding of the included actionbar_back_top layout, not a View, so it carries its own variables
   * and its own root.
   */
  @NonNull
  public final com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbarBackTop;

  @NonNull
  public final android.widget.TextView tvRightTitleOne;

  @NonNull
  public final android.widget.TextView tvRightTitleTwo;

  /**
   * TabLayout and ViewPager are both held here so the caller can link them, for instance with
   * tabLayout.setupWithViewPager(viewPager).
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadViewModel mViewModel;

  /**
   * tvRightTitleOne and tvRightTitleTwo share a type, so a subclass passing them in swapped order
   * would still compile; the position of each argument decides which field receives it.
   */
  public ActivityXzDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvalix.rese.databinding.ActionbarBackTopBinding actionbarBackTop,
      android.widget.TextView tvRightTitleOne,
      android.widget.TextView tvRightTitleTwo,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBackTop = actionbarBackTop;
    this.tvRightTitleOne = tvRightTitleOne;
    this.tvRightTitleTwo = tvRightTitleTwo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityXzDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXzDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the concrete subclass for activity_xz_download.
    return ViewDataBinding.<ActivityXzDownloadBinding>inflateInternal(inflater, R.layout.activity_xz_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXzDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXzDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityXzDownloadBinding>inflateInternal(inflater, R.layout.activity_xz_download, null, false, component);
  }

  public static ActivityXzDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXzDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_xz_download.
    return (ActivityXzDownloadBinding)bind(component, view, R.layout.activity_xz_download);
  }
}
