/*
 * Runs rewarded video ads for a host popup, a video player, a short-video list item and a download
 * popup, each through either a RewardAdWrapper with a RewardAdListener or an MQRewardVideoLoader
 * with a RewardVideoADCallBack. Each method attaches its callbacks and starts the ad, either at
 * once or from a button tap. While it waits, it shows a loading view and posts a delayed Runnable
 * that gives up if no load, cache or show callback has come in time. The callbacks and that
 * Runnable share one-element boolean arrays, so whichever runs first decides whether the loading
 * view closes, the ad is shown or the attempt is dropped. Results go out as
 * ApiBaseRequestUtil.getAdStatistInfo reports, RxBus events and updates to the AdConfigManager and
 * AdIndexManager counters.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bfq.library.widget.VideoPlayerView;
import com.haigoumall.app.R;
import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.uibase.fxshare.FXSharePageActivity;
import com.pelvalix.rese.uibase.shorta.adapter.DJShortListAdapter;
import com.pelvalix.rese.utils.ApiBaseRequestUtil;

/**
 * Holds only static methods and no fields. All per-ad state lives in the locals each call
 * captures, so two calls never share flags, though they can share a Handler passed in by the
 * caller.
 */
public class AdShowHelper {
    /**
     * Builds a new RewardAdWrapper for the entry's sdk ad id and shows it at once behind the
     * loading layout, giving it 10000 ms to report a cache or show callback. On close it destroys
     * the wrapper, dismisses popupWindow and posts AdPlayIndexEvent(type). On error or timeout it
     * hides the layout and destroys the wrapper but leaves popupWindow open.
     */
    public static void showAdAwardFreeADOther(PopupWindow popupWindow, LinearLayout screen_Market_Ad_Loading, AnimationDrawable screen_Market_Ad_Loading_Ad, AdInfoDetailEntry adInfoDetailEntry, Activity activity, Handler handler1, int type) {
        // These are one-element arrays because the anonymous listener and Runnable below must
        // write them, and captured locals have to be effectively final. isShow means a cache or
        // show callback came in, isShowLoading means the loading layout was made visible, and
        // isFinish means the timeout has already run.
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        RewardAdWrapper rewardAdWrapper = new RewardAdWrapper(activity, adInfoDetailEntry.getSdk_ad_id()+"");
        rewardAdWrapper.setCallBack(new RewardAdListener() {
            @Override
            public void onError(int type1) {
                // isShowLoading is set before showReward is called, so an error reported at any
                // point after that finds the loading state and hides it. Clearing handler1 also
                // cancels the 10000 ms timeout, so that Runnable cannot report a second outcome
                // for the same attempt.
                if (isShowLoading[0]) {
                    screen_Market_Ad_Loading.setVisibility(View.GONE);
                    screen_Market_Ad_Loading_Ad.stop();
                    handler1.removeCallbacksAndMessages(null);
                }
                rewardAdWrapper.onDestroy();
                // Error reports put the listener's error code in the fifth argument and 0 in the
                // sixth, where the other callbacks pass the ad id and 1. The fourth argument is
                // the caller's type throughout this method.
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, type1, 0, 0, 0);

            }
            @Override
            public void onRewardClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                // A cache event alone sets isShow, which makes the pending timeout skip its
                // cleanup. The loading layout stays up until onRewardedAdShow hides it.
                isShow[0] = true;
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onRewardedAdShow() {
                isShow[0] = true;
                // Hides the layout only while the timeout is still pending. Cancelling handler1
                // here stops that Runnable from running later and dropping an ad that is already
                // on screen.
                if (isShowLoading[0] && !isFinish[0]) {
                    screen_Market_Ad_Loading.setVisibility(View.GONE);
                    screen_Market_Ad_Loading_Ad.stop();
                    handler1.removeCallbacksAndMessages(null);
                }
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onRewardedAdClosed() {
                LogUtils.i("wangyi", "激励视频广告关闭");
                // Closing ends the flow: the wrapper is released, the host popup is dismissed, and
                // AdPlayIndexEvent carries type to RxBus subscribers. Nothing here checks whether
                // a reward was earned, and onRewardVerify is empty.
                rewardAdWrapper.onDestroy();
                popupWindow.dismiss();
                RxBus.getDefault().post(new AdPlayIndexEvent(type));
                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onVideoComplete() {
            }
        });

        // The loading state is set up before showReward, so any callback fired during or after
        // that call sees isShowLoading as true and knows to close the layout.
        isShowLoading[0] = true;
        screen_Market_Ad_Loading.setVisibility(View.VISIBLE);
        screen_Market_Ad_Loading_Ad.start();
        rewardAdWrapper.showReward();//展示视频
        // After 10000 ms, if no cache or show callback has set isShow, the attempt is dropped. The
        // layout is hidden, the wrapper destroyed and a report is sent with 6 as its first
        // argument. If isShow is already true, the Runnable only records isFinish.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFinish[0] = true;
                if (!isShow[0]) {
                    if (isShowLoading[0]) {
                        screen_Market_Ad_Loading.setVisibility(View.GONE);
                        screen_Market_Ad_Loading_Ad.stop();
                    }
                    if (rewardAdWrapper != null) {
                        rewardAdWrapper.onDestroy();
                    }
                    // removeCallbacksAndMessages(null) removes everything still queued on
                    // handler1, which the caller owns, not only this Runnable.
                    handler1.removeCallbacksAndMessages(null);
                    ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
                }
            }
        },10000);
    }

    /**
     * Loader-based counterpart of showAdAwardFreeADOther. It calls loadAD right away and shows the
     * ad from onADLoad if the load lands while the loading layout is up and the 8000 ms timeout
     * has not run. Its timeout only hides the layout: it sends no report and does not destroy the
     * loader.
     */
    public static void showAdAwardFreeTD(PopupWindow popupWindow, LinearLayout screen_Market_Ad_Loading, AnimationDrawable screen_Market_Ad_Loading_Ad, MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, Handler handler1, int type) {
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                isShow[0] = true;
                // This is where the ad is shown when the load finishes after the wait began. Once
                // the timeout has set isFinish, a late onADLoad only sends its report and this
                // method does not call showAD for it.
                if (isShowLoading[0] && !isFinish[0]) {
                    screen_Market_Ad_Loading.setVisibility(View.GONE);
                    screen_Market_Ad_Loading_Ad.stop();
                    handler1.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
                LogUtils.e("wangyi", "激励视频广告收到数据");
            }

            @Override
            public void onVideoCached(String s) {
                // onVideoCached only marks isShow, which makes a pending timeout skip its cleanup.
                // Showing the ad is left to onADLoad.
                isShow[0] = true;
                LogUtils.e("wangyi", "激励视频广告加载完成");
            }

            @Override
            public void onAdClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
                LogUtils.e("wangyi", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                LogUtils.e("wangyi", "激励视频广告关闭");
                if (loader != null) {
                    loader.onDestroy();
                }
                // Close handling matches the wrapper version: the loader is destroyed, popupWindow
                // is dismissed and AdPlayIndexEvent(type) is posted, with no reward check since
                // onReward is empty.
                popupWindow.dismiss();
                RxBus.getDefault().post(new AdPlayIndexEvent(type));
                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onAdFail(int i, String s) {
                // The failure path hides the layout but leaves the timeout queued on handler1.
                // When that Runnable runs, isShow is still false, so it hides the already hidden
                // layout again and clears handler1.
                if (isShowLoading[0]) {
                    screen_Market_Ad_Loading.setVisibility(View.GONE);
                    screen_Market_Ad_Loading_Ad.stop();
                }
                if (loader != null) {
                    loader.onDestroy();
                }
                // The loader's error code i goes in the fifth argument, and its message s is only
                // logged.
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, i, 0, 0, 0);
                LogUtils.i("wangyi", "激励视频广告加载失败:" + s);
            }

            @Override
            public void onAdShow() {
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), type, adInfoDetailEntry.getAd_id(), 1, 0, 0);
                LogUtils.e("wangyi", "激励视频广告展示");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e("wangyi", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {
            }
        });
        // isShow can be true here only if a load or cache callback already ran during the calls
        // above. In that case the ad is shown straight away, with no loading layout and no
        // timeout.
        if (isShow[0]) {
            loader.showAD(activity);
        } else {
            // Otherwise the layout is shown and the method waits: onADLoad hides it and shows the
            // ad if it arrives within 8000 ms.
            isShowLoading[0] = true;
            isFinish[0] = false;
            screen_Market_Ad_Loading.setVisibility(View.VISIBLE);
            screen_Market_Ad_Loading_Ad.start();
            // After 8000 ms with no load or cache callback, the Runnable hides the layout and
            // clears handler1. No report is sent and the loader is kept.
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFinish[0] = true;
                    if (!isShow[0]) {
                        if (isShowLoading[0]) {
                            screen_Market_Ad_Loading.setVisibility(View.GONE);
                            screen_Market_Ad_Loading_Ad.stop();
                        }
                        handler1.removeCallbacksAndMessages(null);
                    }
                }
            }, 8000);
        }


    }

    /**
     * Arms the player's unlock button for a wrapper-based rewarded ad. The player enters its
     * reward state at once, but the ad is shown only when iv_ad_click_player is tapped.
     * is_ad_center_ad picks 13 or 4 as the fourth argument of every report and 106 or 102 as the
     * counter index, and it is the first value of every AdRewardEvent. A second button opens
     * FXSharePageActivity.
     */
    public static void showAdAwardPlayerADOther(boolean is_ad_center_ad, RewardAdWrapper rewardAdWrapper, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView videoPlayerView, int ad_center_id, int ad_range_type,
                                                View popupView, Handler handler, int
                                                        type) {
        // isReward joins the three wait flags. onRewardVerify or onVideoComplete sets it, and
        // onRewardedAdClosed reads it to decide whether the viewer is rewarded and the counter
        // bumped.
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        final boolean[] isReward = {false};
        // The player shows its reward overlay when this method runs, before any tap on the button
        // below.
        videoPlayerView.adRewardState(View.VISIBLE);
        // One AdLoadingPopup is created per call and reused by every tap on iv_ad_click_player, so
        // later taps show the same popup again.
        final AdLoadingPopup adLoadingPopup = new AdLoadingPopup(activity);
        RewardAdListener rewardAdListener=new RewardAdListener() {
            @Override
            public void onError(int type1) {
                // The popup is torn down only if a tap had started the loading state. In every
                // case AdRewardEvent is posted with false, the error is reported and the wrapper
                // is destroyed last.
                if (isShowLoading[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if(adLoadingPopup!=null){
                        adLoadingPopup.loadingAnim.stop();
                        adLoadingPopup.dismiss();
                    }
                }
                RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,false));
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, type1, 0, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, type1, 0, ad_center_id, ad_range_type);
                }
                rewardAdWrapper.onDestroy();
            }

            @Override
            public void onRewardClick() {
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
            }

            @Override
            public void onRewardVerify() {
                // The reward can come from either onRewardVerify or onVideoComplete below; both
                // set the same flag.
                isReward[0] = true;
            }

            @Override
            public void onRewardVideoCached() {
                // A cache event stops the timeout from dropping the attempt. The popup is then
                // closed by onRewardedAdShow or, failing that, by the check at the end of the
                // timeout.
                isShow[0] = true;
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
            }

            @Override
            public void onRewardedAdShow() {
                isShow[0] = true;
                // The popup is closed only while the timeout is pending. Cancelling handler
                // cancels that timeout, so a shown ad is not destroyed at the 10000 ms mark.
                if (isShowLoading[0] && !isFinish[0]) {
                    if(adLoadingPopup.loadingAnim!=null){
                        adLoadingPopup.loadingAnim.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    adLoadingPopup.dismiss();
                }
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // The viewer is rewarded when isReward is set or when AppUtils.getIsHwOrHonor
                // returns true for the configured flag; otherwise a toast asks them to watch
                // again. A reward adds one to PlayViewNum (4 becomes 5), sets FirstEnterDay to 1
                // and VideoLookTime to 0, then posts VideoWatchEvent and
                // AdRewardEvent(is_ad_center_ad, true), in that order.
                if (!isReward[0] && !AppUtils.getIsHwOrHonor(AdConfigManager.getIsHwOrHonorOpen())) {
                    ToastUtils.showCenter("未获得奖励，请重新观看广告");
                } else {
                    AdConfigManager.setPlayViewNum((AdConfigManager.getPlayViewNum() + 1));
                    AdConfigManager.setFirstEnterDay(1);
                    AdConfigManager.setVideoLookTime(0);
                    RxBus.getDefault().post(new VideoWatchEvent());
                    RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,true));
                }
                // The counter is bumped and the wrapper destroyed only when isReward is set, so a
                // reward given through the getIsHwOrHonor branch alone leaves both as they were.
                // The report with 5 goes out either way.
                if(is_ad_center_ad){
                    if (isReward[0]) {
                        // The counter update reads the current value at index 106 and writes it
                        // back plus one (7 becomes 8). The non-center branch does the same with
                        // index 102 and its own updater.
                        AdIndexManager.getInstance().updatePlayCenterGoogleNum(AdIndexManager.getInstance().getNum(106) + 1);
                        rewardAdWrapper.onDestroy();
                    }
                    ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    if (isReward[0]) {
                        AdIndexManager.getInstance().updatePlayGoogleNum(AdIndexManager.getInstance().getNum(102) + 1);
                        rewardAdWrapper.onDestroy();
                    }
                    ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }

            }

            @Override
            public void onVideoComplete() {
                isReward[0] = true;
            }
        };
        rewardAdWrapper.setCallBack(rewardAdListener);
        // Each tap calls showReward and then sets isShowLoading. It shows the popup at the
        // window's top-left (gravity 0, offset 0,0), records type through updatePlayIndex and
        // posts a new 10000 ms timeout on the caller's handler.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardAdWrapper.showReward();
                isShowLoading[0] = true;
                adLoadingPopup.showAtLocation(v, 0, 0, 0);
                adLoadingPopup.loadingAnim.start();
                AdIndexManager.getInstance().updatePlayIndex(type);
                // If nothing set isShow within 10000 ms, the attempt is dropped: the popup closes,
                // handler is cleared, AdRewardEvent is posted with false, the wrapper is destroyed
                // and a report with 6 is sent.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFinish[0] = true;
                        if (!isShow[0]) {
                            if (isShowLoading[0]) {
                                adLoadingPopup.loadingAnim.stop();
                                adLoadingPopup.dismiss();
                            }
                            handler.removeCallbacksAndMessages(null);
                            RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,false));
                            if (rewardAdWrapper != null) {
                                rewardAdWrapper.onDestroy();
                            }
                            if(is_ad_center_ad){
                                ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);

                            }else {
                                ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                            }
                        }
                        // This check runs whether or not the ad appeared. When a cache event set
                        // isShow but onRewardedAdShow never closed the popup, this is what closes
                        // it at the 10000 ms mark.
                        if(adLoadingPopup!=null){
                            if(adLoadingPopup.isShowing()){
                                adLoadingPopup.loadingAnim.stop();
                                adLoadingPopup.dismiss();
                            }

                        }
                    }
                },10000);
            }
        });
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FXSharePageActivity from the host activity; the share button does not
                // touch any ad flag.
                Intent intent=new Intent(activity,FXSharePageActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * List-item variant of showAdAwardPlayerADOther for a DJShortListAdapter.VideoHolder. The
     * caller supplies the loading popup, every report uses 10 as its fourth argument, and every
     * AdRewardEvent carries false as its first value. A verified reward bumps the counter at index
     * 102. Only onRewardVerify sets isReward here, because onVideoComplete is empty.
     */
    public static void showAdAwardPlayerADSetCacheDJ(RewardAdWrapper rewardAdWrapper, AdInfoDetailEntry adInfoDetailEntry, Activity activity, RelativeLayout rl_dj_pro, int ad_center_id, int ad_range_type, Handler handler, DJShortListAdapter.VideoHolder holder, AdLoadingPopup adLoadingPopup1, int type) {
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        final boolean[] isReward = {false};
        // The list item switches to its locked state as soon as this runs, before any tap.
        // rl_dj_pro, loadingView and controlLayout are hidden and adLayout is shown.
        rl_dj_pro.setVisibility(View.GONE);
        holder.controlView.adLayout.setVisibility(View.VISIBLE);
        holder.controlView.loadingView.setVisibility(View.GONE);
        holder.controlView
                .controlLayout.setVisibility(View.GONE);
        rewardAdWrapper.setCallBack(new RewardAdListener() {
            @Override
            public void onError(int type1) {
                // As in the player variant, the popup is closed only after a tap has started
                // loading. The failure is then posted, reported with the wrapper's error code and
                // followed by destroying the wrapper.
                if (isShowLoading[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if(adLoadingPopup1!=null){
                        adLoadingPopup1.loadingAnim.stop();
                        adLoadingPopup1.dismiss();
                    }
                }
                RxBus.getDefault().post(new AdRewardEvent(false,false));
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, type1, 0, ad_center_id, ad_range_type);
                rewardAdWrapper.onDestroy();
            }
            @Override
            public void onRewardClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardVerify() {
                isReward[0] = true;
            }

            @Override
            public void onRewardVideoCached() {
                // Setting isShow on cache keeps the timeout from dropping the attempt. The
                // trailing check in that timeout still closes the popup if no show event did.
                isShow[0] = true;
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardedAdShow() {
                isShow[0] = true;
                // loadingAnim is null-checked here before stop, while the error and timeout paths
                // call stop on it directly.
                if (isShowLoading[0] && !isFinish[0]) {
                    if(adLoadingPopup1.loadingAnim!=null){
                        adLoadingPopup1.loadingAnim.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    adLoadingPopup1.dismiss();
                }
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardedAdClosed() {
                // Same reward rule as the player variant: isReward or the getIsHwOrHonor branch
                // grants it, which updates PlayViewNum, FirstEnterDay and VideoLookTime and posts
                // the two RxBus events.
                if (!isReward[0] && !AppUtils.getIsHwOrHonor(AdConfigManager.getIsHwOrHonorOpen())) {
                    ToastUtils.showCenter("未获得奖励，请重新观看广告");
                } else {
                    AdConfigManager.setPlayViewNum((AdConfigManager.getPlayViewNum() + 1));
                    AdConfigManager.setFirstEnterDay(1);
                    AdConfigManager.setVideoLookTime(0);
                    RxBus.getDefault().post(new VideoWatchEvent());
                    RxBus.getDefault().post(new AdRewardEvent(false,true));
                }
                // The counter at 102 and the wrapper's destruction depend on isReward alone, not
                // on the getIsHwOrHonor branch above.
                if (isReward[0]) {
                    AdIndexManager.getInstance().updatePlayGoogleNum(AdIndexManager.getInstance().getNum(102) + 1);
                    rewardAdWrapper.onDestroy();
                }
                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }
            @Override
            public void onVideoComplete() {
            }
        });
        // The button is looked up on the activity, not on the holder, so the listener set here
        // replaces whatever listener that view had before.
        activity.findViewById(R.id.iv_ad_click_player).    setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                rewardAdWrapper.showReward();
                                isShowLoading[0] = true;
                                // Focus and touch are enabled before showAtLocation because
                                // PopupWindow applies these settings when it is shown. An open
                                // popup therefore takes input while the ad loads.
                                adLoadingPopup1.setFocusable(true);
                                adLoadingPopup1.setTouchable(true);
                                adLoadingPopup1.showAtLocation(v, 0, 0, 0);
                                adLoadingPopup1.loadingAnim.start();
                            AdIndexManager.getInstance().updatePlayIndex(type);

                // This is the same 10000 ms drop-and-close logic as the player variant, reporting
                // with 10 as its fourth argument and posting AdRewardEvent(false, false) when no
                // callback arrived.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFinish[0] = true;
                        if (!isShow[0]) {
                            if (isShowLoading[0]) {
                                adLoadingPopup1.loadingAnim.stop();
                                adLoadingPopup1.dismiss();
                            }
                            handler.removeCallbacksAndMessages(null);
                            RxBus.getDefault().post(new AdRewardEvent(false,false));
                            if (rewardAdWrapper != null) {
                                rewardAdWrapper.onDestroy();
                            }
                            ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 10, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                        }
                        // Closes the caller's popup if it is still open, which covers the case
                        // where a cache event set isShow but no show event followed.
                        if(adLoadingPopup1!=null){
                            if(adLoadingPopup1.isShowing()){
                                adLoadingPopup1.loadingAnim.stop();
                                adLoadingPopup1.dismiss();
                            }
                        }
                    }
                },10000);

            }
        });
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.    OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,FXSharePageActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Loader-based player unlock. Nothing loads until iv_ad_click_player is tapped; the tap calls
     * loadAD, shows the popup and waits up to 8000 ms for onADLoad, which closes the popup and
     * calls showAD. Closing the ad grants the reward with no verify check and bumps the counter at
     * 53 (center) or 29 (other) by one. onVideoCached marks isShow but does not show the ad.
     */
    public static void showAdAwardPlayerTD(boolean is_ad_center_ad, MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView videoPlayerView, int ad_center_id, int ad_range_type, View popupView, Handler handler, int type) {
        LogUtils.i("wangyi", "TD广告");
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        videoPlayerView.adRewardState(View.VISIBLE);
        final AdLoadingPopup adLoadingPopup = new AdLoadingPopup(activity);

        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                isShow[0] = true;
                // A late onADLoad, arriving after the timeout has set isFinish, neither closes the
                // popup nor calls showAD; only the load report is sent.
                if (isShowLoading[0] && !isFinish[0]) {
                    if(adLoadingPopup.loadingAnim!=null){
                        adLoadingPopup.loadingAnim.stop();
                    }
                    adLoadingPopup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);

                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
                LogUtils.e("wangyi", "激励视频广告收到数据");

            }

            @Override
            public void onAdClick() {
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
                LogUtils.e("wangyi", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                LogUtils.e("wangyi", "激励视频广告关闭");
                // Every close counts as a reward here: PlayViewNum goes up by one,
                // AdRewardEvent(is_ad_center_ad, true) and VideoWatchEvent are posted, and
                // FirstEnterDay and VideoLookTime are set, with no check on onReward or
                // onVideoComplete.
                AdConfigManager.setPlayViewNum((AdConfigManager.getPlayViewNum() + 1));
                RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,true));
                RxBus.getDefault().post(new VideoWatchEvent());
                AdConfigManager.setFirstEnterDay(1);
                AdConfigManager.setVideoLookTime(0);
                if(is_ad_center_ad){
                    AdIndexManager.getInstance().updatePlayCenterThirdNum(AdIndexManager.getInstance().getNum(53) + 1);
                    ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    AdIndexManager.getInstance().updatePlayThirdNum(AdIndexManager.getInstance().getNum(29) + 1);
                    ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
                // The loader is destroyed only after the counters and the report, so the close
                // handling finishes before it is released.
                if (loader != null) {
                    loader.onDestroy();
                }
            }

            @Override
            public void onAdFail(int i, String s) {
                // Failure cancels the timeout only if loading had started. It then destroys the
                // loader and posts AdRewardEvent with false before the report, which carries the
                // loader's error code i.
                if (isShowLoading[0]) {
                    handler.removeCallbacksAndMessages(null);
                    adLoadingPopup.loadingAnim.stop();
                    adLoadingPopup.dismiss();
                }
                if (loader != null) {
                    loader.onDestroy();
                }
                RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,false));
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, i, 0, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, i, 0, ad_center_id, ad_range_type);
                }
                LogUtils.i("wangyi", "激励视频广告加载失败:" + s+"--"+i);
            }

            @Override
            public void onAdShow() {
                if(is_ad_center_ad){
                    ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }else {
                    ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                }
                LogUtils.e("wangyi", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                isShow[0] = true;

                LogUtils.e("wangyi", "激励视频广告加载完成");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e("wangyi", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {

            }
        });
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFinish is reset on every tap, so after an attempt that timed out, a new tap
                // reopens the window in which onADLoad may show the ad.
                loader.loadAD();
                isShowLoading[0] = true;
                isFinish[0] = false;
                adLoadingPopup.showAtLocation(v, 0, 0, 0);
                adLoadingPopup.loadingAnim.start();
                AdIndexManager.getInstance().updatePlayIndex(type);
                // After 8000 ms with no load or cache callback, the popup closes, handler is
                // cleared, the failure is posted and reported with 6, and the loader is destroyed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFinish[0] = true;
                        if (!isShow[0]) {
                            if (isShowLoading[0]) {
                                if(adLoadingPopup!=null&&adLoadingPopup.isShowing()){
                                    adLoadingPopup.loadingAnim.stop();
                                    adLoadingPopup.dismiss();
                                }

                            }
                            handler.removeCallbacksAndMessages(null);
                            RxBus.getDefault().post(new AdRewardEvent(is_ad_center_ad,false));
                            if(is_ad_center_ad){
                                ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 13, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                            }else {
                                ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                            }

                            if (loader != null) {
                                loader.onDestroy();
                            }
                        }
                        // This runs whether or not the ad loaded, so a cache event that set isShow
                        // without onADLoad still gets the popup closed here.
                        if(adLoadingPopup!=null&&adLoadingPopup.isShowing()){
                            adLoadingPopup.loadingAnim.stop();
                            adLoadingPopup.dismiss();
                        }

                    }
                },8000);
            }
        });
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, FXSharePageActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * List-item variant of showAdAwardPlayerTD. The caller supplies the popup, every report uses 4
     * as its fourth argument, AdRewardEvent always starts with false, and each close bumps the
     * counter at index 29 by one.
     */
    public static void showAdAwardPlayerTDDJ(MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, RelativeLayout rl_dj_pro, int ad_center_id, int ad_range_type, Handler handler, DJShortListAdapter.VideoHolder holder, AdLoadingPopup adLoadingPopup1, int type) {
        LogUtils.i("wangyi", "TD广告");
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        // The item switches to its locked layout before any tap, as in
        // showAdAwardPlayerADSetCacheDJ.
        rl_dj_pro.setVisibility(View.GONE);
        holder.controlView.adLayout.setVisibility(View.VISIBLE);
        holder.controlView.loadingView.setVisibility(View.GONE);
        holder.controlView.controlLayout.setVisibility(View.GONE);
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                isShow[0] = true;
                // Showing happens only inside the wait window; once the 8000 ms timeout has run, a
                // load here is only reported.
                if (isShowLoading[0] && !isFinish[0]) {
                    if(adLoadingPopup1.loadingAnim!=null){
                        adLoadingPopup1.loadingAnim.stop();
                    }
                    adLoadingPopup1.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "激励视频广告收到数据");

            }

            @Override
            public void onAdClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);

                LogUtils.e("wangyi", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                LogUtils.e("wangyi", "激励视频广告关闭");
                AdConfigManager.setPlayViewNum((AdConfigManager.getPlayViewNum() + 1));
                // Like the player version, this grants the reward on every close, with no reward
                // callback consulted.
                RxBus.getDefault().post(new AdRewardEvent(false,true));
                RxBus.getDefault().post(new VideoWatchEvent());
                AdConfigManager.setFirstEnterDay(1);
                AdConfigManager.setVideoLookTime(0);
                AdIndexManager.getInstance().updatePlayThirdNum(AdIndexManager.getInstance().getNum(29) + 1);
                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                if (loader != null) {
                    loader.onDestroy();
                }
            }

            @Override
            public void onAdFail(int i, String s) {
                // The pending timeout is cancelled only when loading had started. The loader is
                // then destroyed and the failure posted and reported.
                if (isShowLoading[0]) {
                    handler.removeCallbacksAndMessages(null);
                    adLoadingPopup1.loadingAnim.stop();
                    adLoadingPopup1.dismiss();
                }
                if (loader != null) {
                    loader.onDestroy();
                }
                RxBus.getDefault().post(new AdRewardEvent(false,false));
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, i, 0, ad_center_id, ad_range_type);
                LogUtils.i("wangyi", "激励视频广告加载失败:" + s+"--"+i);
            }

            @Override
            public void onAdShow() {
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                isShow[0] = true;

                LogUtils.e("wangyi", "激励视频广告加载完成");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e("wangyi", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {

            }
        });
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading starts on the tap, not when this method runs, so each tap reloads
                // through the same loader.
                loader.loadAD();
                isShowLoading[0] = true;
                isFinish[0] = false;
                adLoadingPopup1.showAtLocation(v, 0, 0, 0);
                adLoadingPopup1.loadingAnim.start();
                AdIndexManager.getInstance().updatePlayIndex(type);
                // The 8000 ms timeout drops an attempt that never loaded and then closes the
                // caller's popup if it is still showing.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFinish[0] = true;
                        if (!isShow[0]) {
                            if (isShowLoading[0]) {
                                if(adLoadingPopup1!=null&&adLoadingPopup1.isShowing()){
                                    adLoadingPopup1.loadingAnim.stop();
                                    adLoadingPopup1.dismiss();
                                }

                            }
                            handler.removeCallbacksAndMessages(null);
                            RxBus.getDefault().post(new AdRewardEvent(false,false));

                            ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 4, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                            if (loader != null) {
                                loader.onDestroy();
                            }
                        }
                        if(adLoadingPopup1!=null&&adLoadingPopup1.isShowing()){
                            adLoadingPopup1.loadingAnim.stop();
                            adLoadingPopup1.dismiss();
                        }

                    }
                },8000);
            }
        });
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, FXSharePageActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 广告领取免费下载次数
     */
    public static void showAdDownloadAwardOther(RewardAdWrapper rewardAdWrapper, View popupView, AdInfoDetailEntry adInfoDetailEntry, AdDownloadPopup adDownloadPopup, Activity activity, int ad_center_id, int ad_range_type) {
        // The Handler is built here with the no-argument constructor, bound to the calling
        // thread's Looper, which must exist. Clearing it therefore affects only this flow's
        // timeout, unlike the caller-supplied handlers above.
        final Handler handler = new Handler();
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        // Here isReward is set only by onRewardVerify; onVideoComplete below is empty.
        final boolean[] isReward = {false};
        RewardAdListener rewardAdListener=new RewardAdListener() {
            @Override
            public void onError(int p0) {
                // The outcome is handled here only when the loading animation is not running (no
                // tap, or it was stopped) and the timeout has not run. While a tap's animation is
                // running, the 10000 ms timeout applies the failure rule instead.
                if ((adDownloadPopup == null || !adDownloadPopup.loadingAnim.isRunning())&& !isFinish[0]) {
                    // Every second failure grants downloads anyway. With the fail count at 0, a
                    // failure shows the failure toast and sets it to 1. The next failure finds 1,
                    // resets it to 0 and adds AdDownloadNum to MyAdDownloadNum, so with
                    // AdDownloadNum 3 a balance of 2 becomes 5.
                    if (AdConfigManager.getMyAdDownloadNumFail() == 1) {
                        AdConfigManager.setMyAdDownloadNumFial(0);
                        ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                        AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                    } else {
                        ToastUtils.showCenter("视频广告加载失败");
                        AdConfigManager.setMyAdDownloadNumFial(AdConfigManager.getMyAdDownloadNumFail() + 1);
                    }
                    adDownloadPopup.dismiss();
                }
                // The wrapper is destroyed on every error, whether or not the popup branch above
                // ran.
                if (rewardAdWrapper != null) {
                    rewardAdWrapper.onDestroy();
                }
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, p0, 0, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "Callback --> onError: " + p0);
            }

            @Override
            public void onRewardClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardVerify() {
                isReward[0] = true;
            }

            @Override
            public void onRewardVideoCached() {
                // A cache event stops the timeout from applying the failure rule, but the timeout
                // still closes the popup and destroys the wrapper when it runs.
                isShow[0] = true;
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardedAdShow() {
                isShow[0] = true;
                // The popup is closed only during the wait. Cancelling handler here stops the
                // timeout, so a shown ad is not destroyed at the 10000 ms mark.
                if (isShowLoading[0] && !isFinish[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if(adDownloadPopup.loadingAnim!=null){
                        adDownloadPopup.loadingAnim.stop();
                    }
                    if (adDownloadPopup.isShowing()) {
                        adDownloadPopup.dismiss();
                    }
                }
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onRewardedAdClosed() {
                LogUtils.i("wangyi", "激励视频广告关闭");
                // The grant needs isReward or a true result from the getIsHwOrHonor branch. It
                // adds AdDownloadNum to MyAdDownloadNum (2 plus 3 gives 5), shows the toast with
                // the amount, and bumps the counter at index 103 by one.
                if (!isReward[0] && !AppUtils.getIsHwOrHonor(AdConfigManager.getIsHwOrHonorOpen())) {
                    ToastUtils.showCenter("未获得奖励，请重新观看广告");
                } else {
                    AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                    ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                    AdIndexManager.getInstance().updateDownloadGoogleNum(AdIndexManager.getInstance().getNum(103) + 1);
                    if (rewardAdWrapper != null) {
                        rewardAdWrapper.onDestroy();
                    }
                }
                // The report with 5 goes out on every close, rewarded or not.
                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
            }

            @Override
            public void onVideoComplete() {

            }
        };
        // The popup is shown before any tap; showReward is called only from its click listener, so
        // no ad is requested until the user acts.
        rewardAdWrapper.setCallBack(rewardAdListener);
        final int delayTime = 10000;
        adDownloadPopup.showAtLocation(popupView, 0, 0, 0);
        adDownloadPopup.setClickListener(new AdDownloadPopup.AdPopupClickListener() {
                                             @Override
                                             public void click(boolean success, RelativeLayout adClickView, LinearLayout
                                                     loadingView, Context context) {
                                                 // Within the popup, the tap hides adClickView and
                                                 // shows loadingView, then starts the animation that
                                                 // onError checks to decide who handles a failure.
                                                 rewardAdWrapper.showReward();//展示视频
                                                 isShowLoading[0] = true;
                                                 loadingView.setVisibility(View.VISIBLE);
                                                 adClickView.setVisibility(View.GONE);
                                                 if(adDownloadPopup.loadingAnim!=null){
                                                     adDownloadPopup.loadingAnim.start();
                                                 }
                                                 // Each tap posts one 10000 ms timeout on this
                                                 // method's own handler.
                                                 handler.postDelayed(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         isFinish[0] = true;
                                                         // With no cache or show callback by then, the
                                                         // attempt is reported with 6 and the same
                                                         // every-second-failure rule applies as in onError,
                                                         // except that no failure toast is shown.
                                                         if (!isShow[0]) {
                                                             ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                                                             if (AdConfigManager.getMyAdDownloadNumFail() == 1) {
                                                                 AdConfigManager.setMyAdDownloadNumFial(0);
                                                                 ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                                                                 AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                                                             } else {
                                                                 AdConfigManager.setMyAdDownloadNumFial(AdConfigManager.getMyAdDownloadNumFail() + 1);
                                                             }
                                                         }
                                                         // The popup is closed, handler cleared and the
                                                         // wrapper destroyed on every run of this timeout,
                                                         // including runs where a cache event had set isShow.
                                                         if (adDownloadPopup != null && adDownloadPopup.isShowing()) {
                                                             if(adDownloadPopup.loadingAnim!=null){
                                                                 adDownloadPopup.loadingAnim.stop();
                                                             }
                                                             adDownloadPopup.dismiss();
                                                         }
                                                         if (handler != null) {
                                                             handler.removeCallbacksAndMessages(null);
                                                         }
                                                         if (rewardAdWrapper != null) {
                                                             rewardAdWrapper.onDestroy();
                                                         }
                                                     }
                                                 }, delayTime);

                                             }
                                         });


    }

    /**
     * 广告领取免费下载次数
     */
    public static void showAdDownloadAwardTD(Activity context, View popupView, AdInfoDetailEntry adInfoDetailEntry, AdDownloadPopup adDownloadPopup, MQRewardVideoLoader loader, int ad_center_id, int ad_range_type) {
        // Own Handler again, bound to the calling thread's Looper, so its clearing cannot touch
        // other flows.
        final Handler handler = new Handler();
        final boolean[] isShow = {false};
        final boolean[] isShowLoading = {false};
        final boolean[] isFinish = {false};
        LogUtils.i("wangyi", "进入td");
        // Loading starts before the popup appears, so the ad may already be ready when the user
        // taps, which is the isShow branch of the click listener.
        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                // onADLoad only marks isShow. The ad is shown from onVideoCached during a wait, or
                // straight from the tap if isShow is already set.
                isShow[0] = true;
                LogUtils.e("wangyi", "onVideoCached：视频缓存完成");
            }

            @Override
            public void onVideoCached(String s) {
                isShow[0] = true;
                // During a wait that the timeout has not ended, the cache event cancels the
                // timeout, stops the animation, calls showAD on the activity and then closes the
                // popup.
                if (isShowLoading[0] && !isFinish[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if(adDownloadPopup.loadingAnim!=null){
                        adDownloadPopup.loadingAnim.stop();
                    }

                    loader.showAD(context);
                    adDownloadPopup.dismiss();
                }
                ApiBaseRequestUtil.getAdStatistInfo(4, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "onAdClick：广告点击");
            }

            @Override
            public void onAdClose() {
                // Every close grants AdDownloadNum downloads and bumps the counter at index 30 by
                // one; onReward is empty and no reward flag is checked.
                AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                if (loader != null) {
                    loader.onDestroy();
                }
                AdIndexManager.getInstance().updateDownloadThirdNum(AdIndexManager.getInstance().getNum(30) + 1);

                ApiBaseRequestUtil.getAdStatistInfo(5, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "onAdClose：广告关闭");
            }

            @Override
            public void onAdFail(int i, String s) {
                // Same ownership rule and every-second-failure grant as showAdDownloadAwardOther.
                // This path, however, leaves the loader in place and does not cancel the handler.
                if ((adDownloadPopup == null || !adDownloadPopup.loadingAnim.isRunning())&& !isFinish[0]) {
                    if (AdConfigManager.getMyAdDownloadNumFail() == 1) {
                        AdConfigManager.setMyAdDownloadNumFial(0);
                        ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                        AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                    } else {
                        ToastUtils.showCenter("视频广告加载失败");
                        AdConfigManager.setMyAdDownloadNumFial(AdConfigManager.getMyAdDownloadNumFail() + 1);
                    }
                    adDownloadPopup.dismiss();
                }
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, i, 0, ad_center_id, ad_range_type);
                LogUtils.i("wangyi", "激励视频广告加载失败:" + s);

            }

            @Override
            public void onAdShow() {
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                LogUtils.e("wangyi", "激励视频广告展示");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.e("wangyi", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {
            }
        });
        // The timeout is 9000 ms here, against 10000 ms in the wrapper-based download flow.
        final int delayTime = 9000;
        adDownloadPopup.showAtLocation(popupView, 0, 0, 0);
        adDownloadPopup.setClickListener(new AdDownloadPopup.AdPopupClickListener() {
                                             @Override
                                             public void click(boolean success, RelativeLayout adClickView, LinearLayout
                                                     loadingView, Context viewContext) {
                                                 // A tap after onADLoad or onVideoCached has set
                                                 // isShow shows the ad at once and closes the popup,
                                                 // with no loading state and no timeout.
                                                 if (isShow[0]) {

                                                     loader.showAD(context);
                                                     adDownloadPopup.dismiss();
                                                 } else {
                                                     // Otherwise the tap starts a wait: isFinish is
                                                     // cleared so onVideoCached can still show the ad,
                                                     // and the click view gives way to the loading view.
                                                     isShowLoading[0] = true;
                                                     isFinish[0] = false;
                                                     loadingView.setVisibility(View.VISIBLE);
                                                     adClickView.setVisibility(View.GONE);
                                                     if(adDownloadPopup.loadingAnim!=null){
                                                         adDownloadPopup.loadingAnim.start();
                                                     }

                                                     handler.postDelayed(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             isFinish[0] = true;
                                                             // With no load or cache callback in 9000 ms, the
                                                             // every-second-failure rule applies without a toast,
                                                             // for example turning a fail count of 1 into a grant
                                                             // and a count of 0.
                                                             if (!isShow[0]) {
                                                                 if (AdConfigManager.getMyAdDownloadNumFail() == 1) {
                                                                     AdConfigManager.setMyAdDownloadNumFial(0);
                                                                     ToastUtils.showCenter("已获取" + AdConfigManager.getAdDownloadNum() + "次下载次数");
                                                                     AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + AdConfigManager.getAdDownloadNum());
                                                                 } else {
                                                                     AdConfigManager.setMyAdDownloadNumFial(AdConfigManager.getMyAdDownloadNumFail() + 1);
                                                                 }
                                                             }
                                                             if (adDownloadPopup != null && adDownloadPopup.isShowing()) {
                                                                 if(adDownloadPopup.loadingAnim!=null){
                                                                     adDownloadPopup.loadingAnim.stop();
                                                                 }
                                                                 adDownloadPopup.dismiss();
                                                             }
                                                             if (handler != null) {
                                                                 handler.removeCallbacksAndMessages(null);
                                                             }
                                                             // Unlike the checks above, this report with 6 is
                                                             // sent on every run of the timeout, including runs
                                                             // where onADLoad had set isShow but onVideoCached
                                                             // never arrived to cancel it.
                                                             ApiBaseRequestUtil.getAdStatistInfo(6, adInfoDetailEntry.getAd_type(), adInfoDetailEntry.getAd_source_id(), 5, adInfoDetailEntry.getAd_id(), 1, ad_center_id, ad_range_type);
                                                         }
                                                     }, delayTime);

                                                 }
                                             }
                                         }
        );
    }
}
