/*
 * Gives typed access to the activity_xz_complete_play layout, which holds a single
 * VideoPlayerView, and to its XZCompletePlayViewModel. Inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads route to
 * ViewDataBinding.bind. View-model changes go through the abstract setViewModel that the concrete
 * subclass implements.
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
 * Base binding for activity_xz_complete_play: the player view of a downloaded video.
 */
public abstract class ActivityXzCompletePlayBinding extends ViewDataBinding {
  /**
   * Player widget from the layout's exo_play_context_id view; it is final and set once in the
   * constructor.
   */
  @NonNull
  public final com.bfq.library.widget.VideoPlayerView exoPlayContextId;

  /**
   * Holds the last value given to setViewModel; null until then.
   */
  @Bindable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayViewModel mViewModel;

  public ActivityXzCompletePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bfq.library.widget.VideoPlayerView exoPlayContextId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayContextId = exoPlayContextId;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayViewModel viewModel);

  @Nullable
  public com.pelvalix.rese.uibase.wdmine.xzdownload.play.XZCompletePlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXzCompletePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXzCompletePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXzCompletePlayBinding>inflateInternal(inflater, R.layout.activity_xz_complete_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXzCompletePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXzCompletePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached for the caller to attach.
    return ViewDataBinding.<ActivityXzCompletePlayBinding>inflateInternal(inflater, R.layout.activity_xz_complete_play, null, false, component);
  }

  public static ActivityXzCompletePlayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_xz_complete_play instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXzCompletePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_xz_complete_play.
    return (ActivityXzCompletePlayBinding)bind(component, view, R.layout.activity_xz_complete_play);
  }
}
