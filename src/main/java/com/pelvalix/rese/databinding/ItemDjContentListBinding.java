/*
 * Binds a list item whose RelativeLayout root holds two FrameLayouts, container and flAd, and the
 * player component view tiktokView. inflate creates the item layout detached and adds it to the
 * parent only when asked. bind then resolves the three children in order and returns them together
 * with the root.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adcash.sdk.R;
import com.pelvalix.rese.widget.player.component.ShortTikTokView;

public final class ItemDjContentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShortTikTokView tiktokView;

  private ItemDjContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flAd,
      @NonNull ShortTikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.flAd = flAd;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDjContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDjContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is then added with addView.
    View root = inflater.inflate(com.haigoumall.app.R.layout.item_dj_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDjContentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, then flAd, then tiktokView. The first that returns null stops the
    // block while id still names it, so the exception message gives that resource name rather than
    // a bare number.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.tiktok_View;
      ShortTikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDjContentListBinding((RelativeLayout) rootView, container, flAd, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
