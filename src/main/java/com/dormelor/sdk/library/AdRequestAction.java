/*
 * Builds one ad request for a placement and hands the HTTP work to BaseNetAction. The constructor
 * fixes the request URL and a fresh request id, then pushes every parameter through g. The
 * overridden hooks do three things: they record the send time under the request id in
 * TimestampRegistry, turn the response body into SAAllianceEngineData with Gson, and pass the
 * parsed object to the inherited e.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.http.HttpException;
import com.seldenix.ssp.ad.http.action.BaseNetAction;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class AdRequestAction extends BaseNetAction {

    public String requestUrl;
    public String requestId = "";
    public long requestTime = 0;
    public int adType = -1;
    public int loadType = -1;
    public String posId = "";
    public String bidFloor = "";

    public AdRequestAction(SAAllianceAdParams adParams, int adType, int loadType, AdEngineListener<SAAllianceEngineData> listener) {
        super(listener);
        requestUrl = ServerConfig.baseUrl + "getad/request/handle";
        // A random UUID with its dashes stripped gives a 32-character hex id; it is sent as
        // crequestid and is the key the send time is stored under.
        requestId = UUID.randomUUID().toString().replace("-", "");
        this.posId = adParams.getPosId();
        this.adType = adType;
        this.loadType = loadType;
        this.bidFloor = adParams.getBidFloor();
        h(i());
        addParams(adParams);
    }

    private void addParams(SAAllianceAdParams adParams) {
        if (adParams == null) {
            return;
        }

        g("appid", DeviceUtil.getSSPAppId());
        g("crequestid", requestId);
        g("sposid", adParams.getPosId());
        g("maxduration", adParams.getMaxDuration());
        g("count", adParams.getAdCount());
        g("sid", adParams.getSid());
        g("sectionid", adParams.getSectionid());
        g("live", adParams.getLive());
        // 加载类型
        if (loadType != 10000) {
            g("loadtype", loadType);
        }
        // TextUtils.isEmpty covers both null and "", so a missing bid floor is sent as "1".
        g("bidFloor", TextUtils.isEmpty(bidFloor) ? "1" : bidFloor);
        g("isADXSDK", "1");
        // The v key is only present while AdConfig.testMode is on.
        if (AdConfig.testMode) {
            g("v", "1");
        }

        g("appstoreversion", "");
        g("hmsversion", "");

        g("bootmark", ContextHolder.bootMark);
        g("updatemark", ContextHolder.updateMark);
    }

    @Override
    public String e() {
        return requestUrl;
    }

    @Override
    public void b(String requestUrl) {
        super.b(requestUrl);
        // The time is taken after super.b returns and stored in TimestampRegistry keyed by
        // requestId.
        requestTime = System.currentTimeMillis();
        TimestampRegistry.recordTime(requestId, requestTime);
    }

    @Override
    public void e(Object tag) {
        // The cast is unchecked; a null tag passes through it unchanged.
        handleData((SAAllianceEngineData) tag);
    }

    public void handleData(SAAllianceEngineData tag) {
        super.e(tag);
        long reponseTime = System.currentTimeMillis();
    }

    @Override
    public Object c(String response) {
        return parseResponse(response);
    }

    @Override
    public void d(HttpException exception) {
        super.d(exception);
        long responseTime = System.currentTimeMillis();
        if (exception != null) {
            exception.getErrorCode();
        }
    }

    public SAAllianceEngineData parseResponse(String responseContent) {
        long parseStart = System.currentTimeMillis();
        // A null or empty body yields null without touching Gson.
        if (TextUtils.isEmpty(responseContent)) {
            return null;
        }
        SAAllianceEngineData baseResponse = null;
        try {
            Gson gson = new Gson();
            // An anonymous JsonTypeToken subclass supplies the generic Type that Gson deserializes
            // into.
            Type type = new JsonTypeToken<SAAllianceEngineData>() {
            }.getType();
            baseResponse = gson.fromJson(responseContent, type);

        } catch (Exception e) {
            e.printStackTrace();
            long parseEnd = System.currentTimeMillis();
        }
        long parseEnd = System.currentTimeMillis();

        if (baseResponse == null) {
            return null;
        }
        List<SAAllianceAdData> ads = baseResponse.getData();
        if (ads != null && !ads.isEmpty()) {
        }
        // The whole response is returned even when its data list is null or empty.
        return baseResponse;
    }
}
