/*
 * Holds the settings for one ad request as plain getter and setter pairs, plus a large set of
 * static macro fields. Many macros come in pairs: a token field whose text equals its own name,
 * and a VALUE field holding the text that should replace it. All static fields are shared across
 * every instance in the process, so a write made for one ad is seen by all others. No setter
 * checks its input, and this class only stores values; it never substitutes tokens into anything.
 */
package com.seldenix.ssp.ad.api;

/**
 * Instance fields are independent of one another, so the setters can be called in any order; unset
 * fields keep the defaults declared below.
 */
public class SAAllianceAdParams {


    //广告停留时间
    public static long __LEMON__Start_TIMESTAMP__VALUE = 0;

    /**
     * videoPlayPolicy holds one of these three codes, but setVideoPlayPolicy does not check that
     * the value is one of them.
     */
    public static final int VIDEO_PLAY_POLICY_UNKNOWN = 0; //视频播放模式未知
    public static final int VIDEO_PLAY_POLICY_AUTO = 1; //视频播放模式非手动
    public static final int VIDEO_PLAY_POLICY_MANUAL = 2; //视频播放模式手动

    /**
     * 视频自动播放模式：
     * 仅WiFi
     * 任意网络
     * 永不
     */
    public static final int AUTO_PLAY_POLICY_WIFI = 0; //自动播放策略：在WiFi网络下自动播放
    /**
     * Because WiFi is code 0, an int field left at Java's zero default would mean WiFi-only;
     * autoPlayPolicy is therefore set explicitly to ALWAYS.
     */
    public static final int AUTO_PLAY_POLICY_ALWAYS = 1; //自动播放策略：永远自动播放
    public static final int AUTO_PLAY_POLICY_NEVER = 2; //自动播放策略：永不自动播放

    /**
     * Public and mutable with no accessor, so callers read and write it directly; it defaults to
     * false.
     */
    public boolean isParallelInSerial = false;

    /**
     * Has no initializer, so getSid returns null until setSid is called.
     */
    private String sid;


    /**
     * Also starts as null and stays null until setSectionid runs.
     */
    private String sectionid;

    //填充广告的AD位的id
    private String posId = null;

    //广告数量，默认为1
    private int adCount = 1;

    //是否静音，默认为true
    private boolean isMute = true;

    /**
     * 以dp为单位，对于image类型的广告，期望的宽
     *
     * <p>
     * 此属性对于Unified Native Ad必传,即广告位希望返回的图片的宽，方便于进行图片的裁剪
     * 对于Unified Banner，不需要设置此属性
     * 对于Unified FullScreen Ad，不需要设置此属性
     */
    private int imageAcceptedWidth = 0;

    //以dp为单位，对于image类型的广告，期望的高.与imageAcceptedWidth类型
    private int imageAcceptedHeight = 0;
    /**
     * 以dp为单位，Unified Native Ad,Unified Banner,Unified InterstitialAd三种广告支持渲染为
     * 一个View,以这两个属性的大小进行渲染
     */
    private int expressViewAcceptedWidth = 0;
    //以dp为单位，Unified Native Ad,Unified Banner,Unified InterstitialAd三种广告支持渲染为
    // 一个View,以这两个属性的大小进行渲染

    private int expressViewAcceptedHeight = 0;

    /**
     * A separate flag from isMute, and both default to true; setVideoMuted and setMute each change
     * only their own field.
     */
    private boolean isVideoMuted = true;

    /**
     * 设置广告是否可以在其它网络自动播放视频
     */

    private int autoPlayPolicy = AUTO_PLAY_POLICY_ALWAYS;
    /**
     * 设置广告视频播放时是否允许自动播放。
     * 默认是 VIDEO_PLAY_POLICY_AUTO 允许自动播放
     */
    private int videoPlayPolicy = VIDEO_PLAY_POLICY_AUTO;
    /**
     * 设置广告播放的最大时长
     * 默认是15s
     */
    private int maxDuration = 15;

    /**
     * Defaults to -1 rather than 0, so getLive returns -1 until setLive is called.
     */
    private int live = -1;


    /**
     * 用来配置服务端返回广告是否为mock广告，默认是false
     */
    public boolean isTempPosId = false;

    /**
     * 配置底价参数
     * <p>
     * 默认为1（底价1元），当为具体数字时，单位为元
     */
    private String bidFloor = "1";

    /**
     * Returns null if setSid was never called.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    ///获取AD位的id值
    public String getPosId() {
        // Returns null when no id has been set, because posId has no default value.
        return posId;
    }

    ///设置AD位的id值
    public void setPosId(String posId) {
        this.posId = posId;
    }

    /**
     * Returns 1 unless a caller has changed it.
     */
    public int getAdCount() {
        return adCount;
    }

