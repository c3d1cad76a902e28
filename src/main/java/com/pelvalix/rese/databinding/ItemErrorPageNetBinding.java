/*
 * Binds an error-page layout whose root is itself a single TextView, exposed both as the root and
 * as subtitleView.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haigoumall.app.R;

public final class ItemErrorPageNetBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleView;

  private ItemErrorPageNetBinding(@NonNull TextView rootView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorPageNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorPageNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_page_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorPageNetBinding bind(@NonNull View rootView) {
    // A null view fails here, before the cast, with a NullPointerException whose message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView subtitleView = (TextView) rootView;

    // The same TextView fills both fields, so writing to subtitleView changes the root. A root
    // that is not a TextView throws ClassCastException at the cast above.
    return new ItemErrorPageNetBinding(subtitleView, subtitleView);
  }
}
