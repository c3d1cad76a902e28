package com.dormelor.sdk.library;

/** RxBus: the TV left the cast, so the phone plays again. */
public class CastStopEvent {
}
