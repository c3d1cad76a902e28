/*
 * Plays a short series episode by episode in a vertical pager, with server verification and
 * rewarded ads in front of playback. Startup loads config and the series detail through
 * DJShortContentViewModel, and its LiveData events and RxBus events drive the rest. A slide check
 * in a WebView bridge or a phone check resends the request that asked for verification, with the
 * check's results added. Each page moves one shared ExoVideoView into its holder, asks for a
 * signed play URL, runs the ad gate in loadDJAd and then plays through loadVideoNext. A countdown
 * in chainOverdueTime re-signs the URL when the configured period runs out; it stops on pause and
 * resumes with the time away subtracted. Pausing saves the position to watch history, and stopping
 * reports viewing time.
 */
package com.pelvalix.rese.uibase.shorta;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.AppUtils;
import com.dormelor.sdk.library.HttpClient;
import com.dormelor.sdk.library.RenderViewFactory;
import com.dormelor.sdk.library.AdRewardEvent;
import com.dormelor.sdk.library.VideoWatchEvent;
import com.dormelor.sdk.library.AdUtils;
import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.DialogFactory;
import com.dormelor.sdk.library.EpisodeRecordDao;
import com.dormelor.sdk.library.EpisodeSelectEvent;
import com.dormelor.sdk.library.IntervalTimer;
import com.dormelor.sdk.library.AdIndexManager;
import com.dormelor.sdk.library.VideoStateEvent;
import com.dormelor.sdk.library.RewardAdWrapper;
import com.dormelor.sdk.library.NetworkUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.dormelor.sdk.library.GsonUtils;
import com.dormelor.sdk.library.VideoProxyManager;
import com.dormelor.sdk.library.LogUtils;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.StatusBarUtils;
import com.dormelor.sdk.library.AdShowHelper;
import com.dormelor.sdk.library.LookHistoryDao;
import com.pelvalix.rese.widget.exo.dkPlayer.util.PlayerUtils;
import com.dormelor.sdk.library.RxBus;
import com.dormelor.sdk.library.GlideImageLoader;
import com.dormelor.sdk.library.AppManager;
import com.dormelor.sdk.library.AdLoadingPopup;
import com.dormelor.sdk.library.RepositoryProvider;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.haigoumall.app.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.database.entry.play.BFDetailVerifyEntry;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.database.table.VideoLookHistoryEntry;
import com.pelvalix.rese.databinding.ActivityDjContentBinding;
import com.pelvalix.rese.init.BaseInitActivity;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.uibase.shorta.adapter.DJShortListAdapter;
import com.pelvalix.rese.utils.ApiBaseRequestUtil;
import com.pelvalix.rese.widget.dialog.shorta.VideoSetNumPop;
import com.pelvalix.rese.widget.dialog.shorta.VideoSmallSetSpeedPop;
import com.pelvalix.rese.widget.exo.ExoVideoView;
import com.pelvalix.rese.widget.exo.dkPlayer.player.VideoView;
import com.pelvalix.rese.widget.player.controller.TikTokController;
import com.pelvalix.rese.widget.player.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.mvvm.library.baseInit.BaseInitApplication;

import okhttp3.Response;

/**
 * The activity is its own click listener, and onClick handles only the speed layout.
 */
