/*
 * Wraps a dialog layout whose LinearLayout root holds a LinearLayout and two TextViews named for
 * time cancel and time sure, giving typed fields for each. The inflate overloads inflate the
 * layout, attach it by hand if asked, and hand the root to bind. bind checks each required child
 * in turn and builds the binding only if all three exist; otherwise it throws with the resource
 * name of the first missing view.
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

public final class DialogBfTimeChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView timeCancelText;

  @NonNull
  public final TextView timeSureText;

  private DialogBfTimeChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView timeCancelText, @NonNull TextView timeSureText) {
    this.rootView = rootView;
    this.ll = ll;
    this.timeCancelText = timeCancelText;
    this.timeSureText = timeSureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBfTimeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBfTimeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when a parent is given, so the parent only
    // supplies layout params; addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bf_time_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBfTimeChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, the id
    // left over is the one that was not found. For example, a layout lacking tv_time_sure passes
    // the first two checks and reports tv_time_sure.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_time_cancel;
      TextView timeCancelText = ViewBindings.findChildViewById(rootView, id);
      if (timeCancelText == null) {
        break missingId;
      }

      id = R.id.tv_time_sure;
      TextView timeSureText = ViewBindings.findChildViewById(rootView, id);
      if (timeSureText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogBfTimeChangeBinding((LinearLayout) rootView, ll, timeCancelText,
          timeSureText);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
