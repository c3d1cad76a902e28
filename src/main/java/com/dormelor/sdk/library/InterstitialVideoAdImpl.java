/*
 * Loads, preloads and shows one interstitial ad, either video or still image, inside a full-window
 * dialog over the current activity. The constructor requests ad data at once, and each returned
 * entry becomes mAdData; loadResource then fetches its material by preparing an ExoPlayer instance
 * or loading a bitmap, plus a downloaded GIF file for .gif addresses. When the host activity
 * starts, loadTimeoutHandler polls every 100 ms for resourcesLoaded and then calls showInDialog.
 * showInDialog inflates the view, starts playback, sizes the dialog and wires the close, click,
 * download and audio controls. Lifecycle callbacks pause and resume the player, and many steps
 * send monitor reports through the report methods.
 */
package com.dormelor.sdk.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

/**
 * Keeps view references, the player and playback flags in public fields that the handlers, player
 * listeners and click listeners below all read and write; the three handlers built on the main
 * looper deliver their messages on the main thread.
 */
public class InterstitialVideoAdImpl extends BaseInterstitialAdImpl {
    // 关闭按钮
    public ImageView closeButton = null;
    // 素材内容图
    public ImageView contentImage = null;
    // logo
    public ImageView logoImage = null;
    /**
     * For download ads (ldptype 1) this line shows app name, version and publisher plus three
     * clickable links; for other landing types it is hidden.
     */
    public TextView sixElementText;

    // 对话框
    public Dialog dialog = null;

    public FrameLayout interstitialFrame;

    /**
     * Created anew for each returned ad entry in requestAd and handed to onLoadAd; when its
     * interaction listener is set, that listener receives the show, click and dismiss callbacks.
     */
    public ExpressAdWrapper expressAdWrapper = null;

    /**
     * Decoded still image from ImageLoader3, drawn into contentImage when the ad has no video URL
     * and no GIF path.
     */
    public Bitmap contentBitmap = null;
    public Button downloadButton;
    public ProgressBar downloadProgressBar;
    public TextView downloadButtonText;

    //******以下布局只针对视频*******************
    public SimpleExoPlayer player = null;
    /**
     * Preload listener added in initVideoPlayer; playVideo removes it, so its load-ready and
     * load-error handling stop once the ad is on screen.
     */
    public Player.EventListener videoListener;
    public PlayerView videoPlayerView;
    /**
     * Set by loadResource when the material carries a video URL; it gates the video-only ready,
     * load-error and mute reports.
     */
    public boolean hasVideoUrl = false;
    public String renderType = "1";    // 创意样式 1竖版 2横版

    /**
     * Copied from the material in loadResource and again in showInDialog; a null or empty value
     * selects the image branch when showing.
     */
    public String videoUrl = "";
    public ImageView audioSwitch = null;
    public boolean muted = false;
    public ImageView videoStartCover = null;
    public ImageView videoEndCover = null;
    public ImageView contentBackImage = null;

    /**
     * Holds the request start time until preloading finishes; the video ready callback or the
     * image success callback then overwrites it with the elapsed milliseconds, so its meaning
     * changes partway through the flow.
     */
    public long loadStartTime = 0l;

    public int savedOrientation = Configuration.ORIENTATION_PORTRAIT;  // 保存当前设备的横竖屏方向

    public boolean playbackStarted = false;             // 是否已经上报了播放中点
    public boolean videoCompleted = false;             // 是否临时播放完成，防止重复上报播放完成请求
    public boolean stoppedInBackground = false;        // 是否临时放入后台,将视频停止
    public boolean userPaused = false;                    // 用户是否已手动的方式停止视频播放

