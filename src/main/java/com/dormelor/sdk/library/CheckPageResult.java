package com.dormelor.sdk.library;

/** A verification step the short-drama page must show; a: check page URL, b: vid (1 slide check, 2 SMS), c: request mode. */
public class CheckPageResult {
    public final String a;
    public final int b;
    public final int c;

    public CheckPageResult(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
