package com.dormelor.sdk.library;

/** RxBus: start the detail page's player again. */
public class PlayerRestartEvent {
}
