package com.dormelor.sdk.library;

import com.pelvalix.rese.database.entry.play.BFUrlEntry;

/** A parse route answered. a: the parsed link (null on failure), b: the index of the route asked. */
public class VideoThreeUrlEvent {
    public final BFUrlEntry a;
    public final int b;

    public VideoThreeUrlEvent(BFUrlEntry a, int b) {
        this.a = a;
        this.b = b;
    }
}
