/*
 * Stores 49 independent int fields, each behind exactly one getter and one setter, with no logic
 * linking any of them. The fields fall into sets by shared name parts, such as
 * interstitialHomeIndex beside csjInterstitialHome, gdtInterstitialHome and
 * googleInterstitialHome. The class keeps no rule across a set, so a caller that updates one
 * member must update the others itself. Because the class is Serializable, its field names are
 * part of the default serialized form, and renaming one affects reading streams written before the
 * rename.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class AdNumShowEntry implements Serializable {

    /**
     * splashThirdNum pairs by name with splashGoogleNum further down. The two are separate fields,
     * and setting one leaves the other unchanged.
     */
    private int splashThirdNum;
    /**
     * playIndex and playThirdNum share the play prefix with playGoogleNum below. Each changes only
     * through its own setter.
     */
    private int playIndex;
    /**
     * playInfoIndex and playInfoTdNum sit with playGoogleInfo further down, and nothing here keeps
     * the three in step.
     */
    private int playInfoIndex;
    private int playInfoTdNum;
    private int playThirdNum;
    /**
     * downloadIndex and downloadThirdNum pair with downloadGoogleNum below, again with no link
     * between them.
     */
    private int downloadIndex;
    private int downloadThirdNum;
    /**
     * The reward set has three provider-prefixed fields (csj, gdt, td) but no Index field, unlike
     * the interstitial sets.
     */
    private int csjRewardAd;
    private int gdtRewardAd;
    private int tdRewardAd;
    /**
     * These names are used exactly as spelled. The getters follow the same spelling, for example
     * getPlaWxCenter and getPlaTdCenter, so callers must match it. They sit with playGoogleCenter
     * further down.
     */
    private int plaWxCenter;
    private int plaTdCenter;
    private int playThirdCenter;
    private int playCenterIndex;
    /**
     * Home set: an Index field plus csj and gdt fields here, and googleInterstitialHome further
     * down.
     */
    private int interstitialHomeIndex;
    private int csjInterstitialHome;
    private int gdtInterstitialHome;
    /**
     * These google fields each match, by name, an earlier field or set. rotationGoogleNum and
     * searchGoogleInfo have no non-google counterpart in this class.
     */
    private int splashGoogleNum;
    private int rotationGoogleNum;
    private int playGoogleNum;
    private int downloadGoogleNum;
    private int playGoogleInfo;
    private int googleInterstitialHome;
    private int searchGoogleInfo;
    private int playGoogleCenter;
    /**
     * Rank set: four fields, an Index plus csj, gdt and google variants. The Channel, Mine and
     * Search sets that follow have the same four-field shape.
     */
    private int interstitialRankIndex;
    private int csjInterstitialRank;
    private int gdtInterstitialRank;
    private int googleInterstitialRank;
    private int interstitialChannelIndex;
    private int csjInterstitialChannel;
    private int gdtInterstitialChannel;
    private int googleInterstitialChannel;
    private int interstitialMineIndex;
    private int csjInterstitialMine;
    private int gdtInterstitialMine;
    private int googleInterstitialMine;
    private int interstitialSearchIndex;
    private int csjInterstitialSearch;
    private int gdtInterstitialSearch;
    private int googleInterstitialSearch;
    /**
     * The Pause, ShortVideo, DrawShortVideo and DetailShortVideo sets each have only an Index
     * field and a google field, with no csj or gdt counterpart.
     */
    private int interstitialPauseIndex;
    private int googleInterstitialPause;
    private int interstitialShortVideoIndex;
    private int googleInterstitialShortVideo;
    private int drawShortVideoIndex;
    private int googleDrawShortVideo;
    private int interstitialDetailShortVideoIndex;
    private int googleInterstitialDetailShortVideo;

    /**
     * Every accessor below follows one pattern: getX returns field X and setX overwrites it. None
     * reads or writes any other field.
     */
    public int getSplashThirdNum() {
        return splashThirdNum;
    }

    /**
     * There is no overflow guard. Calling setX(getX() + 1) on a field holding 2147483647 stores
     * -2147483648, because int addition wraps in Java.
     */
    public void setSplashThirdNum(int splashThirdNum) {
        this.splashThirdNum = splashThirdNum;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public int getPlayInfoIndex() {
        return playInfoIndex;
    }

    public void setPlayInfoIndex(int playInfoIndex) {
        this.playInfoIndex = playInfoIndex;
    }

    public int getPlayInfoTdNum() {
        return playInfoTdNum;
    }

    public void setPlayInfoTdNum(int playInfoTdNum) {
        this.playInfoTdNum = playInfoTdNum;
    }

    public int getPlayThirdNum() {
        return playThirdNum;
    }

    public void setPlayThirdNum(int playThirdNum) {
        this.playThirdNum = playThirdNum;
    }

    public int getDownloadIndex() {
        return downloadIndex;
    }

    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public int getDownloadThirdNum() {
        return downloadThirdNum;
    }

    public void setDownloadThirdNum(int downloadThirdNum) {
        this.downloadThirdNum = downloadThirdNum;
    }

    public int getCsjRewardAd() {
        return csjRewardAd;
    }

    public void setCsjRewardAd(int csjRewardAd) {
        this.csjRewardAd = csjRewardAd;
    }

    public int getGdtRewardAd() {
        return gdtRewardAd;
    }

    public void setGdtRewardAd(int gdtRewardAd) {
        this.gdtRewardAd = gdtRewardAd;
    }

    public int getTdRewardAd() {
        return tdRewardAd;
    }

    public void setTdRewardAd(int tdRewardAd) {
        this.tdRewardAd = tdRewardAd;
    }

    public int getPlaWxCenter() {
        return plaWxCenter;
    }

    public void setPlaWxCenter(int plaWxCenter) {
        this.plaWxCenter = plaWxCenter;
    }

    public int getPlaTdCenter() {
        return plaTdCenter;
    }

    public void setPlaTdCenter(int plaTdCenter) {
        this.plaTdCenter = plaTdCenter;
    }

    public int getPlayThirdCenter() {
        return playThirdCenter;
    }

    public void setPlayThirdCenter(int playThirdCenter) {
        this.playThirdCenter = playThirdCenter;
    }

    public int getPlayCenterIndex() {
        return playCenterIndex;
    }

    public void setPlayCenterIndex(int playCenterIndex) {
        this.playCenterIndex = playCenterIndex;
    }

    public int getInterstitialHomeIndex() {
        return interstitialHomeIndex;
    }

    public void setInterstitialHomeIndex(int interstitialHomeIndex) {
        this.interstitialHomeIndex = interstitialHomeIndex;
    }

    public int getCsjInterstitialHome() {
        return csjInterstitialHome;
    }

    public void setCsjInterstitialHome(int csjInterstitialHome) {
        this.csjInterstitialHome = csjInterstitialHome;
    }

    public int getGdtInterstitialHome() {
        return gdtInterstitialHome;
    }

    public void setGdtInterstitialHome(int gdtInterstitialHome) {
        this.gdtInterstitialHome = gdtInterstitialHome;
    }

    public int getSplashGoogleNum() {
        return splashGoogleNum;
    }

    public void setSplashGoogleNum(int splashGoogleNum) {
        this.splashGoogleNum = splashGoogleNum;
    }

    public int getRotationGoogleNum() {
        return rotationGoogleNum;
    }

    public void setRotationGoogleNum(int rotationGoogleNum) {
        this.rotationGoogleNum = rotationGoogleNum;
    }

    public int getPlayGoogleNum() {
        return playGoogleNum;
    }

    public void setPlayGoogleNum(int playGoogleNum) {
        this.playGoogleNum = playGoogleNum;
    }

    public int getDownloadGoogleNum() {
        return downloadGoogleNum;
    }

    public void setDownloadGoogleNum(int downloadGoogleNum) {
        this.downloadGoogleNum = downloadGoogleNum;
    }

    public int getPlayGoogleInfo() {
        return playGoogleInfo;
    }

    public void setPlayGoogleInfo(int playGoogleInfo) {
        this.playGoogleInfo = playGoogleInfo;
    }

    public int getGoogleInterstitialHome() {
        return googleInterstitialHome;
    }

    public void setGoogleInterstitialHome(int googleInterstitialHome) {
        this.googleInterstitialHome = googleInterstitialHome;
    }

    public int getSearchGoogleInfo() {
        return searchGoogleInfo;
    }

    public void setSearchGoogleInfo(int searchGoogleInfo) {
        this.searchGoogleInfo = searchGoogleInfo;
    }

    public int getPlayGoogleCenter() {
        return playGoogleCenter;
    }

    public void setPlayGoogleCenter(int playGoogleCenter) {
        this.playGoogleCenter = playGoogleCenter;
    }

    public int getInterstitialRankIndex() {
        return interstitialRankIndex;
    }

    public void setInterstitialRankIndex(int interstitialRankIndex) {
        this.interstitialRankIndex = interstitialRankIndex;
    }

    public int getCsjInterstitialRank() {
        return csjInterstitialRank;
    }

    public void setCsjInterstitialRank(int csjInterstitialRank) {
        this.csjInterstitialRank = csjInterstitialRank;
    }

    public int getGdtInterstitialRank() {
        return gdtInterstitialRank;
    }

    public void setGdtInterstitialRank(int gdtInterstitialRank) {
        this.gdtInterstitialRank = gdtInterstitialRank;
    }

    public int getGoogleInterstitialRank() {
        return googleInterstitialRank;
    }

    public void setGoogleInterstitialRank(int googleInterstitialRank) {
        this.googleInterstitialRank = googleInterstitialRank;
    }

    public int getInterstitialChannelIndex() {
        return interstitialChannelIndex;
    }

    public void setInterstitialChannelIndex(int interstitialChannelIndex) {
        this.interstitialChannelIndex = interstitialChannelIndex;
    }

    public int getCsjInterstitialChannel() {
        return csjInterstitialChannel;
    }

    public void setCsjInterstitialChannel(int csjInterstitialChannel) {
        this.csjInterstitialChannel = csjInterstitialChannel;
    }

    public int getGdtInterstitialChannel() {
        return gdtInterstitialChannel;
    }

    public void setGdtInterstitialChannel(int gdtInterstitialChannel) {
        this.gdtInterstitialChannel = gdtInterstitialChannel;
    }

    public int getGoogleInterstitialChannel() {
        return googleInterstitialChannel;
    }

    public void setGoogleInterstitialChannel(int googleInterstitialChannel) {
        this.googleInterstitialChannel = googleInterstitialChannel;
    }

    public int getInterstitialMineIndex() {
        return interstitialMineIndex;
    }

    public void setInterstitialMineIndex(int interstitialMineIndex) {
        this.interstitialMineIndex = interstitialMineIndex;
    }

    public int getCsjInterstitialMine() {
        return csjInterstitialMine;
    }

    public void setCsjInterstitialMine(int csjInterstitialMine) {
        this.csjInterstitialMine = csjInterstitialMine;
    }

    public int getGdtInterstitialMine() {
        return gdtInterstitialMine;
    }

    public void setGdtInterstitialMine(int gdtInterstitialMine) {
        this.gdtInterstitialMine = gdtInterstitialMine;
    }

    public int getGoogleInterstitialMine() {
        return googleInterstitialMine;
    }

    public void setGoogleInterstitialMine(int googleInterstitialMine) {
        this.googleInterstitialMine = googleInterstitialMine;
    }

    public int getInterstitialSearchIndex() {
        return interstitialSearchIndex;
    }

    public void setInterstitialSearchIndex(int interstitialSearchIndex) {
        this.interstitialSearchIndex = interstitialSearchIndex;
    }

    public int getCsjInterstitialSearch() {
        return csjInterstitialSearch;
    }

    public void setCsjInterstitialSearch(int csjInterstitialSearch) {
        this.csjInterstitialSearch = csjInterstitialSearch;
    }

    public int getGdtInterstitialSearch() {
        return gdtInterstitialSearch;
    }

    public void setGdtInterstitialSearch(int gdtInterstitialSearch) {
        this.gdtInterstitialSearch = gdtInterstitialSearch;
    }

    public int getGoogleInterstitialSearch() {
        return googleInterstitialSearch;
    }

    public void setGoogleInterstitialSearch(int googleInterstitialSearch) {
        this.googleInterstitialSearch = googleInterstitialSearch;
    }

    public int getInterstitialPauseIndex() {
        return interstitialPauseIndex;
    }

    public void setInterstitialPauseIndex(int interstitialPauseIndex) {
        this.interstitialPauseIndex = interstitialPauseIndex;
    }

    public int getGoogleInterstitialPause() {
        return googleInterstitialPause;
    }

    public void setGoogleInterstitialPause(int googleInterstitialPause) {
        this.googleInterstitialPause = googleInterstitialPause;
    }

    public int getInterstitialShortVideoIndex() {
        return interstitialShortVideoIndex;
    }

    public void setInterstitialShortVideoIndex(int interstitialShortVideoIndex) {
        this.interstitialShortVideoIndex = interstitialShortVideoIndex;
    }

    public int getGoogleInterstitialShortVideo() {
        return googleInterstitialShortVideo;
    }

    public void setGoogleInterstitialShortVideo(int googleInterstitialShortVideo) {
        this.googleInterstitialShortVideo = googleInterstitialShortVideo;
    }

    public int getDrawShortVideoIndex() {
        return drawShortVideoIndex;
    }

    public void setDrawShortVideoIndex(int drawShortVideoIndex) {
        this.drawShortVideoIndex = drawShortVideoIndex;
    }

    public int getGoogleDrawShortVideo() {
        return googleDrawShortVideo;
    }

    public void setGoogleDrawShortVideo(int googleDrawShortVideo) {
        this.googleDrawShortVideo = googleDrawShortVideo;
    }

    public int getInterstitialDetailShortVideoIndex() {
        return interstitialDetailShortVideoIndex;
    }

    public void setInterstitialDetailShortVideoIndex(int interstitialDetailShortVideoIndex) {
        this.interstitialDetailShortVideoIndex = interstitialDetailShortVideoIndex;
    }

    public int getGoogleInterstitialDetailShortVideo() {
        return googleInterstitialDetailShortVideo;
    }

    /**
     * Like every setter in this class, this stores the value as given, with no range check.
     */
    public void setGoogleInterstitialDetailShortVideo(int googleInterstitialDetailShortVideo) {
        this.googleInterstitialDetailShortVideo = googleInterstitialDetailShortVideo;
    }

}
