/*
 * Gives typed access to the views of one dialog layout whose root is a LinearLayout holding two
 * LinearLayout rows and a cancel TextView. Both inflate overloads end in bind, and bind can also
 * wrap a root view that already exists. The private constructor runs only after every child has
 * been found, so a binding that is returned never holds a null view.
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

public final class DialogBfShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout pyqLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView cancelText;

  private DialogBfShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pyqLayout,
      @NonNull LinearLayout wxLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.pyqLayout = pyqLayout;
    this.wxLayout = wxLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBfShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBfShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the attach step below is done by hand, so
    // parent is still used to build layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bf_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBfShareBinding bind(@NonNull View rootView) {
    int id;
    // Required ids are checked in a fixed order, and id always holds the one being looked up. The
    // first null lookup breaks out with that id kept. For example, if ll_pyq is found but ll_wx is
    // not, id holds the ll_wx id and the message names that resource.
    missingId: {
      id = R.id.ll_pyq;
      LinearLayout pyqLayout = ViewBindings.findChildViewById(rootView, id);
      if (pyqLayout == null) {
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

      // The cast expects the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogBfShareBinding((LinearLayout) rootView, pyqLayout, wxLayout, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
