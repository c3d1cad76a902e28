/*
 * Holds typed references to a row layout's root LinearLayout, its icon ImageView and its TextView.
 * Both inflate overloads inflate the row layout detached, add it to the parent only on request,
 * and pass the view to bind, which looks up each child by id and throws at once if one is absent.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jy.ad.sdk.R;

public final class ItemBrowseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textview;

  private ItemBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent still lets the parent's layout params apply.
    // The view is added below only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.haigoumall.app.R.layout.item_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out reports the child that was missing.
    // For example, if the icon is found but the text view is not, the exception names the text
    // view's resource.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new ItemBrowseBinding((LinearLayout) rootView, ivIcon, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
