/*
 * Wraps a list of VideoDetailEntity items; the list is null until set and is returned without a
 * copy.
 */
package com.pelvalix.rese.database.entry.home;

import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import java.io.Serializable;
import java.util.List;

public class VideoMoreEntry implements Serializable {

    private List<VideoDetailEntity> vod_list;

    public List<VideoDetailEntity> getVod_list() {
        return vod_list;
    }

    public void setVod_list(List<VideoDetailEntity> vod_list) {
        this.vod_list = vod_list;
    }

}
