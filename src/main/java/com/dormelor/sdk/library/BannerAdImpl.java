/*
 * Loads one banner ad, builds its view from a fixed layout and attaches it to a host container
 * when shown. Construction starts a network request, and its data handler records the ad entry,
 * price and tag code, hands a BannerAdHolder to the base class, then fetches the creative image.
 * When the image arrives, buildAdView inflates and wires the view (GIF playback, title and
 * description, app disclosure links, close and click handlers) and stores it in adView. show()
 * stores the container and polls on the main thread every 100 ms until resources are marked
 * loaded, then adds the view, or reports a timeout after about three seconds.
 */
package com.dormelor.sdk.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class BannerAdImpl
        extends BaseBannerAd {
    /**
     * Widget references filled by createBannerView from the inflated layout and read by
     * buildAdView; each new build overwrites them.
     */
    public ImageView contentImage2 = null;
    public ImageView closeImage = null;
    public ImageView closeImage2 = null;
    public ImageView logoImage = null;
    public ImageView logoImage2 = null;
    /**
     * Fully wired banner from buildAdView; addViewToGroup adds it only while it has no parent.
     */
    public View adView;
    /**
     * Set by show() and read by the handler only when a poll finds the resources loaded.
     */
    public ViewGroup container;
    /**
     * Replaced for every handled entry; its listener, when set, receives show, click and close
     * events.
     */
    public BannerAdHolder adHolder = null;
    /**
     * Creative bitmap from the image loader; buildAdView and addViewToGroup both give up while it
     * is null.
     */
    public Bitmap bitmap = null;
    public LinearLayout textLayout = null;
    public RelativeLayout btnLayout = null;
    public RelativeLayout btnLayout2 = null;
    public TextView titleText = null;
    public TextView descText = null;
    public TextView sixElementText = null;
    /**
     * Epoch millis when the request started; the image load callbacks overwrite it with the
     * elapsed time in millis.
     */
    public long loadStartTime = 0;
    /**
     * Always this instance; it is what gets passed into each new BannerAdHolder.
     */
    public BannerAdImpl self = null;
    /**
     * Path of the downloaded GIF, empty until the download succeeds; whichever of the attach
     * callback and the download callback runs second applies it, so it is applied once per attach.
     */
    public String gifPath = "";

    /**
     * Registers itself as config.adInstance and starts the ad request at once, so a new instance
     * is already loading when the constructor returns and results arrive through the listener
     * callbacks.
     */
    public BannerAdImpl(int adLocalType, WeakReference<Activity> activity, ViewGroup container, SAAllianceAdParams moboParams, SABannerAdLoadListener adStatusListener, AdConfig config) {
        super(adLocalType, activity, "", "", container, moboParams, adStatusListener, null, config);
        config.adInstance = this;
        self = this;
        loadAdWithParams(moboParams);
    }

    private void loadAdWithParams(final SAAllianceAdParams moboParams) {
        LogX.i(this, "LocalAdType:" + adLocalType + " appId:" + DeviceUtil.getSSPAppId() + " posId: " + moboParams.getPosId());
        loadStartTime = System.currentTimeMillis();
        AdEngineListener listener = new AdEngineListener() {
            @Override
            public void onSuccess(Object second) {
                // A null passes this cast, but any other type than SAAllianceEngineData throws
                // ClassCastException here, outside handleData's try block.
                SAAllianceEngineData info = (SAAllianceEngineData) second;
                handleData(info);

            }

            @Override
            public void onFailed(int first, String second) {
                LogX.e(BannerAdImpl.this, "没填充或广告加载失败: code:" + first + " message:" + second);
                onAdError(100005, "001", second);
            }
        };
        AdRequestAction requestAction = new AdRequestAction(moboParams, adLocalType, 0, listener);
        requestAction.load();
    }


    /**
     * Maps the response to outcomes: a null response gives 100005/"002", a null list gives 100013
     * with the server message, an empty list gives 100005/"002", and any exception while handling
     * gives 100005/"001". Entries are processed in order, so with several entries the last one
     * wins mAdData, adPrice and adHolder, and loadImage runs once per entry.
     */
    private void handleData(SAAllianceEngineData info) {
        try {
            if (info == null) {
                LogX.e(this, "data:");
                onAdError(100005, "002", "无填充");
            } else {
                List<SAAllianceAdData> data = info.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        if ((info.getData() != null) && (!info.getData().isEmpty())) {
                            data = info.getData();
                            for (SAAllianceAdData bean : data) {
                                mAdData = bean;
                                String tagCode = mAdData.gettagCode();
                                // A null or empty tag code keeps the previous value.
                                if (tagCode != null && tagCode.length() > 0) {
                                    this.tagCode = tagCode;
                                }
                                adPrice = bean.getPrice();
                                // A missing price becomes "-1" both in setECPM and in getPrice.
                                if (adPrice == null) {
                                    adPrice = "-1";
                                }
                                // The image has not been fetched yet, so mBitmap holds whatever
                                // the base class had; loadImage fills it later.
                                adHolder = new BannerAdHolder(mBitmap, BannerAdImpl.this.self);
                                adHolder.setECPM(adPrice);
                                // The holder is delivered before the image loads; it only receives
                                // the built view in loadImage's success callback.
                                onLoadAd(adHolder);
                                long costTime = System.currentTimeMillis() - loadStartTime;
                                String costLog = "NMExpressFeedAdImpl   设置监听 新填充耗时： " + costTime;

                                loadImage(mAdData);
                            }
                        } else {
                            LogX.e(this, "data is null:");
                            onAdError(100005, "002", "无填充");
                        }

                    } else {
                        LogX.e(this, "data is null:");
                        onAdError(100005, "002", "无填充");
                    }
                } else {
                    String message = info.getMessage();
                    onAdError(100013, "001", message);
                }
            }

        } catch (Exception e) {
            LogX.e(this, "e:" + e);
            onAdError(100005, "001", "无填充");
        }
    }

    /**
     * Attaches the banner only when a container, ad data, a built view and a bitmap all exist and
     * the view has no parent, since adding a view that already has one throws
     * IllegalStateException. Every failed check reports show error 100006, and the container is
     * emptied first so the banner replaces its contents.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void addViewToGroup(ViewGroup container) {
        if (container == null || mAdData == null) {

            onAdShowError("Show failure", 100006, "2", "container为空");
            return;
        }

        View adView = this.adView;
        if (adView == null || bitmap == null || adView.getParent() != null) {

            onAdShowError("Show failure", 100006, "2", "container为空");
            return;
        }

        container.removeAllViews();
        container.addView(adView);
    }

    // 具体模板布局
    private void buildAdView() {
        // Must run after bitmap is set, because a null bitmap aborts with 100005/"001" before any
        // listener is wired and adView is left unchanged.
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (mAdData == null || context == null) {

            onAdError(100005, "001", "无填充");
            return;
        }

        // The restype only picks the logo drawable in createBannerView; the material's tempid is
        // only checked for being non-empty.
        int tempId = mAdData.getRestype();
        Material data = mAdData.getMaterial();
        View view = createBannerView(data.getTempid(), tempId, data);
        if (view == null || bitmap == null) {

            onAdError(100005, "001", "无填充");
            return;
        }
        final Material finalData = data;

        GestureDetector detector = new GestureDetector(new myGestureListener());

        // Each event goes to the gesture detector and false is returned, so the touch is not
        // consumed and the click listener below still fires.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return false;
            }
        });

        // Each attach notifies onAdShow and reports monitoring, and each detach calls onAdClosed,
        // so removing the banner from its container counts as a close.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The GIF is applied here if its download finished before the view was attached,
                // else by the download callback.
                if (gifPath.length() > 0) {
                    BitmapUtil.GifIntoImageView(mWeakActivity, contentImage2, gifPath, false, 0.7f);
                }

                LogX.d(BannerAdImpl.this, "nm banner ad attach window, v: " + v + "; ad: " + adHolder + "; listener: " + (adHolder == null ? null : adHolder.getListener()));
                if (adHolder != null && adHolder.getListener() != null) {
                    adHolder.getListener().onAdShow();
                }
                reportPAMonitor("", "", mAdData);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onAdClosed();
            }
        });

        if (contentImage2 != null) {
            String adm = data.getAdm();
            // Only a URL ending in ".gif" takes the download path; endsWith is case-sensitive, so
            // ".GIF" falls through to the static bitmap.
            if (adm.endsWith(".gif")) {
                DownloadUtil.get().downloadGif(context, data.getAdm(), "aaaccc", new DownloadUtil.OnDownloadListener() {
                    @Override
                    @SuppressLint("SdCardPath")
                    public void onDownloadSuccess(File file) {
                        String absolutePath = file.getAbsolutePath();
                        // The download name is fixed, so the returned file is treated as a
                        // directory and the path is that directory plus "/aaaccc.gif"; every
                        // banner writes to the same file name.
                        gifPath = absolutePath + "/" + "aaaccc" + ".gif";
                        if (view.isAttachedToWindow()) {
                            BitmapUtil.GifIntoImageView(mWeakActivity, contentImage2, gifPath, false, 0.7f);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        String failLog = "文件下载失败" + e;
                    }
                });

            } else {
                try {
                    // Any exception while setting the static bitmap is swallowed, leaving the
                    // image empty.
                    contentImage2.setImageBitmap(bitmap);
                } catch (Exception e) {

                }
            }

            String desc = data.getDesc();
            String title = data.getTitle();
            // A title or description switches to the text variant: btnLayout2 is hidden and
            // btnLayout and textLayout shown; otherwise the layout defaults stay.
            if ((desc != null && desc.length() != 0) || (title != null && title.length() != 0)) {
                btnLayout2.setVisibility(View.GONE);
                btnLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.VISIBLE);
                if (title != null && title.length() != 0) {
                    titleText.setText(title);
                }
                if (desc != null && desc.length() != 0) {
                    descText.setText(desc);
                }
            }

            //获取广告素材的宽、高、x、y
            int[] location = new int[2];
            // The view has not been added to any container yet, so this position is read before
            // the banner is placed.
            view.getLocationInWindow(location);
            // 获取控件在窗口的坐标

            int x = location[0]; // x坐标

            int y = location[1]; // y坐标

            // These are static fields on SAAllianceAdParams shared by every ad instance; the size
            // is fixed at 500 by 100, and the timestamp marks build time, not show time.
            SAAllianceAdParams.__LEMON__WIDTH__VALUE = "500";
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = "100";
            SAAllianceAdParams.__LEMON__AD__X__VALUE = x + "";
            SAAllianceAdParams.__LEMON__AD__Y__VALUE = y + "";
            SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();

            String sizeLog = "" + SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE;
            String positionLog = "" + SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE;

        }
        // A tap only acts when the holder has a listener: it hears onAdClose first, then
        // onAdClosed runs; with no listener the tap does nothing.
        if (closeImage != null) {
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adHolder != null && adHolder.getListener() != null) {
                        adHolder.getListener().onAdClose();
                        onAdClosed();
                    }

                }
            });
        }

        if (closeImage2 != null) {
            closeImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adHolder != null && adHolder.getListener() != null) {
                        adHolder.getListener().onAdClose();
                        onAdClosed();
                    }
                }
            });
        }
        // dealAdClick decides whether the click counts; onAdClick is forwarded only when it
        // returns true.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isClick = dealAdClick(finalData, mAdData);
                if (isClick && adHolder != null && adHolder.getListener() != null) {
                    adHolder.getListener().onAdClick();
                }

            }
        });
        // Stored last, so any early return above leaves adView at its previous value.
        this.adView = view;
    }

    /**
     * Inflates the one banner layout and stores its children in the fields; an empty tagId or a
     * missing activity returns null, which buildAdView reports as no fill. tagId is only checked
     * for emptiness, and the layout's optional children are null-checked before use.
     */
    private View createBannerView(String tagId, int tempId, Material data) {
        if (TextUtils.isEmpty(tagId)) {
            return null;
        }

        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return null;
        }
        LogX.e("ADallianceLog", "tempId  " + tagId);
        View bannerView = null;
        final Material material = data;
        bannerView = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_banner_new, null, false);
        if (bannerView == null) {
            return null;
        }
        contentImage2 = bannerView.findViewById(R.id.iv_nm_banner_content);
        closeImage = bannerView.findViewById(R.id.iv_nm_banner_close);
        closeImage2 = bannerView.findViewById(R.id.iv_nm_banner_close2);
        logoImage = bannerView.findViewById(R.id.iv_nm_logo);
        logoImage2 = bannerView.findViewById(R.id.iv_nm_logo2);
        textLayout = bannerView.findViewById(R.id.iv_nm_banner_text_layout);
        btnLayout = bannerView.findViewById(R.id.iv_nm_banner_btn_layout);
        btnLayout2 = bannerView.findViewById(R.id.iv_nm_banner_btn_layout2);
        titleText = bannerView.findViewById(R.id.tv_nm_banner_ad_title);
        descText = bannerView.findViewById(R.id.tv_nm_banner_feed_ad_desc);

        // 6ys
        sixElementText = bannerView.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        RelativeLayout elementLayout = bannerView.findViewById(R.id.iv_nm_express_feed_ad_three_element);
        Button downloadButton = bannerView.findViewById(R.id.downloadButton);
        // Ldp type 1 gets the app-download treatment: the download button acts like a tap on the
        // banner and the disclosure line is built; any other type hides the disclosure text and
        // the button.
        int ldpType = material.getLdptype();
        if (ldpType == 1) {
            if (sixElementText != null && elementLayout != null) {
                if (downloadButton != null) {
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isClick = dealAdClick(material, mAdData);
                            if (isClick && adHolder != null && adHolder.getListener() != null) {
                                adHolder.getListener().onAdClick();
                            }
                        }
                    });
                }
                // flag is true only when all six disclosure fields are empty; then no text is
                // built and elementLayout keeps its layout visibility.
                boolean flag = StringUtil.isEmpty(material.getApkname()) && StringUtil.isEmpty(material.getappPublisher())
                        && StringUtil.isEmpty(material.getversionName()) && StringUtil.isEmpty(material.getappIntro())
                        && StringUtil.isEmpty(material.getpermissionUrl()) && StringUtil.isEmpty(material.getprivacyUrl());
                if (!flag) {

                    String elementsStr = "";
                    // Only non-empty fields are appended, each later one prefixed by " | "; if the
                    // name is empty the text starts with that separator.
                    if (material.getApkname() != null && material.getApkname().length() > 0) {
                        elementsStr = elementsStr + "应用名称: " + material.getApkname();
                    }
                    if (material.getversionName() != null && material.getversionName().length() > 0) {
                        elementsStr = elementsStr + " | 应用版本: " + material.getversionName();
                    }
                    if (material.getappPublisher() != null && material.getappPublisher().length() > 0) {
                        elementsStr = elementsStr + " | 开发者: " + material.getappPublisher();
                    }
                    String sparkStr = "";
                    // Element text over 25 chars keeps the links on the same line, shorter text
                    // moves them to a new line; the label is 7 chars with " | " and 5 with "\n".
                    if (elementsStr.length() > 25) {
                        sparkStr = " | 功能列表";
                    } else {
                        sparkStr = "\n功能列表";
                    }
                    // " | 隐私权限" and " | 隐私协议" are 7 chars each, which is where the +7 offsets in
                    // the span ranges come from.
                    String content = elementsStr + sparkStr + " | 隐私权限 | 隐私协议";
                    SpannableString spannableString = new SpannableString(content);

                    //设置不同的点击事件
                    ClickableSpan function_list = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                            // Each link opens its URL in the in-app web page: this one appIntro,
                            // the next permissionUrl, the last privacyUrl. The transparent
                            // highlight hides the tap flash, and updateDrawState drops underline
                            // and shadow.
                            openWebPage(material.getappIntro());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan privacy_level = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                            openWebPage(material.getpermissionUrl());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan privacy_protocol = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                            openWebPage(material.getprivacyUrl());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    //给 SpannableString 对象设置 ClickSpan
                    spannableString.setSpan(function_list, elementsStr.length() + 0, sparkStr.length() + elementsStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Example: elementsStr "应用名称: X" has 7 chars, so sparkStr is "\n功能列表" (5); the
                    // function list spans 7–12, permissions 12–19 and the protocol 19–26, which
                    // ends exactly at the 26-char content length.
                    spannableString.setSpan(privacy_level, elementsStr.length() + 0 + sparkStr.length(), sparkStr.length() + elementsStr.length() + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(privacy_protocol, elementsStr.length() + 0 + sparkStr.length() + 7, sparkStr.length() + elementsStr.length() + 7 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // Without LinkMovementMethod the TextView would not dispatch taps to the
                    // ClickableSpans.
                    sixElementText.setMovementMethod(LinkMovementMethod.getInstance());
                    sixElementText.setText(spannableString);

                    elementLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (sixElementText != null) {
                sixElementText.setVisibility(View.GONE);
            }
            if (downloadButton != null) {
                downloadButton.setVisibility(View.GONE);
            }
        }


        // A restype matching neither check keeps the layout's default logos.
        if (AdTypeChecker.isTextAdType(tempId)) {
            logoImage.setImageResource(R.drawable.nmadssp_text_ad);
            logoImage2.setImageResource(R.drawable.nmadssp_text_ad);
        } else if (AdTypeChecker.isLogoAdType(tempId)) {
            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);
            logoImage2.setImageResource(R.drawable.nmadssp_logo_ad);
        }

        return bannerView;
    }

    /**
     * Host-facing close; it goes straight to onAdClosed without notifying the holder's listener,
     * unlike the close buttons.
     */
    public void close() {
        onAdClosed();
    }

    /**
     * Wraps the bare URL as the landing page of a fresh ad-data object so it can be passed as the
     * extra the web activity is started with; with no activity available it returns silently.
     */
    private void openWebPage(String url) {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        SAAllianceAdData bean = new SAAllianceAdData(null);
        Material material = new Material(null);
        material.setLdp(url);
        bean.material = material;

        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", bean);
        context.startActivity(intent);
    }

    /**
     * Fetches the creative at material.adm; success must set bitmap before calling buildAdView,
     * which aborts on a null bitmap, then hands the result to the holder. Failure reports
     * 100006/"1" and builds no view.
     */
    public void loadImage(SAAllianceAdData result) {


        onResourceLoadStart();

        final Material data = result.getMaterial();
        ImageLoader3.getInstance().displayImage(data.getAdm(), new ImageLoader3.ImageLoadCallback() {
            @Override
            public void onSuccess(String path, Bitmap bitmap) {
                mBitmap = bitmap;
                BannerAdImpl.this.bitmap = bitmap;
                buildAdView();
                // If buildAdView returned early, adView keeps its previous value, null on a first
                // load.
                adHolder.adView = adView;
                onResourceLoad();
                // From here on loadStartTime holds the elapsed load time, not a timestamp.
                loadStartTime = System.currentTimeMillis() - loadStartTime;
                String costLog = "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime;

            }

            @Override
            public void onFailed(String msg, Exception exception) {
                loadStartTime = System.currentTimeMillis() - loadStartTime;
                String costLog = "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime;

                onResourceLoadFail(100006, "1", "加载素材失败");
            }
        });
    }

    /**
     * Milliseconds counted by the show poll; it is only ever increased, by 100 per tick while
     * resources are not loaded.
     */
    public int time = 0;
    /**
     * Bound to the main looper, so addViewToGroup runs on the UI thread. Each tick either adds the
     * view and registers activity lifecycle tracking, or reschedules in 100 ms until time reaches
     * 3000. Example: the first tick at 50 ms makes time 100, tick n makes it 100n, so the 30th
     * tick, about 2950 ms after show, reports the timeout.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (resourcesLoaded) {
                addViewToGroup(container);
                registerCurrentActivityLifeCycle();
            } else {
                time = time + 100;
                if (time >= 3000) {

                    onResourceLoadTimeoutFail();
                    onAdShowError("素材加载超时", 100006, "1", "加载超时导致素材不可用");
                } else {
                    handler.sendEmptyMessageDelayed(0, 100);

                }
            }
        }
    };

    /**
     * super.show runs first, then the container is stored for the handler; showAdStart is called
     * after the first poll is queued 50 ms ahead.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void show(ViewGroup container) {
        super.show(container);
        this.container = container;

        // 3秒内加载，否则素材加载超时
        handler.sendEmptyMessageDelayed(0, 50);
        showAdStart();
    }

    /**
     * Price string of the last handled entry, "-1" when it had none.
     */
    public String getPrice() {
        return adPrice;
    }
}
