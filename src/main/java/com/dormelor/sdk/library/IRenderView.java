package com.dormelor.sdk.library;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The surface a VideoView draws its player's picture on. */
public interface IRenderView {

    void attachToPlayer(SimpleExoPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    View getView();

    void release();
}
