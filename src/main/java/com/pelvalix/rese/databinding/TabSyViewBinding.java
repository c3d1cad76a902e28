/*
 * Binds the tab_sy_view layout into a given parent, which becomes the root. inflate adds the
 * layout's views straight into parent and binds parent itself, so rootView is whatever container
 * was passed. bind needs mTabImg and mTabLabel below that root and throws, naming the first one
 * absent.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haigoumall.app.R;

public final class TabSyViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView mTabImg;

  @NonNull
  public final TextView mTabLabel;

  private TabSyViewBinding(@NonNull View rootView, @NonNull ImageView mTabImg,
      @NonNull TextView mTabLabel) {
    this.rootView = rootView;
    this.mTabImg = mTabImg;
    this.mTabLabel = mTabLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag and no parentless overload, so this layout can only be placed inside
   * an existing ViewGroup.
   */
  @NonNull
  public static TabSyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message parent, not somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Calling it twice on the same
    // parent adds a second set, and bind would then face duplicate ids.
    inflater.inflate(R.layout.tab_sy_view, parent);
    // Binds parent itself, because the inflated views were added directly to it.
    return bind(parent);
  }

  @NonNull
  public static TabSyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabImg;
      ImageView mTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mTabImg == null) {
        break missingId;
      }

      id = R.id.mTabLabel;
      TextView mTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTabLabel == null) {
        break missingId;
      }

      // No cast here, so the root is kept as a plain View.
      return new TabSyViewBinding(rootView, mTabImg, mTabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
