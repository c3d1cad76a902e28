package com.dormelor.sdk.library;

/** RxBus: the user paused the video. */
public class VideoPauseEvent {
}
