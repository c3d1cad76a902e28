package com.dormelor.sdk.library;

/**
 * Callback for six playback events, including progress given as current and duration.
 */
public interface PlayerListener {
    void onStart();

    void onProgress(long current, long Duration);

    void onPause();

    void onComplete();

    void onExpose();

    void onLoad();
}
