/*
 * Opens the series download list scrolled to a given episode. Everything else comes from the
 * parent popup.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;

import java.util.List;

/** The download list of a series, opened at the episode playing. */
public class EpisodeDownloadPopup extends DownloadPopupWindow {

    public EpisodeDownloadPopup(Activity activity, Context context, List<VideoDetailBean> videoList, int position,
                                VideoDetailEntity videoDetailEntity, BFContentDetailViewModel viewModel) {
        super(activity, context, videoList, videoDetailEntity, viewModel);
        // A negative or too-large position skips the scroll, leaving the list at its top.
        if (position >= 0 && position < videoList.size()) {
            recyclerView.scrollToPosition(position);
        }
    }
}
