/*
 * Binds a network-change dialog layout: a LinearLayout root holding a LinearLayout named ll, a
 * message TextView and a sure TextView. The inflate overloads create the view tree, attach it only
 * on request, and delegate to bind. bind fetches each required child by id and throws a
 * NullPointerException naming the first one not found, so an instance that is returned has all of
 * its fields set.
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

public final class DialogMainNetChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView netSureText;

  private DialogMainNetChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView messageText, @NonNull TextView netSureText) {
    this.rootView = rootView;
    this.ll = ll;
    this.messageText = messageText;
    this.netSureText = netSureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainNetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attachToParent true leads to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_net_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainNetChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id. For example, if ll and
    // tv_message are found but tv_net_sure is not, id holds the tv_net_sure id when the exception
    // is built.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_net_sure;
      TextView netSureText = ViewBindings.findChildViewById(rootView, id);
      if (netSureText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogMainNetChangeBinding((LinearLayout) rootView, ll, messageText, netSureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
