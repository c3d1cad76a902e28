/*
 * Gives typed access to the view_bf_extension_share_image layout: a RelativeLayout with a rounded
 * image, a second image and five text views. inflate builds the layout, adds it to a parent when
 * asked and passes the root to bind. bind looks up the seven child ids in order and throws, naming
 * the first one missing. The ids are read through several different R classes, and each value must
 * equal the id the inflated layout assigns, or that lookup returns null.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moqi.sdk.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public final class ViewBfExtensionShareImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under iv_img must be a RoundedImageView, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvText;

  private ViewBfExtensionShareImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivQrcode,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivQrcode = ivQrcode;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBfExtensionShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBfExtensionShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the R imported in this file is a different
    // class. attachToRoot is false, so the add below happens once and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(com.haigoumall.app.R.layout.view_bf_extension_share_image, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBfExtensionShareImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id alone is read through the imported R. The order of lookups is iv_img, iv_qrcode,
      // tv_content, tv_desc, tv_name, tv_tag, tv_text, and the first missing view is the one
      // reported.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // tv_content and tv_desc come from two more R classes. A value that differs from the id in
      // the inflated layout makes the lookup return null, and bind then throws.
      id = com.adcash.sdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.haigoumall.app.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout.
      return new ViewBfExtensionShareImageBinding((RelativeLayout) rootView, ivImg, ivQrcode,
          tvContent, tvDesc, tvName, tvTag, tvText);
    }
    // getResources resolves the name of whichever id was being looked up, whichever R class
    // supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
