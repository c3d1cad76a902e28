/*
 * Binds the share dialog layout with five required children: four LinearLayout rows (copy url,
 * pyq, save photo, wx) and a cancel TextView, all under a LinearLayout root. The inflate overloads
 * both end in bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are present, so every field of a returned instance is non-null. A missing child stops
 * the walk at once and throws NullPointerException naming that child's resource.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haigoumall.app.R;

public final class DialogFxExtensionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyUrlLayout;

  @NonNull
  public final LinearLayout pyqLayout;

  @NonNull
  public final LinearLayout savePhotoLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView cancelText;

  private DialogFxExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyUrlLayout, @NonNull LinearLayout pyqLayout,
      @NonNull LinearLayout savePhotoLayout, @NonNull LinearLayout wxLayout,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.copyUrlLayout = copyUrlLayout;
    this.pyqLayout = pyqLayout;
    this.savePhotoLayout = savePhotoLayout;
    this.wxLayout = wxLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // or set it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the optional addView below is the only attach
    // step; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fx_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxExtensionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from copy url through the rows to cancel, and each one
    // sets id first. A break therefore carries the id of the first view that is absent. For
    // example, if only ll_savePhoto is missing, the first two checks pass and the error names
    // ll_savePhoto, and ll_wx and tv_cancel are never looked up.
    missingId: {
      id = R.id.ll_copyUrl;
      LinearLayout copyUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlLayout == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout pyqLayout = ViewBindings.findChildViewById(rootView, id);
      if (pyqLayout == null) {
        break missingId;
      }

      id = R.id.ll_savePhoto;
      LinearLayout savePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before any binding
      // exists.
      return new DialogFxExtensionBinding((LinearLayout) rootView, copyUrlLayout, pyqLayout,
          savePhotoLayout, wxLayout, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
