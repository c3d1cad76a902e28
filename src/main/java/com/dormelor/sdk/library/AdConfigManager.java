/*
 * Every value lives in one private SharedPreferences file, named by PREFS_NAME and reached through
 * the application instance. The class holds no state of its own: each key has a static getter, a
 * setter, or both. A getter returns its default when the key is missing, so a fresh install reads
 * zero, false, empty strings or one of the few non-zero defaults noted below. A setter writes with
 * apply(), which changes the in-memory copy at once and saves to disk in the background, so a read
 * right after a write already sees the new value.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.SharedPreferences;

import me.mvvm.library.baseInit.BaseInitApplication;

/**
 * The app's settings and day counters, in SharedPreferences: the session (token, user), the
 * server's configuration (ad timing, switches, public config), the ad counters of the day and the
 * player's speed.
 */
public class AdConfigManager {

    /**
     * This name is passed to getSharedPreferences; changing it starts from an empty file, and
     * every stored value then reads back as its default.
     */
    private static final String PREFS_NAME = "ad_config";

    /**
     * The file is looked up on every call instead of being kept in a field; the platform caches
     * the SharedPreferences object per name, so only the first call loads the file.
     * BaseInitApplication's instance must exist before any accessor here runs.
     */
    private static SharedPreferences prefs() {
        return BaseInitApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getAdReward() {
        return prefs().getInt("adReward", 0);
    }

    public static void setAdReward(int value) {
        // apply() returns before the disk write finishes, so a value written just before the
        // process dies may be lost; nothing in this class waits for the write to persist.
        prefs().edit().putInt("adReward", value).apply();
    }

    /**
     * AdDownloadPopup reads this once while building its hint, so the count in the popup text is
     * whatever was stored at that moment.
     */
    public static int getAdDownloadNum() {
        return prefs().getInt("adDownloadNum", 0);
    }

    public static void setAdDownloadNum(int value) {
        prefs().edit().putInt("adDownloadNum", value).apply();
    }

    public static int getAdDownloadSecondView() {
        return prefs().getInt("adDownloadSecondView", 0);
    }

    public static void setAdDownloadSecondView(int value) {
        prefs().edit().putInt("adDownloadSecondView", value).apply();
    }

    public static int getAdTop() {
        return prefs().getInt("adTop", 0);
    }

    public static void setAdTop(int value) {
        prefs().edit().putInt("adTop", value).apply();
    }

    /**
     * This key is stored as a long. SharedPreferences throws ClassCastException when a key is read
     * with a different type than it was written with, so each key's getter and setter must keep
     * the same type.
     */
    public static long getAdViewTime() {
        return prefs().getLong("adViewTime", 0);
    }

    public static void setAdViewTime(long value) {
        prefs().edit().putLong("adViewTime", value).apply();
    }

    public static void setAdCenterViewTime(long value) {
        prefs().edit().putLong("adCenterViewTime", value).apply();
    }

    public static long getVideoLookTime() {
        return prefs().getLong("videoLookTime", 0);
    }

    public static void setVideoLookTime(long value) {
        prefs().edit().putLong("videoLookTime", value).apply();
    }

    public static String getBaseUrl() {
        return prefs().getString("baseUrl", "");
    }

    public static void setBaseUrl(String value) {
        prefs().edit().putString("baseUrl", value).apply();
    }

    /**
     * The default is 1.0f rather than 0 when nothing was stored; a stored 0 is still returned as
     * 0.
     */
    public static float getCaSpeed() {
        return prefs().getFloat("caSpeed", 1.0f);
    }

    public static void setCaSpeed(float value) {
        prefs().edit().putFloat("caSpeed", value).apply();
    }

    public static String getCreateTime() {
        return prefs().getString("createTime", "");
    }

    public static void setCreateTime(String value) {
        prefs().edit().putString("createTime", value).apply();
    }

    public static String getFeedbackTags() {
        return prefs().getString("feedbackTags", "");
    }

    public static void setFeedbackTags(String value) {
        prefs().edit().putString("feedbackTags", value).apply();
    }

    public static String getVodFeedbackTags() {
        return prefs().getString("vodFeedbackTags", "");
    }

    public static void setVodFeedbackTags(String value) {
        prefs().edit().putString("vodFeedbackTags", value).apply();
    }

    public static int getFirstEnterDay() {
        return prefs().getInt("firstEnterDay", 0);
    }

    public static void setFirstEnterDay(int value) {
        prefs().edit().putInt("firstEnterDay", value).apply();
    }

    /**
     * The AdUtils loaders, all except showAdSplashTime, check this before loading; true makes them
     * return without loading any ad.
     */
    public static boolean getFreeAd() {
        return prefs().getBoolean("freeAd", false);
    }

    public static void setFreeAd(boolean value) {
        prefs().edit().putBoolean("freeAd", value).apply();
    }

    public static String getIsHwOrHonorOpen() {
        return prefs().getString("isHwOrHonorOpen", "");
    }

    public static void setIsHwOrHonorOpen(String value) {
        prefs().edit().putString("isHwOrHonorOpen", value).apply();
    }

    /**
     * The default is false, as for every boolean key here except isTdOpen.
     */
    public static boolean getIsLoadRankCache() {
        return prefs().getBoolean("isLoadRankCache", false);
    }

    public static void setIsLoadRankCache(boolean value) {
        prefs().edit().putBoolean("isLoadRankCache", value).apply();
    }

    /**
     * This key is stored as an int despite its is- prefix; reading it with getBoolean would throw
     * ClassCastException.
     */
    public static int getIsProjection() {
        return prefs().getInt("isProjection", 0);
    }

    public static void setIsProjection(int value) {
        prefs().edit().putInt("isProjection", value).apply();
    }

    public static boolean getIsQsn() {
        return prefs().getBoolean("isQsn", false);
    }

    public static void setIsQsn(boolean value) {
        prefs().edit().putBoolean("isQsn", value).apply();
    }

    /**
     * This is a String whose default is "0", not the empty string the other String keys fall back
     * to, so a comparison with "0" matches on a fresh install.
     */
    public static String getIsSmallVideo() {
        return prefs().getString("isSmallVideo", "0");
    }

    public static void setIsSmallVideo(String value) {
        prefs().edit().putString("isSmallVideo", value).apply();
    }

    /**
     * This is the only boolean key here that defaults to true when unset.
     */
    public static boolean getIsTdOpen() {
        return prefs().getBoolean("isTdOpen", true);
    }

    public static void setIsTdOpen(boolean value) {
        prefs().edit().putBoolean("isTdOpen", value).apply();
    }

    /**
     * The default is 2 when unset; this is the only int key in the class with a non-zero default.
     */
    public static int getLoadAdShow() {
        return prefs().getInt("loadAdShow", 2);
    }

    public static void setLoadAdShow(int value) {
        prefs().edit().putInt("loadAdShow", value).apply();
    }

    public static boolean getLocalVpn() {
        return prefs().getBoolean("localVpn", false);
    }

    public static void setLocalVpn(boolean value) {
        prefs().edit().putBoolean("localVpn", value).apply();
    }

    public static int getLoginType() {
        return prefs().getInt("loginType", 0);
    }

    public static void setLoginType(int value) {
        prefs().edit().putInt("loginType", value).apply();
    }

    public static int getMaxViewNum() {
        return prefs().getInt("maxViewNum", 0);
    }

    public static void setMaxViewNum(int value) {
        prefs().edit().putInt("maxViewNum", value).apply();
    }

    public static int getMyAdDownloadNum() {
        return prefs().getInt("myAdDownloadNum", 0);
    }

    public static void setMyAdDownloadNum(int value) {
        prefs().edit().putInt("myAdDownloadNum", value).apply();
    }

    /**
     * This reads myAdDownloadNumFail, the key that setMyAdDownloadNumFial at the end of the class
     * writes.
     */
    public static int getMyAdDownloadNumFail() {
        return prefs().getInt("myAdDownloadNumFail", 0);
    }

    public static int getPlayViewNum() {
        return prefs().getInt("playViewNum", 0);
    }

    public static void setPlayViewNum(int value) {
        prefs().edit().putInt("playViewNum", value).apply();
    }

    public static String getPublicStringConf() {
        return prefs().getString("publicStringConf", "");
    }

    public static void setPublicStringConf(String value) {
        prefs().edit().putString("publicStringConf", value).apply();
    }

    public static int getReloadCount() {
        return prefs().getInt("reloadCount", 0);
    }

    public static void setReloadCount(int value) {
        prefs().edit().putInt("reloadCount", value).apply();
    }

    public static int getShareState() {
        return prefs().getInt("shareState", 0);
    }

    public static void setShareState(int value) {
        prefs().edit().putInt("shareState", value).apply();
    }

    /**
     * This is a plain int counter; nothing in this class resets it, so it survives across launches
     * until it is set again.
     */
    public static int getTodayViewAd() {
        return prefs().getInt("todayViewAd", 0);
    }

    public static void setTodayViewAd(int value) {
        prefs().edit().putInt("todayViewAd", value).apply();
    }

    public static String getToken() {
        return prefs().getString("token", "");
    }

    public static void setToken(String value) {
        prefs().edit().putString("token", value).apply();
    }

    public static String getUserHeadUrl() {
        return prefs().getString("userHeadUrl", "");
    }

    public static void setUserHeadUrl(String value) {
        prefs().edit().putString("userHeadUrl", value).apply();
    }

    /**
     * The user id is a long with default 0 when no id was stored.
     */
    public static long getUserId() {
        return prefs().getLong("userId", 0);
    }

    public static void setUserId(long value) {
        prefs().edit().putLong("userId", value).apply();
    }

    public static String getUserNickName() {
        return prefs().getString("userNickName", "");
    }

    public static void setUserNickName(String value) {
        prefs().edit().putString("userNickName", value).apply();
    }

    public static void setUserName(String value) {
        prefs().edit().putString("userName", value).apply();
    }

    public static void setAge(String value) {
        prefs().edit().putString("age", value).apply();
    }

    public static void setSex(String value) {
        prefs().edit().putString("sex", value).apply();
    }

    public static void setIsUpdateUser(int value) {
        prefs().edit().putInt("isUpdateUser", value).apply();
    }

    public static void setCopyCode(int value) {
        prefs().edit().putInt("copyCode", value).apply();
    }

    public static void setWebSite(String value) {
        prefs().edit().putString("webSite", value).apply();
    }

    public static void setbackgroundAdTime(int value) {
        prefs().edit().putInt("backgroundAdTime", value).apply();
    }

    /**
     * cacheTime and homeCacheTime (set by setHomeCacheTime) are separate keys; writing one leaves
     * the other unchanged.
     */
    public static String getCacheTime() {
        return prefs().getString("cacheTime", "");
    }

    public static void setCacheTime(String value) {
        prefs().edit().putString("cacheTime", value).apply();
    }

    public static void setHomeCacheTime(String value) {
        prefs().edit().putString("homeCacheTime", value).apply();
    }

    public static int getShowFeedbackOnce() {
        return prefs().getInt("showFeedbackOnce", 0);
    }

    public static void setShowFeedbackOnce(int value) {
        prefs().edit().putInt("showFeedbackOnce", value).apply();
    }

    /**
     * This key is stored as a long, while dayTime and shareDayTime are Strings; writing either
     * with the wrong type makes its getter throw.
     */
    public static long getDayNoLogin() {
        return prefs().getLong("dayNoLogin", 0);
    }

    public static void setDayNoLogin(long value) {
        prefs().edit().putLong("dayNoLogin", value).apply();
    }

    public static String getDayTime() {
        return prefs().getString("dayTime", "");
    }

    public static void setDayTime(String value) {
        prefs().edit().putString("dayTime", value).apply();
    }

    public static int getFirstSplashEnter() {
        return prefs().getInt("firstSplashEnter", 0);
    }

    public static void setFirstSplashEnter(int value) {
        prefs().edit().putInt("firstSplashEnter", value).apply();
    }

    public static int getPrivacyPolicy() {
        return prefs().getInt("privacyPolicy", 0);
    }

    public static void setPrivacyPolicy(int value) {
        prefs().edit().putInt("privacyPolicy", value).apply();
    }

    public static String getShareDayTime() {
        return prefs().getString("shareDayTime", "");
    }

    public static void setAllUrlIndex(int value) {
        prefs().edit().putInt("allUrlIndex", value).apply();
    }

    public static void setAppNotice(int value) {
        prefs().edit().putInt("appNotice", value).apply();
    }

    public static void setIsUA(String value) {
        prefs().edit().putString("isUA", value).apply();
    }

    public static void setAdErrorCode(int value) {
        prefs().edit().putInt("adErrorCode", value).apply();
    }

    /**
     * This writes the same "myAdDownloadNumFail" key that getMyAdDownloadNumFail reads, so the two
     * key strings must stay identical.
     */
    public static void setMyAdDownloadNumFial(int value) {
        prefs().edit().putInt("myAdDownloadNumFail", value).apply();
    }
}
