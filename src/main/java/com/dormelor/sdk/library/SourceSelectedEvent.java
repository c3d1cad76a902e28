package com.dormelor.sdk.library;

/** RxBus: a play source was picked in the SourcePopup; a: its index. */
public class SourceSelectedEvent {
    public final int a;

    public SourceSelectedEvent(int a) {
        this.a = a;
    }
}
