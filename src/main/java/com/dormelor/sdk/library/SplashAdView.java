/*
 * Loads, shows and tears down a splash ad whose material is a still image, a GIF or a video. The
 * constructor requests ads at once, and each returned entry fills the thresholds and price, is
 * wrapped in a SplashAdHolder for onLoadAd, and starts its material download. showAd then polls
 * resourceHandler until the material is loaded. After that, bindContainer builds the view,
 * attaches it and starts countdownHandler, which closes the ad after its countdown unless the user
 * skips first. Button clicks and device shakes both go through dealAdClick, while activity stop
 * and resume pause and resume both the countdown and the video. Skip, timeout and destroy each
 * release the player and the accelerometer listener.
 */
package com.dormelor.sdk.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.ShakeDetector;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;
import com.dormelor.sdk.library.AdConfig;
import com.dormelor.sdk.library.AdEngineListener;
import com.dormelor.sdk.library.AdRequestAction;
import com.dormelor.sdk.library.ImageLoader3;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps its state in public fields that the request callback, the four main-looper handlers and
 * the view listeners all read and write. The view references stay null until createView runs.
 */
public class SplashAdView extends BaseAdImpl {
    /**
     * Error code passed with the timeout show error in resourceHandler.
     */
    private static final int ERROR_CODE_INVALID_MATERIAL = 100006;
    private static final String ERROR_MSG_ALLOWED_PLAYING = "1";
    /**
     * Character count of the app name, version and developer text. Above this count the 功能列表 link
     * continues on the same line after a bar; at or below it, the link starts a new line.
     */
    private static final int TOTAL_MEASURE = 31;
    public ImageView splashImage = null;
    public TextView skipView = null;
    public ImageView audioSwitch = null;
    public boolean audioOn = false;
    /**
     * Shake detection thresholds taken from the ad data. handleData replaces nulls with 15.0 and
     * 25.0, and stores operationThreshold in milliseconds.
     */
    public Double accelerationThreshold;
    public Double rotationThreshold;
    public Double operationThreshold;
    /**
     * 为1时广告不可点击
     */
    public int clickType = 0;
    public PlayerView playerView;
    public ViewGroup container;
    public ImageView logoView = null;
    public SplashAdHolder splashHolder = null;
    public Bitmap previewBitmap = null;
    public boolean audioInitialized = false;
    /**
     * Seconds shown on the skip button. countdownHandler shows the value and then decrements it,
     * so the ad closes on the tick that shows 0.
     */
    public volatile AtomicInteger countdown = new AtomicInteger(5);
    /**
     * Set by startMaterialLoad from whether the material has a video URL. bindContainer uses these
     * flags to choose the image path or the video path.
     */
    public boolean isVideo = false;
    public boolean isImage = false;
    public SimpleExoPlayer player = null;
    public ImageView videoBack = null;
    public String videoUrl = "";
    public TextView sixElementView;

