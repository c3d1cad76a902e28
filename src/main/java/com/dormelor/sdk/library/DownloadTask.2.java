/*
 * Tracks one ad request from load through display, click and app download, and turns each event
 * into two kinds of report: a console message through AdConsoleReporter tagged with the
 * per-request mCrequestId, and HTTP hits on tracking URLs taken from the ad's Monitor data. Each
 * report method picks one URL list, expands its macros with replaceURL, and sends one
 * MonitorUrlRequest per non-empty URL. replaceURL reads and writes static values in
 * SAAllianceAdParams, so every task shares that state. Load results are counted with atomic
 * counters and handed to the typed listener once enough callbacks have arrived. Clicks are routed
 * by landing-page type to an in-app web page, a deep-link intent or a download dialog.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.BaseAdLoadListener;
import com.seldenix.ssp.ad.api.BaseAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.seldenix.ssp.ad.api.banner.SABannerAd;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.api.stream.SAStreamAd;
import com.seldenix.ssp.ad.api.stream.SAStreamAdLoadListener;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Ca;
import com.seldenix.ssp.ad.bean.Ledowncomptrs;
import com.seldenix.ssp.ad.bean.Ledownstarttrs;
import com.seldenix.ssp.ad.bean.Ledp;
import com.seldenix.ssp.ad.bean.Ledpfailtrs;
import com.seldenix.ssp.ad.bean.Ledpreadytrs;
import com.seldenix.ssp.ad.bean.Lefirstquartile;
import com.seldenix.ssp.ad.bean.Leinstallactiontrs;
import com.seldenix.ssp.ad.bean.Leinstallcomptrs;
import com.seldenix.ssp.ad.bean.Leinstallerrortrs;
import com.seldenix.ssp.ad.bean.Leinstallstarttrs;
import com.seldenix.ssp.ad.bean.Lemidpoint;
import com.seldenix.ssp.ad.bean.Lemute;
import com.seldenix.ssp.ad.bean.Lepause;
import com.seldenix.ssp.ad.bean.Leready;
import com.seldenix.ssp.ad.bean.Lereplay;
import com.seldenix.ssp.ad.bean.Leskip;
import com.seldenix.ssp.ad.bean.Lethirdquartile;
import com.seldenix.ssp.ad.bean.Leunmute;
import com.seldenix.ssp.ad.bean.Levideoend;
import com.seldenix.ssp.ad.bean.Levideoloaderror;
import com.seldenix.ssp.ad.bean.Levideostart;
import com.seldenix.ssp.ad.bean.Lurl;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.Monitor;
import com.seldenix.ssp.ad.bean.Nurl;
import com.seldenix.ssp.ad.bean.Pa;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.impl.nativefeed.NMNativeFeedAdView;
import com.seldenix.ssp.ad.utils.ADXUtil;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.AdxEnDecrypter;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.MD5Util;
import com.github.ykrank.androidlifecycle.AndroidLifeCycle;
import com.github.ykrank.androidlifecycle.event.ActivityEvent;
import com.github.ykrank.androidlifecycle.lifecycle.LifeCycleListener;
import com.github.ykrank.androidlifecycle.manager.ActivityLifeCycleManager;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * T is the concrete listener type; onLoadAd and onAllAdLoadTimeOut test it with instanceof to
 * choose the typed callback, so a listener that implements none of the tested interfaces gets no
 * load callback.
 */
public class DownloadTask<T extends BaseAdLoadListener> {
    /**
     * Placeholder swapped for the sdkId argument in some tracking URLs, and only when
     * NTAG_ID_CONTENT is also present. Calls from inside this class pass empty ids, so
     * "a?s=__SDKID__&t=__NTAGID__" becomes "a?s=&t=".
     */
    private static final String SDK_ID_CONTENT = "__SDKID__";
    /**
     * Placeholder that the PA, landing-click, nurl and lurl reports fill with ADXUtil.encryptPrice
     * of the ad price after replaceURL has run; if encryption throws or returns null, the
     * placeholder stays in the URL.
     */
    private static final String LEMON_PRICE = "__LEMON__PRICE__";
    private static final String NTAG_ID_CONTENT = "__NTAGID__";

    /**
     * Landing-page types read from Material.getLdptype in dealAdClick; any other value routes
     * nowhere but is still reported as a click.
     */
    public final static int LDP_TYPE_H5 = 0;
    public final static int LDP_TYPE_APP_DOWNLOAD = 1;
    public final static int LDP_TYPE_DEEP_LINK = 2;

    /**
     * Static, so shared by every task: holds the request id of the last click that reportCAMonitor
     * handled. A repeat of that id skips the click URLs, and a different id replaces it, so
     * alternating ids each fire.
     */
    public static String crequestID_ = "";

    /**
     * Number of load callbacks onLoadAd waits for; it starts at 0, and with 0 the first onLoadAd
     * call already meets the threshold.
     */
    private AtomicInteger mAdResultCount = null;
    /**
     * Threshold for onAllAdError and onAllAdLoadTimeOut; at its starting value 0, every error or
     * timeout call meets it.
     */
    private AtomicInteger mSDKAdCount = null;
    /**
     * Counts errors and timeouts together, so both paths add toward the same threshold.
     */
    private AtomicInteger mCallbackErrorCount = null;
    /**
     * Counts every onLoadAd call, including calls whose ad is null.
     */
    private AtomicInteger mCallbackLoadCount = null;
    /**
     * Ads collected by onLoadAd in arrival order; splash, banner, reward, interstitial and stream
     * listeners are given the element at index 0.
     */
    private ArrayList mAdList = null;
    /**
     * Weak, so this task does not keep the activity alive; context lookups go through ActivityUtil
     * or fall back to the current activity.
     */
    public WeakReference<Activity> mWeakActivity = null;
    public SAAllianceAdParams mParams = null;
    /**
     * The ad this task reports on. replaceURL reads its price directly, so it must be set before
     * any tracking URL is expanded; console messages carry it as it stands.
     */
    public SAAllianceAdData mAdData = null;
    public T mAdLoadListener = null;
    public SerialRequestCallback mSerialRequestCallback = null;
    public String mThirdPosId = "";
    public String mSdkId = "";

    /**
     * Once-flag, so onResourceLoad notifies the listener only once per task.
     */
    public boolean resourcesLoaded=false;
    /**
     * Zero until reportPAMonitor stores the exposure time in ms; replaceURL treats zero as not
     * started and writes progress 0.
     */
    public long start_play_time=0;
    /**
     * When true, replaceURL sets the click-area value to "1"; it never sets that value back.
     */
    public boolean clickBtn=false;
    /**
     * Passed unchanged to every MonitorUrlRequest this task sends.
     */
    public String tagCode="";
    /**
     * Player polled by replaceURL for the progress macro once playback has started.
     */
    public SimpleExoPlayer simpleExoPlayer__=null;
    /**
     * Selects the shake branch in replaceURL (SLD "2" and every touch coordinate "-999"), and is
     * passed to MonitorUrlRequest for click URLs only; the other reports pass false.
     */
    public boolean handleShake=false;

    public int downloadstate=0;
    public String adPrice="";
    public float originVolume=0.0f;
    public boolean isClickEnterBackground=false;
    public Bitmap mBitmap=null;
    /**
     * Per-task request id: a random UUID's 36-character text with its 4 dashes removed leaves 32
     * hex characters. It tags every console message and is stamped on the data handed to the web
     * view.
     */
    public String mCrequestId = "";
    /**
     * Set by onAdShowError; while true, onResourceLoad skips its console message and
     * reportLereadyMonitor sends nothing.
     */
    public boolean adShowFail = false;
    public SAAllianceNativeFeedAdData nativeFeedAdData=null;
    /**
     * One flag shared by onResourceLoadFail and onResourceLoadTimeoutFail, so only the first of
     * the two failures is reported.
     */
    private boolean adloadtimeoutReport=false;

    /**
     * Once-flags for showAdStart and onAdClosed.
     */
    private boolean adShowStartReported=false;
    private boolean adClosedReported=false;

