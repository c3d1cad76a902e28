/*
 * Gives typed access to the single progress bar of the simple_video_audio_audio_dialog_my layout,
 * obtained by inflating the layout or by wrapping an existing root. Overloads without a component
 * pass the default binding component to their deprecated twins, which call ViewDataBinding.
 * SimpleVideoAudioAudioDialogMyBindingImpl supplies the field.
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
 * Base binding for simple_video_audio_audio_dialog_my, the volume gesture overlay. The layout has
 * no variables.
 */
public abstract class SimpleVideoAudioAudioDialogMyBinding extends ViewDataBinding {
  /**
   * Progress bar with id exo_video_audio_pro_my, from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final android.widget.ProgressBar exoVideoAudioProMy;

  public SimpleVideoAudioAudioDialogMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar exoVideoAudioProMy) {
    // The Impl always passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoVideoAudioProMy = exoVideoAudioProMy;
  }

  @NonNull
  public static SimpleVideoAudioAudioDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoAudioAudioDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<SimpleVideoAudioAudioDialogMyBinding>inflateInternal(inflater, R.layout.simple_video_audio_audio_dialog_my, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleVideoAudioAudioDialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleVideoAudioAudioDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<SimpleVideoAudioAudioDialogMyBinding>inflateInternal(inflater, R.layout.simple_video_audio_audio_dialog_my, null, false, component);
  }

  public static SimpleVideoAudioAudioDialogMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleVideoAudioAudioDialogMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of simple_video_audio_audio_dialog_my.
    return (SimpleVideoAudioAudioDialogMyBinding)bind(component, view, R.layout.simple_video_audio_audio_dialog_my);
  }
}