    /**
     * Holds the request start time until a material load callback replaces it with the elapsed
     * load duration.
     */
    public long loadStartTime = 0;
    /**
     * Registered in createView and unregistered on skip, countdown end and destroy; the two fields
     * are always nulled together.
     */
    public ShakeDetector shakeDetector = null;
    public SensorManager sensorManager = null;

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Clearing these flags lets the next shake act again once the user is back from a landing
        // page.
        interactionFlag = false;
        handleShake = false;
        // The first resume only clears the flag; later resumes restart the countdown that
        // onActivityStop cancelled. An absolute uptime of 1000 ms has long passed, so the tick is
        // handled as soon as the main looper reaches it.
        if (!skipFirstResume) {
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessageAtTime(0, 1000);
            }
        } else {
            skipFirstResume = false;
        }
        // A finished video is not restarted. Otherwise the volume saved at stop or click time is
        // restored before playback resumes, and the start event is reported.
        if (player != null && !videoEnded) {
            stopped = false;
            player.setVolume(originVolume);
            isClickEnterBackground = false;
            player.setPlayWhenReady(true);
            reportLevideostartMonitor("", "", mAdData);
        }

    }

    @Override
    public void onActivityStop() {
        super.onActivityStop();
        // Blocks shake clicks while the activity is in the background.
        interactionFlag = true;
        if (countdownHandler != null) {
            // Removing every pending tick freezes the countdown at its current value until
            // onActivityResume posts again.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            stopped = true;
            // When a click already muted the player before leaving the app, originVolume holds the
            // volume from before that mute, so it is not overwritten with 0 here.
            if(!isClickEnterBackground){
                originVolume = player.getVolume();
            }
            player.setPlayWhenReady(false);
            // A pause is reported only for a video that has not reached its end.
            if (!videoEnded) {
                reportLepauseMonitor("", "", mAdData);
            }
        }
    }

    public int orientation = Configuration.ORIENTATION_PORTRAIT;// 展示前的屏幕方向，关闭时恢复

    public boolean showReported = false; // 是否上报曝光了

    /**
     * Registers itself as the config's current ad and sends the ad request immediately, so load
     * callbacks can arrive before showAd is called.
     */
    public SplashAdView(int adContainerType, WeakReference<Activity> activity, ViewGroup container, int width, SAAllianceAdParams adParametersForRequest, SASplashAdLoadListener splashListener, AdConfig adTaskConfig) {
        super(adContainerType, activity, "", "", container, width, adParametersForRequest, splashListener, null, adTaskConfig);
        adTaskConfig.currentAd = this;
        self = this;
        requestAd(adParametersForRequest);
    }

    private static final int REPORT_END_NOW = 0;
    private static final int REPORT_MID = 1;

    public boolean extraFlag = false;

    public boolean endReported = false;

    public boolean midReported = false;

    /**
     * Receives the end and midpoint messages that startPlayback schedules from the video duration.
     * endReported and midReported limit each report to once. A report is skipped if the player has
     * been released or the activity is stopped when the message arrives.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);

            if (player == null || mAdData == null) return;

            if (msg.what == REPORT_END_NOW) {
                if (!stopped && !endReported) {
                    endReported = true;
                    reportLevideoendMonitor("", "", mAdData);
                }
            } else {
                if (!stopped && !midReported) {
                    midReported = true;
                    reportLogMidPoint("", "", mAdData);
                }
            }

        }
    };

    public SplashAdView self = null;

    /**
     * Fires one AdRequestAction for this ad type. onSuccess casts the result to
     * SAAllianceEngineData and hands it to handleData, and onFailed reports error 100005.
     */
    private void requestAd(final SAAllianceAdParams adParametersForRequest) {
        loadStartTime = System.currentTimeMillis();
        new AdRequestAction(adParametersForRequest, adType, 0, new AdEngineListener() {

            @Override
            public void onFailed(int code, String message) {
                LogX.e(SplashAdView.this, "没填充或广告加载失败: code:" + code + " message:" + message);

                SplashAdView.this.onAdError(100005, "001", message);
            }

            public void handleData(SAAllianceEngineData data) {
                try {
                    // A null response counts as no fill (100005).
                    if (data == null) {
                        LogX.e(SplashAdView.this, "data:");
                        onAdError(100005, "002", "无填充");
                        return;
                    }
                    // A response without a list passes its message as the error text under code
                    // 100013.
                    if (data.getData() == null) {
                        String errorCode = data.getMessage();
                        SplashAdView.this.onAdError(100013, "001", errorCode);
                        return;
                    }

                    if ((data.getData().size() <= 0 || data.getData().isEmpty() || data.getData() == null)) {
                        LogX.e(SplashAdView.this, "data is null:");
                        SplashAdView.this.onAdError(100005, "002", "无填充");
                        return;
                    }

                    List<SAAllianceAdData> adDataListFromEngine = data.getData(); //存放广告的list

                    // Each entry overwrites mAdData and the shared fields, so after the loop they
                    // hold the last entry's values. onLoadAd and startMaterialLoad still run once
                    // per entry.
                    for (SAAllianceAdData adData : adDataListFromEngine) {
                        mAdData = adData;

                        // A non-empty tag code replaces the current one; an empty or null one
                        // keeps it.
                        String tagcode = SplashAdView.this.mAdData.gettagCode();
                        if (tagcode != null && tagcode.length() > 0) {
                            SplashAdView.this.tagCode = tagcode;
                        }
                        adPrice = SplashAdView.this.mAdData.getPrice();
                        // A missing price is stored as the string -1.
                        if (adPrice == null) {
                            SplashAdView.this.adPrice = "-1";
                        }
                        accelerationThreshold = mAdData.getAcceleration();
                        rotationThreshold = SplashAdView.this.mAdData.getRotationAngle();
                        operationThreshold = SplashAdView.this.mAdData.getOperationTime();
                        clickType = mAdData.getUnclickable();
                        if (accelerationThreshold == null) {
                            accelerationThreshold = 15.0;
                        }
                        if (rotationThreshold == null) {
                            rotationThreshold = 25.0;
                        }
                        // The server value is in seconds: 2 becomes 2000 ms, and a missing value
                        // defaults to 3000 ms.
                        if (operationThreshold == null) {
                            operationThreshold = 3000d;
                        } else {
                            operationThreshold = operationThreshold * 1000;
                        }

                        // The holder receives mBitmap as it stands now, before this entry's image
                        // has been fetched by startMaterialLoad below.
                        SplashAdView.this.splashHolder = new SplashAdHolder(mBitmap, self);
                        splashHolder.setECPM(SplashAdView.this.adPrice);
                        SplashAdView.this.onLoadAd(splashHolder);

                        long now = System.currentTimeMillis();
                        long costTime = now - loadStartTime;
                        StringBuilder sb = new StringBuilder();
                        sb.append("NMExpressFeedAdImpl   设置监听 新填充耗时： ");
                        sb.append(costTime);
                        SplashAdView.this.startMaterialLoad(mAdData);
                    }
                } catch (Exception e) {
                    LogX.e(SplashAdView.this, "e:" + e);
                    SplashAdView.this.onAdError(100005, "001", "无填充");
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleData((SAAllianceEngineData) result);
            }
        }).request();
    }

    /**
     * Wraps a bare URL in an empty ad data and material, so SAAllianceWebViewActivity can open it
     * as a landing page; the app info links use this. Nothing happens if the activity is gone.
     */
    private void openLandingPage(String url) {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        SAAllianceAdData adData = new SAAllianceAdData(null);
        Material material = new Material(null);
        adData.material = material;
        material.setLdp(url);
        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        // Lets startActivity work even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", adData);
        context.startActivity(intent);
    }


    /**
     * Builds the ad view, hooks its attach event, fills the image or starts the video, starts the
     * countdown and wires the skip button. It runs once resourceHandler sees the material loaded.
     * A null ad or container, or a view createView could not build, ends as show error 100006.
     */
    private void bindContainer(final ViewGroup container) {
        if (mAdData == null || container == null) {
            SplashAdView.this.onAdShowError("Show failure", 100006, "2", "container为空");
            return;
        }

        int adRestype = mAdData.getRestype();
        final Material material = mAdData.getMaterial();
        String mAdLayoutId = material.getTempid();// 获取模板类型
        View view = createView(mAdLayoutId, adRestype, material);
        if (view == null) {
            SplashAdView.this.onAdShowError("Show failure", 100006, "2", "view为空");
            return;
        }
        // Exposure is tied to the view actually reaching a window, not to the addView call.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewDetachedFromWindow(View view) {

            }

            @Override
            public void onViewAttachedToWindow(View view) {
                Activity activity;
                Context context = ActivityUtil.mWeakActivityGet(SplashAdView.this.mWeakActivity);
                if (context != null) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        // Saves the requested orientation so countdownHandler can restore it when
                        // the ad times out. The screen is then locked to whichever orientation it
                        // is in now.
                        orientation = activity.getRequestedOrientation();
                        if (DeviceUtil.isCurOriLand(activity)) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } else {
                        // Falls back to the current activity tracked by ActivityUtil when the
                        // stored context is not an Activity.
                        activity = ActivityUtil.getCurrentActivity_old();
                        if (activity != null) {
                            orientation = activity.getRequestedOrientation();
                            if (DeviceUtil.isCurOriLand(activity)) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    }
                }

                // onAdShow fires on every attach, while the exposure report below is guarded to
                // send only once.
                if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                    splashHolder.getInteractionListener().onAdShow();
                }
                // Publishes the screen size into the static macro values the reports use.
                SAAllianceAdParams.__LEMON__WIDTH__VALUE = SAAllianceAdParams.Screen_Width + "";
                SAAllianceAdParams.__LEMON__HEIGHT__VALUE = SAAllianceAdParams.Screen_Height + "";
                if (!showReported) {
                    showReported = true;
                    SplashAdView.this.reportPAMonitor("", "", SplashAdView.this.mAdData);
                }
            }
        });


        // Image views are attached straight away; video views are attached later by startPlayback,
        // once the player reports ready.
        if (isImage) {
            // A non-empty gifPath means the GIF download succeeded; otherwise the downloaded
            // bitmap is shown.
            if (gifPath.length() > 0) {

                BitmapUtil.GifIntoImageView(mWeakActivity, splashImage, gifPath, false, 0.8f);
            } else {
                try {
                    splashImage.setImageBitmap(previewBitmap);
                } catch (Exception e) {

                }

            }
            // Replacing all children drops whatever the container held before.
            container.removeAllViews();
            container.addView(view);

            // The view's window position, read right after addView, and the show time go into the
            // static macros.
            int[] locationInWindow = new int[2];
            view.getLocationInWindow(locationInWindow);
            int aX = locationInWindow[0];
            int aY = locationInWindow[1];
            SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + aX;
            SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + aY;
            SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();

            StringBuilder sb = new StringBuilder();
            sb.append(SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);

            StringBuilder sb1 = new StringBuilder();
            sb1.append(SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);

            updateViewVisibility(mAdLayoutId);
        } else if (isVideo) {
            updateViewVisibility(mAdLayoutId);

            startPlayback(view, mAdLayoutId, container);


        }
        // Starts the countdown for both material types; for video it runs even before the player
        // reports ready.
        if (countdownHandler != null) {
            countdownHandler.sendEmptyMessageAtTime(0, 1000);
        }
        // Skip stops the countdown. When an interaction listener is set, it also notifies skip,
        // releases the player, closes the ad and reports the skip. The shake listener is removed
        // in either case.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownHandler != null) {
                    countdownHandler.removeCallbacksAndMessages(null);
                }
                if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                    splashHolder.getInteractionListener().onAdSkip();
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    SplashAdView.this.splashAdSkip();
                    SplashAdView.this.onAdClosed();
                    SplashAdView.this.reportLeskipMonitor("", "", mAdData);
                }
                handleShake = false;
                if (sensorManager != null && shakeDetector != null) {
                    sensorManager.unregisterListener(shakeDetector);
                    sensorManager = null;
                    shakeDetector = null;
                }
            }
        });
    }

    /**
     * Shows either the image or the player and audio switch, to match the material type. The skip
     * button and logo are shown in both cases, and any exception is printed and ignored.
     */
    private void updateViewVisibility(String mAdLayoutId) {
        try {
            if (isImage) {
                audioSwitch.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                splashImage.setVisibility(View.VISIBLE);
            } else if (isVideo) {
                splashImage.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                audioSwitch.setVisibility(View.VISIBLE);
            }
            skipView.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Absolute path of the downloaded GIF, or empty when the material is not a GIF.
     */
    public String gifPath = "";

    /**
     * Ticks once per second on the main looper. Each tick shows the current value, then either
     * decrements it and reposts itself or, at 0, ends the ad. Starting from 5, the button reads 5,
     * 4, 3, 2, 1 and 0, and the close happens on the sixth tick, about five seconds after the
     * first.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);

            if (SplashAdView.this.skipView != null) {
                SplashAdView.this.skipView.setText(SplashAdView.this.countdown.get() + " 跳过");
            }
            // Closing needs an interaction listener; without one, the tick at 0 does nothing
            // further and posts no new tick.
            if (SplashAdView.this.countdown.get() <= 0) {
                if (SplashAdView.this.splashHolder != null && SplashAdView.this.splashHolder.getInteractionListener() != null) {
                    SplashAdView.this.splashHolder.getInteractionListener().onAdTimeOver();
                    Context context = ActivityUtil.mWeakActivityGet(SplashAdView.this.mWeakActivity);
                    if (context != null) {
                        // Restores the orientation saved when the view was attached.
                        if (context instanceof Activity) {
                            ((Activity) context).setRequestedOrientation(orientation);
                        } else {
                            Activity activity = ActivityUtil.getCurrentActivity_old();
                            if (activity != null) {
                                activity.setRequestedOrientation(orientation);
                            }
                        }
                    }
                    if (SplashAdView.this.player != null) {
                        SplashAdView.this.player.release();
                        SplashAdView.this.player = null;
                    }
                    SplashAdView.this.handleShake = false;
                    if (SplashAdView.this.sensorManager != null && shakeDetector != null) {
                        SplashAdView.this.sensorManager.unregisterListener(shakeDetector);
                        SplashAdView.this.sensorManager = null;
                        SplashAdView.this.shakeDetector = null;
                    }

                    SplashAdView.this.onAdClosed();
                }
            } else {
                SplashAdView.this.countdown.decrementAndGet();
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * True while the activity is stopped, or after a button click on a material whose ldptype is
     * not 1; shakes are ignored while it is set.
     */
    public boolean interactionFlag = false;

    /**
     * Lets onActivityResume ignore the first resume.
     */
    public boolean skipFirstResume = true;
    /**
     * Set once videoHandler reads a first frame from the video surface.
     */
    public boolean videoReady = false;

    public void playVideo() {
        startVideoPlayer(videoUrl);
    }

    /**
     * Creates and prepares the ExoPlayer for the material video during loading, before any view
     * exists. Its listener turns STATE_READY into onResourceLoad, which lets resourceHandler bind
     * the view. Any earlier player is released first, and any exception becomes a resource load
     * failure.
     */
    private void startVideoPlayer(String url) {
        try {
            final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");
                return;
            }

            VideoPlayerBuilder playerCreator = new VideoPlayerBuilder();
            playerCreator.setBuilderContext(context);
            playerCreator.setVideoUrl(url);
            if (player != null) {
                player.release();
            }
            player = playerCreator.create();
            // Shares the same player with the base class through its field.
            simpleExoPlayer__ = player;
            player.setRepeatMode(Player.REPEAT_MODE_OFF);

            eventListener = new Player.EventListener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Renderer errors also fail the show. Every player error is reported as a
                    // video load error and as a resource load failure.
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                        SplashAdView.this.onAdShowError("Show failure", 100006, "1", "素材不可用");
                    }
                    SplashAdView.this.reportLevideoloaderrorMonitor("", "", mAdData);
                    SplashAdView.this.onResourceLoadFail(100006, "1", "加载素材失败");
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    StringBuilder sb = new StringBuilder();
                    sb.append("NMRewardVideoActivity playbackState = ").append(playbackState)
                            .append(" playWhenReady = ").append(playWhenReady);

                    if (playbackState == ExoPlayer.STATE_READY) {
                        SplashAdView.this.onResourceLoad();
                        // The ready report is skipped once a show error has been flagged.
                        if (!adShowFail) {
                            SplashAdView.this.reportLereadyMonitor("", "", SplashAdView.this.mAdData);
                        }
                        long now = System.currentTimeMillis();
                        // loadStartTime now holds the load duration: a start at 1000 and ready at
                        // 1800 leave 800.
                        loadStartTime = now - loadStartTime;
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ");
                        sb1.append(loadStartTime);

                    }
                }
            };


            player.addListener(eventListener);
            MediaSource mediaSource = MediaSourceUtil.buildMediaSource(context, Uri.parse(url));

            // Starts from the beginning of the media source: resetPosition is true and resetState
            // is false.
            player.prepare(mediaSource, true, false);
        } catch (Exception e) {
            SplashAdView.this.onResourceLoadFail(100006, "1", "加载素材失败");
        }
    }


    /**
     * Set when the player reaches STATE_ENDED; once set, pause reports and restarts on resume stop
     * for the finished video.
     */
    public boolean videoEnded = false;

    public Player.EventListener eventListener;

    /**
     * Starting 250 ms after the player is ready, polls every 100 ms until the TextureView returns
     * a non-null frame bitmap, then sets videoReady and stops. The layout's PlayerView must use a
     * TextureView surface, or the cast throws.
     */
    public Handler videoHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            if (videoReady) {
                return;
            }
            super.handleMessage(msg);
            Bitmap mFirstFrame = ((TextureView) SplashAdView.this.playerView.getVideoSurfaceView()).getBitmap();
            if (mFirstFrame != null) {
                videoReady = true;
                videoHandler.removeCallbacksAndMessages(null);

            } else {
                videoHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };


    /**
     * Starts loading one entry's material. A video URL goes to the player, an adm ending in .gif
     * is downloaded to a file, and any other non-empty adm is fetched as a bitmap. Each success
     * path calls onResourceLoad, and each failure path calls onResourceLoadFail with 100006.
     */
    private void startMaterialLoad(SAAllianceAdData adData) {
        onResourceLoadStart();
        Material material = adData.getMaterial();
        videoUrl = material.getVideourl();
        if (videoUrl != null && videoUrl.length() > 0) {
            isVideo = true;

        } else {
            isImage = true;
        }
        Context mContext = ActivityUtil.mWeakActivityGet(mWeakActivity);
        // Every GIF download uses this one fixed name, so gifPath is built from the same file name
        // each time.
        final String filename = "aaaccc";
        if (videoUrl != null && videoUrl.length() > 0) {
            playVideo();

        } else if (material.getAdm().endsWith(".gif") && mContext != null) {

            DownloadUtil.get().downloadGif(mContext, material.getAdm(), filename, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(File file) {
                    // The returned file is treated as the directory, and the GIF path is built
                    // inside it from the fixed name.
                    @SuppressLint("SdCardPath") String filedir = file.getAbsolutePath();

                    gifPath = filedir + "/" + filename + ".gif";
                    SplashAdView.this.onResourceLoad();
                    long now = System.currentTimeMillis();
                    loadStartTime = now - loadStartTime;
                    StringBuilder sb = new StringBuilder();
                    sb.append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ");
                    sb.append(loadStartTime);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("文件下载失败").append(e);
                    SplashAdView.this.onResourceLoadFail(100006, "1", "加载素材失败");

                }
            });
        } else {
            // An empty adm starts no load at all, so neither callback fires.
            if (material.getAdm() != null && material.getAdm().length() > 0) {

                ImageLoader3.getInstance().displayImage(material.getAdm(), new ImageLoader3.ImageLoadCallback() {

                    @Override
                    public void onSuccess(String url, Bitmap bitmap) {
                        // The bitmap is kept both in the base mBitmap and in previewBitmap, which
                        // bindContainer shows.
                        SplashAdView.this.mBitmap = bitmap;
                        SplashAdView.this.previewBitmap = bitmap;
                        SplashAdView.this.onResourceLoad();
                        long now = System.currentTimeMillis();
                        loadStartTime = now - loadStartTime;
                        StringBuilder sb = new StringBuilder();
                        sb.append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ");
                        sb.append(loadStartTime);
                    }

                    @Override
                    public void onFailed(String url, Exception e) {
                        SplashAdView.this.onResourceLoadFail(100006, "1", "加载素材失败");

                    }
                });
            }
        }
    }

    /**
     * True while the activity is stopped; progressHandler drops reports that arrive during that
     * time.
     */
    public boolean stopped = false;
    /**
     * Keeps the audio switch listener from being set again when STATE_READY repeats.
     */
    public boolean clickListenerSet = false;

    /**
     * Called from bindContainer for video. It swaps the load listener for a display listener,
     * applies the initial mute setting once, and starts playback in the PlayerView. The ad view
     * goes into the container only when the player next reports STATE_READY.
     */
    public void startPlayback(final View view, String mAdLayoutId, final ViewGroup container) {
        // Removing the load listener stops it from calling onResourceLoad and reporting ready
        // again.
        player.removeListener(eventListener);
        if (!audioInitialized) {
            audioInitialized = true;
            // Audio starts on unless the request params ask for mute, and the choice is reported
            // as unmute or mute.
            if (!mParams.getMute()) {
                audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                audioOn = true;
                player.setVolume(1.0f);
                SplashAdView.this.reportLeunmuteMonitor("", "", mAdData);
            } else {
                player.setVolume(0);
                audioOn = false;
                SplashAdView.this.reportLemuteMonitor("", "", mAdData);
            }
        }
        Player.EventListener eventListener1 = new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                SplashAdView.this.onAdShowError("Show failure", 100006, "1", "素材不可用");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                StringBuilder sb = new StringBuilder();
                sb.append("NMRewardVideoActivity playbackState = ").append(playbackState)
                        .append(" playWhenReady = ").append(playWhenReady);
                // STATE_READY can repeat after buffering. The container is then refilled with the
                // same view and the progress messages are queued again, while the report flags
                // keep each report single.
                if (playbackState == ExoPlayer.STATE_READY) {

                    if (videoBack != null) {
                        videoBack.setVisibility(View.VISIBLE);
                        videoHandler.sendEmptyMessageDelayed(0, 250);

                    }
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(view);
                    }
                    int[] locationInWindow = new int[2];
                    view.getLocationInWindow(locationInWindow);
                    int aX = locationInWindow[0];
                    int aY = locationInWindow[1];
                    SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + aX;
                    SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + aY;
                    SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);

                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);
                    if (!clickListenerSet) {
                        clickListenerSet = true;
                        audioSwitch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (audioOn) {
                                    player.setVolume(0);
                                    audioSwitch.setImageResource(R.drawable.nmadssp_audio_off);
                                    audioOn = false;
                                    SplashAdView.this.reportLemuteMonitor("", "", mAdData);
                                } else {
                                    player.setVolume(1.0f);
                                    audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                                    audioOn = true;
                                    SplashAdView.this.reportLeunmuteMonitor("", "", mAdData);
                                }

                            }
                        });
                    }
                    if (player != null) {
                        long total = player.getDuration();
                        // End and midpoint reports come from the duration: a 15000 ms video queues
                        // the end at 15000 ms and the midpoint at 7500 ms.
                        progressHandler.sendEmptyMessageDelayed(REPORT_END_NOW, total);
                        progressHandler.sendEmptyMessageDelayed(REPORT_MID, total / 2);
                    }

                } else if (playbackState == ExoPlayer.STATE_ENDED) {
                    videoEnded = true;
                }

            }
        };
        player.addListener(eventListener1);
        // Fits the whole video inside the view and keeps the shutter transparent, so the layout
        // beneath shows until frames arrive.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);

    }


    /**
     * Inflates the fixed splash layout; mAdLayoutId only has to be non-empty. It caches the child
     * views in fields, wires the button, the app info links, the ad label and shake detection, and
     * returns the root. It returns null when the layout id is empty or the activity is gone.
     */
    private View createView(String mAdLayoutId, int adRestype, final Material material) {
        if (TextUtils.isEmpty(mAdLayoutId)) {
            return null;
        }
        Context mContext = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (mContext == null) {
            return null;
        }
        View adView = LayoutInflater.from(mContext).inflate(R.layout.layout_nmssp_splash, null, false);
        splashImage = adView.findViewById(R.id.iv_nm_splash_content);
        skipView = adView.findViewById(R.id.tv_nm_splash_count_down);
        logoView = adView.findViewById(R.id.iv_nm_logo);
        audioSwitch = adView.findViewById(R.id.iv_nm_splash_audio_switch);
        playerView = adView.findViewById(R.id.videoview);
        videoBack = adView.findViewById(R.id.iv_nm_img_video_back);
        sixElementView = adView.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        speedView = adView.findViewById(R.id.shake_speed);

        Button downloadButton = adView.findViewById(R.id.downloadButton);
        // Button clicks follow the same path as shakes. clickType 1 ignores them, and ldptype 1
        // materials with a video URL click without muting. Others mute the player first and
        // restore its volume if dealAdClick returns false.
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickType == 1) {
                        return;
                    }
                    int ldptype = material.getLdptype();
                    if (ldptype != 1) {
                        // Any ldptype other than 1 blocks later shakes until the next resume.
                        interactionFlag = true;
                    }
                    if (ldptype == 1 && material.getVideourl() != null) {
                        if (dealAdClick(material, mAdData)) {
                            if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                                splashHolder.getInteractionListener().onAdClick();
                            }
                        }
                    } else {
                        if (player != null) {
                            originVolume = player.getVolume();
                            player.setVolume(0);
                        }
                        if (dealAdClick(material, mAdData)) {
                            // Marks that the click left the app, so onActivityStop keeps the
                            // pre-mute volume in originVolume.
                            isClickEnterBackground = true;
                            if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                                splashHolder.getInteractionListener().onAdClick();
                            }
                        } else {
                            if (player != null) {
                                player.setVolume(originVolume);
                            }
                        }
                    }
                }
            });
            // The gesture detector only observes touches; returning false leaves click handling to
            // the button.
            final GestureDetector gDetector = new GestureDetector(new myGestureListener());

            downloadButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gDetector.onTouchEvent(event);
                    return false;
                }
            });

        }
        // Loads the shake hint animation from a drawable; failures are ignored.
        try {
            ImageView shakeGif = adView.findViewById(R.id.iv_nm_shake_gif);
            BitmapUtil.GifIntoImageViewById(mWeakActivity, shakeGif, R.drawable.shake, false, 0.8f);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Glide  Exception").append(e.getMessage());
        }

        final int ldpType = material.getLdptype();

        // For ldptype 1, the app info text is built when at least one of the six fields is set;
        // for any other ldptype the text view is hidden.
        if (ldpType == 1 && sixElementView != null) {
            int sixItemNum = 0;

            boolean showSixElement = false;


            // Counts the non-empty fields among name, publisher, version, intro, permission URL
            // and privacy URL.
            if (StringUtil.isEmpty(material.getApkname())) {

            } else {
                sixItemNum++;
            }

            if (StringUtil.isEmpty(material.getappPublisher())) {

            } else {
                sixItemNum++;
            }
            if (StringUtil.isEmpty(material.getversionName())) {

            } else {
                sixItemNum++;
            }
            if (StringUtil.isEmpty(material.getappIntro())) {

            } else {
                sixItemNum++;
            }
            if (StringUtil.isEmpty(material.getpermissionUrl())) {

            } else {
                sixItemNum++;
            }
            if (StringUtil.isEmpty(material.getprivacyUrl())) {

            } else {
                sixItemNum++;
            }

            if (sixItemNum > 0) {
                showSixElement = true;
            }
            if (showSixElement) {
                String content = "";
                // Name, version and developer are joined with bars, for example 应用名称: X | 应用版本: Y
                // | 开发者: Z. Past 31 characters the function link follows after a bar, otherwise on
                // a new line.
                if (material.getApkname() != null && material.getApkname().length() > 0) {
                    content += "应用名称" + ": " + material.getApkname();
                }
                if (material.getversionName() != null && material.getversionName().length() > 0) {
                    content += " | " + "应用版本: " + material.getversionName();
                }
                if (material.getappPublisher() != null && material.getappPublisher().length() > 0) {
                    content += " | " + "开发者: " + material.getappPublisher();
                }
                String sixViewFuncList = "";
                String sixViewFuncListFullWidth = " | 功能列表";
                String sixViewFuncListNotFullWidth = "\n功能列表";

                if (content.length() > TOTAL_MEASURE) {
                    sixViewFuncList = sixViewFuncListFullWidth;
                } else {
                    sixViewFuncList = sixViewFuncListNotFullWidth;
                }
                String sixViewPermissionList = " | 隐私权限";
                String sixViewPrivacyList = " | 隐私协议";

                SpannableString spannableStr = new SpannableString(content + sixViewFuncList + sixViewPermissionList + sixViewPrivacyList);

                ClickableSpan funcClickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        tv.setHighlightColor(Color.TRANSPARENT);
                        SplashAdView.this.openLandingPage(material.getappIntro());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };

                ClickableSpan permissionClickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View v) {

                        TextView tv = (TextView) v;
                        tv.setHighlightColor(Color.TRANSPARENT);
                        SplashAdView.this.openLandingPage(material.getpermissionUrl());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };

                ClickableSpan privacyClickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View v) {

                        TextView tv = (TextView) v;
                        tv.setHighlightColor(Color.TRANSPARENT);
                        SplashAdView.this.openLandingPage(material.getprivacyUrl());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };

                // Span offsets run end to end after the content. With 20 characters of content,
                // the function link covers 20 to 25, the permission link 25 to 32 and the privacy
                // link 32 to 39.
                spannableStr.setSpan(funcClickSpan, content.length(), sixViewFuncList.length() + content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(permissionClickSpan, content.length() + sixViewFuncList.length(), sixViewFuncList.length() + content.length() + sixViewPermissionList.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(privacyClickSpan, content.length() + sixViewFuncList.length() + sixViewPermissionList.length(), sixViewFuncList.length() + content.length() + sixViewPermissionList.length() + sixViewPrivacyList.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod lets the spans receive taps.
                sixElementView.setMovementMethod(LinkMovementMethod.getInstance());
                sixElementView.setText(spannableStr);
            }
        } else {
            if (ldpType == 1 && sixElementView != null) {

            } else {
                if (sixElementView != null) {
                    sixElementView.setVisibility(View.GONE);
                }
            }
        }

        // Picks the text or logo ad label from the result type; other types keep the layout's
        // image.
        if (AdTypeChecker.isTextLabelType(adRestype)) {
            logoView.setImageResource(R.drawable.nmadssp_text_ad);
        } else if (AdTypeChecker.isLogoLabelType(adRestype)) {
            logoView.setImageResource(R.drawable.nmadssp_logo_ad);
        }

        // getSpeed writes the raw readings into speedView. onShake acts as a click unless the ad
        // is unclickable, a shake is already being handled, or interactionFlag is set.
        ShakeDetector.OnShakeListener onShakeListener = new ShakeDetector.OnShakeListener() {

            @Override
            public void getSpeed(float x, float y, float z, float time) {

                NumberFormat formatter = new DecimalFormat("#.##");
                String xStr = formatter.format(Math.abs(x));
                String yStr = formatter.format(Math.abs(y));
                String zStr = formatter.format(Math.abs(z));

                speedView.setText("   " + xStr + "   " + yStr + "   " + zStr + "    " + time + "   ");

            }

            @Override
            public void onShake() {
                if (clickType == 1) {
                    return;
                }
                if (handleShake) {
                    return;
                }
                if (interactionFlag) {
                    return;
                }
                // handleShake stays true until resume, skip, timeout or destroy, so a burst of
                // shakes counts once.
                handleShake = true;
                if (ldpType == 1 && material.getVideourl() != null) {
                    if (dealAdClick(material, mAdData)) {
                        if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                            splashHolder.getInteractionListener().onAdClick();
                        }
                    }
                } else {
                    if (player != null) {
                        originVolume = player.getVolume();
                        player.setVolume(0);
                    }
                    if (dealAdClick(material, mAdData)) {
                        isClickEnterBackground = true;
                        if (splashHolder != null && splashHolder.getInteractionListener() != null) {
                            splashHolder.getInteractionListener().onAdClick();
                        }
                    } else {
                        if (player != null) {
                            player.setVolume(originVolume);
                        }
                    }
                }
            }
        };
        // The detector uses the thresholds set by handleData, so createView must run after the ad
        // data has arrived.
        shakeDetector = new ShakeDetector(onShakeListener, mContext, accelerationThreshold, rotationThreshold, operationThreshold);
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // Listens to the accelerometer at the fastest rate until one of the teardown paths
        // unregisters it.
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        return adView;
    }


    public TextView speedView;

    // 每100ms检查一次素材是否加载完成，超过3秒按超时处理
    public Handler resourceHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            // Once the inherited resourcesLoaded flag is set, the view is bound, the activity
            // lifecycle callbacks are registered, and polling stops.
            if(resourcesLoaded){
                SplashAdView.this.bindContainer(container);
                SplashAdView.this.registerCurrentActivityLifeCycle();
                return;
            }
            // With the first poll 50 ms after showAd, the 30th poll reaches 3000 and fails the
            // show about 2950 ms after showAd.
            elapsedMs += 100;
            if (elapsedMs >= 3000) {
                if (isVideo) {
                    SplashAdView.this.reportLevideoloaderrorMonitor("", "", SplashAdView.this.mAdData);
                }
                onResourceLoadTimeoutFail();
                onAdShowError("素材加载超时", ERROR_CODE_INVALID_MATERIAL, ERROR_MSG_ALLOWED_PLAYING, "加载超时导致素材不可用");


            } else {

                resourceHandler.sendEmptyMessageDelayed(0, 100);
            }

        }
    };

    public int elapsedMs = 0;


    /**
     * Closes the ad and undoes what the show set up: the countdown messages, the player and the
     * accelerometer listener.
     */
    public void destroy() {
        onAdClosed();
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }

        handleShake = false;
        if (sensorManager != null && shakeDetector != null) {
            sensorManager.unregisterListener(shakeDetector);
            sensorManager = null;
            shakeDetector = null;
        }
    }


    public String getPrice() {
        return adPrice;
    }

    @Override
    public void showAd(ViewGroup group) {
        super.showAd(group);
        container = group;
        resourceHandler.sendEmptyMessageDelayed(0, 50);
        showAdStart();
    }
}
