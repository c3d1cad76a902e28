/*
 * Callbacks for ExoPlayer playback: an error that may be null, playing state, loading changes,
 * start with its duration, and end.
 */
package com.dormelor.sdk.library;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {
    void onPlayerError(@Nullable ExoPlaybackException error);

    void isPlaying(boolean isPlaying);

    void onLoadingChanged();

    void onPlayStart(long duration);

    void onPlayEnd();
}
