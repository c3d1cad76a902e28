package com.pelvalix.rese.uibase.wdmine.xzdownload.complete;

import com.pelvalix.rese.database.table.VideoDownloadEntity;

import java.util.Comparator;

/** Orders the downloaded episodes of one video by episode number. */
public class EntityComparator implements Comparator<VideoDownloadEntity> {

    @Override
    public int compare(VideoDownloadEntity a, VideoDownloadEntity b) {
        return Integer.compare(a.getCollection(), b.getCollection());
    }
}
