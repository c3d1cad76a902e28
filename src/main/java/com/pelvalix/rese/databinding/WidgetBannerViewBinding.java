/*
 * Binds the widget_banner_view layout into a given parent that serves as its root, giving typed
 * access to a DotView and a ViewPager. inflate attaches the layout's views to parent and binds
 * parent itself. bind throws, naming the first of mBannerDotView and mBannerPager that is missing
 * below the root.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.haigoumall.app.R;
import com.pelvalix.rese.widget.banner.DotView;

public final class WidgetBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DotView mBannerDotView;

  @NonNull
  public final ViewPager mBannerPager;

  private WidgetBannerViewBinding(@NonNull View rootView, @NonNull DotView mBannerDotView,
      @NonNull ViewPager mBannerPager) {
    this.rootView = rootView;
    this.mBannerDotView = mBannerDotView;
    this.mBannerPager = mBannerPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required, because there is no overload that inflates a standalone view.
   */
  @NonNull
  public static WidgetBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before any inflation, despite the non-null annotation on the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not kept, because parent is
    // bound instead.
    inflater.inflate(R.layout.widget_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBannerDotView;
      DotView mBannerDotView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerDotView == null) {
        break missingId;
      }

      id = R.id.mBannerPager;
      ViewPager mBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerPager == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container can serve as the root.
      return new WidgetBannerViewBinding(rootView, mBannerDotView, mBannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
