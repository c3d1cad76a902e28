// Stand-in for android-cast-sdk's renderer media state (com.android.cast.dlna.dmr.RenderState).
package com.android.cast.dlna.dmr;

public enum RenderState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
