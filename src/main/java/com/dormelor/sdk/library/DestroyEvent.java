package com.dormelor.sdk.library;

/** RxBus: casting to a TV stopped. */
public class DestroyEvent {
}
