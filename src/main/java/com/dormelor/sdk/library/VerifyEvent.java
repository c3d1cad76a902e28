package com.dormelor.sdk.library;

/** A video or episode needs verification. a: the slide check's page, b: vid (1 slide, 2 SMS), c: the request code to repeat after it. */
public class VerifyEvent {
    public final String a;
    public final int b;
    public final int c;

    public VerifyEvent(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
