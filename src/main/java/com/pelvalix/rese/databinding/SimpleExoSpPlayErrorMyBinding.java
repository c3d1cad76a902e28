/*
 * Gives typed access to the five views of the simple_exo_sp_play_error_my layout, obtained by
 * inflating the layout or by wrapping an existing root. Each overload without a component argument
 * passes the default binding component to its deprecated twin, and that twin calls
 * ViewDataBinding. SimpleExoSpPlayErrorMyBindingImpl fills the fields in slot order 1 to 5.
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
 * Base binding for simple_exo_sp_play_error_my, the error overlay of the player. The layout has no
 * variables.
 */
public abstract class SimpleExoSpPlayErrorMyBinding extends ViewDataBinding {
  /**
   * Text view with id exo_player_error_hint_id, from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView exoPlayerErrorHintId;

  /**
   * View with id exo_player_error_btn_id, from slot 2. It is typed as a plain View, so callers get
   * no text or image methods without a cast.
   */
  @NonNull
  public final android.view.View exoPlayerErrorBtnId;

  /**
   * View with id exo_player_restart_id, from slot 3, also typed as a plain View.
   */
  @NonNull
  public final android.view.View exoPlayerRestartId;

  /**
   * Text view with id exo_player_verify_error, from slot 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView exoPlayerVerifyError;

  /**
   * Text view with id exo_player_verify_restart_id, from slot 5.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView exoPlayerVerifyRestartId;

  public SimpleExoSpPlayErrorMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView exoPlayerErrorHintId,
      android.view.View exoPlayerErrorBtnId,
      android.view.View exoPlayerRestartId,
      androidx.appcompat.widget.AppCompatTextView exoPlayerVerifyError,
      androidx.appcompat.widget.AppCompatTextView exoPlayerVerifyRestartId) {
    // The Impl always passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerErrorHintId = exoPlayerErrorHintId;
    this.exoPlayerErrorBtnId = exoPlayerErrorBtnId;
    this.exoPlayerRestartId = exoPlayerRestartId;
    this.exoPlayerVerifyError = exoPlayerVerifyError;
    this.exoPlayerVerifyRestartId = exoPlayerVerifyRestartId;
  }

  @NonNull
  public static SimpleExoSpPlayErrorMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleExoSpPlayErrorMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<SimpleExoSpPlayErrorMyBinding>inflateInternal(inflater, R.layout.simple_exo_sp_play_error_my, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleExoSpPlayErrorMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleExoSpPlayErrorMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and the view stays detached.
    return ViewDataBinding.<SimpleExoSpPlayErrorMyBinding>inflateInternal(inflater, R.layout.simple_exo_sp_play_error_my, null, false, component);
  }

  public static SimpleExoSpPlayErrorMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleExoSpPlayErrorMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of simple_exo_sp_play_error_my.
    return (SimpleExoSpPlayErrorMyBinding)bind(component, view, R.layout.simple_exo_sp_play_error_my);
  }
}
