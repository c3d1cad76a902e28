/*
 * Binds a dialog layout whose FrameLayout root holds one required FrameLayout named
 * content_container. bind looks up that child and, if it is there, builds the binding with the
 * root cast to FrameLayout. The root is stored in two fields, rootView and rootFrame, which always
 * refer to the same object. The inflate overloads inflate the layout and pass its root to bind.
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

public final class DialogMainBaseview2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootFrame;

  private DialogMainBaseview2Binding(@NonNull FrameLayout rootView,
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
  public static DialogMainBaseview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBaseview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only affects layout params here;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_baseview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBaseview2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up. If it is absent, the break leaves id as the content_container
      // id and the error names it.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // rootView and rootFrame get the same cast reference, so a change made through either field
      // shows in the other.
      FrameLayout rootFrame = (FrameLayout) rootView;
      return new DialogMainBaseview2Binding(rootFrame, contentContainer, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