    /**
     * Stores zero or negative counts unchanged; nothing here enforces a minimum.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    ///以dp为单位，对于image类型的广告，期望的宽
    public int getImageAcceptedWidth() {
        return imageAcceptedWidth;
    }

    /**
     * A width left at 0 stays 0; no fallback size is computed here.
     */
    public void setImageAcceptedWidth(int imageAcceptedWidth) {
        this.imageAcceptedWidth = imageAcceptedWidth;
    }

    ///以dp为单位，对于image类型的广告，期望的高.与imageAcceptedWidth类型
    public int getImageAcceptedHeight() {
        return imageAcceptedHeight;
    }

    public void setImageAcceptedHeight(int imageAcceptedHeight) {
        this.imageAcceptedHeight = imageAcceptedHeight;
    }

    //以dp为单位，Unified Native Ad,Unified Banner,Unified InterstitialAd三种广告支持渲染为
    // 一个View,以这两个属性的大小进行渲染
    public int getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    /**
     * Stored as given, with no check against the image sizes or the screen size.
     */
    public void setExpressViewAcceptedWidth(int expressViewAcceptedWidth) {
        this.expressViewAcceptedWidth = expressViewAcceptedWidth;
    }

    //以dp为单位，Unified Native Ad,Unified Banner,Unified InterstitialAd三种广告支持渲染为
    //一个View,以这两个属性的大小进行渲染
    public int getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    /**
     * Same behaviour as the width setter: the value is not validated.
     */
    public void setExpressViewAcceptedHeight(int expressViewAcceptedHeight) {
        this.expressViewAcceptedHeight = expressViewAcceptedHeight;
    }

    public boolean isVideoMuted() {
        return isVideoMuted;
    }

