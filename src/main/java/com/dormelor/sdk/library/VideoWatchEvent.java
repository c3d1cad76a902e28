package com.dormelor.sdk.library;

/** RxBus: a reward ad was watched to the end, so the watch clock starts again. */
public class VideoWatchEvent {
}