    /**
     * Polls the video surface for a drawn frame. It starts 250 ms after the player reaches READY
     * and retries every 100 ms while TextureView.getBitmap returns null. On success it sets
     * frameReady and clears pending messages, and from then on every message returns at once. The
     * cast requires the PlayerView surface to be a TextureView.
     */
    public Handler frameCheckHandler = new Handler(Looper.getMainLooper()) {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            if (frameReady) {
                return;
            }
            super.handleMessage(msg);
            Bitmap bmp = ((TextureView) videoPlayerView.getVideoSurfaceView()).getBitmap();
            if (bmp != null) {
                frameReady = true;
                frameCheckHandler.removeCallbacksAndMessages(null);
            } else {
                // 每间隔100毫秒查询一次
                frameCheckHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };
    /**
     * Set once the display listener sees STATE_ENDED; after that, READY events are ignored and
     * lifecycle or tap handling no longer sends pause/start reports.
     */
    public boolean playbackEnded = false;
    /**
     * Becomes true when the first video frame can be read back from the surface; nothing here
     * resets it.
     */
    public boolean frameReady = false;
    /**
     * Filled in asynchronously by the GIF download. showInDialog uses the GIF only if this is
     * non-empty by the time the dialog is built; otherwise it falls back to contentBitmap.
     */
    public String gifPath = "";

    /**
     * Sends the midpoint report at most once. playVideo schedules message 1 at half the video
     * duration, messages with what 0 are ignored, and playbackStarted blocks repeats when READY
     * fires again after buffering. Nothing is sent once close has nulled the player or when no ad
     * data exists. Example: a 30000 ms video schedules the report 15000 ms after READY.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (player == null) {
                return;
            }
            if (mAdData == null) {
                return;
            }
            if (msg.what == 0) {
                return;
            }
            if (playbackStarted) {
                return;
            }
            playbackStarted = true;
            reportLogMidPoint("", "", mAdData);
        }
    };
    /**
     * Activity passed to onActivityStart; loadTimeoutHandler shows the dialog on it.
     */
    public Activity currentActivity = null;
    /**
     * Milliseconds counted by loadTimeoutHandler while it waits for resources; reaching 4000 ends
     * the wait.
     */
    public int elapsedMillis = 0;

    /**
     * Passes empty strings and null for three base-class arguments and registers this instance in
     * adConfig.adImpl. It then starts the ad request immediately, so construction alone triggers
     * network loading and, later, the load callbacks.
     */
    public InterstitialVideoAdImpl(final int appId, final WeakReference<Activity> weakActivity,
                                   final SAAllianceAdParams params, final SAInterstitialAdLoadListener listener,
                                   final AdConfig adConfig) {
        super(appId, weakActivity, "", "", params, listener, null, adConfig);
        adConfig.adImpl = this;
        requestAd(params);
    }

    /**
     * Records the start time, then issues an AdRequest whose success result is handled as
     * SAAllianceEngineData. Null data or an empty list reports error 100005/002. A null list
     * reports 100013/001 with the server message. A request failure, or any exception while
     * handling data, reports 100005/001.
     */
    private void requestAd(SAAllianceAdParams params) {
        loadStartTime = System.currentTimeMillis();
        new AdRequest(params, appId, 0, new AdRequestCallback() {
            public void handleEngineData(SAAllianceEngineData data) {
                try {
                    if (data == null) {
                        LogX.e(InterstitialVideoAdImpl.this, "data:");
                        onAdError(100005, "002", "无填充");
                    } else {
                        List<SAAllianceAdData> dataList = data.getData();
                        if (dataList != null) {
                            if (dataList.size() > 0 && !data.getData().isEmpty() && data.getData() != null) {
                                // Entries are processed one after another: each replaces mAdData,
                                // tagCode and adPrice, gets a new wrapper passed to onLoadAd and
                                // starts its own resource load, so with several entries the fields
                                // end up describing the last one.
                                for (SAAllianceAdData adData : dataList) {
                                    mAdData = adData;
                                    String tag = mAdData.gettagCode();
                                    if (tag != null && tag.length() > 0) {
                                        tagCode = tag;
                                    }
                                    adPrice = mAdData.getPrice();
                                    // A missing price is stored as "-1", so setECPM and getAdPrice
                                    // receive a non-null string.
                                    if (adPrice == null) {
                                        adPrice = "-1";
                                    }
                                    // Landing type 1 is the download type. Only that type gets a
                                    // progress handler, and showInDialog requires the handler
                                    // before it checks the stored download record.
                                    if (mAdData.getMaterial().getLdptype() == 1) {
                                        // 下载进度处理
                                        down_handler = new Handler() {
                                            @Override
                                            public void handleMessage(Message message) {
                                                if (!Thread.currentThread().isInterrupted()) {
                                                    int what = message.what;
                                                    new StringBuilder().append("Handle apk 下载进度： ").append(what);
                                                    if (what == -100) {
                                                        if (downloadstate != 1) {
                                                            downloadstate = 2;
                                                            downloadProgressBar.setProgress(100);
                                                            downloadButtonText.setText("点击安装");
                                                        }
                                                    } else {
                                                        if (what > 0 && what < 100) {
                                                            downloadstate = 1;
                                                        }
                                                        downloadProgressBar.setProgress(what);
                                                        if (isDownloadPause) {
                                                            downloadButtonText.setText("下载暂停");
                                                        } else {
                                                            downloadButtonText.setText("下载中：" + what + "%");
                                                        }
                                                        if (what >= 100) {
                                                            downloadstate = 2;
                                                            downloadButtonText.setText("点击安装");
                                                        }
                                                    }
                                                }
                                                super.handleMessage(message);
                                            }
                                        };
                                    }
                                    // The wrapper gets whatever mBitmap holds at this moment; for
                                    // an image ad, the bitmap for this entry only arrives later
                                    // through loadResource.
                                    expressAdWrapper = new ExpressAdWrapper(mBitmap);
                                    expressAdWrapper.setECPM(adPrice);
                                    onLoadAd(expressAdWrapper);
                                    long cost = System.currentTimeMillis() - loadStartTime;
                                    new StringBuilder().append("NMExpressFeedAdImpl   设置监听 新填充耗时： ").append(cost);
                                    // Starts preloading the material; completion is signalled
                                    // through onResourceLoad and failure through
                                    // onResourceLoadFail.
                                    loadResource(mAdData);
                                }
                            } else {
                                LogX.e(InterstitialVideoAdImpl.this, "data is null:");
                                onAdError(100005, "002", "无填充");
                            }
                        } else {
                            String message = data.getMessage();
                            onAdError(100013, "001", message);
                        }
                    }
                } catch (Exception e) {
                    LogX.e(InterstitialVideoAdImpl.this, "e:" + e);
                    onAdError(100005, "001", "无填充");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                LogX.e(InterstitialVideoAdImpl.this, "没填充或广告加载失败: code:" + code + " message:" + message);
                onAdError(100005, "001", message);
            }

            @Override
            public void onSuccess(Object result) {
                // Sends the successful result through the same validation as a direct engine-data
                // call.
                handleEngineData((SAAllianceEngineData) result);
            }
        }).request();
    }

    /**
     * Waits for the material. Each miss adds 100 to elapsedMillis and re-posts the message 100 ms
     * later; once resourcesLoaded is true it shows the dialog, starts lifecycle tracking and stops
     * re-posting. Example: the first check runs 50 ms after onActivityStart, so 40 misses reach
     * 4000 after roughly 4 s. At that point it sends a load-error report (video ads only), the
     * timeout failure and a show error, and polling stops.
     */
    public Handler loadTimeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (resourcesLoaded) {
                showInDialog(currentActivity);
                // 监听当前activity生命周期
                registerCurrentActivityLifeCycle();
            } else {
                elapsedMillis += 100;
                if (elapsedMillis >= 4000) {
                    if (hasVideoUrl) {
                        reportLevideoloaderrorMonitor("", "", mAdData);
                    }
                    onResourceLoadTimeoutFail();
                    onAdShowError("素材加载超时", 100006, "1", "加载超时导致素材不可用");
                    return;
                }
                loadTimeoutHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    /**
     * Resumes playback on return to the foreground unless the user paused it by tapping. It
     * restores originVolume, saved either by onActivityStop or by the click handler before muting.
     * Clearing the click-background flag makes the next stop save a fresh volume.
     */
    @Override
    public void onActivityResume() {
        if (player != null) {
            if (userPaused) {
                return;
            }
            stoppedInBackground = false;
            player.setVolume(originVolume);
            isClickEnterBackground = false;
            player.setPlayWhenReady(true);
            if (!playbackEnded) {
                reportLevideostartMonitor("", "", mAdData);
            }
        }
    }

    /**
     * Pauses without releasing the player. When the stop follows an ad click, the click handler
     * has already stored the pre-click volume and set the player to 0. Reading the volume here
     * would overwrite the saved value with 0, so it is only captured in the other case.
     */
    @Override
    public void onActivityStop() {
        if (null != player) {
            stoppedInBackground = true;
            if (!isClickEnterBackground) {
                originVolume = player.getVolume();
            }
            player.setPlayWhenReady(false);
            if (!playbackEnded) {
                reportLepauseMonitor("", "", mAdData);
            }
        }
    }

    /**
     * Showing is deferred: the first resource check runs 50 ms later, so the dialog appears only
     * after loadTimeoutHandler finds the material ready. showAdStart runs right away, before that
     * check.
     */
    @Override
    public void onActivityStart(Activity activity) {
        super.onActivityStart(activity);
        currentActivity = activity;
        // 展示素材需要等待资源加载完成
        loadTimeoutHandler.sendEmptyMessageDelayed(0, 50);
        showAdStart();
    }

    /**
     * Switches the player from preload to display mode. It removes the preload listener so READY
     * no longer counts as a resource load, installs a display listener and wires the audio switch.
     * playWhenReady then starts playback. The view argument is the ad root whose window position
     * is recorded on READY.
     */
    public void playVideo(final View view) {
        player.removeListener(videoListener);
        // 播放器事件监听器
        Player.EventListener videoPlayerListener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            // STATE_ENDED reports completion once and freezes the last frame in videoEndCover.
            // STATE_READY before the end attaches the player to the view, shows the start cover,
            // starts the first-frame check, stores the view position and start time, and schedules
            // the midpoint message. BUFFERING and IDLE do nothing.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                new StringBuilder().append("NMRewardVideoActivity playbackState = ").append(playbackState).append(" playWhenReady = ").append(playWhenReady);
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_ENDED:    // 视频播放结束
                        if (!videoCompleted) {
                            videoCompleted = true;               // 防止重复上报
                            reportLevideoendMonitor("", "", mAdData);
                        }
                        if (!playbackEnded) {
                            // The final frame is read before playbackEnded is set, so it is
                            // captured only the first time playback ends.
                            Bitmap bitmap = ((TextureView) videoPlayerView.getVideoSurfaceView()).getBitmap();
                            if (bitmap != null) {
                                videoEndCover.setVisibility(View.VISIBLE);
                                try {
                                    videoEndCover.setImageBitmap(bitmap);
                                } catch (Exception e) {
                                }
                            }
                        }
                        playbackEnded = true;
                        break;
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_READY:
                        // Once playback has ended, a later READY event must not rerun the cover,
                        // position and midpoint logic.
                        if (playbackEnded) {
                            return;
                        }
                        videoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
                        videoPlayerView.setPlayer(player);
                        // 再次显示起始封面
                        if (videoStartCover != null) {
                            videoStartCover.setVisibility(View.VISIBLE);
                            // 监听首帧是否绘制
                            frameCheckHandler.sendEmptyMessageDelayed(0, 250);
                        }
                        // The ad view's top-left corner in window coordinates is stored as strings
                        // in static SAAllianceAdParams fields, so the values are process-wide and
                        // each READY overwrites them; a view at x 0, y 120 stores "0" and "120".
                        int[] position = new int[2];
                        view.getLocationInWindow(position);
                        int mXlocation = position[0];
                        int mYlocation = position[1];
                        SAAllianceAdParams.__LEMON__AD__X__VALUE = mXlocation + "";
                        SAAllianceAdParams.__LEMON__AD__Y__VALUE = mYlocation + "";
                        SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();
                        new StringBuilder().append("").append(SAAllianceAdParams.__LEMON__AD__X__VALUE).append("   ").append(SAAllianceAdParams.__LEMON__AD__Y__VALUE);

                        if (player != null) {
                            // getDuration is in milliseconds, and half of it becomes the midpoint
                            // delay: 20000 ms gives 10000 ms. Each READY schedules another
                            // message, and progressHandler drops the repeats.
                            long duration = player.getDuration();
                            progressHandler.sendEmptyMessageDelayed(1, duration / 2);
                        }
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Any playback error while the ad is shown is reported as a show failure before
                // the type is examined; the type branches add nothing.
                onAdShowError("Show failure", 100006, "1", "素材不可用");
                int type = error.type;
                switch (type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        //加载失败
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        //自渲染失败
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        //未知
                        break;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }
        };
        // Here muted is true when the player has audible volume, and in that case the audio_on
        // icon is shown; the click listener below keeps the same sense.
        muted = player.getVolume() > 0;
        if (audioSwitch != null) {
            if (muted) {
                audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
            }
            audioSwitch.setOnClickListener(new View.OnClickListener() {
                // Toggles between volume 0 and 1. When muted is true the player goes silent, the
                // icon switches to audio_off and a mute report is sent. Otherwise volume goes to
                // full, audio_on is shown and an unmute report is sent.
                @Override
                public void onClick(View v) {
                    if (muted) {
                        player.setVolume(0.f);
                        audioSwitch.setImageResource(R.drawable.nmadssp_audio_off);
                        muted = false;
                        reportLemuteMonitor("", "", mAdData);
                    } else {
                        player.setVolume(1.f);
                        audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                        muted = true;
                        reportLeunmuteMonitor("", "", mAdData);
                    }
                }
            });
        }

        // onPlayerStateChanged also fires when playWhenReady changes, so adding the listener first
        // lets its READY branch run even if preloading already reached READY.
        player.addListener(videoPlayerListener);
        player.setPlayWhenReady(true);
    }

    /**
     * Builds and shows the ad on the given activity; mAdData and the activity are both required.
     * It replaces mWeakActivity with that activity, inflates the view and fills it with image or
     * video, then sizes a dialog by renderType and shows it. After that it wires attach, touch,
     * close and click handling and restores any earlier download state. Every early failure is
     * reported through onAdShowError and ends the method.
     */
    private void showInDialog(Activity activity) {
        if (mAdData == null || activity == null) {
            onAdShowError("Show failure", 100006, "2", "activity为空");
            return;
        }
        // activity的弱引用
        mWeakActivity = new WeakReference<>(activity);
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);

        final int AdType = mAdData.getRestype();
        Material material = mAdData.getMaterial();
        final String mTempId = material.getTempid();
        // renderType keeps its default "1" (portrait) unless the ad data supplies a non-empty
        // render id.
        if (mAdData.getRenderId() != null && mAdData.getRenderId().length() != 0) {
            renderType = mAdData.getRenderId();
        }
        videoUrl = material.getVideourl();                 // 视频地址
        final int ldpType = material.getLdptype();          // 落地页类型，1为下载

        // layout
        final View view = createAdView(mTempId, AdType, material);
        if (view == null) {
            onAdShowError("Show failure", 100006, "2", "view为空");
            return;
        }
        // An empty video URL means image material: the video view and audio switch are hidden, and
        // a GIF file takes priority over the decoded bitmap.
        if (videoUrl == null || videoUrl.length() == 0) {
            // 如果进入这里肯定是图片
            if (contentImage != null) {
                videoPlayerView.setVisibility(View.GONE);
                audioSwitch.setVisibility(View.GONE);
                contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                contentBackImage.setVisibility(View.VISIBLE);
                if (gifPath.length() > 0) {
                    BitmapUtil.GifIntoImageView(mWeakActivity, contentImage, gifPath, true, 0.7f);
                } else {
                    try {
                        contentImage.setImageBitmap(contentBitmap);
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // 视频
            if (contentImage != null) {
                contentImage.setVisibility(View.GONE);
            }
            // playVideo must run after createAdView, because its listeners use videoPlayerView,
            // videoStartCover, videoEndCover and audioSwitch, which are bound there.
            playVideo(view);
        }

        // dialog
        dialog = createDialog(activity);
        // The window is sized only for renderType "1" or "2"; any other value leaves the dialog's
        // default size, and the static width and height fields are then not updated.
        Window window = dialog.getWindow();
        // 横版，竖版逻辑
        if (renderType.equals("1")) {
            // 竖版
            // 适配全面屏
            videoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            // A portrait creative fills the display, minus the status bar height when the device
            // is in landscape. Example: a 2340x1080 landscape display with a 63 px status bar
            // gives a 2340x1017 window.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;

            if (DeviceUtil.isCurOriLand(activity)) {
                heightPixels = heightPixels - getStatusBarHeight(activity);
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            //设置尺寸
            window.setLayout(widthPixels, heightPixels);
            // px2dip converts the window size to density-independent pixels, and the result is
            // stored as a string in static fields.
            SAAllianceAdParams.__LEMON__WIDTH__VALUE = DensityUtil.px2dip(widthPixels) + "";
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = DensityUtil.px2dip(heightPixels) + "";
        } else if (renderType.equals("2")) {
            // 横版
            // 适配全面屏
            videoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // A landscape creative uses 85% of each side, truncated to int: a 1080x2340 display
            // gives a 918x1989 window.
            int width = (int) (displayMetrics.widthPixels * 0.85f);
            int height = (int) (displayMetrics.heightPixels * 0.85f);
            //设置布局
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            //设置尺寸
            window.setLayout(width, height);
            SAAllianceAdParams.__LEMON__WIDTH__VALUE = DensityUtil.px2dip(width) + "";
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = DensityUtil.px2dip(height) + "";
        }
        //设置内容
        window.setContentView(view);
        // Showing a dialog on a finishing or destroyed activity fails, so both are checked just
        // before show. An exception from show is reported as a show failure.
        try {
            if (activity.isFinishing()) {
                onAdShowError("Show failure", 100006, "2", "activity为空");
                return;
            }
            if (activity.isDestroyed()) {
                onAdShowError("Show failure", 100006, "2", "activity为空");
                return;
            }
            dialog.show();
        } catch (Exception e) {
            onAdShowError("Show failure", 100006, "2", "dialog展示失败");
            return;
        }
        // Exposure is tied to the view attaching to the dialog window, not to show returning.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                //强制横屏或竖屏
                Activity activity = ActivityUtil.getCurrentActivity_old();
                if (activity != null) {
                    savedOrientation = activity.getRequestedOrientation();  // 保存当前设备的横竖屏方向
                    if (DeviceUtil.isCurOriLand(activity)) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }

                // 广告曝光回调
                if (null != expressAdWrapper && null != expressAdWrapper.getInteractionListener()) {
                    // The listener's onAdShow and reportPAMonitor are both sent from this attach
                    // callback.
                    expressAdWrapper.getInteractionListener().onAdShow();
                }
                reportPAMonitor("", "", mAdData);
                // For video ads the initial audio state is reported on exposure: muted being true
                // (audible volume) sends the unmute report, matching the sense the audio switch
                // uses.
                if (hasVideoUrl) {
                    if (muted) {
                        reportLeunmuteMonitor("", "", mAdData);
                    } else {
                        reportLemuteMonitor("", "", mAdData);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        // 点击事件
        final GestureDetector gestureDetector = new GestureDetector(new myGestureListener());
        // 触屏事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the view's click listener below
                // still receives taps.
                return false;
            }
        });

        // 添加关闭事件
        if (closeButton != null) {
            // Close releases the player and nulls it, so the null-checking lifecycle and progress
            // handlers leave it alone. It dismisses the dialog and restores the orientation saved
            // on attach. onAdDismiss and onAdClosed are sent only when an interaction listener
            // exists.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Activity currentActivity = ActivityUtil.getCurrentActivity_old();
                    if (currentActivity != null) {
                        currentActivity.setRequestedOrientation(savedOrientation);
                    }
                    if (null != expressAdWrapper && null != expressAdWrapper.getInteractionListener()) {
                        expressAdWrapper.getInteractionListener().onAdDismiss();
                        onAdClosed();
                    }
                }
            });
        }

        // 添加广告点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a download ad with video, a tap on the ad body toggles pause instead of
                // clicking through, with pause/start reports only before the video ends. Otherwise
                // a tap acts only while downloadstate is 0 (no download started), and the player
                // is silenced during dealAdClick. A handled click sets isClickEnterBackground so
                // onActivityStop keeps the saved volume; an unhandled one restores the volume at
                // once.
                if (material.getLdptype() == 1 && material.getVideourl() != null && material.getVideourl().length() > 0) {
                    // 视频暂停或播放
                    userPaused = !userPaused;
                    player.setPlayWhenReady(!userPaused);
                    if (!playbackEnded) {
                        if (userPaused) {
                            reportLepauseMonitor("", "", mAdData);
                        } else {
                            reportLevideostartMonitor("", "", mAdData);
                        }
                    }
                    return;
                }
                if (downloadstate == 0) {
                    if (null != player) {
                        originVolume = player.getVolume();
                        player.setVolume(0.f);
                    }

                    if (dealAdClick(material, mAdData)) {
                        isClickEnterBackground = true;
                        //广告点击回调
                        if (null != expressAdWrapper && null != expressAdWrapper.getInteractionListener()) {
                            expressAdWrapper.getInteractionListener().onAdClick();
                        }
                    } else {
                        if (null != player) {
                            player.setVolume(originVolume);
                        }
                    }
                }
            }
        });
        String deeplink = material.getDeeplink();

        // The stored download record is checked only for download ads that have a progress
        // handler, a context and a non-empty deeplink, which serves as the APK address. The file
        // name is the text after the last slash: "a/b/game.apk" gives "game.apk".
        if (ldpType == 1 && down_handler != null && context != null && deeplink != null && deeplink.length() > 0) {
            String filePath = context.getExternalCacheDir() + "/nmssp_download/";
            String apkurl = material.getDeeplink();
            apkName = apkurl.substring(apkurl.lastIndexOf('/') + 1, apkurl.length());
            DownloadDatabase downloadDatabase = new DownloadDatabase(context);
            SQLiteDatabase database = null;
            try {
                database = downloadDatabase.getWritableDatabase();
                //查询该链接的下载信息
                AdDownloadInfo downloadInfo = downloadDatabase.queryData(database, apkurl);
                // A record that shows progress but whose cache file is empty is reset to 0, so the
                // download starts over. A record whose finished count equals its length is shown
                // as ready to install (state 2, bar at 100). Errors are printed, and the database
                // is closed in finally.
                if (downloadInfo.getFinished() > 0) {
                    //已有下载记录
                    File cacheFile = new File(filePath, downloadInfo.getFileName());
                    try {
                        if (DownloadTask.getFileSize(cacheFile) == 0) {
                            downloadInfo.setFinished(0);
                            downloadDatabase.updateData(database, downloadInfo);
                        } else {
                            if (downloadInfo.getFinished() == downloadInfo.getLength()) {
                                //下载完成
                                downloadstate = 2;
                                downloadProgressBar.setProgress(100);
                                downloadButtonText.setText("点击安装");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        } else if (ldpType != 1) {
            // Non-download ads hide the progress bar and its label; a download ad without a
            // deeplink, handler or context keeps them at their initial state.
            downloadProgressBar.setVisibility(View.GONE);
            downloadButtonText.setVisibility(View.GONE);
        }

    }

    /**
     * 创建对话框
     */
    private Dialog createDialog(Activity activity) {
        // The dialog has no title, ignores the back key and is not cancelled by outside touches,
        // which leaves the close button as the dismiss path wired here.
        final Dialog dialog = new Dialog(activity) {
            @Override
            public void onBackPressed() {
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimen status_bar_height by name. It returns 0 when the id is not
        // found, and the portrait layout then uses the full display height.
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Opens an in-app web page for one of the disclosure links by wrapping the URL in a throwaway
     * ad data object whose material carries only the landing page. It does nothing once the
     * activity reference has been cleared.
     */
    private void openLandingPage(final String url) {
        final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        SAAllianceAdData adsBean = new SAAllianceAdData(null);
        Material material = new Material(null);
        material.setLdp(url);
        adsBean.material = material;
        Intent it = new Intent(context, SAAllianceWebViewActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("extra_name_land_page_ad_data", adsBean);
        context.startActivity(it);
    }

    /**
     * 初始化视屏播放器
     */
    private void initVideoPlayer(String url) {
        // An exception during setup is reported as a failed resource load.
        try {
            // Creates the player and buffers without playing: it is prepared here, but
            // playWhenReady is left for playVideo. The mute parameter picks volume 0 or 1, and
            // muted is set to the opposite of that parameter. The first READY counts as resource
            // load success; any error reports a load failure, and renderer errors also report a
            // show failure.
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");
                return;
            }
            VideoPlayerBuilder builder = new VideoPlayerBuilder();
            builder.setBuilderContext(context);
            builder.setVideoUrl(url);
            player = builder.create();
            simpleExoPlayer__ = player;
            if (!mParams.getMute()) {
                if (audioSwitch != null) {
                    audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                }
                muted = true;
                player.setVolume(1.f);
            } else {
                player.setVolume(0.f);
                muted = false;
            }
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            videoListener = new Player.EventListener() {
                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {

                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                        onAdShowError("Show failure", 100006, "1", "视频素材不可用");
                    }
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    new StringBuilder().append("NMRewardVideoActivity playbackState = ").append(playbackState).append(" playWhenReady = ").append(playWhenReady);
                    // Only READY matters during preload; it marks the resource loaded even though
                    // the video has not started playing.
                    if (playbackState == Player.STATE_READY) {
                        // 视频预加载完毕
                        onResourceLoad();
                        if (hasVideoUrl) {
                            reportLereadyMonitor("", "", mAdData);
                        }
                        // loadStartTime turns from a timestamp into the elapsed preload time: a
                        // request at t=1000 ms with READY at t=2800 ms leaves 1800.
                        loadStartTime = System.currentTimeMillis() - loadStartTime;
                        new StringBuilder().append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ").append(loadStartTime);
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }
            };
            // 添加监听
            player.addListener(videoListener);
            MediaSource mediaSource = MediaSourceBuilder.buildMediaSource(context, Uri.parse(url));
            // The boolean arguments reset the position to the start while keeping state; nothing
            // plays until playVideo sets playWhenReady.
            player.prepare(mediaSource, true, false);
        } catch (Exception e) {
            // A failure here, for example while building the media source, is reported as a failed
            // resource load, not as an ad error.
            onResourceLoadFail(100006, "1", "加载素材失败");
        }
    }

    /**
     * Inflates one fixed layout, binds the view fields that showInDialog and playVideo use later,
     * and wires the download controls and disclosure text. It returns null when no context is
     * available or inflation yields nothing, and showInDialog reports that as a show failure.
     */
    private View createAdView(String tempId, int AdType, Material material) {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_nmssp_interstitial_portrait_720_1280, null, false);
        if (view == null) {
            return null;
        }
        // 放入其它view, 包括关闭和素材展示等布局
        closeButton = (ImageView) view.findViewById(R.id.iv_nm_interstitial_close);
        contentImage = (ImageView) view.findViewById(R.id.iv_nm_interstitial_content);
        logoImage = (ImageView) view.findViewById(R.id.iv_nm_logo);
        videoPlayerView = view.findViewById(R.id.videoview);
        interstitialFrame = view.findViewById(R.id.iv_nm_interstitial_frame);

        audioSwitch = (ImageView) view.findViewById(R.id.iv_nm_splash_audio_switch);
        videoStartCover = (ImageView) view.findViewById(R.id.iv_nm_img_video_back);
        videoEndCover = (ImageView) view.findViewById(R.id.iv_nm_img_video_end);
        contentBackImage = (ImageView) view.findViewById(R.id.iv_nm_interstitial_content_back);
        sixElementText = (TextView) view.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        downloadButton = (Button) view.findViewById(R.id.downloadButton);
        downloadProgressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        downloadProgressBar.setProgress(0);

        // The progress bar doubles as the download button and follows downloadstate. At 0 it
        // performs the ad click; at 1 it toggles pause, stopping or restarting the task; at 2 or
        // higher it installs the APK. The last two cases also send a click report, and clickBtn is
        // set on every tap.
        downloadProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBtn = true;
                if (downloadstate == 0) {
                    if (dealAdClick(material, mAdData)) {
                        if (null != expressAdWrapper && null != expressAdWrapper.getInteractionListener()) {
                            expressAdWrapper.getInteractionListener().onAdClick();
                        }
                    }
                } else if (downloadstate == 1) {
                    isDownloadPause = !isDownloadPause;
                    if (isDownloadPause) {
                        stopDownloadTask();
                        downloadButtonText.setText("下载暂停");
                    } else {
                        startDownloadTask();
                    }
                    reportCAMonitor("", "", mAdData);
                } else {
                    installApk();
                    reportCAMonitor("", "", mAdData);
                }
            }
        });

        downloadButtonText = (TextView) view.findViewById(R.id.downloadButtonText);

        int ldpType = material.getLdptype();
        // Disclosure text is built only for download ads whose layout has the text view, and only
        // when at least one of the six material fields is non-empty.
        if (ldpType == 1 && sixElementText != null) {
            if (downloadButton != null) {
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloadstate == 0) {
                            if (dealAdClick(material, mAdData)) {
                                if (null != expressAdWrapper && null != expressAdWrapper.getInteractionListener()) {
                                    expressAdWrapper.getInteractionListener().onAdClick();
                                }
                            }
                        }
                    }
                });
            }

            boolean adssptype = false;
            if (StringUtil.isEmpty(material.getApkname()) == false || StringUtil.isEmpty(material.getappPublisher()) == false
                    || StringUtil.isEmpty(material.getversionName()) == false || StringUtil.isEmpty(material.getappIntro()) == false
                    || StringUtil.isEmpty(material.getpermissionUrl()) == false || StringUtil.isEmpty(material.getprivacyUrl()) == false) {
                adssptype = true;
            }
            if (adssptype == true) {
                String str_t1 = "";
                if (material.getApkname() != null && material.getApkname().length() > 0) {
                    str_t1 += "应用名称: " + material.getApkname();
                }
                if (material.getversionName() != null && material.getversionName().length() > 0) {
                    str_t1 += " | 应用版本: " + material.getversionName();
                }
                if (material.getappPublisher() != null && material.getappPublisher().length() > 0) {
                    str_t1 += " | 开发者: " + material.getappPublisher();
                }
                String str_t2;
                // An app info part longer than 31 characters keeps the feature link on the same
                // line after a separator; a shorter one moves it to a new line. Landscape always
                // uses the separator and widens the text to 95 ems.
                if (str_t1.length() > 31) {
                    str_t2 = " | 功能列表";
                } else {
                    str_t2 = "\n功能列表";
                }
                if (DensityUtil.isCurOriLand(context)) {
                    sixElementText.setMaxEms(95);
                    str_t2 = " | 功能列表";
                }
                String activeInfoText = str_t1 + str_t2 + " | 隐私权限" + " | 隐私协议";
                SpannableString spannableStr = new SpannableString(activeInfoText);
                // Each span clears the tap highlight and drops the underline and shadow, then
                // opens its page: the app intro, permission list or privacy URL.
                ClickableSpan yhxyClick = new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View v) {
                        TextView textView = (TextView) v;
                        textView.setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(material.getappIntro());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                ClickableSpan zcxyClick = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        TextView textView = (TextView) v;
                        textView.setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(material.getpermissionUrl());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                ClickableSpan ysxkClick = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        TextView textView = (TextView) v;
                        textView.setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(material.getprivacyUrl());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                // Span offsets depend on fixed lengths: each of the last two link labels,
                // separator included, is 7 characters, and str_t2 is 7 characters inline or 5 with
                // the newline. Example: a 20-character info part with the newline gives spans
                // [20,25) for the intro, [25,32) for permissions and [32,39) for privacy.
                spannableStr.setSpan(yhxyClick, 0 + str_t1.length(), str_t1.length() + str_t2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(zcxyClick, 0 + str_t1.length() + str_t2.length(), str_t1.length() + str_t2.length() + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(ysxkClick, 0 + str_t1.length() + str_t2.length() + 7, str_t1.length() + str_t2.length() + 7 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is what lets the ClickableSpans receive taps inside the
                // TextView.
                sixElementText.setMovementMethod(LinkMovementMethod.getInstance());
                sixElementText.setText(spannableStr);
            }
        } else if (ldpType != 1) {
            if (sixElementText != null) {
                sixElementText.setVisibility(View.GONE);
            }
            if (downloadButton != null) {
                downloadButton.setVisibility(View.GONE);
            }
        }
        //根据广告类型设置标识
        if (AdTypeChecker.useTextAdLabel(AdType)) {
            // AdTypeChecker picks a text or logo label from the resource type; when neither
            // applies, the layout's own image stays.
            logoImage.setImageResource(R.drawable.nmadssp_text_ad);
        } else if (AdTypeChecker.useLogoAdLabel(AdType)) {
            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);
        }
        return view;
    }

    public String getAdPrice() {
        return adPrice;
    }

    /**
     * Marks the load start, then preloads by type. A video URL sets hasVideoUrl and builds the
     * player, whose first READY completes the load. Otherwise the image at adm is fetched; success
     * completes the load and failure reports a load error. For a .gif address the file is also
     * downloaded in parallel, and showInDialog uses it only if that download finished first.
     */
    public void loadResource(final SAAllianceAdData mAdData) {
        onResourceLoadStart();  // 可以开始计算加载耗时
        Material material = mAdData.getMaterial();
        if (material.getVideourl() != null && material.getVideourl().length() != 0) {
            videoUrl = material.getVideourl();
            hasVideoUrl = true;
            startPlayer();
        } else {
            // Dashes are removed from a random UUID, giving each load its own cached GIF name.
            String uuid = UUID.randomUUID().toString().replace("-", "");
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (material.getAdm().endsWith(".gif") && context != null) {
                DownloadUtil.get().downloadGif(context, material.getAdm(), "aaaccc" + uuid, new DownloadUtil.OnDownloadListener() {
                    @Override
                    @SuppressLint("SdCardPath")
                    public void onDownloadSuccess(File file) {
                        String path = file.getAbsolutePath();
                        // The returned File is treated as the directory, and the full path is
                        // rebuilt from the same prefix and UUID passed to downloadGif.
                        gifPath = path + "/" + "aaaccc" + uuid + ".gif";
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        new StringBuilder().append("文件下载失败").append(e);
                    }
                });
            }

            // 图片
            LogX.e("ADallianceLog", material.getAdm());
            ImageLoader3.getInstance().displayImage(material.getAdm(), new ImageLoader3.ImageLoadCallback() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    // mBitmap and contentBitmap both receive the image; contentBitmap is the one
                    // drawn by the image branch of showInDialog.
                    mBitmap = bitmap;
                    contentBitmap = bitmap;
                    onResourceLoad();
                    loadStartTime = System.currentTimeMillis() - loadStartTime;
                    new StringBuilder().append("NMExpressFeedAdImpl   设置监听 旧填充耗时： ").append(loadStartTime);
                }

                @Override
                public void onFailed(String url, Exception e) {
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }
            });
        }
    }

    /**
     * Preloads the player for the current videoUrl; loadResource calls it after storing the URL
     * and setting hasVideoUrl.
     */
    public void startPlayer() {
        initVideoPlayer(videoUrl);
    }
}
