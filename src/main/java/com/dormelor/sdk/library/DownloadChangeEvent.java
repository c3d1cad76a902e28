package com.dormelor.sdk.library;

/** RxBus: a download task changed state (paused, resumed, done): the downloading list reloads. */
public class DownloadChangeEvent {
}
