package com.dormelor.sdk.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvalix.rese.uibase.play.BFContentDetailActivity;
import com.pelvalix.rese.uibase.shorta.DJShortContentActivity;

import me.mvvm.library.baseInit.BaseInitViewModel;

/** Opens a video's page, or a link in the browser. */
public class VideoNavigator {

    /**
     * Opens video id: short dramas (video_is_selected 3) in their own player, every other video on
     * the detail page at position (-1: where the history left off).
     */
    public static void gotoDetailInfo(BaseInitViewModel<?> viewModel, int id, int position, int videoIsSelected) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        if (videoIsSelected == 3) {
            viewModel.startActivity(DJShortContentActivity.class, bundle);
            return;
        }
        bundle.putInt("position", position);
        // one detail page at a time
        AppManager.getAppManager().finishActivity(BFContentDetailActivity.class);
        viewModel.startActivity(BFContentDetailActivity.class, bundle);
    }

    public static void gotoBrowser(Context context, String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
