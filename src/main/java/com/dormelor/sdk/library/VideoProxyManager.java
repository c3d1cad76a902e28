package com.dormelor.sdk.library;

import android.content.Context;

/** The short-drama player's way to the local download/proxy engine, which caches what it plays. */
public class VideoProxyManager {
    private static VideoProxyManager instance;

    /** The engine's port is MyAppApplication.localServerPort, so the context is not needed. */
    public static synchronized VideoProxyManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoProxyManager();
        }
        return instance;
    }
}
