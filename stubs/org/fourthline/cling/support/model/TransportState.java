// Stand-in for Cling's AVTransport state (org.fourthline.cling.support.model.TransportState).
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED,
    PLAYING,
    TRANSITIONING,
    PAUSED_PLAYBACK,
    NO_MEDIA_PRESENT
}
