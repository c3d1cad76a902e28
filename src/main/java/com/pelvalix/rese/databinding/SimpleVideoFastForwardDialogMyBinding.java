/*
 * Gives typed access to the image and text views of the simple_video_fast_forward_dialog_my
 * layout, obtained by inflating the layout or by wrapping an existing root. Overloads without a
 * component pass the default binding component to their deprecated twins, which call
 * ViewDataBinding. SimpleVideoFastForwardDialogMyBindingImpl fills both fields from slots 1 and 2.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

/**
 * Base binding for simple_video_fast_forward_dialog_my, the seek gesture overlay. The layout has
 * no variables.
 */
public abstract class SimpleVideoFastForwardDialogMyBinding extends ViewDataBinding {
  /**
   * Image view with id exo_video_fast_img_my, from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final android.widget.ImageView exoVideoFastImgMy;

  /**
   * Text view with id exo_video_fast_tv_my, from slot 2 of that array.
   */
  @NonNull
  public final android.widget.TextView exoVideoFastTvMy;

  public SimpleVideoFastForwardDialogMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView exoVideoFastImgMy,
      android.widget.TextView exoVideoFastTvMy) {
    // The Impl always passes 0 for _localFieldCount, because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoVideoFastImgMy = exoVideoFastImgMy;
    this.exoVideoFastTvMy = exoVideoFastTvMy;
  }

  @NonNull
  public static SimpleVideoFastForwardDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoFastForwardDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<SimpleVideoFastForwardDialogMyBinding>inflateInternal(inflater, R.layout.simple_video_fast_forward_dialog_my, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleVideoFastForwardDialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoFastForwardDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<SimpleVideoFastForwardDialogMyBinding>inflateInternal(inflater, R.layout.simple_video_fast_forward_dialog_my, null, false, component);
  }

  public static SimpleVideoFastForwardDialogMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleVideoFastForwardDialogMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of simple_video_fast_forward_dialog_my.
    return (SimpleVideoFastForwardDialogMyBinding)bind(component, view, R.layout.simple_video_fast_forward_dialog_my);
  }
}
