package com.dormelor.sdk.library;

import com.pelvalix.rese.database.table.VideoDownloadEntity;

import java.util.List;

/** RxBus: the finished downloads (mK), posted by the downloading list for the finished tab. */
public class VideoDownloadListEvent {

    public final List<VideoDownloadEntity> mK;

    public VideoDownloadListEvent(List<VideoDownloadEntity> mK) {
        this.mK = mK;
    }
}
