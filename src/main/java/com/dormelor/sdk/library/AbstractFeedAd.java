/*
 * Holds the content and callbacks of a unified feed ad. Setters fill in the title, description,
 * image list, logo, mode and interaction type, and the SAUnifiedFeedAd getters return those fields
 * unchanged. bindAdToView records the container, the clickable views and the interaction listener,
 * which can then be read back through getContainer, getViews and getInteractionListener. Nothing
 * in this class attaches click handling or plays video; the listeners are only stored.
 */
package com.dormelor.sdk.library;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdVideoListener;

import java.util.List;

public abstract class AbstractFeedAd extends BaseFeedAd implements SAUnifiedFeedAd {
    public int feedAdMode;
    public int interactionType;
    public Bitmap adLogo;
    public ViewGroup container;
    public String description;
    public List<String> imageList;
    public SAUnifiedFeedAdInteractionListener interactionListener;
    public String title;
    public SAUnifiedFeedAdVideoListener videoListener;
    public List<View> views;

    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public void bindAdToView(ViewGroup viewGroup, List<View> list, SAUnifiedFeedAdInteractionListener sAUnifiedFeedAdInteractionListener) {
        this.container = viewGroup;
        this.views = list;
        this.interactionListener = sAUnifiedFeedAdInteractionListener;
    }

    public void setFeedAdMode(int i) {
        this.feedAdMode = i;
    }

    public void setAdLogo(Bitmap bitmap) {
        this.adLogo = bitmap;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setImageList(List<String> list) {
        this.imageList = list;
    }

    public List<View> getViews() {
        return this.views;
    }

    @Override
    public Bitmap getAdLogo() {
        return this.adLogo;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public int getFeedAdInteractionType() {
        return this.interactionType;
    }

    @Override
    public int getFeedAdMode() {
        return this.feedAdMode;
    }

    @Override
    public List<String> getImageList() {
        return this.imageList;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void resume() {
    }

    public void setFeedAdInteractionType(int i) {
        this.interactionType = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public SAUnifiedFeedAdInteractionListener getInteractionListener() {
        return this.interactionListener;
    }

    @Override
    public void setUnifiedFeedAdVideoListener(SAUnifiedFeedAdVideoListener sAUnifiedFeedAdVideoListener) {
        this.videoListener = sAUnifiedFeedAdVideoListener;
    }
}
