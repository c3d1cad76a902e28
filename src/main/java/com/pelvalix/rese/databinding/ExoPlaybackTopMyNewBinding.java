/*
 * Typed entry points for the exo_playback_top_my_new layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id and each bind overload reaches bind with it;
 * the shorter overloads add only the default DataBindingComponent. No views or variables are
 * exposed, so callers use getRoot to reach the inflated tree.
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
 * Base binding for exo_playback_top_my_new, the top bar of the player. The layout has no
 * variables.
 */
public abstract class ExoPlaybackTopMyNewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ExoPlaybackTopMyNewBindingImpl passes 0.
   */
  public ExoPlaybackTopMyNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExoPlaybackTopMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no component has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoPlaybackTopMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params for the top view; attachToRoot controls whether it
    // is added to root.
    return ViewDataBinding.<ExoPlaybackTopMyNewBinding>inflateInternal(inflater, R.layout.exo_playback_top_my_new, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlaybackTopMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoPlaybackTopMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the top view has no container layout params yet.
    return ViewDataBinding.<ExoPlaybackTopMyNewBinding>inflateInternal(inflater, R.layout.exo_playback_top_my_new, null, false, component);
  }

  public static ExoPlaybackTopMyNewBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlaybackTopMyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of exo_playback_top_my_new.
    return (ExoPlaybackTopMyNewBinding)bind(component, view, R.layout.exo_playback_top_my_new);
  }
}
