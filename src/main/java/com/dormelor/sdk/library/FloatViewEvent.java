package com.dormelor.sdk.library;

/** RxBus: the TV took the video, so the floating cast controls may show. */
public class FloatViewEvent {
}