    /**
     * Only changes isVideoMuted; getMute still returns isMute.
     */
    public void setVideoMuted(boolean videoMuted) {
        isVideoMuted = videoMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    /**
     * Any int is kept, including values outside the 0 to 2 range of the AUTO_PLAY constants.
     */
    public void setAutoPlayPolicy(int autoPlayPolicy) {
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public int getVideoPlayPolicy() {
        return videoPlayPolicy;
    }

    /**
     * The value is not checked against the VIDEO_PLAY_POLICY constants.
     */
    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Zero or negative durations are accepted as given.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Reads isMute, not isVideoMuted, so the two getters can disagree.
     */
    public boolean getMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    /**
     * The floor is kept as text, so any parsing into a number is left to the reader; the default
     * is "1".
     */
    public String getBidFloor() {
        return bidFloor;
    }

    /**
     * Null or non-numeric strings are stored unchanged.
     */
    public void setBidFloor(String bidFloor) {
        this.bidFloor = bidFloor;
    }

    public String getSectionid() {
        return sectionid;
    }

    /**
     * Stores the id as given, including null.
     */
    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    //宏替换的参数
    public static int Screen_Width = 0; //标准屏幕的宽

    /**
     * Static and 0 until assigned, so every instance sees the same height value.
     */
    public static int Screen_Height = 0;

    /**
     * The token text equals the field name, for example "__LEMON__WIDTH__". These fields are not
     * final, so any code can reassign the token itself, not only its VALUE.
     */
    public static String __LEMON__WIDTH__ = "__LEMON__WIDTH__";

    /**
     * Numeric macro values are held as strings, so assigning a width means converting it to text
     * first; the default is "0".
     */
    public static String __LEMON__WIDTH__VALUE = "0";

    public static String __LEMON__HEIGHT__ = "__LEMON__HEIGHT__";

    public static String __LEMON__HEIGHT__VALUE = "0";

    /**
     * AD_X and AD_Y have VALUE fields here but no matching token field.
     */
    public static String __LEMON__AD__X__VALUE = "0";

    public static String __LEMON__AD__Y__VALUE = "0";

    /**
     * The ABS pairs for the up and down touch points follow the same token and VALUE pattern, each
     * value starting at "0".
     */
    public static String __LEMON__UP_X_ABS__ = "__LEMON__UP_X_ABS__";

    public static String __LEMON__UP_X_ABS__VALUE = "0";

    public static String __LEMON__UP_Y_ABS__ = "__LEMON__UP_Y_ABS__";

    public static String __LEMON__UP_Y_ABS__VALUE = "0";

    public static String __LEMON__DOWN_X_ABS__ = "__LEMON__DOWN_X_ABS__";

    public static String __LEMON__DOWN_X_ABS__VALUE = "0";

    public static String __LEMON__DOWN_Y_ABS__ = "__LEMON__DOWN_Y_ABS__";

    public static String __LEMON__DOWN_Y_ABS__VALUE = "0";

    /**
     * PRICE has a token but no VALUE field in this class.
     */
    public static String __LEMON__PRICE__ = "__LEMON__PRICE__";

    public static String __LEMON__VIDEO_TIME__ = "__LEMON__VIDEO_TIME__";

    public static String __LEMON__VIDEO_TIME__VALUE = "0";

    public static String __LEMON__PROGRESS__ = "__LEMON__PROGRESS__";

    public static String __LEMON__PROGRESS__VALUE = "0";

    public static String __LEMON__VD__ = "__LEMON__VD__";  //后端替换的
    public static String __LEMON__VD__VALUE = "0";  //后端替换的


    public static String __LEMON__IMEI__ = "__LEMON__IMEI__";  //企业版可获取后替换，不然为空

    /**
     * Identifier values default to the empty string rather than "0", so an unset identifier
     * replaces its token with nothing.
     */
    public static String __LEMON__IMEI__VALUE = "";  //企业版可获取后替换，不然为空

    public static String __LEMON__IMEIMD5__ = "__LEMON__IMEIMD5__";

    /**
     * Only holds whatever string is assigned; this class computes no hash.
     */
    public static String __LEMON__IMEIMD5__VALUE = "";

    public static String __LEMON__IDFA__ = "__LEMON__IDFA__"; //IOS

    public static String __LEMON__IDFA__VALUE = "";

    public static String __LEMON__IDFAMD5__ = "__LEMON__IDFAMD5__";

    public static String __LEMON__IDFAMD5__VALUE = "";

    public static String __LEMON__OAID__ = "__LEMON__OAID__";

    public static String __LEMON__OAID__VALUE = "";

    public static String __LEMON__CAID__ = "__LEMON__CAID__";

    public static String __LEMON__CAID__VALUE = "";

    public static String __LEMON__ALL_AAID__ = "__LEMON__ALL_AAID__";

    public static String __LEMON__ALL_AAID__VALUE = "";

    public static String __LEMON__ANDROIDID__ = "__LEMON__ANDROIDID__";

    public static String __LEMON__ANDROIDID__VALUE = "";

    public static String __LEMON__ANDROIDIDMD5__ = "__LEMON__ANDROIDIDMD5__";

    public static String __LEMON__ANDROIDIDMD5__VALUE = "";

    public static String __LEMON__MAC__ = "__LEMON__MAC__";

    public static String __LEMON__MAC__VALUE = "";

    /**
     * The value is a String, while the start timestamp at the top of the class is a long.
     */
    public static String __LEMON__TIMESTAMP__ = "__LEMON__TIMESTAMP__";  //1970/1/1 到现在的时间

    public static String __LEMON__TIMESTAMP__VALUE = "0";

    public static String __LEMON__UA__ = "__LEMON__UA__";

    public static String __LEMON__UA__VALUE = "";

    public static String __LEMON__IP__ = "__LEMON__IP__";

    public static String __LEMON__IP__VALUE = "";

    public static String __LEMON__CLICK_ID__ = "__LEMON__CLICK_ID__";

    public static String __LEMON__CLICK_ID__VALUE = "0";

    /**
     * Like PRICE, SLD has a token here but no VALUE companion.
     */
    public static String __LEMON__SLD__ = "__LEMON__SLD__";  //后端替换，标记测试环境和生产环境

    public static String __LEMON__TSS__ = "__LEMON__TSS__"; //time of ssp server 广告服务器请求

    public static String __LEMON__TSS__VALUE = "0"; //time of ssp server 广告服务器请求

    public static String __LEMON__VIDEO_DURATION__ = "__LEMON__VIDEO_DURATION__";

    public static String __LEMON__VIDEO_DURATION__VALUE = "0";

    public static String __LEMON__CLICKAREA__ = "__LEMON__CLICKAREA__"; //点击区域

    public static String __LEMON__CLICKAREA__VALUE = "0"; //点击区域

    /**
     * The DISPLAY and BUTTON corner tokens below have no VALUE fields in this class.
     */
    public static String __LEMON__DISPLAY_LUX__ = "__LEMON__DISPLAY_LUX__";

    public static String __LEMON__DISPLAY_LUY__ = "__LEMON__DISPLAY_LUY__";

    public static String __LEMON__DISPLAY_RDX__ = "__LEMON__DISPLAY_RDX__";

    public static String __LEMON__DISPLAY_RDY__ = "__LEMON__DISPLAY_RDY__";

    public static String __LEMON__BUTTON_LUX__ = "__LEMON__BUTTON_LUX__";

    public static String __LEMON__BUTTON_LUY__ = "__LEMON__BUTTON_LUY__";

    public static String __LEMON__BUTTON_RDX__ = "__LEMON__BUTTON_RDX__";

    public static String __LEMON__BUTTON_RDY__ = "__LEMON__BUTTON_RDY__";

    /**
     * The C_DOWN, C_UP, offset and up-time pairs each start at "0" until code elsewhere assigns
     * them.
     */
    public static String __LEMON__C_DOWN_X__ = "__LEMON__C_DOWN_X__";

    public static String __LEMON__C_DOWN_X__VALUE = "0";

    public static String __LEMON__C_DOWN_Y__ = "__LEMON__C_DOWN_Y__";

    public static String __LEMON__C_DOWN_Y__VALUE = "0";

    public static String __LEMON__C_DOWN_OFFSET_X__ = "__LEMON__C_DOWN_OFFSET_X__";

    public static String __LEMON__C_DOWN_OFFSET_X__VALUE = "0";

    public static String __LEMON__C_DOWN_OFFSET_Y__ = "__LEMON__C_DOWN_OFFSET_Y__";

    public static String __LEMON__C_DOWN_OFFSET_Y__VALUE = "0";

    public static String __LEMON__C_UP_X__ = "__LEMON__C_UP_X__";

    public static String __LEMON__C_UP_X__VALUE = "0";

    public static String __LEMON__C_UP_Y__ = "__LEMON__C_UP_Y__";

    public static String __LEMON__C_UP_Y__VALUE = "0";

    public static String __LEMON__C_UP_OFFSET_X__ = "__LEMON__C_UP_OFFSET_X__";

    public static String __LEMON__C_UP_OFFSET_X__VALUE = "0";

    public static String __LEMON__C_UP_OFFSET_Y__ = "__LEMON__C_UP_OFFSET_Y__";

    public static String __LEMON__C_UP_OFFSET_Y__VALUE = "0";

    public static String __LEMON__C_UP_TIME__ = "__LEMON__C_UP_TIME__";

    public static String __LEMON__C_UP_TIME__VALUE = "0";

    /**
     * The DP size and touch tokens have no VALUE companions here.
     */
    public static String __LEMON__DP_WIDTH__ = "__LEMON__DP_WIDTH__";

    public static String __LEMON__DP_HEIGHT__ = "__LEMON__DP_HEIGHT__";
    public static String __LEMON__DP_DOWN_X__ = "__LEMON__DP_DOWN_X__";

    public static String __LEMON__DP_DOWN_Y__ = "__LEMON__DP_DOWN_Y__";

    public static String __LEMON__DP_UP_X__ = "__LEMON__DP_UP_X__";

    public static String __LEMON__DP_UP_Y__ = "__LEMON__DP_UP_Y__";

    /**
     * These plain DOWN and UP tokens are separate fields from the ABS tokens above; changing one
     * pair does not change the other.
     */
    public static String __LEMON__DOWN_X__ = "__LEMON__DOWN_X__";

    public static String __LEMON__DOWN_Y__ = "__LEMON__DOWN_Y__";

    public static String __LEMON__UP_X__ = "__LEMON__UP_X__";

    public static String __LEMON__UP_Y__ = "__LEMON__UP_Y__";

    /**
     * The start, end and duration values are stored independently; nothing here derives the
     * duration from start and end.
     */
    public static String __LEMON__EVENT_TIME_START__ = "__LEMON__EVENT_TIME_START__"; //停留时间的开始

    public static String __LEMON__EVENT_TIME_START__VALUE = "0"; //停留时间的开始

    public static String __LEMON__EVENT_TIME_END__ = "__LEMON__EVENT_TIME_END__"; //停留时间的结束

    public static String __LEMON__EVENT_TIME_END__VALUE = "0"; //停留时间的结束

    public static String __LEMON__EVENT_TIME_SECOND__ = "__LEMON__EVENT_TIME_SECOND__"; //曝光时间的停留毫秒数

    public static String __LEMON__EVENT_TIME_SECOND__VALUE = "0"; //曝光时间的停留毫秒数

    public static String __LEMON__GPS_LAT__ = "__LEMON__GPS_LAT__";

    /**
     * Location values default to "0" rather than the empty string, so an unset position is
     * replaced with "0".
     */
    public static String __LEMON__GPS_LAT__VALUE = "0";

    public static String __LEMON__GPS_LON__ = "__LEMON__GPS_LON__";

    /**
     * Shares the "0" default of the latitude value.
     */
    public static String __LEMON__GPS_LON__VALUE = "0";
}
