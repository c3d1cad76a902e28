/*
 * Binds a dialog layout with a FrameLayout root and one required FrameLayout child named
 * content_container. bind throws, naming that id, if the child is missing; otherwise it wraps the
 * root. The cast root fills both rootView and rootFrame, so they are one object. The two inflate
 * overloads inflate this layout and hand its root to bind.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haigoumall.app.R;

public final class DialogMainBaseviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootFrame;

  private DialogMainBaseviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_main_baseview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBaseviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If content_container is absent, the break leaves this id set, so the error message names
      // content_container.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; the same reference is passed twice, as rootView and
      // rootFrame.
      FrameLayout rootFrame = (FrameLayout) rootView;
      return new DialogMainBaseviewBinding(rootFrame, contentContainer, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