public class DJShortContentActivity extends BaseInitActivity<ActivityDjContentBinding, DJShortContentViewModel> implements View.OnClickListener {
    /**
     * Collection number of the episode being played. It is joined with videoId as a string key for
     * ad-watch records and is sent with feedback and stay-time reports.
     */
    public int collection = 0;
    public int videoId = 0;
    /**
     * Server id of the current episode, set when playback starts on a page and passed to every
     * play URL request.
     */
    public int episodeId = 0;
    /**
     * Adapter index of the page the pager shows. Nearly every list access uses it, so it must stay
     * within videoList.
     */
    public int currentPosition;
    /**
     * Episode index saved to watch history and handed to the episode picker. It is restored from
     * history and set to the page index when playback starts.
     */
    public int currentEpisode;
    /**
     * Pages shown by the adapter. The same list instance is given to DJShortListAdapter, so
     * initVideoData clears and refills it in place.
     */
    public List<VideoDetailBean> videoList = new ArrayList<>();
    /**
     * Collection list from the last loaded detail; its entries are the same objects added to
     * videoList.
     */
    public List<VideoDetailBean> collectionList = new ArrayList<>();
    public VideoDetailEntity videoDetail;
    /**
     * First stored history row for this video, if any. It supplies the page, the episode and the
     * resume position used on entry.
     */
    public VideoLookHistoryEntry lookHistory;
    public DJShortListAdapter listAdapter;
    public ViewPagerLayoutManager pagerLayoutManager;
    public ExoVideoView videoView;
    public RelativeLayout speedLayout;
    public VideoSmallSetSpeedPop speedPop;
    public TikTokController tikTokController;
    public DJShortListAdapter.VideoHolder currentHolder;
    /**
     * Start of the current viewing span in milliseconds. It is reset in onStart and after a
     * watched ad, and read by the ad time check and by onStop.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * True until the first page starts, so the clock-gap check runs once per activity.
     */
    public boolean firstPlay = true;
    public VideoProxyManager proxyManager;
    public RewardAdWrapper rewardAdListener = null;
    public AdLoadingPopup adLoader = null;
    public Handler handler = new Handler();
    public VideoSetNumPop adPopup;
    public Dialog timeChangeDialog;
    public WebView verifyWebView;
    /**
     * lastTickTime holds a timestamp while a countdown is armed, and briefly the elapsed
     * milliseconds inside chainOverdueTime. overdueTime is the milliseconds left before the play
     * URL is signed again, starting at the configured reload count times 1000.
     */
    public long lastTickTime = 0, overdueTime = AdConfigManager.getReloadCount() * 1000;
    /**
     * Countdown that re-requests the play URL when overdueTime runs out. It is null whenever no
     * countdown is active, and onResume checks for that.
     */
    public IntervalTimer overdueTimer = null;
    /**
     * Set true by playEvent and false by checkPageEvent. SlideVerifyBridge and the phone send
     * button read it to pick which request to resend.
     */
    public boolean isDetailMode = true;//是否是详情验证信息
    public int verifyRetries = 0;//验证冗余
    /**
     * Set by a 403 source error or by a config status of 1. While it is set, the next type 4 or 5
     * result puts the new URL into the player and replays.
     */
    public boolean needsRetry = false; //验证失败是否需要重新验证
    /**
     * One-shot 1500 ms delay armed in onResume that restarts the countdown; onPause cancels it.
     */
    public IntervalTimer intervalTimer = null; //重新验证
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dj_content;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
    }

    @Override
    public void initBaseData() {
        super.initBaseData();
        // Registers the device when no token is stored, before the other startup requests are
        // sent.
        if(StringUtils.isEmpty(AdConfigManager.getToken())){
            ApiBaseRequestUtil.getMyInitUserDevice("");
        }
        // A missing "id" extra leaves videoId at 0, and that value is still sent with every
        // request.
        videoId = getIntent().getIntExtra("id", 0);
        GlideImageLoader.show(this, R.drawable.ic_is_loading,binding.emojiIcon, true);
        speedLayout = findViewById(R.id.rl_speed);
        speedLayout.setOnClickListener(this);

        // A single player instance is created here and moved between pages. startDJPlay and
        // startDJPlayEnter detach it and add it to the current holder's container.
        videoView = new ExoVideoView(this);
        videoView.setRenderViewFactory(RenderViewFactory.create());
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);
        proxyManager = VideoProxyManager.getInstance(this);
       // Only the first row is used. An empty result leaves lookHistory null, so playback starts
       // at page 0 with no resume position.
       ArrayList<VideoLookHistoryEntry> videoLookHistoryEntries =  LookHistoryDao.getInstance().queryItemHistory(videoId);
        if (videoLookHistoryEntries.size() > 0){
            lookHistory = videoLookHistoryEntries.get(0);
        }
        // The adapter and pager listener are set up before any data arrives, so initVideoData can
        // fill videoList in place and notify the adapter.
        initPlayList();
        //加载广告
        if (AdConfigManager.getLoadAdShow() == 2) {
            ApiBaseRequestUtil.getPBSysConfAd(false, false);
        }
        // The detail request needs the public string config. When the config is missing it is
        // fetched first, and publicConfEvent sends the request once the config arrives. Otherwise
        // the request is sent now with empty captcha fields.
        if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
            viewModel.getPublicStringSysConf();
        } else {
            // The P2P SDK is loaded before each detail request while p2pPort is below 7000.
            if (MyAppApplication.p2pPort < 7000) {
                MyAppApplication.loadP2pSdk();
            }
            getDJSignInfo("", "", "", "", "");
        }
        // The interstitial for ad position 20 is loaded only when that position has entries.
        if (!(MyAppApplication.adConfig.getAd_position_20() == null || MyAppApplication.adConfig.getAd_position_20().size() <= 0)){
            AdUtils.loadAdInterstitialDJ(DJShortContentActivity.this, MyAppApplication.adConfig.getAd_position_20(),false);
        }
    }

    /**
     * Sends the detail request. The captcha and phone fields are empty on the first try and are
     * filled after a slide or SMS check; isDetailMode is passed along with them.
     */
    public void getDJSignInfo(String s, String nc_sig, String nc_token, String phone, String msg) {
        viewModel.loadDJVideoDetailInfo(videoId, s, nc_sig, nc_token, phone, msg, isDetailMode);
    }

    /**
     * Requests the signed play URL for the current page using its vod_token and cur_time, so
     * videoList must hold an entry at currentPosition. collectionEvent compares its second value
     * against these same type numbers to pick its branch.
     */
    public void getVerifySignInfo(int videoId, int episodeId, int type) {
        viewModel.getDJVideoCollectionInfo(videoList.get(currentPosition).getVod_token(), videoList.get(currentPosition).getCur_time(), "", "", "", "", "", videoId, episodeId, type, needsRetry);
    }

    @Override
    public void initBaseViewObservable() {
        super.initBaseViewObservable();
        // Fires once the public string config has been fetched, and continues the startup chain
        // begun in initBaseData.
        viewModel.publicConfEvent.observe(this, unused -> {
            if (MyAppApplication.p2pPort < 7000) {
                MyAppApplication.loadP2pSdk();
            }
            getDJSignInfo("", "", "", "", "");
        });
        // Repeats the startup requests of initBaseData, so a failed detail load can start over.
        viewModel.retryEvent.observe(this, unused -> {
            if (AdConfigManager.getLoadAdShow() == 2) {
                ApiBaseRequestUtil.getPBSysConfAd(false, false);
            }
            if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                viewModel.getPublicStringSysConf();
            } else {
                if (MyAppApplication.p2pPort < 7000) {
                    MyAppApplication.loadP2pSdk();
                }
                getDJSignInfo("", "", "", "", "");
            }
        });
        // Keeps the detail for history, the clock check and the episode picker, then rebuilds the
        // page list.
        viewModel.detailLoadedEvent.observe(this, videoDetailEntity -> {
            videoDetail = videoDetailEntity;
            initVideoData(videoDetailEntity);
        });
        // Opens the episode picker with only the pages whose isView flag is false. Each keeps its
        // list index in adPosition: for flags false, true, false the picker gets two items, with
        // adPosition 0 and 2.
        viewModel.finishEvent.observe(this, unused -> {
            List<VideoDetailBean> videoDetailBeans = new ArrayList<>();
            for (int i = 0; i < videoList.size(); i++) {
                if (!videoList.get(i).isView()) {
                    videoList.get(i).setAdPosition(i);
                    videoDetailBeans.add(videoList.get(i));
                }
            }
            adPopup = new VideoSetNumPop(this, videoDetailBeans, currentEpisode, videoDetail);
            adPopup.showAsDropDown(binding.divider2);
        });
        // Picker choice: a is the page index to scroll to and b is the episode number. The event
        // is ignored until the detail has loaded.
        addDisposable(RxBus.getDefault().toObservable(EpisodeSelectEvent.class).subscribe(scrollEvent -> {
            if (this.videoDetail != null) {
                currentPosition = scrollEvent.a;
                currentEpisode = scrollEvent.b;
                binding.contentList.scrollToPosition(currentPosition);
            }
        }));
        // Verification asked for by the detail request. When b is 1 the slide page at URL a is
        // loaded; when b is 2 the phone check opens. The retry count is reset and the flow is
        // marked as detail, so the check's result resends the detail request.
        viewModel.playEvent.observe(this, urlInfo -> {
            isDetailMode = true;
            verifyRetries = 0;
            if (urlInfo.b == 1) {
                initDJWebViewVerify(urlInfo.a);
            } else if (urlInfo.b == 2) {
                phoneVerify();
            }
        });
        // Verification asked for by a play URL request. Its c value is stored as verifyRetries and
        // is resent with the collection request after the check.
        viewModel.checkPageEvent.observe(this, urlInfo -> {
            isDetailMode = false;
            verifyRetries = urlInfo.c;
            if (urlInfo.b == 1) {
                initDJWebViewVerify(urlInfo.a);
            } else if (urlInfo.b == 2) {
                phoneVerify();
            }
        });
        // Result of getVerifySignInfo: a holds the URL and ck, and b the request type. A null a,
        // while a page is shown, turns on the error layout and wires its two buttons.
        viewModel.collectionEvent.observe(this, videoVerifyEntry -> {
            if (videoVerifyEntry.a == null &&currentHolder!=null) {
                currentHolder.controlView.errorLayout.setVisibility(View.VISIBLE);
                currentHolder.controlView.loadingView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                // The retry button repeats the request with the same type. The restart button goes
                // through deleteErrorVideo, which reports the URL and restarts the app.
                findViewById(R.id.exo_player_error_btn_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentHolder.controlView.errorLayout.setVisibility(View.GONE);
                        currentHolder.controlView.loadingView.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        getVerifySignInfo(videoId, episodeId, videoVerifyEntry.b);
                    }
                });
                findViewById(R.id.exo_player_restart_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteErrorVideo();
                    }
                });
            } else {
                // Types 4 and 5 only refresh the URL of the page already playing. The stored URL
                // is updated, and the player switches to it only when a failure set needsRetry. No
                // ad gate runs on this path.
                if (videoVerifyEntry.b == 4 || videoVerifyEntry.b == 5) {
                    if(!videoList.get(currentPosition).isView()){
                        videoList.get(currentPosition).setVod_url(AppUtils.videoUrlOne(videoVerifyEntry.a.getVod_url()) + videoVerifyEntry.a.getCk());
                        videoList.get(currentPosition).setCk(videoVerifyEntry.a.getCk());
                        videoList.get(currentPosition).setOrginal_url(videoVerifyEntry.a.getVod_url());
                    }
                    if (videoView != null && needsRetry) {
                        needsRetry = false;
                        // The playback URL is videoUrlOne of vod_url with ck appended. The raw
                        // vod_url is kept in orginal_url, and history stores it.
                        videoView.setUrl(AppUtils.videoUrlOne(videoVerifyEntry.a.getVod_url()) + videoVerifyEntry.a.getCk());
                        videoView.replay(false);
                    }
                    // Each successful result restarts the countdown from the full reload period.
                    // Setting lastTickTime to now makes chainOverdueTime see about zero elapsed
                    // time.
                    if (overdueTimer != null) {
                        overdueTimer.cancel();
                        overdueTimer = null;
                    }
                    overdueTime = AdConfigManager.getReloadCount() * 1000;
                    lastTickTime = System.currentTimeMillis();
                    chainOverdueTime();
                    return;
                }
                // First URL for a page: store it, then run the ad gate, which either plays at once
                // or shows a rewarded ad first.
                videoList.get(currentPosition).setVod_url(AppUtils.videoUrlOne(videoVerifyEntry.a.getVod_url()) + videoVerifyEntry.a.getCk());
                videoList.get(currentPosition).setCk(videoVerifyEntry.a.getCk());
                videoList.get(currentPosition).setOrginal_url(videoVerifyEntry.a.getVod_url());
                loadDJAd(currentHolder, currentPosition);
                if (overdueTimer != null) {
                    overdueTimer.cancel();
                    overdueTimer = null;
                }
                overdueTime = AdConfigManager.getReloadCount() * 1000;
                lastTickTime = System.currentTimeMillis();
                chainOverdueTime();
            }
        });
        // A status of 1 marks that the next URL must go into the player and shows the loading
        // state. A status of 2 asks for a fresh URL with type 5.
        viewModel.configStatusEvent.observe(this, integer -> {
            if (integer == 1) {
                needsRetry = true;
                if (currentHolder != null) {
                    currentHolder.controlView.loadingView.setVisibility(View.VISIBLE);
                    currentHolder.controlView.errorLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else if (integer == 2) {
                getVerifySignInfo(videoId, episodeId, 5);
            }
        });
        // Reward ad finished. Only while the ad layout is visible, this hides it, shows loading
        // and the controls, and starts the current page.
        addDisposable(RxBus.getDefault().toObservable(AdRewardEvent.class).subscribe(videoEvent -> {
            if (currentHolder.controlView.adLayout.getVisibility() == View.VISIBLE) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                currentHolder.controlView.adLayout.setVisibility(View.GONE);
                currentHolder.controlView.loadingView.setVisibility(View.VISIBLE);
                currentHolder.controlView.controlLayout.setVisibility(View.VISIBLE);
                if (videoView != null) {
                    if (currentHolder != null)
                        loadVideoNext(currentHolder, currentPosition);
                }
            }
        }));
        // A watched ad resets the viewing span and records the videoId+collection key that
        // loadDJAd checks with isExist. For example, videoId 12 with collection 3 gives the key
        // 123.
        addDisposable(RxBus.getDefault().toObservable(VideoWatchEvent.class).subscribe(adWatchEvent -> {
            startTime = System.currentTimeMillis();
            EpisodeRecordDao.getInstance().insertVideoAd("" + videoId + collection);
        }));
        // A value of 1 hides the empty overlay. A value of 2 shows it and applies the chosen speed
        // to the player again.
        addDisposable(RxBus.getDefault().toObservable(VideoStateEvent.class).subscribe(videoStateEvent -> {
            if (videoStateEvent.a == 1) {
                binding.emptyLayout.setVisibility(View.GONE);
            } else if (videoStateEvent.a == 2) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                if (videoView != null) {
                    videoView.setSpeed(viewModel.playbackSpeed.get());
                }
            }
        }));
    }

    /**
     * Resumes the re-sign countdown. lastTickTime first becomes the milliseconds since it was last
     * set, and that amount is taken off overdueTime. Example: overdueTime is 600000 and the screen
     * is paused 200000 ms after arming, so onResume leads here with 400000 left and a new 400000
     * ms timer.
     */
    public void chainOverdueTime() {
        if (overdueTimer == null) {
            overdueTimer = new IntervalTimer();
        }
        lastTickTime = System.currentTimeMillis() - lastTickTime;
        overdueTime -= lastTickTime;
        LogUtils.i("djplayer", "剩余时间：" + overdueTime + "--" + lastTickTime);
        if (overdueTime > 5000) {
            // Reset to now so the next call measures elapsed time from this arming.
            lastTickTime = System.currentTimeMillis();
            overdueTimer.intervalVideo(overdueTime, t -> {
                // Timer fired: clear it, restore the full period and request type 4. The
                // collectionEvent result arms the countdown again.
                if (overdueTimer != null) {
                    overdueTimer.cancel();
                    overdueTimer = null;
                }
                overdueTime = AdConfigManager.getReloadCount() * 1000;
                getVerifySignInfo(videoId, episodeId, 4);
            });
        } else {
            if (overdueTimer != null) {
                overdueTimer.cancel();
                overdueTimer = null;
            }
            overdueTime = AdConfigManager.getReloadCount() * 1000;
            getVerifySignInfo(videoId, episodeId, 4);
        }
    }

    /**
     * Reports the current page's URL with type=10 appended, and restarts the app whether the call
     * fails or succeeds. With an empty list nothing happens.
     */
    public void deleteErrorVideo() {
        if (videoList.size() > 0) {
            String tag_url = videoList.get(currentPosition).getVod_url() + "&type=10";
            LogUtils.i("djplayer", "删除链接为：" + tag_url);
            HttpClient.doGet(tag_url, new HttpClient.HttpCallback() {
                @Override
                public void onFailure(IOException e) {
                    AppUtils.restartAPP(DJShortContentActivity.this);
                }

                @Override
                public void onSuccess(Response response) {
                    LogUtils.i("djplayer", "删除成功");
                    AppUtils.restartAPP(DJShortContentActivity.this);
                }
            });
        }
    }

    /**
     * Shows the phone check. It resets the code button and the tag and content fields, then wires
     * input watching, the code request and the submit button.
     */
    public void phoneVerify() {
        binding.commentText.setEnabled(true);
        binding.commentText.setTextColor(getResources().getColor(R.color.common_text_blue));
        viewModel.feedbackTags.set("");
        viewModel.feedbackContent.set("");
        // Send is enabled only while both view-model fields are non-empty. The watcher reads those
        // fields, not the edited text.
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel.feedbackTags.get().length() > 0
                        && viewModel.feedbackContent.get().length() > 0) {
                    binding.sendButton.setEnabled(true);
                    binding.sendButton.setBackground(DJShortContentActivity.this.getResources().getDrawable(R.drawable.shape_dl_login_submit_click));
                } else {
                    binding.sendButton.setEnabled(false);
                    binding.sendButton.setBackground(DJShortContentActivity.this.getResources().getDrawable(R.drawable.shape_dl_login_submit_no_click));
                }
            }
        });
        // Code button: checks the number, then disables and greys itself before asking the view
        // model to send the SMS. The button itself is passed along with the request.
        binding.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                    ToastUtils.showCenter("手机号不能为空");
                    return;
                }
                if (!AppUtils.isMobileNum(binding.searchInput.getText().toString().trim())) {
                    ToastUtils.showCenter("手机号格式不对");
                    return;
                }
                binding.commentText.setEnabled(false);
                binding.commentText.setTextColor(getResources().getColor(R.color.color_999999));
                viewModel.sendDJVerifyMessage(DJShortContentActivity.this, binding.searchInput.getText().toString().trim(), binding.commentText);
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                    ToastUtils.showCenter("手机号不能为空");
                    return;
                }
                if (!AppUtils.isMobileNum(binding.searchInput.getText().toString().trim())) {
                    ToastUtils.showCenter("手机号格式不对");
                    return;
                }
                if (StringUtils.isEmpty(binding.messageInput.getText().toString().trim())) {
                    ToastUtils.showCenter("验证码不能为空");
                    return;
                }
                // Submit goes ahead only while the code button is disabled, which on this screen
                // happens after a code was requested for a valid number.
                if (binding.commentText.isEnabled())
                    return;
                // The detail flow resends the detail request with the phone number and code.
                // Otherwise the play URL request for the current page is resent with verifyRetries
                // and with needsRetry passed as false.
                if (isDetailMode) {
                    if (MyAppApplication.p2pPort < 7000) {
                        MyAppApplication.loadP2pSdk();
                    }
                    viewModel.loadDJVideoDetailInfo(videoId, "", "", "", binding.searchInput.getText().toString().trim(), binding.messageInput.getText().toString().trim(), isDetailMode);
                } else {
                    viewModel.getDJVideoCollectionInfo(videoList.get(currentPosition).getVod_token(), videoList.get(currentPosition).getCur_time(), "", "", "", binding.searchInput.getText().toString().trim(), binding.messageInput.getText().toString().trim(), videoId, videoList.get(currentPosition).getId(), verifyRetries,false);
                }
            }
        });
    }

    /**
     * Loads the slide check page into the layout's WebView. A later call only reloads the existing
     * view, so the URL passed then is not used.
     */
    public void initDJWebViewVerify(String one) {
        if (verifyWebView != null) {
            verifyWebView.reload();
            return;
        }
        verifyWebView = (WebView) findViewById(R.id.wb_verify);
        verifyWebView.getSettings().setUseWideViewPort(true);
        verifyWebView.getSettings().setLoadWithOverviewMode(true);
        verifyWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Links open inside this WebView instead of leaving the screen.
        verifyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        verifyWebView.getSettings().setJavaScriptEnabled(true);
        // The page reports the slide result by calling getSlideVerifyData on the object named
        // SlideVerifyJsInterface. JavaScript is enabled on the line before, since the bridge is
        // reachable only from script.
        verifyWebView.addJavascriptInterface(new SlideVerifyBridge(), "SlideVerifyJsInterface");
        verifyWebView.loadUrl(one);

        // The chrome client is set after loadUrl. Progress below 100 updates the bar, and 100
        // hides it.
        verifyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.loadingProgress.setVisibility(View.GONE); //加载完网页进度条消失
                } else {
                    binding.loadingProgress.setProgress(newProgress);          //开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    public class SlideVerifyBridge {
        @JavascriptInterface
        public void getSlideVerifyData(String data) {
            // Valid JSON is parsed into a session id, sig and nc_token, which are resent on the
            // detail request or the play URL request, chosen by isDetailMode. Invalid data reloads
            // the page for another try.
            if (GsonUtils.isGoodGsonVideoVerify(data, BFDetailVerifyEntry.class)) {
                BFDetailVerifyEntry one = GsonUtils.fromJson(data, BFDetailVerifyEntry.class);
                viewModel.checkPageVisible.set(false);
                viewModel.blockedVisible.set(false);
                if (isDetailMode) {
                    viewModel.loadingVisible.set(true);
                    if (MyAppApplication.p2pPort < 7000) {
                        MyAppApplication.loadP2pSdk();
                    }
                    viewModel.loadDJVideoDetailInfo(videoId, one.getSession_id(), one.getSig(), one.getNc_token(), "", "", isDetailMode);
                } else {
                    viewModel.getDJVideoCollectionInfo(videoList.get(currentPosition).getVod_token(), videoList.get(currentPosition).getCur_time(), one.getSession_id(), one.getSig(), one.getNc_token(), "", "", videoId, videoList.get(currentPosition).getId(), verifyRetries,false);
                }
            } else
                runOnUiThread(() -> {
                    if (verifyWebView != null)
                        verifyWebView.reload();
                });
        }
    }

    /**
     * Rebuilds videoList from the detail's collection. Each entry is marked unviewed and undrawn,
     * its raw URL is kept in orginal_url, and vod_url is replaced by videoUrlOne. An empty
     * collection leaves the list empty and the adapter is not notified.
     */
    private void initVideoData(VideoDetailEntity videoDetailEntity) {
        videoList.clear();
        if (videoDetailEntity.getVod_collection() == null || videoDetailEntity.getVod_collection().size() <= 0)
            return;
        collectionList = videoDetailEntity.getVod_collection();
        for (int i = 0; i < collectionList.size(); i++) {
            collectionList.get(i).setView(false);
            collectionList.get(i).setLoadDraw(false);
            collectionList.get(i).setOrginal_url(collectionList.get(i).getVod_url());
            collectionList.get(i).setVod_url(AppUtils.videoUrlOne(collectionList.get(i).getVod_url()));
            videoList.add(collectionList.get(i));
        }
        // Restores the page and episode from history. currentPosition becomes the index of the
        // first entry with the saved collection, or keeps its value when none matches. The adapter
        // then gets the new list, and the pager jumps to that page.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lookHistory != null){
                    currentEpisode = lookHistory.getCurrent();
                    for (int i = 0; i < videoList.size(); i++) {
                        if (lookHistory.getCollection() == videoList.get(i).getCollection()){
                            currentPosition = i;
                            break;
                        }
                    }
                }
                listAdapter.notifyDataAllChanged(videoList);
                binding.contentList.scrollToPosition(currentPosition);
            }
        });
    }

    /**
     * Sets up the vertical pager. onInitComplete starts the first page with its history position,
     * onPageSelected starts later pages, and onPageRelease frees the player only for the page that
     * owns it. Pages flagged isView are not started.
     */
    public void initPlayList() {
        listAdapter = new DJShortListAdapter(this, videoList);
        pagerLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.contentList.setLayoutManager(pagerLayoutManager);
        binding.contentList.setAdapter(listAdapter);
        pagerLayoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                LogUtils.i("djplayer", "onInitComplete");
                if (videoList.get(currentPosition).isView())
                    return;
                startDJPlayEnter(currentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (currentPosition == position && videoView != null) {
                    videoView.release();
                    PlayerUtils.removeViewFormParent(videoView);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                if (currentPosition == position)
                    return;
                // currentPosition is updated before the isView check, so later requests target the
                // new page even when it is not started.
                currentPosition = position;
                if (videoList.get(position).isView())
                    return;
                startDJPlay(position);
            }
        });
    }

    /**
     * Moves the shared player into the current page and asks for its play URL. It differs from
     * startDJPlay only in seeking to the saved history position. The holder is read from the tag
     * of the list's first child.
     */
    private void startDJPlayEnter(int position) {
        currentHolder = (DJShortListAdapter.VideoHolder) binding.contentList.getChildAt(0).getTag();
        videoView.release();
        videoView.setCacheEnabled(false);
        PlayerUtils.removeViewFormParent(videoView);
        collection = videoList.get(position).getCollection();
        episodeId = videoList.get(position).getId();
        tikTokController.addControlComponent(currentHolder.controlView, true);
        currentHolder.playerContainer.addView(videoView, 0);
        // Resumes at the saved offset, in milliseconds, when history has one.
        if (lookHistory != null && lookHistory.getContentPosition()> 0)
            videoView.setCurPosition(lookHistory.getContentPosition());
        // Any countdown from the previous page is dropped; the new URL result starts a fresh one.
        if (overdueTimer != null) {
            overdueTimer.cancel();
            overdueTimer = null;
        }
        currentEpisode = position;
        // Before the first request only, the device clock in seconds is compared with the detail's
        // server time, and a gap over 30 s shows a dialog first. Example: device 1000100 and
        // server 1000000 give a gap of 100, so the dialog shows.
        if (firstPlay) {
            firstPlay = false;
            if (Math.abs((System.currentTimeMillis() / 1000) - videoDetail.getServer_time()) > 30) {
                showTimeChangeDialog();
            } else {
                getVerifySignInfo(videoId, episodeId, 2);
            }
        } else
            getVerifySignInfo(videoId, episodeId, 2);
    }

    /**
     * Same steps as startDJPlayEnter for a page reached by swiping, without restoring a history
     * position.
     */
    private void startDJPlay(int position) {
        currentHolder = (DJShortListAdapter.VideoHolder) binding.contentList.getChildAt(0).getTag();
        videoView.release();
        videoView.setCacheEnabled(false);
        PlayerUtils.removeViewFormParent(videoView);
        collection = videoList.get(position).getCollection();
        episodeId = videoList.get(position).getId();
        tikTokController.addControlComponent(currentHolder.controlView, true);
        currentHolder.playerContainer.addView(videoView, 0);
        if (overdueTimer != null) {
            overdueTimer.cancel();
            overdueTimer = null;
        }
        currentEpisode = position;
        if (firstPlay) {
            firstPlay = false;
            if (Math.abs((System.currentTimeMillis() / 1000) - videoDetail.getServer_time()) > 30) {
                showTimeChangeDialog();
            } else {
                getVerifySignInfo(videoId, episodeId, 2);
            }
        } else
            getVerifySignInfo(videoId, episodeId, 2);
    }

    /**
     * Non-cancelable notice about the clock gap. Both buttons close it and go on with the same
     * play URL request.
     */
    public void showTimeChangeDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bf_time_change, null);
        TextView sureView = dialogView.findViewById(R.id.tv_time_sure);
        TextView cancelView = dialogView.findViewById(R.id.tv_time_cancel);
        timeChangeDialog = DialogFactory.createNormalDialog1(this, dialogView, false);
        timeChangeDialog.setCanceledOnTouchOutside(false);
        timeChangeDialog.setCancelable(false);
        timeChangeDialog.show();
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeChangeDialog.dismiss();
                getVerifySignInfo(videoId, episodeId, 2);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeChangeDialog.dismiss();
                getVerifySignInfo(videoId, episodeId, 2);
            }
        });
    }

    /**
     * Ad gate run before a page starts. changeDayTime runs first, then a free-ad flag or
     * getPlayViewNum reaching getMaxViewNum plays at once. An episode with a watch record plays at
     * once when getTodayViewAd is 0, and otherwise the time check decides. An unrecorded episode
     * with is_ad 1 goes straight to an ad; other episodes go to the time check. A getAdReward of 1
     * picks selectLoadAd, and other values pick selectLoadAdNew.
     */
    public void loadDJAd(DJShortListAdapter.VideoHolder playItem, int position) {
        AppUtils.changeDayTime();
        if (AdConfigManager.getFreeAd() || AdConfigManager.getPlayViewNum() >= AdConfigManager.getMaxViewNum()) {
            loadVideoNext(playItem, position);
        } else {
            if (EpisodeRecordDao.getInstance().isExist("" + videoId + collection)) {
                if (AdConfigManager.getTodayViewAd() == 0) {
                    loadVideoNext(playItem, position);
                } else {
                    if (AdConfigManager.getAdReward() == 1) {
                        selectLoadAd();
                    } else {
                        selectLoadAdNew();
                    }
                }
            } else {
                //判断是否有广告
                if (videoList.get(position).getIs_ad() == 1) {
                    noChangeAd();
                } else {
                    if (AdConfigManager.getAdReward() == 1) {
                        selectLoadAd();
                    } else {
                        selectLoadAdNew();
                    }
                }
            }
        }
    }

    /**
     * Shows an ad without the time check. A getAdReward of 1 passes isNewUser false, and other
     * values pass true.
     */
    public void noChangeAd() {
        if (AdConfigManager.getAdReward() == 1) {
            loadAdPlay(false, this, videoId, collection, handler, currentHolder);
        } else {
            loadAdPlay(true, this, videoId, collection, handler, currentHolder);
        }
    }

    /**
     * Skips the ad when getFirstEnterDay is non-zero and the span since startTime plus the stored
     * look time is still under twice getAdViewTime. Example: 60000 + 100000 = 160000 against 2 ×
     * 100000 = 200000, so playback starts with no ad.
     */
    public void selectLoadAd() {
        if (AdConfigManager.getFirstEnterDay() != 0
                && System.currentTimeMillis() - startTime + AdConfigManager.getVideoLookTime()
                < AdConfigManager.getAdViewTime() * 2L) {
            loadVideoNext(currentHolder, currentPosition);
        } else {
            loadAdPlay(false, this, videoId, collection, handler, currentHolder);
        }
    }

    /**
     * Same test as selectLoadAd; only the isNewUser flag given to loadAdPlay differs.
     */
    public void selectLoadAdNew() {
        if (AdConfigManager.getFirstEnterDay() != 0
                && System.currentTimeMillis() - startTime + AdConfigManager.getVideoLookTime()
                < AdConfigManager.getAdViewTime() * 2L) {
            loadVideoNext(currentHolder, currentPosition);
        } else {
            loadAdPlay(true, this, videoId, collection, handler, currentHolder);
        }
    }

    /**
     * Starts at the slot after the index from getNum(23) in ad position 10, wrapping to 0. With
     * three slots, an index of 2 starts at 0 and an index of 0 starts at 1. With no slots
     * configured the page plays at once. isNewUser is passed on unchanged in both branches.
     */
    public void loadAdPlay(boolean isNewUser, Activity activity, int videoId,int playTime, Handler handler, DJShortListAdapter.VideoHolder videoHolder) {
        if (MyAppApplication.adConfig.getAd_position_10() == null || MyAppApplication.adConfig.getAd_position_10().size() <= 0) {
            loadVideoNext(videoHolder, currentPosition);
            return;
        }
        List<AdInfoDetailEntry> adlistData = MyAppApplication.adConfig.getAd_position_10();
        int num = AdIndexManager.getInstance().getNum(23);
        if (num >= adlistData.size() - 1) {
            if (isNewUser) {
                showAdAwardPlayerType(isNewUser, adlistData, activity, videoId,playTime, handler, videoHolder, 0);
            } else {
                showAdAwardPlayerType(isNewUser, adlistData, activity, videoId,playTime, handler, videoHolder, 0);
            }
        } else {
            if (isNewUser) {
                showAdAwardPlayerType(isNewUser, adlistData, activity, videoId,playTime, handler, videoHolder, num + 1);
            } else {
                showAdAwardPlayerType(isNewUser, adlistData, activity, videoId,playTime, handler, videoHolder, num + 1);
            }
        }
    }

    /**
     * Walks ad position 10 from position. Source 4 goes to adPlayADTD, source 5 to adPlayADSet,
     * and any other source plays at once. A slot with a positive num whose counter (getNum 29 or
     * 102) has reached num is skipped to the next slot, wrapping from the end to 0. Example: num 3
     * with a counter of 3 skips, and with a counter of 2 shows. When allCapped reports true,
     * playback starts without an ad.
     */
    public void showAdAwardPlayerType(boolean isNewUser, List<AdInfoDetailEntry> adList, Activity activity, int videoId,int playTime, Handler handler, DJShortListAdapter.VideoHolder videoHolder, int position) {
        if (AdIndexManager.getInstance().allCapped(adList, 29, 102)) {
            loadVideoNext(videoHolder, currentPosition);
            return;
        }
        AdInfoDetailEntry detailEntry = MyAppApplication.adConfig.getAd_position_10().get(position);
        if (detailEntry.getAd_source_id() == 4) {
            if (detailEntry.getNum() > 0) {
                if (detailEntry.getNum() > AdIndexManager.getInstance().getNum(29)) {
                    adPlayADTD(isNewUser, detailEntry, activity, videoId,playTime, handler, videoHolder, position);
                } else {
                    int index = position + 1;
                    showAdAwardPlayerType(isNewUser, adList, activity, videoId,playTime, handler, videoHolder, index == adList.size() ? 0 : index);
                }
            } else {
                adPlayADTD(isNewUser, detailEntry, activity, videoId,playTime, handler, videoHolder, position);
            }
        } else if (detailEntry.getAd_source_id() == 5) {
            if (detailEntry.getNum() > 0) {
                if (detailEntry.getNum() > AdIndexManager.getInstance().getNum(102)) {
                    adPlayADSet(isNewUser, detailEntry, activity, videoId,playTime, handler, videoHolder, position);
                } else {
                    int index = position + 1;
                    showAdAwardPlayerType(isNewUser, adList, activity, videoId,playTime, handler, videoHolder, index == adList.size() ? 0 : index);
                }
            } else {
                adPlayADSet(isNewUser, detailEntry, activity, videoId,playTime, handler, videoHolder, position);
            }
        } else {
            loadVideoNext(videoHolder, currentPosition);
        }
    }

    /**
     * Shows the source 5 reward ad through RewardAdWrapper when the user is not new or the slot
     * allows new users, and getLoadAdShow is 1. Otherwise the page plays without an ad. The
     * wrapper is kept in rewardAdListener.
     */
    public void adPlayADSet(boolean isNewUser, AdInfoDetailEntry adEntry, Activity activity, int videoId, int playTime, Handler handler, DJShortListAdapter.VideoHolder videoHolder, int position) {
        if (!isNewUser || adEntry.getNew_user_has_ad() == 1) {
            if (AdConfigManager.getLoadAdShow() != 1) {
                loadVideoNext(videoHolder, currentPosition);
            } else {
                adLoader = new AdLoadingPopup(activity);
                RewardAdWrapper rewardAdWrapper = new RewardAdWrapper(this, adEntry.getSdk_ad_id());
                rewardAdListener = rewardAdWrapper;
                AdShowHelper.showAdAwardPlayerADSetCacheDJ(rewardAdWrapper, adEntry, activity, binding.emptyLayout, videoId,playTime, handler, videoHolder, adLoader, position);
            }
        } else {
            loadVideoNext(videoHolder, currentPosition);
        }
    }

    /**
     * Source 4 counterpart of adPlayADSet, building an MQRewardVideoLoader keyed by the device id.
     * adLoader is passed as it stands, and it stays null until adPlayADSet has run.
     */
    public void adPlayADTD(boolean isNewUser, AdInfoDetailEntry adEntry, Activity activity, int videoId,int playTime, Handler handler, DJShortListAdapter.VideoHolder videoHolder, int position) {
        if (!isNewUser || adEntry.getNew_user_has_ad() == 1) {
            if (AdConfigManager.getLoadAdShow() != 1) {
                loadVideoNext(videoHolder, currentPosition);
            } else {
                String deviceId = AppUtils.getDeviceId(BaseInitApplication.getInstance());
                MQRewardProperty localIntentMQRewardProperty = new MQRewardProperty();
                localIntentMQRewardProperty.setUserID(deviceId);
                MQRewardVideoLoader localMQRewardVideoLoader = new MQRewardVideoLoader(this, adEntry.getSdk_ad_id(), localIntentMQRewardProperty);
                AdShowHelper.showAdAwardPlayerTDDJ(localMQRewardVideoLoader, adEntry, activity, binding.emptyLayout, videoId,playTime, handler, videoHolder, adLoader, position);
            }
        } else {
            loadVideoNext(videoHolder, currentPosition);
        }
    }

    /**
     * Starts the current URL at the chosen speed and wires the page's controls. Retry replays the
     * stored URL; when needsRetry is set and the network is up, it asks for fresh config instead.
     * The listeners belong to the holder given, while retry reads currentPosition at tap time.
     */
    public void loadVideoNext(DJShortListAdapter.VideoHolder playItem, int position) {
        videoView.setUrl(videoList.get(position).getVod_url());
        videoView.start();
        videoView.setSpeed(viewModel.playbackSpeed.get());
        playItem.controlView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playItem.controlView.loadingView.setVisibility(View.VISIBLE);
                playItem.controlView.errorLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                if (needsRetry) {
                    if (NetworkUtils.isNetworkAvailable(DJShortContentActivity.this)) {
                        viewModel.getDJPublicStringSysConfCK();
                    } else {
                        if (!StringUtils.isEmpty(videoList.get(currentPosition).getVod_url())) {
                            videoView.setUrl(videoList.get(currentPosition).getVod_url());
                        }
                        videoView.replay(false);
                    }
                } else {
                    if (!StringUtils.isEmpty(videoList.get(currentPosition).getVod_url())) {
                        videoView.setUrl(videoList.get(currentPosition).getVod_url());
                    }
                    videoView.replay(false);
                }
            }
        });
        playItem.controlView.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteErrorVideo();
            }
        });
        playItem.controlView.forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips forward 10 s, stopping 1 s before the end; it needs a known duration over
                // 2 s. Example: duration 60000 and position 55000 give 59000.
                if (videoView != null && videoView.getVideoDuration() > 2000) {
                    if (videoView.getVideoDuration() > videoView.getCurPosition() + 10000) {
                        videoView.seekToPosition(videoView.getCurPosition() + 10000);
                    } else {
                        videoView.seekToPosition(videoView.getVideoDuration() - 1000);
                    }
                }
            }
        });
        playItem.controlView.rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back 10 s, clamped at 0.
                if (videoView != null && videoView.getVideoDuration() > 2000) {
                    if (videoView.getCurPosition() > 10000)
                        videoView.seekToPosition(videoView.getCurPosition() - 10000);
                    else
                        videoView.seekToPosition(0);
                }
            }
        });
        playItem.controlView.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        playItem.controlView.playButton.setImageResource(R.drawable.ic_play_arrow_64dp);
                    } else {
                        videoView.resume();
                        playItem.controlView.playButton.setImageResource(R.drawable.ic_pause_64dp);
                    }
                }
            }
        });
        videoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // At the end of the last page the episode replays; otherwise the pager scrolls to
                // the next page.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    if (currentPosition >= videoList.size() - 1) {
                        videoView.replay(true);
                    } else {
                        pagerLayoutManager.smoothScrollToPosition(binding.contentList, null, currentPosition + 1);
                    }
                }
            }

            @Override
            public void onPlayException(ExoPlaybackException error) {
                playItem.controlView.loadingView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                if (NetworkUtils.isNetworkAvailable(DJShortContentActivity.this)) {
                    if (videoView.getVideoDuration() > videoView.getCurPosition() + 10000) {
                        videoView.setCurPosition(videoView.getCurPosition() + 5000);
                    } else {
                        videoView.setCurPosition(0);
                    }
                    if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                        if (String.valueOf(error.getSourceException().getMessage()).contains("403")) {
                            needsRetry = true;
                            if (overdueTimer != null) {
                                overdueTimer.cancel();
                                overdueTimer = null;
                            }
                        } else
                            needsRetry = false;
                        viewModel.DJFeedBackSubmit(3, "", error.getMessage(), videoId, collection, videoView.getCurrentPosition() / 1000 + "");
                    } else
                        needsRetry = false;
                } else
                    needsRetry = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Speed button: the popup is created once and reused. When it closes, it shows its main
        // speed layout and hides the other one.
        if (v.getId() == R.id.rl_speed){
            if (speedPop == null){
                speedPop = new VideoSmallSetSpeedPop(this, videoView, binding.likeText,viewModel.playbackSpeed);
            }
            speedPop.show();
            speedPop.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (speedPop.caSpeedLayout != null)
                        speedPop.caSpeedLayout.setVisibility(View.GONE);
                    if (speedPop.speedLayout != null)
                        speedPop.speedLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void exitNetChangeDialog() {
        // Leaving the network dialog exits the whole app.
        super.exitNetChangeDialog();
        AppManager.getAppManager().AppExit();
    }

    @Override
    public void netChangeListener() {
        super.netChangeListener();
        // Acts only when this activity is on top: it shows the network dialog and releases the
        // player.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        // 判断当前是否显示当前页面
        if (currentActivity == this) {
            showNetChangeDialog();
            if (currentHolder != null && videoView != null) {
                videoView.release();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Releases the player, dialogs, WebView, timers and queued handler work. The WebView drops
        // its clients and JavaScript before destroy.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (adPopup != null) {
            adPopup.dismiss();
            adPopup = null;
        }
        if (listAdapter != null) {
            listAdapter = null;
        }
        if (videoList != null) {
            videoList = null;
        }
        if (collectionList != null) {
            collectionList = null;
        }
        if (timeChangeDialog != null) {
            timeChangeDialog.dismiss();
            timeChangeDialog = null;
        }
        if (verifyWebView != null) {
            verifyWebView.setWebChromeClient(null);
            verifyWebView.setWebViewClient(null);
            verifyWebView.getSettings().setJavaScriptEnabled(false);
            verifyWebView.destroy();
            verifyWebView = null;
        }
        if (intervalTimer != null) {
            intervalTimer.cancel();
            intervalTimer = null;
        }
        if (overdueTimer != null) {
            overdueTimer.cancel();
            overdueTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (adLoader != null) {
            adLoader = null;
        }
        if (adPopup != null) {
            adPopup.dismiss();
            adPopup = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves history, then pauses the player. The countdown timers stop only after the detail
        // has loaded.
        insertHistory();
        if (videoView != null) {
            videoView.pause();
        }
        if (videoDetail != null) {
            if (overdueTimer != null) {
                overdueTimer.cancel();
                overdueTimer = null;
            }
            if (intervalTimer != null) {
                intervalTimer.cancel();
                intervalTimer = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the detail is loaded and no timer runs, the countdown resumes after a 1500 ms
        // delay, with the time spent away subtracted.
        if ((videoDetail != null) && (overdueTimer == null && intervalTimer == null)) {
            intervalTimer = new IntervalTimer();
            intervalTimer.interval(1500, new IntervalTimer.IRxNext() {
                @Override
                public void doNext(long g) {
                    intervalTimer.cancel();
                    intervalTimer = null;
                    chainOverdueTime();
                }
            });
        }
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a new viewing span each time the screen becomes visible.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Spans of 10 s or more add to the stored look time and, when the player has a position,
        // are reported in seconds. Example: a 45000 ms stay at position 123456 gives stay 45 and
        // start 123.
        if (System.currentTimeMillis() - startTime >= 10000) {
            AdConfigManager.setVideoLookTime(System.currentTimeMillis() - startTime + AdConfigManager.getVideoLookTime());
            if (videoView != null && videoView.getCurrentPosition() > 0) {
                int start_tag = (int) (videoView.getCurrentPosition() / 1000);
                int stay_tag = (int) ((System.currentTimeMillis() - startTime) / 1000);
                int end_tag = (int) (videoView.getDuration() / 1000);
                viewModel.videoStayTime(videoId, collection, start_tag, stay_tag, end_tag);
            }
        }
    }

    /**
     * Writes a history row for the current page. It is skipped without a player, a detail, a
     * positive position or any pages. The name joins the episode title with a space, and an
     * unknown duration stores 0 for both position and duration.
     */
    public void insertHistory() {
        if (!(videoView == null || videoDetail == null || videoView.getCurrentPosition() <= 0 || videoList.size() <= 0)) {
            VideoLookHistoryEntry historyEntry = new VideoLookHistoryEntry();
            historyEntry.setId(videoDetail.getId());
            historyEntry.setName(videoDetail.getVod_name() + " " + videoList.get(currentPosition).getTitle());
            historyEntry.setCoverUrl(videoDetail.getVod_pic());
            historyEntry.setVideoDesc(videoList.get(currentPosition).getOrginal_url());
            historyEntry.setVideoType(videoDetail.getType_pid());
            historyEntry.setCollection(videoList.get(currentPosition).getCollection());
            historyEntry.setUpdateTime(System.currentTimeMillis());
            historyEntry.setCurrent(currentEpisode);
            if (videoView.getDuration() <= 0) {
                historyEntry.setContentPosition(0);
                historyEntry.setDuration(0);
            } else {
                historyEntry.setContentPosition(videoView.getCurrentPosition());
                historyEntry.setDuration(videoView.getDuration());
            }
            historyEntry.setVideo_is_selected(videoDetail.getIs_selected());
            LookHistoryDao.getInstance().insertHistory(historyEntry);
        }
    }

    @Override
    public DJShortContentViewModel initBaseViewModel() {
        return new DJShortContentViewModel(BaseInitApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
