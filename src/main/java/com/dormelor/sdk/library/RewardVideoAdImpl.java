/*
 * Loads and shows a rewarded video ad. The constructor starts an ad request; each returned ad item
 * records its price and tag, reports onLoadAd and prepares an ExoPlayer for its video URL. When
 * the player becomes ready, the player is cached by URL and the resource is marked loaded.
 * ShowReward polls on the main thread until the inherited resourcesLoaded flag is set, then opens
 * NMRewardVideoActivity. That activity calls the onNMRewardVideo* methods, which forward to the
 * listener held by platformAdapter. mAdData, player and platformAdapter are shared by these steps,
 * and the static playerCache and SAAllianceAdParams fields are shared by all instances.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.SharedHelper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideoAdImpl extends BaseAdImpl implements RewardVideoAdHandler {
    /**
     * Set by ShowNMRewardVideoAd; the handler uses it as the Intent context and to start the
     * reward activity.
     */
    public Activity activity;
    public SimpleExoPlayer player;
    /**
     * Static, so it is shared by every instance and keyed by video URL; this class only adds
     * entries, when a player reaches the ready state.
     */
    public static Map<String, SimpleExoPlayer> playerCache = new HashMap<>();
    public AdPlatformAdapter platformAdapter;
    /**
     * Kept so the handler can detach it before opening the activity; after that, later ready
     * events no longer cache the player or report load.
     */
    public Player.EventListener playerListener;
    /**
     * Reset before each request, so onVideoComplete is forwarded at most once per load.
     */
    public boolean videoCompleted;
    //统计激励视频加载耗时
    public long loadStartTime;
    public boolean hasReported;
    public int resultCode;

    /**
     * Stays "1" unless the ad data carries a non-null render id when the activity is opened.
     */
    public String renderId = "1";

    @Override
    public void ShowReward(Activity activity) {
        // showAdStart runs right after scheduling, so it always precedes the activity launch,
        // which is at least 50 ms later.
        super.ShowReward(activity);
        ShowNMRewardVideoAd(activity);
        showAdStart();
    }

    /**
     * 构建MediaSource
     */
    public static MediaSource buildMediaSource(Context context, Uri uri) {
        // The second argument is the user-agent string for HTTP requests.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "com.seldenix.ssp.ad");
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        return mediaSource;
    }

    /**
     * "1" when mParams asks for mute; loadVideo then sets the player volume to 0 before preparing.
     */
    public String muteFlag;
    /**
     * Grows by 100 per missed poll and is reset only here, so a second ShowReward on the same
     * instance continues from the earlier total.
     */
    public int waitedMillis;


    /**
     * Construction starts the network request at once, so callbacks can arrive any time after this
     * returns.
     */
    public RewardVideoAdImpl(int i, WeakReference<Activity> weakReference, SAAllianceAdParams sdk_inited,
                             SARewardVideoAdLoadListener iSARewardVideoAdLoadListener, AdLoadProfile splashProfileNew) {
        super(i, weakReference, "", "", sdk_inited, iSARewardVideoAdLoadListener, null, splashProfileNew);
        platformAdapter = null;
        muteFlag = "0";
        this.waitedMillis = 0;
        // The profile gets its back-reference before the request starts.
        splashProfileNew.adImpl = this;
        hasReported = false;
        resultCode = 0;
        renderId = "1";
        loadNMSplashAdRequest(sdk_inited);
    }


    private void loadNMSplashAdRequest(SAAllianceAdParams sdk_inited) {
        new StringBuilder().append("NMRewardVideoAdImpl  loadNMSplashAdRequest ").append(System.currentTimeMillis());
        loadStartTime = System.currentTimeMillis();
        LogX.i(this, "LocalAdType:" + localAdType + " appId:" + DeviceUtil.getSSPAppId() +
                " posId: " + sdk_inited.getPosId());
        // Clears all SharedHelper preferences; the same call happens again when the ad is shown.
        SharedHelper.getInstance().clearPreferences();
        videoCompleted = false;
        // Written to static fields, so every ad instance sees the latest screen size.
        SAAllianceAdParams.__LEMON__WIDTH__VALUE = SAAllianceAdParams.Screen_Width + "";
        SAAllianceAdParams.__LEMON__HEIGHT__VALUE = SAAllianceAdParams.Screen_Height + "";
        if (mParams.getMute()) {
            muteFlag = "1";
        } else {
            muteFlag = "0";
        }
        // Outcomes: request failure and exceptions give 100005/"001"; null data or an empty list
        // gives 100005/"002"; a null list gives 100013 with the server message.
        AdRequestWork requestWork =
                new AdRequestWork(sdk_inited, this.localAdType, 0, new RequestCallback<SAAllianceEngineData>() {
                    @Override
                    public void onFailed(int i, String s) {
                        LogX.e(RewardVideoAdImpl.this, "没填充或广告加载失败: code:" + i + " message:" + s);
                        onAdError(100005, "001", s);
                    }

                    @Override
                    public void onSuccess(SAAllianceEngineData sAAllianceEngineData) {
                        try {
                            if (sAAllianceEngineData == null) {
                                LogX.e(RewardVideoAdImpl.this, "data:");
                                onAdError(100005, "002", "无填充");
                                return;
                            }
                            List<SAAllianceAdData> adDataList = sAAllianceEngineData.getData();
                            if (adDataList == null) {
                                String message = sAAllianceEngineData.getMessage();
                                onAdError(100013, "001", message);
                            } else if (adDataList.size() <= 0 || sAAllianceEngineData.getData().isEmpty() ||
                                    sAAllianceEngineData.getData() == null) {
                                LogX.e(RewardVideoAdImpl.this, "data is null:");
                                onAdError(100005, "002", "无填充");
                            } else {

                                // Each item overwrites mAdData, price, tag and platformAdapter and
                                // starts its own player: with two items, onLoadAd fires twice, two
                                // players are prepared, and the second item is the one shown.
                                for (SAAllianceAdData sAAllianceAdData : adDataList) {

                                    mAdData = sAAllianceAdData;
                                    String mTagCode = mAdData.gettagCode();
                                    // A null or empty tag code keeps the earlier tagCode.
                                    if (null != mTagCode && mTagCode.length() > 0) {
                                        tagCode = mTagCode;
                                    }
                                    adPrice = mAdData.getPrice();
                                    // A missing price becomes "-1" before it is passed on as eCPM.
                                    if (adPrice == null) {
                                        adPrice = "-1";
                                    }

                                    platformAdapter = new AdPlatformAdapter();
                                    platformAdapter.setECPM(adPrice);
                                    onLoadAd(platformAdapter);
                                    long currentTime = System.currentTimeMillis();
                                    long time = currentTime - loadStartTime;
                                    new StringBuilder().append("NMExpressFeedAdImpl   设置监听 新填充耗时： ").append(time);
                                    // A null material throws here; the catch below turns it into a
                                    // 100005/"001" error.
                                    String videoUrl = mAdData.getMaterial().getVideourl();
                                    loadVideoUrl(videoUrl);
                                }
                            }
                        } catch (Exception e) {
                            LogX.e(RewardVideoAdImpl.this, "e:" + e);
                            onAdError(100005, "001", "无填充");
                        }
                    }
                });
        requestWork.start();
    }

    private void loadVideo(String str) {
        try {
            onResourceLoadStart();
            // With a null context, no player is created and load failure is reported.
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");
                return;
            }
            VideoPlayerBuilder exoPlayerFactory = new VideoPlayerBuilder();
            exoPlayerFactory.setBuilderContext(context);
            exoPlayerFactory.setVideoUrl(str);
            final SimpleExoPlayer videoPlayer = exoPlayerFactory.create();
            player = videoPlayer;
            if (muteFlag.equals("1")) {
                player.setVolume(0f);
            }
            playerListener = new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    new StringBuilder().append("playbackState = ").append(playbackState).append(" playWhenReady = ")
                            .append(playWhenReady);
                    // ExoPlayer's state 3 is STATE_READY, so the player has buffered enough to
                    // play.
                    if (playbackState == 3) {
                        playerCache.put(str, videoPlayer);
                        onResourceLoad();
                        reportLereadyMonitor("", "", mAdData);
                        long currentTime = System.currentTimeMillis();
                        loadStartTime = currentTime - loadStartTime;
                        new StringBuilder().append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ").append(loadStartTime);

                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // The listener is told first, then the resource failure is reported with
                    // 100006/"1".
                    if (platformAdapter != null && platformAdapter.getInteractionListener() != null) {
                        platformAdapter.getInteractionListener().onVideoError();
                    }
                    int type = error.type;
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }

            };
            player.addListener(playerListener);
            MediaSource mediaSource = buildMediaSource(context, Uri.parse(str));
            // The two flags reset the position to the default and keep the player's current state.
            player.prepare(mediaSource, true, false);
        } catch (Exception e) {
            // Any exception while building or preparing the player is reported as a video load
            // failure.
            LogX.e(RewardVideoAdImpl.this, "e:" + e);
            onAdError(100005, "001", "视频广告加载失败");
        }
    }

    public void loadVideoUrl(String url) {
        loadVideo(url);
    }

    public void ShowNMRewardVideoAd(Activity activity) {
        this.activity = activity;
        // The first readiness check runs 50 ms after the show request.
        handler.sendEmptyMessageDelayed(0, 50);
    }

    // Polls every 100 ms until the video is ready, then opens the reward activity; gives up after 4300 ms
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(message);
            // resourcesLoaded is inherited; the static currentAdImpl gives the activity this
            // instance to call back.
            if (resourcesLoaded) {
                NMRewardVideoActivity.currentAdImpl = RewardVideoAdImpl.this;
                player.removeListener(playerListener);
                Intent intent = new Intent(activity, NMRewardVideoActivity.class);
                if (RewardVideoAdImpl.this.mAdData.getRenderId() != null) {
                    renderId = RewardVideoAdImpl.this.mAdData.getRenderId();
                }
                intent.putExtra("extra_name_land_page_ad_data", RewardVideoAdImpl.this.mAdData);
                activity.startActivity(intent);
            } else {
                // Each miss adds 100. Starting at 50 ms, the 43rd miss reaches 4300 at about 4250
                // ms; it then reports the load error, the timeout and the show error, and stops
                // polling.
                waitedMillis += 100;
                if (waitedMillis >= 4300) {
                    reportLevideoloaderrorMonitor("", "", mAdData);
                    onResourceLoadTimeoutFail();
                    onAdShowError("素材加载超时", 100006, "1", "加载超时导致素材不可用");
                } else {
                    handler.sendEmptyMessageDelayed(0, 100);
                }

            }
        }
    };

    /**
     * Returns "-1" when the loaded ad carried no price.
     */
    public String getRewardPriceECPM() {
        return adPrice;
    }

    public SAAllianceAdData getmAdData() {
        return mAdData;
    }

    // Mutes the player while the click is handled; restores the volume if the click was not taken
    @Override
    public boolean onNMRewardVideoAdClick(Activity activity) {
        // The clicking activity replaces the stored weak reference before the click is handled.
        mWeakActivity = new WeakReference<Activity>(activity);
        boolean status = dealAdClick(mAdData.getMaterial(), mAdData);
        originVolume = player.getVolume();
        player.setVolume(0f);
        // A taken click leaves the player muted; it returns true only if a listener received
        // onAdClick, and false otherwise.
        if (status) {
            isClickEnterBackground = true;
            if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
                platformAdapter.getInteractionListener().onAdClick();
                return true;
            }
            return false;
        }
        player.setVolume(originVolume);
        return false;
    }

    @Override
    public void onNMRewardVideoAdClose(Activity activity) {
        // The listener is told before the activity is finished.
        if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
            platformAdapter.getInteractionListener().onAdClose();
        }
        activity.finish();
    }

    @Override
    public void onNMRewardVideoAdShow() {
        if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
            platformAdapter.getInteractionListener().onAdShow();
        }
        SharedHelper.getInstance().clearPreferences();
        // Resets the global click coordinates and start timestamp shared through static fields.
        SAAllianceAdParams.__LEMON__AD__X__VALUE = String.valueOf("0");
        SAAllianceAdParams.__LEMON__AD__Y__VALUE = String.valueOf("0");
        SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();
        //记录开始时间
        new StringBuilder().append(SAAllianceAdParams.__LEMON__WIDTH__VALUE + "")
                .append("   ").append(SAAllianceAdParams.__LEMON__HEIGHT__VALUE + "");
        new StringBuilder().append(SAAllianceAdParams.__LEMON__AD__X__VALUE + "").append("   ")
                .append(SAAllianceAdParams.__LEMON__AD__Y__VALUE + "");
        reportPAMonitor("", "", mAdData);
    }

    @Override
    public void onNMRewardVideoAdRenderSuccess() {

    }

    @Override
    public void onNMRewardVideoAdRenderFail() {

    }

    //视频广告播放完毕
    @Override
    public void onNMRewardVideoComplete(Activity activity) {
        if (!videoCompleted) {
            videoCompleted = true;
            if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
                platformAdapter.getInteractionListener().onVideoComplete();
            }
        }
    }

    @Override
    public void onNMRewardVideoError(Activity activity) {
        if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
            platformAdapter.getInteractionListener().onVideoError();
        }
        activity.finish();
    }

    @Override
    public void onNMRewardVideoVerify() {
        if (null != platformAdapter && null != platformAdapter.getInteractionListener()) {
            // rewardVideoVerify runs only when a listener exists, so without one the reward is not
            // verified here.
            platformAdapter.getInteractionListener().onRewardVerify();
            rewardVideoVerify();
        }
    }

    /**
     * A public wrapper that reports with empty strings and the current ad data.
     */
    public void reportCaMonitor() {
        reportCAMonitor("", "", mAdData);
    }

}