    /**
     * Handed to DownloadConfirmListener when the download dialog is confirmed.
     */
    public Handler down_handler=null;
    public boolean isDownloadPause=false;
    /**
     * Set by stopDownloadTask; this class only ever sets it to true.
     */
    public boolean stopProgressbarDownload=false;
    /**
     * Once-flags for the ready, video-start, video-end and express pause URL reports. The
     * video-start, video-end and express pause flags are set before their null-data check, so a
     * call without data still uses up the report; the ready flag is set only after that check.
     */
    public boolean reportLereadyMonitorReported=false;
    public boolean videostartreported=false;
    /**
     * Besides its own once rule, a true value stops reportExpressLepauseMonitor from sending pause
     * URLs.
     */
    public boolean videoendreported=false;
    public boolean reportExpressLepausereported=false;
    /**
     * Download worker and its item. startDownloadTask and stopDownloadTask read info.getUrl()
     * whenever downLoader is set, so info must be set together with downLoader.
     */
    public TaskRunner downLoader=null;
    public DownloadItem info=null;
    /**
     * File name installApk looks for in TaskRunner.downloadDir.
     */
    public String apkName="";
    /**
     * Blocks a second download dialog while one is up; it is set when a dialog is shown and
     * cleared by the dialog's cancel button.
     */
    boolean downloadTipDialogShowing = false;

    public DownloadTask adImpl=this;
    public AdConfig mSallianceAdImpl=null;

