/*
 * Serializable holder for one video ad's fields and its tracking macros. Each instance builds
 * eventMap at construction, filling it with placeholder tokens, timestamps and device identifiers
 * from DormeLorConf.deviceInfo. getNotifyUrls then picks the tracking URLs for one event type from
 * trackEvents and replaces every token found in each URL with its mapped value. setClickTime
 * changes one entry, so a click time set beforehand appears in the URLs that getNotifyUrls
 * returns.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import com.dormelor.sdk.DormeLorConf;
import com.dormelor.sdk.event.http.databean.ItemEventType;
import com.dormelor.sdk.event.http.databean.ItemKeyValue;
import com.dormelor.sdk.event.http.databean.ItemRewardFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VideoParam implements Serializable {
    /**
     * Built once per instance when the field initializer runs, so DormeLorConf.deviceInfo must be
     * available before any VideoParam is created.
     */
    public final HashMap eventMap = createEventMap();

    public String requestId = "";

    public String videoUrl = "";

    public String landingPage = "";
    public String iconUrl = "";
    public String imageUrl = "";
    public String wakeUpUrl = "";
    public String thAppId = "";
    public String thAdsId = "";

    public String reportsJcUrl = "";

    public String jsSource = "";

    public int jsLoad = 0;

    public int hotArea = 0;
    public int videoDuration;
    public int closeStatus;
    public InteractionType interactionType = InteractionType.NONE;
    public ForceType force = ForceType.UN_FORCE;
    public String orderId = "";
    public List<ItemRewardFlow> rewardFlows;

    public int expireType = 0;

    public List<ItemEventType> trackEvents;

    public List<ItemKeyValue> keyValues;


    /**
     * 添加格式化替换的事件标识Key
     */
    public static HashMap createEventMap() {
        // Most keys map to themselves, so replacing such a token leaves the URL text unchanged
        // until another value is put under that key, as setClickTime does for __CLICK_TIME__.
        HashMap map = new HashMap();
        map.put("__REQ_WIDTH__", "__REQ_WIDTH__");
        map.put("__REQ_HEIGHT__", "__REQ_HEIGHT__");
        map.put("__WIDTH__", "__WIDTH__");
        map.put("__HEIGHT__", "__HEIGHT__");
        map.put("__DOWN_X__", "__DOWN_X__");
        map.put("__DOWN_Y__", "__DOWN_Y__");
        map.put("__UP_X__", "__UP_X__");
        map.put("__UP_Y__", "__UP_Y__");
        // Seconds and milliseconds since the epoch at construction time; getNotifyUrls refreshes
        // both on each call.
        map.put("__TS_S__", System.currentTimeMillis() / 1000 + "");//秒
        map.put("__TS__", System.currentTimeMillis() + "");//毫秒
        map.put("__CLICK_TIME_START__", "__CLICK_TIME_START__");
        map.put("__CLICK_TIME_END__", "__CLICK_TIME_END__");
        map.put("__DURATION__", "__DURATION__");

        // A few tokens get fixed values instead: __PLAY_BEGIN_TIME__ is "0" and __DPLINK__ is "2".
        map.put("__PLAY_BEGIN_TIME__", "0");
        map.put("__PLAY_END_TIME__", "__PLAY_END_TIME__");
        map.put("__PROGRESS__", "__PROGRESS__");
        map.put("__PROGRESS_MS__", "__PROGRESS_MS__");
        map.put("__RESPONSE_TIME__", "__RESPONSE_TIME__");
        map.put("__READY_TIME__", "__READY_TIME__");
        map.put("__SHOW_TIME__", "__SHOW_TIME__");
        map.put("__CLICK_TIME__", "__CLICK_TIME__");

        map.put("__MAC__", DormeLorConf.deviceInfo.mac);
        map.put("__ADID__", DormeLorConf.deviceInfo.adid);
        // __IMEI__ holds the imei after StringCodec.encode and upper-casing, while __IMEIIMEI__
        // holds it as stored.
        map.put("__IMEI__", StringCodec.encode(DormeLorConf.deviceInfo.imei).toUpperCase());
        map.put("__IMEIIMEI__", DormeLorConf.deviceInfo.imei);
        map.put("__OAID__", DormeLorConf.deviceInfo.oaid);

        map.put("__IP__", "__IP__");

        map.put("__DP_REASON__", "__DP_REASON__");

        map.put("__DPLINK__", "2");

        return map;
    }

    @Override
    public final String toString() {
        // Includes most fields, but leaves out rewardFlows and keyValues.
        return "VideoParam{" +
                "requestId='" + requestId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", LandingPage='" + landingPage + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", wakeUpUrl='" + wakeUpUrl + '\'' +
                ", thAppId='" + thAppId + '\'' +
                ", thAdsId='" + thAdsId + '\'' +
                ", reportsJcUrl='" + reportsJcUrl + '\'' +
                ", jsSource='" + jsSource + '\'' +
                ", jsLoad=" + jsLoad +
                ", hotArea=" + hotArea +
                ", video_duration=" + videoDuration +
                ", close_status=" + closeStatus +
                ", interactionType=" + interactionType +
                ", force=" + force +
                ", orderId='" + orderId + '\'' +
                ", expireType=" + expireType +
                ", track_event=" + trackEvents +
                ", eventMap=" + eventMap +
                '}';
    }

    /**
     * 传递标识符，替换标识符为实际参数，用于链接请求
     */
    public final ArrayList getNotifyUrls(String event_type) {

        // Returns an empty list when trackEvents is null or empty, and in that case leaves
        // eventMap untouched.
        ArrayList arrays = new ArrayList();
        if (trackEvents != null && trackEvents.size() > 0) {

            // Both timestamps are renewed on each call, so the returned URLs carry the current
            // time rather than the construction time. The __TS__ text comes from
            // TimeStrings.appendMillis.
            String __TS_S__ = System.currentTimeMillis() / 1000 + "";
            eventMap.put("__TS_S__", __TS_S__);//秒
            String __TS__ = TimeStrings.appendMillis(new StringBuilder(""));
            eventMap.put("__TS__", __TS__);//毫秒

            // The items are turned into a string and parsed back, which relies on the list's
            // toString giving text that JsonUtil.parseArray accepts as ItemEventType objects.
            List event_types = JsonUtil.parseArray(trackEvents.toString(), ItemEventType.class);
            for (int i = 0; i < event_types.size(); i++) {
                ItemEventType item = (ItemEventType) event_types.get(i);
                String notify_url = item.getNotify_url();
                // Items with an empty event type are skipped. event_type must be non-null, because
                // equals is called on it.
                if (!TextUtils.isEmpty(item.getEvent_type())) {
                    //如果自身事件类型是需要上报的事件类型，替换字符返回
                    if (event_type.equals(item.getEvent_type())) {
                        // Each key found in the URL is replaced at every occurrence; for example,
                        // after setClickTime("120"), "ct=__CLICK_TIME__" becomes "ct=120". HashMap
                        // iteration order is unspecified, which only matters if one key's value
                        // contains another key.
                        for (Object key : eventMap.keySet()) {
                            if (notify_url.contains(key.toString())) {
                                notify_url = notify_url.replace(key.toString(), eventMap.get(key).toString());

                            }
                        }
                        // One URL is added per matching item, and duplicates are kept.
                        arrays.add(notify_url);
                    }
                }
            }
        }
        return arrays;
    }

    public final void setClickTime(String time) {

        // Stored as given, so later getNotifyUrls calls put this text wherever __CLICK_TIME__
        // appears.
        eventMap.put("__CLICK_TIME__", time);

    }

    public enum InteractionType {
        QUICK_APP, WAKE_UP, H5, DOWN_LOAD, NONE, WX_MINI
    }

    public enum ForceType {
        FORCE, UN_FORCE
    }


}
