/*
 * Gives typed access to the sy_viewpaper_item layout: a RelativeLayout holding an image, a
 * FrameLayout and a title text. inflate builds the layout, adds it to a parent only when asked,
 * then calls bind. bind looks up the three ids in order and throws, naming the first one that is
 * missing.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haigoumall.app.R;

public final class SyViewpaperItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final TextView tvTitle;

  private SyViewpaperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout layoutAdView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutAdView = layoutAdView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyViewpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyViewpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The add happens once, below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sy_viewpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyViewpaperItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing view and breaks to the error path. Of ivImage,
    // layout_adView and tvTitle, the first absent one is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_adView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new SyViewpaperItemBinding((RelativeLayout) rootView, ivImage, layoutAdView, tvTitle);
    }
    // Converts the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
