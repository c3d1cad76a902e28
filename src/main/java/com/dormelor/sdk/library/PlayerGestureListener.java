/*
 * Adds gesture events to the player UI callbacks: slide start and stop, seek position, volume and
 * brightness changes. The other methods redeclare the parent contract.
 */
package com.dormelor.sdk.library;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * 播放器手势回调接口
 */
public interface PlayerGestureListener extends PlayerUiListener {
    @Override
    void attach(@NonNull PlayerController controller);

    @Override
    void onPlayerStateChanged(int playerState);

    @Override
    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onStartSlide();

    void onStopSlide();

    /**
     * Unlike setProgress, this also passes the buffered position along with the new position and
     * the duration.
     */
    void onPositionChange(int newPosition, int duration, int bufferedPosition);

    @Override
    void setProgress(int currentPosition, int duration);

    @Override
    void onLockStateChanged(boolean isLocked);

    void onVolumeChange(int volumeProgress);

    void onBrightnessChange(int brightnessProgress);

    @Override
    void onPlayStateChanged(int playState);

    @Override
    void onExceptionPlayError(ExoPlaybackException e);

    @Override
    View getView();
}
