/*
 * Gives typed access to the views of the sp_exo_playback_top_view_download_my layout, so callers
 * need no id lookups of their own. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a tree that already exists. bind looks up
 * twenty-six child views by id in a fixed order and, if all are found, passes them with the root
 * to the private constructor. The first absent id ends the search and raises an exception that
 * names it.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bfq.library.widget.ExoDefaultTimeBar;
import com.haigoumall.app.R;
import com.pelvalix.rese.utils.BatteryView;

/**
 * The constructor is private, so every instance comes from bind. The fields are final and set
 * once, and none of them is null after a successful bind.
 */
public final class SpExoPlaybackTopViewDownloadMyBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the passed view to RelativeLayout only after all
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under the battery id must be a BatteryView or a subclass of it. Otherwise the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BatteryView battery;

  @NonNull
  public final LinearLayout exoControllerBottom;

  @NonNull
  public final RelativeLayout exoControllerBottom1;

  @NonNull
  public final LinearLayout exoControllerTop;

  @NonNull
  public final RelativeLayout exoControllerTopStatus;

  @NonNull
  public final TextView exoControlsTitle;

  @NonNull
  public final TextView exoDuration;

  /**
   * Each field with a 1 suffix (exoDuration1, exoPause1, exoPlay1, exoPosition1, exoProgress1) is
   * a separate view under its own id. bind demands every one of them, so dropping either copy of a
   * pair from the layout breaks binding.
   */
  @NonNull
  public final TextView exoDuration1;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPause1;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoPlay1;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView exoPosition1;

  @NonNull
  public final ExoDefaultTimeBar exoProgress;

  @NonNull
  public final ExoDefaultTimeBar exoProgress1;

  /**
   * This is a check box rather than a button, so its state is read and set through the usual
   * CompoundButton checked methods.
   */
  @NonNull
  public final AppCompatCheckBox exoVideoFullscreen;

  @NonNull
  public final ImageView ivBackHint;

  @NonNull
  public final ImageView ivExoNext;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final RelativeLayout rlBottomHorizontal;

  @NonNull
  public final RelativeLayout rlBottomLand;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The constructor only stores references and checks nothing, relying on bind to have found every
   * view. Its parameter order must match the argument list bind passes.
   */
  private SpExoPlaybackTopViewDownloadMyBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView battery,
      @NonNull LinearLayout exoControllerBottom, @NonNull RelativeLayout exoControllerBottom1,
      @NonNull LinearLayout exoControllerTop, @NonNull RelativeLayout exoControllerTopStatus,
      @NonNull TextView exoControlsTitle, @NonNull TextView exoDuration, @NonNull TextView exoDuration1,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPause1, @NonNull ImageButton exoPlay,
      @NonNull ImageButton exoPlay1, @NonNull TextView exoPosition, @NonNull TextView exoPosition1,
      @NonNull ExoDefaultTimeBar exoProgress, @NonNull ExoDefaultTimeBar exoProgress1,
      @NonNull AppCompatCheckBox exoVideoFullscreen, @NonNull ImageView ivBackHint,
      @NonNull ImageView ivExoNext, @NonNull ImageView ivVideoMore,
      @NonNull LinearLayout llBottom1, @NonNull RelativeLayout rlBottomHorizontal,
      @NonNull RelativeLayout rlBottomLand, @NonNull RelativeLayout rlSpeed,
      @NonNull TextView tvSetNum, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.battery = battery;
    this.exoControllerBottom = exoControllerBottom;
    this.exoControllerBottom1 = exoControllerBottom1;
    this.exoControllerTop = exoControllerTop;
    this.exoControllerTopStatus = exoControllerTopStatus;
    this.exoControlsTitle = exoControlsTitle;
    this.exoDuration = exoDuration;
    this.exoDuration1 = exoDuration1;
    this.exoPause = exoPause;
    this.exoPause1 = exoPause1;
    this.exoPlay = exoPlay;
    this.exoPlay1 = exoPlay1;
    this.exoPosition = exoPosition;
    this.exoPosition1 = exoPosition1;
    this.exoProgress = exoProgress;
    this.exoProgress1 = exoProgress1;
    this.exoVideoFullscreen = exoVideoFullscreen;
    this.ivBackHint = ivBackHint;
    this.ivExoNext = ivExoNext;
    this.ivVideoMore = ivVideoMore;
    this.llBottom1 = llBottom1;
    this.rlBottomHorizontal = rlBottomHorizontal;
    this.rlBottomLand = rlBottomLand;
    this.rlSpeed = rlSpeed;
    this.tvSetNum = tvSetNum;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * container, and the caller must add getRoot to one.
   */
  @NonNull
  public static SpExoPlaybackTopViewDownloadMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static SpExoPlaybackTopViewDownloadMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies layout parameters for
    // the root, while the single add happens below through addView.
    View root = inflater.inflate(R.layout.sp_exo_playback_top_view_download_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree with this layout's shape, such as one inflated elsewhere or included in a
   * larger layout. rootView must be a RelativeLayout and must contain all twenty-six ids below it.
   */
  @NonNull
  public static SpExoPlaybackTopViewDownloadMyBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's id, so after a break it names exactly the
    // view that was missing.
    int id;
    // The labelled block replaces early returns. A failed lookup breaks out, skipping the
    // constructor call and falling through to the error path after the block.
    missingId: {
      id = R.id.battery;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A root that is not a ViewGroup has no children, so every lookup returns null.
      BatteryView battery = ViewBindings.findChildViewById(rootView, id);
      // Example: if battery is found but exo_controller_bottom is not, id stays at
      // exo_controller_bottom, and none of the later ids is tried.
      if (battery == null) {
        break missingId;
      }

      id = R.id.exo_controller_bottom;
      LinearLayout exoControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerBottom == null) {
        break missingId;
      }

      id = R.id.exo_controller_bottom1;
      RelativeLayout exoControllerBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerBottom1 == null) {
        break missingId;
      }

      id = R.id.exo_controller_top;
      LinearLayout exoControllerTop = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerTop == null) {
        break missingId;
      }

      id = R.id.exo_controller_top_status;
      RelativeLayout exoControllerTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerTopStatus == null) {
        break missingId;
      }

      id = R.id.exo_controls_title;
      TextView exoControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsTitle == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_duration1;
      TextView exoDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration1 == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pause1;
      ImageButton exoPause1 = ViewBindings.findChildViewById(rootView, id);
      if (exoPause1 == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play1;
      ImageButton exoPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay1 == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_position1;
      TextView exoPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition1 == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      ExoDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress1;
      ExoDefaultTimeBar exoProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress1 == null) {
        break missingId;
      }

      id = R.id.exo_video_fullscreen;
      AppCompatCheckBox exoVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_back_hint;
      ImageView ivBackHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHint == null) {
        break missingId;
      }

      id = R.id.iv_exo_next;
      ImageView ivExoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivExoNext == null) {
        break missingId;
      }

      id = R.id.iv_video_more;
      ImageView ivVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_horizontal;
      RelativeLayout rlBottomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_bottom_land;
      RelativeLayout rlBottomLand = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLand == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null.
      return new SpExoPlaybackTopViewDownloadMyBinding((RelativeLayout) rootView, battery,
          exoControllerBottom, exoControllerBottom1,
          exoControllerTop, exoControllerTopStatus, exoControlsTitle, exoDuration, exoDuration1,
          exoPause, exoPause1, exoPlay, exoPlay1, exoPosition, exoPosition1, exoProgress,
          exoProgress1, exoVideoFullscreen, ivBackHint, ivExoNext, ivVideoMore, llBottom1,
          rlBottomHorizontal, rlBottomLand, rlSpeed, tvSetNum, tvSpeed);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no catch. A layout that lacks any required
    // id fails here at bind time, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
