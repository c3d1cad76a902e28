/*
 * Static entry points turn the server's ad list for a placement into a shown ad. Each one reads
 * only the first entry and picks the SDK by its source id, 4 or 5. Every method except
 * showAdSplashTime first returns if the activity is gone or finishing, the list is missing or
 * empty, or AdConfigManager reports the user ad-free. The tab, search and short-drama
 * interstitials share loadTabInterstitial with different position numbers. The banner and search
 * feed loaders report each SDK callback to ApiBaseRequestUtil.getAdStatistInfo with the entry's
 * type, source and id.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import com.adcash.sdk.api.flow.AcFlowAd;
import com.adcash.sdk.api.flow.AcFlowAdListener;
import com.adcash.sdk.api.flow.model.AcFlowData;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;

import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.uibase.main.SYBaseActivity;
import com.pelvalix.rese.uibase.splash.ad.SplashTDActivity;
import com.pelvalix.rese.uibase.splash.ad.other.SplashOtherActivity;
import com.pelvalix.rese.utils.ApiBaseRequestUtil;
import com.pelvalix.rese.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class AdUtils {

    /**
     * The launch splash ad of ad_position_1: its first source picks the screen (4 Moqi, 5 Adcash),
     * which opens the main screen when the ad ends; any other source goes straight to the main
     * screen. The launching splash closes.
     */
    public static void showAdSplashTime(Activity activity, List<AdInfoDetailEntry> list) {
        // There is no null or empty check here: an empty list throws IndexOutOfBoundsException, so
        // callers must pass at least one entry.
        AdInfoDetailEntry entry = list.get(0);
        Intent intent;
        if (entry.getAd_source_id() == 4 || entry.getAd_source_id() == 5) {
            intent = new Intent(activity, entry.getAd_source_id() == 4 ? SplashTDActivity.class : SplashOtherActivity.class);
            // The entry and a false flag travel as extras for the splash screen to read.
            intent.putExtra("adInfoDetailEntry", entry);
            intent.putExtra("flag", false);
        } else {
            intent = new Intent(activity, SYBaseActivity.class);
        }
        activity.startActivity(intent);
        // The caller is finished whichever screen was chosen, so back from the next screen does
        // not return to it.
        activity.finish();
    }

    /**
     * The home tab's interstitial (ad_position_9): an Adcash source (5) shows it over the activity;
     * other sources have no interstitial here. Nothing is shown to an ad-free (VIP) user.
     */
    public static void loadSYAdInterstitial(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty() || AdConfigManager.getFreeAd()) {
            return;
        }
        AdInfoDetailEntry entry = list.get(0);
        if (entry.getAd_source_id() == 5) {
            // The pause flag is wrapped in a new ObservableField that this method does not keep,
            // so the controller sees only the value passed in.
            new InterstitialAdController(activity, 9, new ObservableField<>(pause)).loadInterstitialBFAd(entry);
        }
    }

    /**
     * A feed ad as the second page of a home banner (ad_position_2): an Adcash source (5) loads
     * one, and the banner shows it once it is in the list. Nothing for an ad-free (VIP) user.
     */
    public static void loadAdRotation(Activity activity, final ArrayList<BannerView.Banner> list, List<AdInfoDetailEntry> ads) {
        // Unlike the interstitials, this also needs a non-null banner list, because the callback
        // writes into it.
        if (activity == null || activity.isFinishing() || list == null || ads == null || ads.isEmpty() || AdConfigManager.getFreeAd()) {
            return;
        }
        final AdInfoDetailEntry entry = ads.get(0);
        if (entry.getAd_source_id() != 5) {
            return;
        }
        // The load is asynchronous: the banner list changes only later, in onLoaded, and nothing
        // is added when the load fails or returns no data.
        new AcFlowAd().loadAd(activity, entry.getSdk_ad_id(), new AcFlowAdListener() {
            @Override
            public void onLoaded(List<AcFlowData<Object>> dataList) {
                if (dataList == null || dataList.isEmpty()) {
                    return;
                }
                AcFlowData<Object> data = dataList.get(0);
                data.render();
                // The ad is inserted at index min(1, size): a list of three banners gets it as its
                // second page, and an empty list gets it as its only page.
                list.add(Math.min(1, list.size()), new BannerView.Banner(data.getViews(), data, "adcash", null, null, null, false, true));
                // The first argument differs per callback (4 loaded, 2 exposure, 3 click, 5 close,
                // 1 error), and the fourth is the placement, 2 for this banner.
                ApiBaseRequestUtil.getAdStatistInfo(4, entry.getAd_type(), entry.getAd_source_id(), 2, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onExposure() {
                ApiBaseRequestUtil.getAdStatistInfo(2, entry.getAd_type(), entry.getAd_source_id(), 2, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3, entry.getAd_type(), entry.getAd_source_id(), 2, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onClose(AcFlowData<?> data) {
                ApiBaseRequestUtil.getAdStatistInfo(5, entry.getAd_type(), entry.getAd_source_id(), 2, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onError(int thirdAdId, String err, String detail) {
                // On error, 0 is passed in place of the ad id and as the sixth argument; the SDK's
                // error text is not sent.
                ApiBaseRequestUtil.getAdStatistInfo(1, entry.getAd_type(), entry.getAd_source_id(), 2, 0, 0, 0, 0);
            }
        });
    }

    /** The search page's interstitial (ad_position_15), shown like the home tab's. */
    public static void loadAdInterstitialSearch(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        // This delegates with position 15; the wrappers below do the same with their own numbers.
        loadTabInterstitial(activity, list, pause, 15);
    }

    /** The category tab's interstitial (ad_position_17). */
    public static void loadPDAdInterstitialChannel(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        loadTabInterstitial(activity, list, pause, 17);
    }

    /** The rank tab's interstitial (ad_position_18). */
    public static void loadPHAdInterstitialRank(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        loadTabInterstitial(activity, list, pause, 18);
    }

    /** The mine tab's interstitial (ad_position_16). */
    public static void loadAdWDInterstitialMine(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        loadTabInterstitial(activity, list, pause, 16);
    }

    /** The short-drama player's interstitial (ad_position_20). */
    public static void loadAdInterstitialDJ(Activity activity, List<AdInfoDetailEntry> list, boolean pause) {
        loadTabInterstitial(activity, list, pause, 20);
    }

    /**
     * The search page's feed ad (ad_position_3) in container: a Moqi source (4) through the feed
     * loader, an Adcash source (5) through the FeedAdLoader; a null loader is made here. Nothing
     * for an ad-free (VIP) user.
     */
    public static void loadAdSsSearchInfo(Activity activity, List<AdInfoDetailEntry> list, MQFeedNativeLoader feedNativeLoader, FeedAdLoader adLoader, final FrameLayout container) {
        // A null container also ends the call, since both branches put the ad into it.
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty() || container == null || AdConfigManager.getFreeAd()) {
            return;
        }
        final AdInfoDetailEntry entry = list.get(0);
        if (entry.getAd_source_id() == 4) {
            // A loader passed in by the caller is reused, and its callback is replaced by the one
            // below; otherwise a new loader is built from the entry's SDK ad id turned into a
            // string.
            MQFeedNativeLoader loader = feedNativeLoader != null ? feedNativeLoader : new MQFeedNativeLoader(activity, entry.getSdk_ad_id() + "");
            loader.setNativeAdCallBack(new FeedNativeAdCallBack() {
                @Override
                public void onAdCached(MQNativeAd ad) {
                    // The container is cleared first, so a reload replaces the previous ad instead
                    // of stacking views.
                    container.removeAllViews();
                    container.addView(ad.getADView());
                    ApiBaseRequestUtil.getAdStatistInfo(4, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdShow() {
                    ApiBaseRequestUtil.getAdStatistInfo(2, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdClick() {
                    ApiBaseRequestUtil.getAdStatistInfo(3, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onVideoStartPlay() {
                }

                @Override
                public void onVideoPlayComplete() {
                }

                @Override
                public void onAdClose() {
                    // The ad is removed from the page when the user closes it, and the close is
                    // reported.
                    container.removeAllViews();
                    ApiBaseRequestUtil.getAdStatistInfo(5, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdFail(int code, String msg) {
                    // The SDK error code goes where the other reports put the ad id.
                    ApiBaseRequestUtil.getAdStatistInfo(1, entry.getAd_type(), entry.getAd_source_id(), 3, code, 0, 0, 0);
                }
            });
            loader.loadAd();
        } else if (entry.getAd_source_id() == 5) {
            // The same reuse rule applies as for the source-4 loader above.
            FeedAdLoader loader = adLoader != null ? adLoader : new FeedAdLoader(activity, activity, false);
            loader.loadFeedAD(container, entry);
            loader.setFeedAdCallback(new FeedAdCallback() {
                @Override
                public void onAdLoaded() {
                    // This branch reports loaded from onAdLoaded, with the same arguments the
                    // source-4 branch sends from onAdCached.
                    ApiBaseRequestUtil.getAdStatistInfo(4, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onAdLoadedFail(int code) {
                    ApiBaseRequestUtil.getAdStatistInfo(1, entry.getAd_type(), entry.getAd_source_id(), 3, code, 0, 0, 0);
                }

                @Override
                public void onADClick() {
                    ApiBaseRequestUtil.getAdStatistInfo(3, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onADClose() {
                    // The container is emptied on close, as in the source-4 branch.
                    container.removeAllViews();
                    ApiBaseRequestUtil.getAdStatistInfo(5, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }

                @Override
                public void onExposure() {
                    ApiBaseRequestUtil.getAdStatistInfo(2, entry.getAd_type(), entry.getAd_source_id(), 3, entry.getAd_id(), 1, 0, 0);
                }
            });
        }
    }

    /** An Adcash source (5) shows the interstitial over the activity; nothing for an ad-free (VIP) user. */
    private static void loadTabInterstitial(Activity activity, List<AdInfoDetailEntry> list, boolean pause, int position) {
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty() || AdConfigManager.getFreeAd()) {
            return;
        }
        AdInfoDetailEntry entry = list.get(0);
        if (entry.getAd_source_id() == 5) {
            // position picks the interstitial placement handed to the controller: 15, 16, 17, 18
            // or 20, from the public wrappers above.
            new InterstitialAdController(activity, position, new ObservableField<>(pause)).loadInterstitialBFAd(entry);
        }
    }
}
