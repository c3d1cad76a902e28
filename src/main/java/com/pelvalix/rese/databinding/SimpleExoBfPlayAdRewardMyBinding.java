/*
 * Gives typed access to the two image views of the simple_exo_bf_play_ad_reward_my layout,
 * obtained either by inflating the layout or by wrapping a root that was already inflated. Each
 * inflate or bind overload without a component argument passes the default binding component to
 * its deprecated twin, which hands the work to ViewDataBinding.
 * SimpleExoBfPlayAdRewardMyBindingImpl is the class that actually fills the fields.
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
 * Base binding for simple_exo_bf_play_ad_reward_my, the reward-ad overlay of the player. The
 * layout has no variables.
 */
public abstract class SimpleExoBfPlayAdRewardMyBinding extends ViewDataBinding {
  /**
   * View with id iv_ad_click_player, taken from slot 1 of the array the Impl constructor receives.
   */
  @NonNull
  public final android.widget.ImageView ivAdClickPlayer;

  /**
   * View with id iv_ad_share_click_player, taken from slot 2 of that array.
   */
  @NonNull
  public final android.widget.ImageView ivAdShareClickPlayer;

  public SimpleExoBfPlayAdRewardMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdClickPlayer,
      android.widget.ImageView ivAdShareClickPlayer) {
    // The Impl always passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdClickPlayer = ivAdClickPlayer;
    this.ivAdShareClickPlayer = ivAdShareClickPlayer;
  }

  @NonNull
  public static SimpleExoBfPlayAdRewardMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleExoBfPlayAdRewardMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<SimpleExoBfPlayAdRewardMyBinding>inflateInternal(inflater, R.layout.simple_exo_bf_play_ad_reward_my, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleExoBfPlayAdRewardMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleExoBfPlayAdRewardMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes have no container to be
    // resolved against and the view is not attached anywhere.
    return ViewDataBinding.<SimpleExoBfPlayAdRewardMyBinding>inflateInternal(inflater, R.layout.simple_exo_bf_play_ad_reward_my, null, false, component);
  }

  public static SimpleExoBfPlayAdRewardMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleExoBfPlayAdRewardMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of simple_exo_bf_play_ad_reward_my.
    return (SimpleExoBfPlayAdRewardMyBinding)bind(component, view, R.layout.simple_exo_bf_play_ad_reward_my);
  }
}
