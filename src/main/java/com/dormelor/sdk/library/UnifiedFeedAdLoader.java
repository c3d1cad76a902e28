/*
 * Loads a unified feed ad and wires up its native view. The constructor starts an AdRequestAction
 * at once, and on success each returned SAAllianceAdData is stored in adData and rendered by
 * renderAd. renderAd copies the material's description, package name, image URLs, label bitmap,
 * rating and show style onto nativeAd, reports the load through onLoadAd, then attaches click and
 * attach-to-window listeners that forward to the native ad's interaction listener. Request
 * failures, empty data and handling errors are all reported through onAdError with code 100005.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.seldenix.ssp.ad.R$drawable;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapDecodeUtil;
import com.seldenix.ssp.ad.utils.LogX;

import java.lang.ref.WeakReference;
import java.util.List;

public class UnifiedFeedAdLoader extends BaseAdLoader {

    /**
     * Null at construction; renderAd calls methods on it directly, so it must be assigned before a
     * response is rendered, while the listeners re-read it through getNativeAd at event time.
     */
    public NativeAdView nativeAd = null;
    /**
     * Holds the item being rendered; handleData overwrites it for each list entry before calling
     * renderAd, so after a multi-item response it refers to the last one.
     */
    public SAAllianceAdData adData = null;


    public UnifiedFeedAdLoader(int type,
                               WeakReference<Activity> weakActivity,
                               SAAllianceAdParams params,
                               SAUnifiedFeedAdLoadListener adLoadListener,
                               AdConfig adConfig) {
        super(type, weakActivity, "", "", params, adLoadListener, null, adConfig);
        // Loading begins as soon as the loader is created; no separate load call is needed.
        requestAds(params);
    }

    // 供内部类使用的访问方法
    public static NativeAdView getNativeAd(UnifiedFeedAdLoader loader) {
        return loader.nativeAd;
    }

    /**
     * reportAdError, reportParseError and reportFailure all forward to onAdError, and
     * handleItemClick and handleViewClick both forward to dealAdClick, giving the anonymous
     * classes below one entry point per action.
     */
    public static void reportAdError(UnifiedFeedAdLoader loader, int code, String subCode, String message) {
        loader.onAdError(code, subCode, message);
    }

    public static void renderAdWith(UnifiedFeedAdLoader loader, SAAllianceAdParams params) {
        loader.renderAd(params);
    }

    public static void reportMonitor(UnifiedFeedAdLoader loader, String event, String extra, SAAllianceAdData data) {
        loader.reportPAMonitor(event, extra, data);
    }

    public static boolean handleItemClick(UnifiedFeedAdLoader loader, Material material, SAAllianceAdData data) {
        return loader.dealAdClick(material, data);
    }

    public static void reportParseError(UnifiedFeedAdLoader loader, int code, String subCode, String message) {
        loader.onAdError(code, subCode, message);
    }

    public static boolean handleViewClick(UnifiedFeedAdLoader loader, Material material, SAAllianceAdData data) {
        return loader.dealAdClick(material, data);
    }

    public static void reportFailure(UnifiedFeedAdLoader loader, int code, String subCode, String message) {
        loader.onAdError(code, subCode, message);
    }


    private void requestAds(SAAllianceAdParams sdkAdParams) {
        new AdRequestAction(
                sdkAdParams,
                requestExtra,
                0,
                new AdEngineListener() {
                    @Override
                    public void onSuccess(Object data) {
                        handleData((SAAllianceEngineData) data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Engine failures become code 100005 with sub-code "001" and the engine's
                        // own message.
                        reportFailure(UnifiedFeedAdLoader.this, 100005, "001", msg);
                    }

                    public void handleData(SAAllianceEngineData engineData) {

                        try {
                            List<SAAllianceAdData> list = engineData.getData();
                            // A non-null, non-empty list renders every entry in turn; a null or
                            // empty list is reported as 100005 with sub-code "002".
                            if (list != null && list.size() > 0 && !engineData.getData().isEmpty()) {
                                for (SAAllianceAdData adData : list) {
                                    // Set before rendering because renderAd reads the field rather
                                    // than taking the item as a parameter.
                                    UnifiedFeedAdLoader.this.adData = adData;
                                    UnifiedFeedAdLoader.this.renderAdWith(UnifiedFeedAdLoader.this,sdkAdParams);
                                }
                            } else {
                                reportAdError(UnifiedFeedAdLoader.this, 100005, "002", "\u65e0\u586b\u5145");
                            }

                        } catch (Exception e) {
                            // Any exception during handling, including one thrown inside renderAd,
                            // lands here as 100005 with sub-code "001", and items after the
                            // failing one are not rendered.
                            reportParseError(UnifiedFeedAdLoader.this, 100005, "001", "\u65e0\u586b\u5145");
                        }
                    }
                }
        ).start();
    }

    /**
     * 此处按要求依据实际返回的数据情况进行相应的处理
     */
    private void renderAd(SAAllianceAdParams adParams) {

        LogX.d(this, "load nm unified feed ad, params: " + adParams + "; third pos id: " + thirdPosId);

        // A null params ends rendering with an error before adData or nativeAd is touched.
        if (adParams == null) {
            onAdError(100005, "001", "\u65e0\u586b\u5145");
            return;
        }

        // 获取 SDK 返回的广告数据 Material
        //广告类型
        int restype = adData.getRestype();
        Material m = adData.getMaterial();
        // Captured so the listeners keep this item even if adData is replaced by a later item
        // before a click or attach happens.
        final SAAllianceAdData itemData = adData;
        String mTempid = m.getTempid();

        //图片链接地址
        List<String> mImgurl = m.getImgurl();
        //视频链接地址
        String mVideourl = m.getVideourl();

        // -set some params-
        nativeAd.setDescription(m.getDesc());
        nativeAd.setApkName(m.getApkname());

        // 广告标签大图：需要按照 restype 来选取
        try {
            // An exception from the context lookup or bitmap decoding is printed and ignored,
            // leaving the label unset.
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            // A restype matching neither check also gets no label bitmap.
            if (AdTypeChecker.usesTextLabel(restype)) {
                nativeAd.setAdLabelBitmap(BitmapDecodeUtil.decodeBitmap(context, R$drawable.nmadssp_text_ad));
            } else if (AdTypeChecker.usesLogoLabel(restype)) {
                nativeAd.setAdLabelBitmap(BitmapDecodeUtil.decodeBitmap(context, R$drawable.nmadssp_logo_ad));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置图片链接
        nativeAd.setImageUrls(mImgurl);
        // 模板 6、7 按是否有视频取值，其余模板为 10
        int rating = 10;
        // Template ids are compared ignoring case: "8" and "9" keep 10; "6" or "7" give 20 when
        // TextUtils.isEmpty treats the video URL as empty (null or "") and 40 otherwise, e.g.
        // tempid "7" with a video URL gives 40.
        if ((!"8".equalsIgnoreCase(mTempid)) && (!"9".equalsIgnoreCase(mTempid))) {
            if (("6".equalsIgnoreCase(mTempid)) || ("7".equalsIgnoreCase(mTempid))) {
                if (TextUtils.isEmpty(mVideourl)) {
                    rating = 20;
                } else {
                    rating = 40;
                }
            }
        }
        nativeAd.setRating(rating);
        // 设置展示样式
        int showStyle = -1;
        int linkType = m.getLdptype();
        // getLdptype 0 maps to show style 3 and 1 to style 4; any other value leaves -1.
        if (linkType == 0) {
            showStyle = 3;
        } else if (linkType == 1) {
            showStyle = 4;
        }
        nativeAd.setShowStyle(showStyle);

        // -callback-
        // 广告加载成功
        onLoadAd(nativeAd);
        // 广告展示监听OnAttachStateChangeListener
        // 广告点击监听setOnClickListener

        View mainView = nativeAd.getAdView();
        // When click views are supplied, each non-null one gets a listener and mainView gets none;
        // only a null or empty list falls back to mainView.
        List<View> clickViews = nativeAd.getClickViews();
        if (clickViews != null && (!clickViews.isEmpty())) {
            for (View view : clickViews) {
                // set click listeners.
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // onAdClick fires only when dealAdClick returns true and both nativeAd
                            // and its interaction listener are non-null at click time.
                            if (UnifiedFeedAdLoader.this.handleItemClick(UnifiedFeedAdLoader.this,m,itemData) && UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this)!=null && UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener()!=null) {
                                UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener().onAdClick();
                            }
                        }
                    });
                }
            }
        } else {
            if (mainView != null) {
                mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UnifiedFeedAdLoader.this.handleViewClick(UnifiedFeedAdLoader.this,m,itemData) && UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this)!=null && UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener()!=null) {
                            UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener().onAdClick();
                        }
                    }
                });
            }
        }

        // Every attach of mainView to a window calls onAdShow and reports monitoring for itemData
        // with empty event and extra strings, so re-attaching reports again.
        if (mainView != null) {
            mainView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this)!=null && UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener()!=null) {
                        UnifiedFeedAdLoader.this.getNativeAd(UnifiedFeedAdLoader.this).getInteractionListener().onAdShow();
                    }
                    // 展示时上报监测
                    UnifiedFeedAdLoader.this.reportMonitor(UnifiedFeedAdLoader.this, "", "",itemData);
                }

                // Detaching needs no handling.
                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