    public DownloadTask(WeakReference<Activity> weakActivity, String thirdPosId, String sdkId, SAAllianceAdParams params,
                        T adLoadListener, SerialRequestCallback serialRequestCallback, AdConfig mSallianceAdImpl) {
        // Creates the request id first, so the console message at the end of the constructor
        // already carries it.
        mCrequestId = UUID.randomUUID().toString().replace("-", "");
        mWeakActivity = weakActivity;
        mParams = params;
        mThirdPosId = thirdPosId;
        mSdkId = sdkId;
        mSerialRequestCallback = serialRequestCallback;
        // All counters start at zero; the lazy re-creation in the callbacks only matters if a
        // counter is later set to null.
        mAdResultCount = new AtomicInteger(0);
        mSDKAdCount = new AtomicInteger(0);
        mCallbackErrorCount = new AtomicInteger(0);
        mCallbackLoadCount = new AtomicInteger(0);
        mAdLoadListener = adLoadListener;
        mAdList = new ArrayList();
        this.mSallianceAdImpl=mSallianceAdImpl;
        // Request-start console message with null ad data, since no ad exists yet; params must be
        // non-null because its position id is read here.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequest(0, 0,
                null, mCrequestId, params.getPosId());
    }

    /**
     * Asks for confirmation before an app download: a DownloadProgressDialog titled with the apk
     * name, whose confirm button hands this task, the activity, material, handler and data to
     * DownloadConfirmListener. Any exception is logged and dropped.
     */
    private void dealAppDownload(Material material, SAAllianceAdData data,Handler down_handler){
        if (material == null)
            return;
        Activity activity = null;
        try{
            // Prefers the held activity while the weak reference still has it, otherwise the
            // current foreground activity from ActivityUtil.
            if (mWeakActivity != null && mWeakActivity.get() != null) {
                activity = (Activity) mWeakActivity.get();
            } else{
                activity = ActivityUtil.getCurrentActivity_old();
            }
            if (activity == null)
                return;
            // Only one dialog at a time.
            if(downloadTipDialogShowing){
                return;
            }
            Activity finalActivity = activity;
            // A destroyed activity cannot host a dialog, so the current activity is tried instead;
            // it may be null, which the check before show handles.
            if(activity.isDestroyed()){
                finalActivity = ActivityUtil.getCurrentActivity_old();
            }

            DownloadProgressDialog dialog = new DownloadProgressDialog(finalActivity);
            dialog.setFileName(material.getApkname());
            dialog.setNegativeButton(R.string.nm_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only clears the flag.
                    downloadTipDialogShowing = false;
                }
            });
            dialog.setPositiveButton(R.string.nm_download, new DownloadConfirmListener(this, finalActivity, material,
                    down_handler, data));
            // The dialog is built either way but shown and flagged only on a live activity; if it
            // is not shown, the flag stays false and a later click can try again.
            if(finalActivity!=null&&!finalActivity.isDestroyed()){
                dialog.show();
                downloadTipDialogShowing = true;
            }
        }catch (Exception e){
            LogX.d(this, "dealAppDownload Exception: " + e.getMessage());
        }
    }

    /**
     * Tries to open ldp as an intent URI and falls back to the H5 page on most failures. Every
     * failure path sends the ledpfailtrs report. For a resolved non-.apk link, the ledp and
     * ledpready reports go out before the launch.
     */
    private void dealDeepLink(String ldp, SAAllianceAdData data) {
        // No link: open the H5 page, then report the deep-link failure.
        if(TextUtils.isEmpty(ldp)){
            dealH5(data);
            reportLedpfailtrsMonitor("", "", data);
            return;
        }
        // Without a context nothing can be launched; only the failure is reported, with no H5
        // fallback.
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            reportLedpfailtrsMonitor("", "", data);
            return;
        }
        Intent intent = null;
        try {
            // parseUri with URI_INTENT_SCHEME reads an intent: URI into an Intent. The next lines
            // drop any explicit component or selector the URI carried and require BROWSABLE, so
            // only activities that accept browsable links can match.
            intent = Intent.parseUri(ldp,Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // setFlags replaces any flags parsed from the URI with just NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (URISyntaxException e) {
            reportLedpfailtrsMonitor("", "", data);
            e.printStackTrace();
        }
        if(intent != null){
            // resolveActivity returns null when no installed activity matches, which leads to the
            // failure branch.
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                // .apk links are launched without the ledp and ledpready reports.
                if (!ldp.endsWith(".apk")){
                    reportLEDPMonitor("", "", data);
                    reportLedpreadytrsMonitor("", "", data);
                }
                try {
                    // An Activity context launches directly. Otherwise the current activity is
                    // used, and with none nothing launches and nothing more is reported; the -1
                    // request code asks for no result, and launch exceptions are only printed.
                    if(context instanceof Activity) {
                        ((Activity) context).startActivityIfNeeded(intent, -1);
                    }else{
                        Activity currentActivity_old = ActivityUtil.getCurrentActivity_old();
                        if(currentActivity_old!=null){
                            currentActivity_old.startActivityIfNeeded(intent,-1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // No matching app: report the failure, and fall back to H5 only for non-.apk
                // links. dealH5 sends .apk ldp values back here, and this check keeps the two
                // methods from calling each other in a loop.
                reportLedpfailtrsMonitor("", "", data);
                if(!ldp.endsWith(".apk")) dealH5(data);
            }
        }else{
            reportLedpfailtrsMonitor("", "", data);
            if(!ldp.endsWith(".apk")) dealH5(data);
        }

    }

    private void dealH5(SAAllianceAdData data){
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        if(data==null){
            return;
        }
        Material material = data.getMaterial();
        if(material == null){
            return;
        }
        // Uses the material's own ldp even when dealDeepLink called this for a different deep
        // link.
        String ldp = material.getLdp();
        if(TextUtils.isEmpty(ldp))
            return;
        if(ldp.endsWith(".apk")){
            dealDeepLink(material.getLdp(),data);
            return;
        }else if(ldp.contains("http://") || ldp.contains("https://")){
            Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
            // NEW_TASK because the context from the weak reference need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Stamps this task's request id on the data carried into the web view;
            // reportCAMonitor, which dealAdClick calls after this, dedupes on that same id.
            data.setCrequestid(mCrequestId);
            intent.putExtra("extra_name_land_page_ad_data", data);
            context.startActivity(intent);
            // Sent only after the web view has been started, so an ldp without either scheme sends
            // no landing-click report.
            reportLDPCAMonitor("", "", data);
        }
    }

    /**
     * Expands the macros in a tracking URL in a fixed order and returns the result. Values come
     * from static fields of SAAllianceAdParams, and the method also writes derived values back to
     * those fields, so each call changes global state that other tasks' URLs read. Every
     * substitution is a regex replaceAll through replaceAllString, and the integer parses below
     * throw NumberFormatException when a stored value is not a plain integer.
     */
    private String replaceURL(String url) {
        // Progress is 0 before exposure; after it, the player position in whole seconds, e.g.
        // 12,345 ms gives 12.345 and then 12. With no player, the value from an earlier call is
        // kept.
        if(start_play_time==0){
            SAAllianceAdParams.__LEMON__PROGRESS__VALUE = "0";
        }else{
            if(simpleExoPlayer__!=null)
                SAAllianceAdParams.__LEMON__PROGRESS__VALUE = ""+(int)(simpleExoPlayer__.getCurrentPosition()/1000f);
        }
        // Only ever writes "1"; a false clickBtn leaves whatever an earlier call stored.
        if(clickBtn){
            SAAllianceAdParams.__LEMON__CLICKAREA__VALUE="1";
        }
        // First group: these use the stored values as they stand, and the DOWN/UP macros take the
        // C_ touch values directly.
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__TIMESTAMP__, SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__PROGRESS__, SAAllianceAdParams.__LEMON__PROGRESS__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_TIME__, SAAllianceAdParams.__LEMON__C_UP_TIME__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__WIDTH__, SAAllianceAdParams.__LEMON__WIDTH__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__HEIGHT__, SAAllianceAdParams.__LEMON__HEIGHT__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__CLICK_ID__, SAAllianceAdParams.__LEMON__CLICK_ID__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__CLICKAREA__, SAAllianceAdParams.__LEMON__CLICKAREA__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_X__, SAAllianceAdParams.__LEMON__C_DOWN_X__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_Y__, SAAllianceAdParams.__LEMON__C_DOWN_Y__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_X__, SAAllianceAdParams.__LEMON__C_UP_X__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_Y__, SAAllianceAdParams.__LEMON__C_UP_Y__VALUE);

        // Event times from the stored start timestamp: the ms value as text, and whole seconds by
        // integer division, e.g. 5,500 ms gives 5. The end time is the timestamp value the caller
        // last stored.
        SAAllianceAdParams.__LEMON__EVENT_TIME_START__VALUE = ""+SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE;
        SAAllianceAdParams.__LEMON__EVENT_TIME_SECOND__VALUE =""+ (int)(SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE/1000l);
        SAAllianceAdParams.__LEMON__EVENT_TIME_END__VALUE=""+SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE;
        // Absolute coordinates copy the C_ touch values; the non-shake branch below converts them
        // to dp.
        SAAllianceAdParams.__LEMON__DOWN_X_ABS__VALUE=SAAllianceAdParams.__LEMON__C_DOWN_X__VALUE;
        SAAllianceAdParams.__LEMON__DOWN_Y_ABS__VALUE=SAAllianceAdParams.__LEMON__C_DOWN_Y__VALUE;
        SAAllianceAdParams.__LEMON__UP_X_ABS__VALUE=SAAllianceAdParams.__LEMON__C_UP_X__VALUE;
        SAAllianceAdParams.__LEMON__UP_Y_ABS__VALUE=SAAllianceAdParams.__LEMON__C_UP_Y__VALUE;
        // Timestamp in seconds from the stored ms text, e.g. "1234567" gives 1234. The text is
        // whatever a caller last stored, and a non-numeric value makes parseLong throw.
        SAAllianceAdParams.__LEMON__TSS__VALUE=""+(int)(Long.parseLong(SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE)/1000l);
        // VD and video duration both reuse the progress seconds computed at the top.
        SAAllianceAdParams.__LEMON__VD__VALUE=SAAllianceAdParams.__LEMON__PROGRESS__VALUE;
        SAAllianceAdParams.__LEMON__VIDEO_DURATION__VALUE=SAAllianceAdParams.__LEMON__PROGRESS__VALUE;
        // IP comes from AdConsoleReporter's static address.
        SAAllianceAdParams.__LEMON__IP__VALUE=AdConsoleReporter.ipAddress;
        // The IMEI hash is refreshed only when an IMEI is present; otherwise any hash stored
        // earlier is used.
        if(SAAllianceAdParams.__LEMON__IMEI__VALUE!=null&&SAAllianceAdParams.__LEMON__IMEI__VALUE.length()>0) {
            SAAllianceAdParams.__LEMON__IMEIMD5__VALUE = MD5Util.getMD5(SAAllianceAdParams.__LEMON__IMEI__VALUE);
        }
        // The Android ID hash is recomputed on every call.
        SAAllianceAdParams.__LEMON__ANDROIDIDMD5__VALUE=MD5Util.getMD5(SAAllianceAdParams.__LEMON__ANDROIDID__VALUE);

        // Second group: these macros use the values derived just above, so they must come after
        // that block.
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__EVENT_TIME_START__, SAAllianceAdParams.__LEMON__EVENT_TIME_START__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__EVENT_TIME_SECOND__, SAAllianceAdParams.__LEMON__EVENT_TIME_SECOND__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__EVENT_TIME_END__, SAAllianceAdParams.__LEMON__EVENT_TIME_END__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__VIDEO_DURATION__, SAAllianceAdParams.__LEMON__VIDEO_DURATION__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__GPS_LON__, SAAllianceAdParams.__LEMON__GPS_LON__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__GPS_LAT__, SAAllianceAdParams.__LEMON__GPS_LAT__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__TSS__, SAAllianceAdParams.__LEMON__TSS__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__VD__, SAAllianceAdParams.__LEMON__VD__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__VIDEO_TIME__, SAAllianceAdParams.__LEMON__VIDEO_TIME__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__IP__, SAAllianceAdParams.__LEMON__IP__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__IDFA__, SAAllianceAdParams.__LEMON__IDFA__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__IDFAMD5__, SAAllianceAdParams.__LEMON__IDFAMD5__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__IMEI__, SAAllianceAdParams.__LEMON__IMEI__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__IMEIMD5__, SAAllianceAdParams.__LEMON__IMEIMD5__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__UA__, SAAllianceAdParams.__LEMON__UA__VALUE);
        // OAID is read from DeviceUtil rather than from the params fields.
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__OAID__, DeviceUtil.deviceidentifier_oaid);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__MAC__, SAAllianceAdParams.__LEMON__MAC__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__ANDROIDID__, SAAllianceAdParams.__LEMON__ANDROIDID__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__ANDROIDIDMD5__, SAAllianceAdParams.__LEMON__ANDROIDIDMD5__VALUE);
        // AAID falls back to a lookup with a null context; any exception leaves it empty.
        String aaid = "";
        try {
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context != null) {
                aaid = DeviceUtil.getAAID(context);
            } else {
                aaid = DeviceUtil.getAAID(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__ALL_AAID__, aaid);
        // Price macro only when the ad carries a price; mAdData itself must be non-null here.
        if(mAdData.getPrice()!=null){
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__PRICE__, AdxEnDecrypter.encryptPrice(mAdData.getPrice()));
        }
        // Button box: the left-up corner is the ad's x and y, and the right-down corner adds width
        // and height, e.g. x "100" with width "300" gives "400".
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__BUTTON_LUX__, SAAllianceAdParams.__LEMON__AD__X__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__BUTTON_LUY__, SAAllianceAdParams.__LEMON__AD__Y__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__BUTTON_RDX__, ""+(Integer.parseInt(SAAllianceAdParams.__LEMON__AD__X__VALUE)+Integer.parseInt(SAAllianceAdParams.__LEMON__WIDTH__VALUE)));
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__BUTTON_RDY__, ""+(Integer.parseInt(SAAllianceAdParams.__LEMON__AD__Y__VALUE)+Integer.parseInt(SAAllianceAdParams.__LEMON__HEIGHT__VALUE)));

        // The display box uses the same four numbers as the button box.
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DISPLAY_LUX__, SAAllianceAdParams.__LEMON__AD__X__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DISPLAY_LUY__, SAAllianceAdParams.__LEMON__AD__Y__VALUE);
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DISPLAY_RDX__, ""+(Integer.parseInt(SAAllianceAdParams.__LEMON__AD__X__VALUE)+Integer.parseInt(SAAllianceAdParams.__LEMON__WIDTH__VALUE)));
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DISPLAY_RDY__, ""+(Integer.parseInt(SAAllianceAdParams.__LEMON__AD__Y__VALUE)+Integer.parseInt(SAAllianceAdParams.__LEMON__HEIGHT__VALUE)));


        // Size in dp through DensityUtil.px2dip.
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_WIDTH__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__WIDTH__VALUE)));
        url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_HEIGHT__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__HEIGHT__VALUE)));

        // Shake trigger: SLD "2" and every touch-coordinate macro set to "-999"; a tap gets SLD
        // "0" and the real coordinates.
        if(handleShake){
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__SLD__, "2");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_Y__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_Y__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_Y__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_OFFSET_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_OFFSET_Y__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_X_ABS__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_Y_ABS__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_X_ABS__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_Y_ABS__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_DOWN_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_DOWN_Y__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_UP_X__, "-999");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_UP_Y__, "-999");
        }else{
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__SLD__, "0");
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_X__, SAAllianceAdParams.__LEMON__C_DOWN_X__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_Y__, SAAllianceAdParams.__LEMON__C_DOWN_Y__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_X__, SAAllianceAdParams.__LEMON__C_UP_X__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_Y__, SAAllianceAdParams.__LEMON__C_UP_Y__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_X__, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_X__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_Y__, SAAllianceAdParams.__LEMON__C_DOWN_OFFSET_Y__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_OFFSET_X__, SAAllianceAdParams.__LEMON__C_UP_OFFSET_X__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__C_UP_OFFSET_Y__, SAAllianceAdParams.__LEMON__C_UP_OFFSET_Y__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_X_ABS__, SAAllianceAdParams.__LEMON__DOWN_X_ABS__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DOWN_Y_ABS__, SAAllianceAdParams.__LEMON__DOWN_Y_ABS__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_X_ABS__, SAAllianceAdParams.__LEMON__UP_X_ABS__VALUE);
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__UP_Y_ABS__, SAAllianceAdParams.__LEMON__UP_Y_ABS__VALUE);

            // dp coordinates are converted from the absolute values set above, which equal the C_
            // touch values.
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_DOWN_X__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__DOWN_X_ABS__VALUE)));
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_DOWN_Y__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__DOWN_Y_ABS__VALUE)));
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_UP_X__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__UP_X_ABS__VALUE)));
            url = replaceAllString(url, SAAllianceAdParams.__LEMON__DP_UP_Y__, ""+DensityUtil.px2dip(Integer.parseInt(SAAllianceAdParams.__LEMON__UP_Y_ABS__VALUE)));
        }
        return url;
    }

    /**
     * 点击
     */
    public boolean dealAdClick(Material material, SAAllianceAdData data) {
        // Routes a click by landing-page type, then sends the click report. Returns false and
        // sends nothing when material is null or the field the type needs is empty: H5 needs ldp,
        // while download and deep link both need deeplink. An unknown type routes nowhere but
        // still reports and returns true.
        if (material == null) {
            return false;
        }
        int ldpType = material.getLdptype();
        if (ldpType == LDP_TYPE_H5) {
            if (material.getLdp() == null || material.getLdp().length() == 0)
                return false;
            dealH5(data);
        } else if (ldpType == LDP_TYPE_APP_DOWNLOAD) {
            if (material.getDeeplink() == null || material.getDeeplink().length() == 0)
                return false;
            // The download path requires deeplink, but the dialog itself uses the apk name and
            // data.
            dealAppDownload(material, data,down_handler);
        } else if (ldpType == LDP_TYPE_DEEP_LINK) {
            if (material.getDeeplink() == null || material.getDeeplink().length() == 0)
                return false;
            dealDeepLink(material.getDeeplink(),data);
        }
        // Reported after routing, so on the H5 path data already holds this task's request id when
        // reportCAMonitor dedupes on it.
        reportCAMonitor("", "", data);
        return true;
    }

    public void installApk(){
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        // TaskRunner.downloadDir is static and shared; it is rebuilt under this context's external
        // cache dir only when it does not already name an nmssp_download folder.
        if (context!=null&&!TaskRunner.downloadDir.contains("nmssp_download")) {
            TaskRunner.downloadDir = context.getExternalCacheDir() + "/nmssp_download/";
        }
        // The install-start URLs for mAdData are sent right after this call, whatever its outcome.
        DeviceUtil.installApk(context, TaskRunner.downloadDir, apkName);
        reportLeinstallstarttrsMonitor("", "", mAdData);
    }

    /**
     * Called on the activity's RESUME event once registerCurrentActivityLifeCycle has run; empty
     * in this class.
     */
    public void onActivityResume() {
    }

    /**
     * Called on the STOP event in the same way; empty in this class.
     */
    public void onActivityStop() {
    }

    public void onAdClosed() {
        // Close console message at most once per task.
        if(!adClosedReported){
            adClosedReported=true;
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(1, 2,
                    mAdData, mCrequestId);
        }
    }

    /**
     * The listener gets the SSP code with the third-party message, while the console report also
     * carries the SSP message; mParams must be non-null.
     */
    public void onAdError(int sspCode, String sspMsg, String thirdPartyMsg) {
        if (mAdLoadListener != null) {
            mAdLoadListener.onError(sspCode, thirdPartyMsg);
        }

        AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequest612(1, 2,
                null, mCrequestId, sspCode, sspMsg, thirdPartyMsg, mParams.getPosId());
    }

    public void onAdShowError(String thirdPartySDKId, int thirdPartyErrorCode, String thirdPartyErrorCodeMessage, String thirdPartyMessage) {
        // Marked first so later resource-loaded and ready reports are suppressed; the listener
        // then gets code 100006 with the third-party SDK id as its message.
        adShowFail = true;
        if (mAdLoadListener != null) {
            mAdLoadListener.onError(100006, thirdPartySDKId);
        }
        showAdFail(thirdPartyErrorCode, thirdPartyErrorCodeMessage, thirdPartyMessage);
    }

    /**
     * Counts one failed source, and once the error count reaches mSDKAdCount the listener gets
     * 100005. The test is >=, so with mSDKAdCount 3 the third and every later error each notify,
     * and with 0 every call does.
     */
    public void onAllAdError(int sspCode, String sspMsg) {
        if (mCallbackErrorCount == null) {
            mCallbackErrorCount = new AtomicInteger(0);
        }
        mCallbackErrorCount.incrementAndGet();
        LogX.d(this, "###### on all ad error, callback error count: "
                + (mCallbackErrorCount == null ? 0 : mCallbackErrorCount.get())
                + "; call load count: "
                + (mCallbackLoadCount == null ? 0 : mCallbackLoadCount.get())
                + "; sdk ad count: "
                + (mSDKAdCount == null ? 0 : mSDKAdCount.get()));
        //所有广告都错误之后才上报给应用层
        if (mCallbackErrorCount.get() >= mSDKAdCount.get()) {
            if (mAdLoadListener != null) {
                mAdLoadListener.onError(100005, "广告加载失败");
            }
        }
    }

    /**
     * Same counting as onAllAdError on the shared error counter; at the threshold only a splash
     * listener is told, through onTimeOut, and other listener types get nothing.
     */
    public void onAllAdLoadTimeOut() {
        if (mCallbackErrorCount == null) {
            mCallbackErrorCount = new AtomicInteger(0);
        }
        mCallbackErrorCount.incrementAndGet();
        LogX.d(this, "###### on all ad time out, callback error count: "
                + (mCallbackErrorCount == null ? 0 : mCallbackErrorCount.get())
                + "; call load count: "
                + (mCallbackLoadCount == null ? 0 : mCallbackLoadCount.get())
                + "; sdk ad count: "
                + (mSDKAdCount == null ? 0 : mSDKAdCount.get()));
        //所有广告都错误之后才上报给应用层
        if (mCallbackErrorCount.get() >= mSDKAdCount.get()) {
            if (mAdLoadListener != null && mAdLoadListener instanceof SASplashAdLoadListener) {
                ((SASplashAdLoadListener) mAdLoadListener).onTimeOut();
            }
        }
    }

    /**
     * Records one load callback and, once the load count reaches mAdResultCount, hands the
     * collected ads to the listener by its type. The test is >=, so every later call delivers
     * again. The console message at the end goes out on every call except when ads are present and
     * the listener is null.
     */
    public void onLoadAd(BaseAllianceAd allianceAd) {
        if (mCallbackLoadCount == null) {
            mCallbackLoadCount = new AtomicInteger(0);
        }
        mCallbackLoadCount.incrementAndGet();
        LogX.d(this, "###### on all ad load, callback load count: "
                + (mCallbackLoadCount == null ? 0 : mCallbackLoadCount.get())
                + "; callback error count: "
                + (mCallbackErrorCount == null ? 0 : mCallbackErrorCount.get())
                + "; sdk ad count: "
                + (mSDKAdCount == null ? 0 : mSDKAdCount.get())
                + "; ad result count: "
                + (mAdResultCount == null ? 0 : mAdResultCount.get()));
        // A null ad still counts as a callback but adds nothing to the list.
        if (allianceAd != null) {
            mAdList.add(allianceAd);
        }
        if (mCallbackLoadCount.get() >= mAdResultCount.get()) {
            // None of the callbacks so far brought an ad: report 100006.
            if (mAdList == null || mAdList.isEmpty()) {
                if (mAdLoadListener != null) {
                    mAdLoadListener.onError(100006, "广告加载数据为空");
                }
            } else {
                if (mAdLoadListener == null) {
                    // Returns before the console message at the end.
                    return;
                }
                // The ad from this call, or the first collected one when this call brought none;
                // only the banner and native branches use it.
                BaseAllianceAd allianceAd_ = (BaseAllianceAd)(allianceAd != null ? allianceAd : mAdList.get(0));
                // Splash, banner, reward, interstitial and stream listeners receive the first
                // collected ad, and express and unified feed listeners get the whole list; a type
                // mismatch in these casts throws ClassCastException.
                if (mAdLoadListener instanceof SASplashAdLoadListener) {
                    ((SASplashAdLoadListener) mAdLoadListener).onSplashAdLoad((SASplashAd) mAdList.get(0));
                } else if (mAdLoadListener instanceof SABannerAdLoadListener) {
                    // The banner view comes from this call's ad, while the ad object passed is the
                    // first in the list.
                    BannerAdHolder bh = (BannerAdHolder)allianceAd_;
                    ((SABannerAdLoadListener) mAdLoadListener).onBannerAdLoad((SABannerAd) mAdList.get(0),bh.bannerView);
                } else if (mAdLoadListener instanceof SAExpressFeedAdLoadListener) {
                    ((SAExpressFeedAdLoadListener) mAdLoadListener).onExpressFeedAdLoad(mAdList);
                } else if (mAdLoadListener instanceof SAUnifiedFeedAdLoadListener) {
                    ((SAUnifiedFeedAdLoadListener) mAdLoadListener).onUnifiedFeedAdLoad(mAdList);
                } else if (mAdLoadListener instanceof SARewardVideoAdLoadListener) {
                    ((SARewardVideoAdLoadListener) mAdLoadListener).onRewardVideoAdLoad((SARewardVideoAd) mAdList.get(0));
                } else if (mAdLoadListener instanceof SAInterstitialAdLoadListener) {
                    ((SAInterstitialAdLoadListener) mAdLoadListener).onInterstitialAdLoad((SAInterstitialAd) mAdList.get(0));
                } else if (mAdLoadListener instanceof SAStreamAdLoadListener) {
                    ((SAStreamAdLoadListener) mAdLoadListener).onStreamAdLoad((SAStreamAd) mAdList.get(0));
                } else if (mAdLoadListener instanceof SANativeFeedAdLoadListener) {
                    // Native ads are wrapped in SAAllianceNativeFeedAdData, kept in
                    // nativeFeedAdData and passed to the listener.
                    NMNativeFeedAdView nmNativeFeedAdView = (NMNativeFeedAdView) allianceAd_;
                    nativeFeedAdData = new SAAllianceNativeFeedAdData(nmNativeFeedAdView.adData,nmNativeFeedAdView.mNMNativeFeedAdImpl);
                    ((SANativeFeedAdLoadListener) mAdLoadListener).onNativeFeedAdLoad(nativeFeedAdData);
                }
            }
        }
        // Sent whether or not the threshold was met.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequest(1, 0,
                mAdData, mCrequestId, "");
    }

    public void onResourceLoad() {
        // Notifies the listener once; mAdLoadListener must be set, as it is called without a
        // check, and the console message is skipped after a failed show.
        if(!resourcesLoaded){
            resourcesLoaded=true;
            mAdLoadListener.onResourceLoad();
            if(!adShowFail) {
                AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequest(2, 1,
                        mAdData, mCrequestId, "");
            }
        }
    }

    public void onResourceLoadFail(int thirdPartyErrorCode,String thirdPartyErrorCodeMessage,String thirdPartyMessage) {
        // Only the first resource failure or timeout is reported.
        if(!adloadtimeoutReport) {
            adloadtimeoutReport=true;
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequestFailOrTimeout(2, 2,
                    mAdData, mCrequestId, thirdPartyErrorCode, thirdPartyErrorCodeMessage, thirdPartyMessage);
        }
    }

    public void onResourceLoadStart() {
        // Sent on every call, with no once-flag.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequest(2, 0,
                mAdData, mCrequestId, "");
    }

    public void onResourceLoadTimeoutFail() {
        // Reports a timeout with fixed code 100006 and message text, sharing the once-flag with
        // onResourceLoadFail.
        if(!adloadtimeoutReport) {
            adloadtimeoutReport=true;
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdRequestFailOrTimeout(2, 2,
                    mAdData, mCrequestId, 100006, "1", "素材加载超时");
        }
    }

    /**
     * Hooks onActivityResume and onActivityStop to the activity's lifecycle through
     * AndroidLifeCycle. When the weak reference exists but is cleared, context is null and nothing
     * is registered; the current-activity fallback is used only when there is no reference at all.
     * Exceptions during registration are swallowed.
     */
    public void registerCurrentActivityLifeCycle() {
        Context context;
        if (mWeakActivity != null) {
            context = mWeakActivity.get();
        } else {
            context = ActivityUtil.getCurrentActivity_old();
        }
        if (context == null) {
            return;
        }
        try {
            ActivityLifeCycleManager activityLifeCycleManager = AndroidLifeCycle.with(context);
            if (activityLifeCycleManager != null) {
                activityLifeCycleManager.listen(ActivityEvent.RESUME, new LifeCycleListener() {
                    @Override
                    public void accept() {
                        onActivityResume();
                    }
                });
                activityLifeCycleManager.listen(ActivityEvent.STOP, new LifeCycleListener() {
                    @Override
                    public void accept() {
                        onActivityStop();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public  String replaceAllString(String string, String replaceStr, String replaceWithStr) {
        // replaceStr is compiled as a regular expression and replaceWithStr is read by
        // Matcher.replaceAll as a template in which $ and backslash are special; e.g. ("a__X__b",
        // "__X__", "1") gives "a1b". A new Pattern is compiled on each call, and the text is
        // printed to standard output before and after.
        Pattern pattern_ = Pattern.compile(replaceStr);
        System.out.println("initial String: " + string);

        string = pattern_.matcher(string).replaceAll(replaceWithStr);
        System.out.println("String after replacing 1st Match: " + string);
        return string;
    }


    public void reportBiddingSucceed(boolean isSucceed) {
        // Success fires the nurl list and failure the lurl list, both for mAdData with empty sdk
        // and position ids.
        if (isSucceed) {
            reportNurlMonitor("", "", mAdData);
        } else {
            reportLurlMonitor("", "", mAdData);
        }
    }

    /**
     * Sends the click console message, then fires each ca URL of data's monitor, skipping them
     * when data carries the same request id as the last click handled by any task.
     */
    public void reportCAMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        // Sent before the null and duplicate checks, so it goes out even when no URL does.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(1, 0,
                mAdData, mCrequestId);

        new StringBuilder().append("report reportCAMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        if(crequestID_.equals(data.crequestid)){
            return;
        }
        // Recorded before the monitor is checked, so a click without a monitor still blocks
        // repeats of its id.
        crequestID_ = data.crequestid;
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report ca monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Ca> caList = monitor.getCa();
        // Each non-empty URL becomes its own MonitorUrlRequest.
        for (Ca ca : caList) {
            String url = ca.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Click-up time and timestamp get the same current ms, so both macros expand to the
            // same number in this URL.
            SAAllianceAdParams.__LEMON__C_UP_TIME__VALUE = SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE = "" + System.currentTimeMillis();
            url = replaceURL(url);
            // The sdk and position ids go in only when the item names no sdk of its own and the
            // URL holds both placeholders; a URL with just one keeps it.
            if (TextUtils.isEmpty(ca.getSdkid()) && url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                url = url.replace(SDK_ID_CONTENT, sdkId);
                url = url.replace(NTAG_ID_CONTENT, thirdPosId);
            }
            // Results are ignored, since both callbacks do nothing; click URLs pass handleShake to
            // MonitorUrlRequest, while every other report passes false.
            MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                @Override
                public void onSuccess(Object data) {
                    String answer = (String) data;
                    onSuccessUrl(answer);
                }

                public void onSuccessUrl(String url) {
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            }, this.tagCode,handleShake);

            monitorUrlRequest.execute();
        }
    }
    /**
     * Fires the ldpca URLs; dealH5 calls it after the web view starts. The console message is sent
     * before the null check.
     */
    public void reportLDPCAMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(2, 0,
                mAdData, mCrequestId);
        if (data == null) {
            return;
        }

        new StringBuilder().append("report reportLDPCAMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);

        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        // Plain URL strings, so there is no per-item sdk id to test.
        List<String> caList = monitor.getLdpca();
        for (String url : caList) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            // Fresh timestamp per URL, which replaceURL reads.
            SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE = "" + System.currentTimeMillis();
            url = replaceURL(url);
            // The ids replace their placeholders whenever both are present.
            if (url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                url = url.replace(SDK_ID_CONTENT, sdkId);
                url = url.replace(NTAG_ID_CONTENT, thirdPosId);
            }
            // The encrypted price is filled in only when the placeholder survived replaceURL and
            // the ad has a price; an exception or null result leaves the placeholder.
            if (url.contains(LEMON_PRICE) && data.getPrice() != null) {
                try {
                    String price = ADXUtil.encryptPrice(data.getPrice());
                    if (price != null) {
                        url = url.replace(LEMON_PRICE, price);
                    }
                } catch (Exception e) {
                }
            }

            MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                @Override
                public void onSuccess(Object data) {
                    String answer = (String) data;
                    onSuccessUrl(answer);
                }

                public void onSuccessUrl(String url) {
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            }, this.tagCode,false);

            monitorUrlRequest.execute();
        }
    }

    /**
     * Fires the pause URLs at most once per task, and not at all once the video-end report has
     * run; the console pause message is sent on every call. Any exception is printed and
     * swallowed.
     */
    public void reportExpressLepauseMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        try {
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                    4, 1,
                    mAdData, mCrequestId);

            // Both guards come after the console message, so it still goes out when the URLs are
            // skipped.
            if(reportExpressLepausereported){
                return;
            }
            if(videoendreported){
                return;
            }
            // Set before the data checks, so a call without data or monitor still uses up the
            // single pause report.
            reportExpressLepausereported=true;

            if (data == null) {
                return;
            }
            new StringBuilder().append("report reportExpressLepauseMonitor monitor, sdk id: ").append(sdkId)
                    .append("; third pos id: ").append(thirdPosId)
                    .append("; data: ").append(this.mAdData);

            Monitor monitor = data.getMonitor();
            LogX.d(this, "report pa monitor, monitor: " + monitor);
            if (monitor == null) {
                return;
            }
            List<Lepause> laList = monitor.getAdvml().getLepause();
            if(laList!=null){
                for (Lepause lepause : laList) {
                    String url = lepause.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // No fresh timestamp here: the time macros use whatever a previous report
                    // stored.
                    url = replaceURL(url);
                    // An effectively final copy of url for the anonymous listener's log lines,
                    // since url itself is reassigned.
                    String finalUrl = url;
                    MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                        @Override
                        public void onSuccess(Object data) {
                            // The result is cast to String and passed on, but onSuccessUrl ignores
                            // it and logs finalUrl.
                            String answer = (String) data;
                            onSuccessUrl(answer);
                        }

                        public void onSuccessUrl(String url) {

                            LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                        }
                    }, this.tagCode, false);

                    monitorUrlRequest.execute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires the ledp URLs; dealDeepLink calls it just before launching a resolved non-.apk link.
     * There is no once-flag, and the console message is sent before the null check.
     */
    public void reportLEDPMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(2, 1,
                mAdData, mCrequestId);
        new StringBuilder().append("report reportLEDPMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }

        Monitor monitor = data.getMonitor();
        if (monitor == null) {
            return;
        }
        List<Ledp> laList = monitor.getAdvml().getLedp();
        if(laList!=null){
            for (Ledp ledp : laList) {
                String url = ledp.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // No timestamp refresh here, unlike the click and exposure reports.
                url = replaceURL(url);
                // Same per-item rule as reportCAMonitor: ids go in only for items without their
                // own sdk and URLs holding both placeholders.
                if (TextUtils.isEmpty(ledp.getSdkid()) && url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                    url = url.replace(SDK_ID_CONTENT, sdkId);
                    url = url.replace(NTAG_ID_CONTENT, thirdPosId);
                }

                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Handles exposure: sends the show-success console message and resets start_play_time to now
     * before any data check, so replaceURL reports real playback progress from here on even if no
     * URL is sent. It then fires each pa URL with a fresh timestamp, the per-item id rule of
     * reportCAMonitor and the price placeholder; there is no once-flag.
     */
    public void reportPAMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        showAdSuccess();
        start_play_time=System.currentTimeMillis();
        new StringBuilder().append("report reportPAMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Pa> paList = monitor.getPa();
        for (Pa pa : paList) {
            String url = pa.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Fresh per URL, so URLs in one list can carry different times.
            SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE = "" + System.currentTimeMillis();
            url = replaceURL(url);
            if (TextUtils.isEmpty(pa.getSdkid()) && url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                url = url.replace(SDK_ID_CONTENT, sdkId);
                url = url.replace(NTAG_ID_CONTENT, thirdPosId);
            }
            if (url.contains(LEMON_PRICE) && data.getPrice() != null) {
                try {
                    String price = ADXUtil.encryptPrice(data.getPrice());
                    if (price != null) {
                        url = url.replace(LEMON_PRICE, price);
                    }
                } catch (Exception e) {
                }
            }

            String finalUrl = url;
            MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                @Override
                public void onSuccess(Object data) {
                    String answer = (String) data;
                    onSuccessUrl(answer);
                }

                public void onSuccessUrl(String url) {

                    LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                }

                @Override
                public void onFailed(int code, String msg) {
                    LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                }
            }, this.tagCode,false);

            monitorUrlRequest.execute();
        }
    }

    public void showAdFail(int thirdPartyErrorCode, String thirdPartyErrorCodeMessage, String thirdPartyMessage) {
        // Console report for a failed show with the third-party error details; onAdShowError calls
        // it.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdExposeFail(3, 2,
                mAdData, mCrequestId, thirdPartyErrorCode, thirdPartyErrorCodeMessage, thirdPartyMessage);
    }

    public void showAdStart() {
        // Show-start console message at most once per task.
        if(!adShowStartReported) {
            adShowStartReported=true;
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdExpose(0, 0,
                    mAdData, mCrequestId);
        }
    }

    public void showAdSuccess() {
        // Show-success console message on every call; reportPAMonitor sends it as well.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdExpose(1, 0,
                mAdData, mCrequestId);
    }

    public void splashAdSkip() {
        // Splash skip, reward give-up and reward verify each send one console message per call and
        // no URLs.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(1, 1,
                mAdData, mCrequestId);
    }

    public void rewardVideoGiveup() {
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(3, 1,
                mAdData, mCrequestId);
    }

    public void rewardVideoVerify() {
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(3, 0,
                mAdData, mCrequestId);
    }

    /**
     * Fires the lurl list, reached through reportBiddingSucceed(false): fresh timestamp per URL,
     * ids whenever both placeholders are present, and the price placeholder. There is no console
     * message and no once-flag, so each call fires the list again.
     */
    public void reportLurlMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        new StringBuilder().append("report reportLurlMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lurl> lurlList = monitor.getLurl();
        for (Lurl lurl : lurlList) {
            String url = lurl.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE = "" + System.currentTimeMillis();
            url = replaceURL(url);
            if (url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                url = url.replace(SDK_ID_CONTENT, sdkId);
                url = url.replace(NTAG_ID_CONTENT, thirdPosId);
            }
            if (url.contains(LEMON_PRICE) && data.getPrice() != null) {
                try {
                    String price = ADXUtil.encryptPrice(data.getPrice());
                    if (price != null) {
                        url = url.replace(LEMON_PRICE, price);
                    }
                } catch (Exception e) {
                }
            }

            String finalUrl = url;
            MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                @Override
                public void onSuccess(Object data) {
                    String answer = (String) data;
                    onSuccessUrl(answer);
                }

                public void onSuccessUrl(String url) {

                    LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                }

                @Override
                public void onFailed(int code, String msg) {
                    LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                }
            }, this.tagCode,false);

            monitorUrlRequest.execute();
        }
    }

    /**
     * Counterpart for the nurl list, reached through reportBiddingSucceed(true), with the same
     * timestamp, id and price handling.
     */
    public void reportNurlMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        new StringBuilder().append("report reportNurlMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Nurl> nurlList = monitor.getNurl();
        for (Nurl nurl : nurlList) {
            String url = nurl.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            SAAllianceAdParams.__LEMON__TIMESTAMP__VALUE = "" + System.currentTimeMillis();
            url = replaceURL(url);
            if (url.contains(SDK_ID_CONTENT) && url.contains(NTAG_ID_CONTENT)) {
                url = url.replace(SDK_ID_CONTENT, sdkId);
                url = url.replace(NTAG_ID_CONTENT, thirdPosId);
            }

            if (url.contains(LEMON_PRICE) && data.getPrice() != null) {
                try {
                    String price = ADXUtil.encryptPrice(data.getPrice());
                    if (price != null) {
                        url = url.replace(LEMON_PRICE, price);
                    }
                } catch (Exception e) {
                }
            }

            String finalUrl = url;
            MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                @Override
                public void onSuccess(Object data) {
                    String answer = (String) data;
                    onSuccessUrl(answer);
                }

                public void onSuccessUrl(String url) {

                    LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                }

                @Override
                public void onFailed(int code, String msg) {
                    LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                }
            }, this.tagCode,false);

            monitorUrlRequest.execute();
        }
    }

    /**
     * Fires the ready URLs once per task, and not at all after a failed show. Null data returns
     * before the flag is set, so such a call does not use up the report. There is no console
     * message and no timestamp refresh.
     */
    public void reportLereadyMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        if(data==null)
            return;
        if(adShowFail)
            return;
        if(reportLereadyMonitorReported)
            return;
        // Set before the monitor check, so data without a monitor does use up the report.
        reportLereadyMonitorReported=true;
        new StringBuilder().append("report reportLereadyMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leready> lereadyList = monitor.getAdvml().getLeready();
        if (lereadyList != null) {
            for (Leready leready : lereadyList) {
                String url = leready.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }


    /**
     * Console video-start message on every call; the URLs fire once, since the flag is set before
     * the data checks.
     */
    public void reportLevideostartMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                4, 0,
                mAdData, mCrequestId);

        if(videostartreported){
            return;
        }
        videostartreported=true;
        new StringBuilder().append("report reportLevideostartMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Levideostart> levideostartList = monitor.getAdvml().getLevideostart();
        if (levideostartList != null) {
            for (Levideostart levideostart : levideostartList) {
                String url = levideostart.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Fires the video load-error URLs on every call, with no console message, no once-flag and no
     * timestamp refresh.
     */
    public void reportLevideoloaderrorMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        new StringBuilder().append("report reportLevideoloaderrorMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        if (monitor == null) {
            return;
        }
        List<Levideoloaderror> levideoloaderrorList = monitor.getAdvml().getLevideoloaderror();
        if (levideoloaderrorList != null) {
            for (Levideoloaderror levideoloaderror : levideoloaderrorList) {
                String url = levideoloaderror.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    public void reportLogMidPoint(String sdkId, String thirdPosId, SAAllianceAdData data){
        // Sends only the midpoint console message, the same one reportLemidpointMonitor sends,
        // without any URLs.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                4, 3,
                mAdData, mCrequestId);
    }

    /**
     * Midpoint console message and URLs on every call, with no once-flag.
     */
    public void reportLemidpointMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                4, 3,
                mAdData, mCrequestId);

        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lemidpoint> lemidpointList = monitor.getAdvml().getLemidpoint();
        if (lemidpointList != null) {
            for (Lemidpoint lemidpoint : lemidpointList) {
                String url = lemidpoint.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * First-quartile URLs on every call, with no console message.
     */
    public void reportLefirstquartileMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lefirstquartile> lefirstquartileList = monitor.getAdvml().getLefirstquartile();
        if (lefirstquartileList != null) {
            for (Lefirstquartile lefirstquartile : lefirstquartileList) {
                String url = lefirstquartile.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Third-quartile counterpart of reportLefirstquartileMonitor, with the same handling.
     */
    public void reportLethirdquartileMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lethirdquartile> lethirdquartileList = monitor.getAdvml().getLethirdquartile();
        if (lethirdquartileList != null) {
            for (Lethirdquartile lethirdquartile : lethirdquartileList) {
                String url = lethirdquartile.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Install-action URLs; like the other install reports, it has no console message and no
     * once-flag.
     */
    public void reportLeinstallactiontrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leinstallactiontrs> leinstallactiontrsList = monitor.getAdvml().getLeinstallactiontrs();
        if (leinstallactiontrsList != null) {
            for (Leinstallactiontrs leinstallactiontrs : leinstallactiontrsList) {
                String url = leinstallactiontrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Install-complete URLs on every call.
     */
    public void reportLeinstallcomptrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leinstallcomptrs> leinstallcomptrsList = monitor.getAdvml().getLeinstallcomptrs();
        if (leinstallcomptrsList != null) {
            for (Leinstallcomptrs leinstallcomptrs : leinstallcomptrsList) {
                String url = leinstallcomptrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Install-error URLs on every call.
     */
    public void reportLeinstallerrortrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leinstallerrortrs> leinstallerrortrsList = monitor.getAdvml().getLeinstallerrortrs();
        if (leinstallerrortrsList != null) {
            for (Leinstallerrortrs leinstallerrortrs : leinstallerrortrsList) {
                String url = leinstallerrortrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Pause report without the guards of reportExpressLepauseMonitor: the console message and URLs
     * go out on every call, even after video end. Exceptions are printed and swallowed.
     */
    public void reportLepauseMonitor(String sdkId, String thirdPosId, SAAllianceAdData data) {
        try {
            AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                    4, 1,
                    mAdData, mCrequestId);

            new StringBuilder().append("report reportLepauseMonitor monitor, sdk id: ").append(sdkId)
                    .append("; third pos id: ").append(thirdPosId)
                    .append("; data: ").append(this.mAdData);
            if (data == null) {
                return;
            }
            Monitor monitor = data.getMonitor();
            LogX.d(this, "report pa monitor, monitor: " + monitor);
            if (monitor == null) {
                return;
            }
            List<Lepause> laList = monitor.getAdvml().getLepause();
            if (laList != null) {
                for (Lepause lepause : laList) {
                    String url = lepause.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    url = replaceURL(url);
                    String finalUrl = url;
                    MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                        @Override
                        public void onSuccess(Object data) {
                            String answer = (String) data;
                            onSuccessUrl(answer);
                        }

                        public void onSuccessUrl(String url) {

                            LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                        }
                    }, this.tagCode, false);

                    monitorUrlRequest.execute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skip URLs on every call, with no console message; exceptions are printed and swallowed.
     */
    public void reportLeskipMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        try {
            new StringBuilder().append("report reportLeskipMonitor monitor, sdk id: ").append(sdkId)
                    .append("; third pos id: ").append(thirdPosId)
                    .append("; data: ").append(this.mAdData);
            if (data == null) {
                return;
            }
            Monitor monitor = data.getMonitor();
            LogX.d(this, "report pa monitor, monitor: " + monitor);
            if (monitor == null) {
                return;
            }
            List<Leskip> leskipList = monitor.getAdvml().getLeskip();
            if (leskipList != null) {
                for (Leskip leskip : leskipList) {
                    String url = leskip.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    url = replaceURL(url);
                    String finalUrl = url;
                    MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                        @Override
                        public void onSuccess(Object data) {
                            String answer = (String) data;
                            onSuccessUrl(answer);
                        }

                        public void onSuccessUrl(String url) {

                            LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                        }
                    }, this.tagCode, false);

                    monitorUrlRequest.execute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mute URLs on every call, with no console message.
     */
    public void reportLemuteMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        new StringBuilder().append("report reportLemuteMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lemute> laList = monitor.getAdvml().getLemute();
        if(laList!=null){
            for (Lemute lemute : laList) {
                String url = lemute.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    public void reportLeunmuteMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        // Unlike the mute report, null data returns before anything else.
        if(data==null)
            return;

        new StringBuilder().append("report reportLeunmuteMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leunmute> laList = monitor.getAdvml().getLeunmute();
        if(laList!=null){
            for (Leunmute leunmute : laList) {
                String url = leunmute.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Replay URLs on every call, with no console message.
     */
    public void reportLereplayMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        new StringBuilder().append("report reportLereplayMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Lereplay> laList = monitor.getAdvml().getLereplay();
        if(laList!=null){
            for (Lereplay lereplay : laList) {
                String url = lereplay.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Deep-link failure report: console message, then the failure URLs; dealDeepLink calls it from
     * each of its failure branches.
     */
    public void reportLedpfailtrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                2, 2,
                mAdData, mCrequestId);
        LogX.d(this, "report pa monitor, sdk id: " + sdkId
                + "; third pos id: " + thirdPosId
                + "; data: " + this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Ledpfailtrs> ledpfailtrsList = monitor.getAdvml().getLedpfailtrs();
        if (ledpfailtrsList != null) {
            for (Ledpfailtrs ledpfailtrs : ledpfailtrsList) {
                String url = ledpfailtrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Console video-end message on every call; the URLs fire once. The flag is set before the data
     * checks, and it also stops later reportExpressLepauseMonitor calls from sending pause URLs.
     */
    public void reportLevideoendMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                4, 2,
                mAdData, mCrequestId);
        if(videoendreported){
            return;
        }
        videoendreported=true;
        new StringBuilder().append("report reportLevideoendMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Levideoend> levideoendist = monitor.getAdvml().getLevideoend();
        if (levideoendist != null) {
            for (Levideoend levideoend : levideoendist) {
                String url = levideoend.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Install-start URLs; installApk calls it with mAdData.
     */
    public void reportLeinstallstarttrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){

        new StringBuilder().append("report reportLeinstallstarttrsMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Leinstallstarttrs> leinstallstarttrsList = monitor.getAdvml().getLeinstallstarttrs();
        if (leinstallstarttrsList != null) {
            for (Leinstallstarttrs leinstallstarttrs : leinstallstarttrsList) {
                String url = leinstallstarttrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Deep-link ready URLs, sent by dealDeepLink right after reportLEDPMonitor for resolved
     * non-.apk links; there is no console message.
     */
    public void reportLedpreadytrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){

        new StringBuilder().append("report reportLedpreadytrsMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        if (monitor == null) {
            return;
        }
        List<Ledpreadytrs> ledpreadytrsList = monitor.getAdvml().getLedpreadytrs();
        if (ledpreadytrsList != null) {
            for (Ledpreadytrs ledpreadytrs : ledpreadytrsList) {
                String url = ledpreadytrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }


    /**
     * Download-start console message and URLs on every call; the console message matches the one
     * startDownloadTask sends.
     */
    public void reportLedownstarttrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                5, 0,
                mAdData, mCrequestId);
        new StringBuilder().append("report reportLedownstarttrsMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Ledownstarttrs> ledownstarttrsList = monitor.getAdvml().getLedownstarttrs();
        if (ledownstarttrsList != null) {
            for (Ledownstarttrs ledownstarttrs : ledownstarttrsList) {
                String url = ledownstarttrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    /**
     * Download-complete console message and URLs on every call.
     */
    public void reportLedowncomptrsMonitor(String sdkId, String thirdPosId, SAAllianceAdData data){
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                5, 2,
                mAdData, mCrequestId);
        new StringBuilder().append("report reportLedowncomptrsMonitor monitor, sdk id: ").append(sdkId)
                .append("; third pos id: ").append(thirdPosId)
                .append("; data: ").append(this.mAdData);
        if (data == null) {
            return;
        }
        Monitor monitor = data.getMonitor();
        LogX.d(this, "report pa monitor, monitor: " + monitor);
        if (monitor == null) {
            return;
        }
        List<Ledowncomptrs> ledowncomptrsList = monitor.getAdvml().getLedowncomptrs();
        if (ledowncomptrsList != null) {
            for (Ledowncomptrs ledowncomptrs : ledowncomptrsList) {
                String url = ledowncomptrs.getUrl();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                url = replaceURL(url);
                String finalUrl = url;
                MonitorUrlRequest monitorUrlRequest = new MonitorUrlRequest(url, new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        String answer = (String) data;
                        onSuccessUrl(answer);
                    }

                    public void onSuccessUrl(String url) {

                        LogX.d(DownloadTask.this, "report pa monitor, success, url: " + finalUrl);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LogX.d(DownloadTask.this, "report pa monitor, failed, url: " + finalUrl + "; code: " + code + "; message: " + msg);
                    }
                }, this.tagCode,false);

                monitorUrlRequest.execute();
            }
        }
    }

    // 开始下载
    public void startDownloadTask() {
        // The download-start console message goes out even with no downloader; the download itself
        // starts only when downLoader is set, saving into the shared TaskRunner.downloadDir.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                5, 0,
                mAdData, mCrequestId);
        if (downLoader != null)
            downLoader.start(info.getUrl(), TaskRunner.downloadDir);
    }

    // 暂停下载
    public void stopDownloadTask() {
        // The stop console message and stopProgressbarDownload are set even with no downloader;
        // the stop call needs info to be set alongside downLoader.
        AdConsoleReporter.newInstance().reportAdConsoleMessageAdClickOrDownload(
                5, 1,
                mAdData, mCrequestId);
        stopProgressbarDownload = true;
        if (downLoader != null)
            downLoader.stop(info.getUrl());
    }

}
