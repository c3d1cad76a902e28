/*
 * Static entry points for each ExoPlayer media source event, from media period creation through
 * reading, load start, completion, cancellation and error to release. Every method body is empty,
 * so a call returns at once without touching the listener or any argument, null period ids
 * included.
 */
package com.dormelor.sdk.library;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventDispatcher {
    public static void dispatchMediaPeriodCreated(
            MediaSourceEventListener eventListener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void dispatchReadingStarted(
            MediaSourceEventListener eventListener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Load events share one shape: LoadEventInfo for the load itself and MediaLoadData for the
     * media it fetches, with a period id that may be null.
     */
    public static void dispatchLoadStarted(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCompleted(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCanceled(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Adds the IOException and a wasCanceled flag to the usual load arguments.
     */
    public static void dispatchLoadError(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    /**
     * Discard and format-change events carry MediaLoadData but no LoadEventInfo.
     */
    public static void dispatchUpstreamDiscarded(
            MediaSourceEventListener eventListener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchDownstreamFormatChanged(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchMediaPeriodReleased(
            MediaSourceEventListener eventListener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
