/*
 * Shows a full-screen episode list for one video and lets the user start or cancel a download per
 * episode. The constructor marks episodes as downloaded or complete from the stored download
 * history, selects the current episode and installs the click handlers. Clicking a new episode may
 * first route through a reward-ad step, then runs a chain of calls: `getDownloadStatisInfo`, then
 * `getSignInfo`, then `getDownloadVerifyInfo`, then `downloadVideo`. Clicking a partly downloaded
 * episode queries the local server for progress; `DownloadInfoRefreshTask` parses the reply and
 * opens a confirm dialog whose OK button calls `getDownloadStatus` to cancel the download and
 * delete its history row.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry;
import com.pelvalix.rese.database.entry.mine.xzdownload.DownloadInfoEntry;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.database.table.VideoDownloadEntity;
import com.pelvalix.rese.init.MyAppApplication;
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel;
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadActivity;
import com.pelvalix.rese.widget.dialog.play.adapter.VarietyDownnloadAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.mvvm.library.baseInit.BaseInitApplication;
import me.mvvm.library.httpCommon.BaseInitResponse;

import okhttp3.Response;

public class VarietyDownloadPopup extends PopupWindow {

    public Context context;
    public BFContentDetailViewModel viewModel;

    /**
     * Replaced by a fresh query in the constructor and again each time a partly downloaded episode
     * is clicked.
     */
    public List<VideoDownloadEntity> historyList = new ArrayList<>();


    public TextView sortView;
    public TextView alreadyUsedView;
    public TextView availableView;
    public TextView openDownloadView;
    public RecyclerView recyclerView;
    public RelativeLayout contentLayout;
    public RelativeLayout openCacheLayout;

    public VarietyDownnloadAdapter downloadAdapter;

    public int vodId;
    /**
     * Index into `detailList`, in its current order, of the last clicked episode; the confirm
     * dialog's OK button reads it later.
     */
    public int selectedPosition;
    public List<DownloadInfoEntry> downloadInfos = new ArrayList<>();
    /**
     * Raw response body written by the `getDownloadInfo` callback and read later by
     * `DownloadInfoRefreshTask` on the handler thread.
     */
    public String downloadInfoJson;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * popup.
     */
    public Handler handler = new Handler();
    public DownloadInfoRefreshTask refreshTask;
    /**
     * Stream id of the clicked episode's history row; an empty value makes the OK button skip the
     * delete request.
     */
    public String resourceId = "";
    public Dialog confirmDialog;
    public TextView messageView, cancelView, sureView;
    public String downloadPercent = "";
    /**
     * Display copy of `varietyList`; the sort toggle reverses only this list, so adapter positions
     * refer to it.
     */
    public List<VideoDetailBean> detailList = new ArrayList<>();
    /**
     * The caller's list in its original order; its beans are mutated here, and `downloadVideo`
     * maps back into it for `playIndex`.
     */
    public List<VideoDetailBean> varietyList;
    public int playIndex = 0;


    /**
     * `position` indexes `varietyList` in original order and becomes both the checked item and the
     * initial scroll target; `date` is passed through to the adapter.
     */
    public VarietyDownloadPopup(Activity activity, Context context, List<VideoDetailBean> varietyList, String date, int position, VideoDetailEntity videoDetailEntity, BFContentDetailViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.vodId = videoDetailEntity.getId();
        refreshTask = new DownloadInfoRefreshTask();
        this.varietyList = varietyList;

        historyList = DownloadHistoryManager.getInstance().queryHistory();
        // For each history row of this video, the episode whose id equals the row's
        // `collection_id` is flagged downloaded, and also complete when `complete` is 1.
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getId() == videoDetailEntity.getId()) {
                    for (int j = 0; j < varietyList.size(); j++) {
                        if (varietyList.get(j).getId() == historyList.get(i).getCollection_id()) {
                            varietyList.get(j).setDownload(true);
                            if (historyList.get(i).getComplete() == 1) {
                                varietyList.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        } else {
            // With no history at all, any download flag already set on the caller's beans is
            // cleared; the beans are the caller's objects, so flags set here persist on them.
            for (int i = 0; i < varietyList.size(); i++) {
                if (varietyList.get(i).isDownload()) {
                    varietyList.get(i).setDownload(false);
                }
            }
        }


        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_detail_variety_download, null);
        contentLayout = view.findViewById(R.id.rl_view);
        recyclerView = view.findViewById(R.id.rv_list);
        sortView = view.findViewById(R.id.tv_sort);
        alreadyUsedView = view.findViewById(R.id.tv_already_used);
        availableView = view.findViewById(R.id.tv_available);
        openDownloadView = view.findViewById(R.id.tv_open_download);
        openCacheLayout = view.findViewById(R.id.rl_open_cache);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Shows the used and free storage as reported by `FileUtils`, prefixed with the "used" and
        // "available" labels.
        alreadyUsedView.setText("已用" + FileUtils.getSdcardtAlreadSpace(context) + "，");
        availableView.setText("可用" + FileUtils.getSdcardtFreeSpace(context));
        // Exactly one item is checked: the one at `position`; every other item is explicitly
        // unchecked.
        for (int i = 0; i < varietyList.size(); i++) {
            if (position == i) {
                varietyList.get(i).setCheck(true);
            } else {
                varietyList.get(i).setCheck(false);
            }
        }
        detailList.addAll(varietyList);
        downloadAdapter = new VarietyDownnloadAdapter(context, detailList, date);
        recyclerView.setAdapter(downloadAdapter);

        recyclerView.scrollToPosition(position);

        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state of `sortView` serves as the toggle flag: disabled shows the
                // ascending label and enabled shows the descending label. Each tap reverses
                // `detailList` and scrolls back to the top.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                } else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }
                Collections.reverse(detailList);
                downloadAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });

        downloadAdapter.setClickListener(new VarietyDownnloadAdapter.DownloadItemClickListener() {
            @Override
            public void itemClick(int position, TextView textView) {
                if (AppUtils.isFastClick()) {
                    return;
                }

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showCenter("网络不可用，请检查网络");
                    return;
                }
                selectedPosition = position;
                // An episode already marked downloaded either reports that it is finished or, if
                // still in progress, leads to the progress query and cancel dialog.
                if (detailList.get(position).isDownload()) {
                    if (detailList.get(position).isCompleteDownload()) {
                        ToastUtils.showCenter("你已经下载完该视频");
                    } else {
                        // If several history rows match, the last one wins; if none match,
                        // resourceId is empty.
                        historyList = DownloadHistoryManager.getInstance().queryHistory();
                        resourceId = "";
                        // If several history rows match, the last one wins.
                        for (int i = 0; i < historyList.size(); i++) {
                            if (detailList.get(position).getId() == historyList.get(i).getCollection_id()) {
                                resourceId = historyList.get(i).getStreamid();
                            }
                        }
                        // Queries the local server on `MyAppApplication.localServerPort` for
                        // download progress; the reply is handled by `DownloadInfoRefreshTask`.
                        getDownloadInfo("http://127.0.0.1:" + MyAppApplication.localServerPort + "/control?msg=download_info", context, position);
                    }
                } else {
                    // The ad step applies only when ads are not turned off, position 5 has at
                    // least one ad, and no prepaid download credits remain; otherwise the download
                    // chain starts directly.
                    if (!AdConfigManager.getFreeAd() && MyAppApplication.adConfig.getAd_position_5() != null && MyAppApplication.adConfig.getAd_position_5().size() > 0) {
                        if (AdConfigManager.getMyAdDownloadNum() <= 0) {
                            List<AdInfoDetailEntry> playAdList = MyAppApplication.adConfig.getAd_position_5();
                            int adShowIndex = AdIndexManager.getInstance().getNum(24);
                            int indexSize;
                            // Picks the entry after the stored index and wraps to 0 at the end;
                            // with 3 ads, a stored 1 gives 2 and a stored 2 gives 0.
                            if (adShowIndex >= playAdList.size() - 1) {
                                indexSize = 0;
                            } else {
                                indexSize = adShowIndex + 1;
                            }
                            // When `getAdReward()` is 1, `isBool` is false, so an ad entry is
                            // shown even when `new_user_has_ad` is 0.
                            if (AdConfigManager.getAdReward() == 1) {
                                loadAdType(playAdList, context, activity, videoDetailEntity, position, textView, indexSize, false);
                            } else {
                                loadAdType(playAdList, context, activity, videoDetailEntity, position, textView, indexSize, true);
                            }
                        } else {
                            getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
                        }
                    } else {
                        getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
                    }

                }
            }
        });

        openCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the app is locked, the tap is ignored and the popup stays open.
                if (MyAppApplication.isLocked) {
                    return;
                }
                dismiss();
                viewModel.startActivity(XZDownloadActivity.class);
            }
        });

        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

    }

    /**
     * Final step of the download chain, called with the episode details returned by the verify
     * request.
     */
    public void downloadVideo(int position, TextView textView, VideoDetailEntity videoDetailEntity, VideoDetailBean detail) {
        // Each download consumes one prepaid credit when any remain; the count never goes below 0
        // here.
        if (AdConfigManager.getMyAdDownloadNum() > 0) {
            AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() - 1);
        }
        downloadAdapter.setListDownload(detailList, position);
        // `position` may refer to a reversed `detailList`, so the matching collection is searched
        // in `varietyList` to get the original-order index. If collections repeat, the last match
        // is used.
        for (int i = 0; i < varietyList.size(); i++) {
            if (detailList.get(position).getCollection() == varietyList.get(i).getCollection()) {
                playIndex = i;
            }
        }
        AnimationPlayer animationPlayer = new AnimationPlayer(context, contentLayout);
        // The download request is sent only after the icon animation from the clicked row to the
        // download view ends.
        animationPlayer.setFromView(textView).setToView(openDownloadView).setDrawableId(R.drawable.ic_sp_download_icon).playAnimation(new AnimationPlayer.AnimationEndListener() {
            @Override
            public void afterAnim() {

                String videoUrl = AppUtils.videoUrlOneDownload(detail.getVod_url());
                viewModel.BFDownloadVideo(videoUrl, videoDetailEntity, playIndex, detail);
            }
        });
    }

    /**
     * `position` is not used. A failure is only logged; the user sees nothing.
     */
    public void getDownloadInfo(String url, Context context, int position) {
        LogUtils.i("xiaoming", "下载链接为：" + url);
        HttpClient.doGet(url, new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.i("xiaoming", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // Reading the body can throw `IOException`, which is printed and leaves
                    // `downloadInfoJson` unchanged.
                    downloadInfoJson = response.body().string();
                    if (handler != null) {
                        // Removing before posting keeps at most one pending refresh, so two quick
                        // replies open the dialog once, 500 ms after the later one.
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * First step of the download chain: it sends the video and collection ids, and a positive
     * reply continues with `getSignInfo` using the episode id `Id`. A negative reply shows the
     * server message, and a request error shows a retry toast.
     */
    public void getDownloadStatisInfo(int vodId, int collection, int Id, int position, TextView textView, VideoDetailEntity videoDetailEntity) {

        Map params = new HashMap();
        params.put("vod_id", vodId);
        params.put("collection_id", collection);
        RepositoryProvider.provideRepository()
                .getDownloadStatisClickInfo(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseInitResponse<String> baseResponse) {
                        if (baseResponse.isOk()) {
                            getSignInfo(vodId, Id, position, textView, videoDetailEntity);
                        } else {
                            ToastUtils.showCenter(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter("下载失败，请重新下载");
                    }
                });
    }


    /**
     * Asks the local server to act on `resource` with `type=5`, and deletes the matching history
     * row when the callback reports success. A failure is only logged.
     */
    public void getDownloadStatus(String resource) {
        String url = "http://127.0.0.1:" + MyAppApplication.localServerPort + "/download_control?resource=" + resource + "&type=5";
        LogUtils.i("xiaoming", "删除链接为：" + url);

        HttpClient.doGet(url, new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.i("xiaoming", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                LogUtils.i("xiaoming", "成功");
                DownloadHistoryManager.getInstance().deleteHistory(resource);
            }
        });
    }

    /**
     * Reads the token and time from `detailList` at `position`, so `position` must still index the
     * same episode as when it was clicked.
     */
    public void getSignInfo(int vid, int cid, int position, TextView textView, VideoDetailEntity videoDetailEntity) {
        getDownloadVerifyInfo(detailList.get(position).getVod_token(), detailList.get(position).getCur_time(), vid, cid, position, textView, videoDetailEntity);
    }

    public void getDownloadVerifyInfo(String token, String time, int vid, int cid, int position, TextView textView, VideoDetailEntity videoDetailEntity) {
        Map params = new HashMap();
        params.put("vod_token", token);
        params.put("cur_time", time);
        params.put("vod_id", vid);
        params.put("collection_id", cid);
        // The remaining keys are sent as empty strings.
        params.put("session_id", "");
        params.put("sig", "");
        params.put("nc_token", "");
        params.put("phone", "");
        params.put("code", "");
        RepositoryProvider.provideRepository()
                .getCollectionDetail(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<VideoDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseInitResponse<VideoDetailBean> baseResponse) {
                        // Continues only with a non-null result; an OK reply without a result
                        // shows the server message instead.
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            downloadVideo(position, textView, videoDetailEntity, baseResponse.getResult());
                        } else {
                            ToastUtils.showCenter(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter("下载失败，请重新下载");
                    }
                });

    }

    public class DownloadInfoRefreshTask implements Runnable {
        @Override
        public void run() {
            // Runs on the handler thread. Parsing happens only when `GsonUtils` accepts the JSON,
            // and the dialog opens only for a non-empty list.
            if (GsonUtils.isGoodGson1(downloadInfoJson, DownloadInfoEntry.class)) {

                downloadInfos = GsonUtils.fromJson(downloadInfoJson, new JsonTypeToken<List<DownloadInfoEntry>>() {
                }.getType());
                if (downloadInfos.size() > 0) {
                    initDialog(context, downloadInfos);
                }
            }

        }
    }

    /**
     * `downloadPercent` takes the percent of the last entry whose resource equals `resourceId`,
     * and an empty value is shown as 0%.
     */
    public void initDialog(Context context, List<DownloadInfoEntry> infos) {
        for (int i = 0; i < infos.size(); i++) {
            if (resourceId.equals(infos.get(i).getResource())) {
                downloadPercent = infos.get(i).getDownload_percent() + "";
            }

        }
        // The dialog and its views are built once and reused; later calls only update the text and
        // replace the button listeners.
        if (confirmDialog == null) {
            View confirmView = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_download_info_movies, null);
            messageView = confirmView.findViewById(R.id.tv_message);
            cancelView = confirmView.findViewById(R.id.tv_cancel);
            sureView = confirmView.findViewById(R.id.tv_sure);
            confirmDialog = DialogFactory.createNormalDialog(context, confirmView, true);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        if (StringUtils.isEmpty(downloadPercent)) {
            messageView.setText("该视频已下载" + 0 + "%，是否取消下载？");
        } else {
            messageView.setText("该视频已下载" + downloadPercent + "%，是否取消下载？");
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter resets the episode at `selectedPosition` before the delete request
                // is sent, and only a non-empty `resourceId` triggers that request.
                downloadAdapter.setListCancelDownload(detailList, selectedPosition);
                confirmDialog.dismiss();

                if (!StringUtils.isEmpty(resourceId)) {
                    getDownloadStatus(resourceId);

                }
            }
        });
        confirmDialog.show();
    }

    /**
     * `adIndex` is the entry to try. If every entry is capped by the counters under keys 30 and
     * 103, the download starts with no ad. Source 4 is checked against counter 30 and source 5
     * against counter 103; a capped entry moves on to the next index, wrapping to 0. For example,
     * with 2 entries and `adIndex` 1, the next try is 0. Entries with a `num` of 0 or less are
     * never capped, and other source ids do nothing.
     */
    public void loadAdType(List<AdInfoDetailEntry> playAdList, Context context, Activity activity, VideoDetailEntity videoDetailEntity, int position, TextView textView, int adIndex, boolean isBool) {
        AdInfoDetailEntry adInfoDetailEntity = playAdList.get(adIndex);
        if (AdIndexManager.getInstance().allCapped(playAdList, 30, 103)) {
            getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
            return;
        }

        if (adInfoDetailEntity.getAd_source_id() == 4) {
            if (adInfoDetailEntity.getNum() > 0) {
                if (adInfoDetailEntity.getNum() > AdIndexManager.getInstance().getNum(30)) {
                    loadAdTd1(context, activity, playAdList.get(adIndex), adIndex, videoDetailEntity, position, textView, isBool);
                } else {
                    int adSize = adIndex + 1;
                    if (adSize == playAdList.size()) {
                        adSize = 0;
                    }
                    loadAdType(playAdList, context, activity, videoDetailEntity, position, textView, adSize, isBool);
                }
            } else {
                loadAdTd1(context, activity, playAdList.get(adIndex), adIndex, videoDetailEntity, position, textView, isBool);

            }
        } else if (adInfoDetailEntity.getAd_source_id() == 5) {
            if (adInfoDetailEntity.getNum() > 0) {
                if (adInfoDetailEntity.getNum() > AdIndexManager.getInstance().getNum(103)) {
                    loadAdADSet(context, activity, playAdList.get(adIndex), adIndex, videoDetailEntity, position, textView, isBool);
                } else {
                    int adSize = adIndex + 1;
                    if (adSize == playAdList.size()) {
                        adSize = 0;
                    }
                    loadAdType(playAdList, context, activity, videoDetailEntity, position, textView, adSize, isBool);
                }
            } else {
                loadAdADSet(context, activity, playAdList.get(adIndex), adIndex, videoDetailEntity, position, textView, isBool);

            }
        }

    }

    /**
     * With `isBool` true and `new_user_has_ad` 0, no ad is shown and the download starts directly.
     * Otherwise the popup closes and the chosen index is stored, so the next click starts after
     * it. A reward video loader keyed by the device id is then shown through `AdShowHelper`.
     */
    public void loadAdTd1(Context context, Activity activity, AdInfoDetailEntry adInfoDetailEntity, int adIndex, VideoDetailEntity videoDetailEntity, int position, TextView textView, boolean isBool) {
        if (isBool && adInfoDetailEntity.getNew_user_has_ad() == 0) {
            getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
            return;
        }
        dismiss();
        AdIndexManager.getInstance().updateDownloadIndex(adIndex);
        MQRewardProperty mqRewardProperty = new MQRewardProperty();
        mqRewardProperty.setUserID(AppUtils.getDeviceId(BaseInitApplication.getInstance()));

        MQRewardVideoLoader mqRewardVideoLoader = new MQRewardVideoLoader(activity, adInfoDetailEntity.getSdk_ad_id(), mqRewardProperty);  //创建MQRewardVideoLoader的对象
        AdDownloadPopup adLoadCallback = new AdDownloadPopup(context, mqRewardVideoLoader, null);
        AdShowHelper.showAdDownloadAwardTD(activity, contentLayout, adInfoDetailEntity, adLoadCallback, mqRewardVideoLoader, videoDetailEntity.getId(), detailList.get(position).getCollection());

    }

    /**
     * Same skip rule as `loadAdTd1`, plus a second one: unless `getLoadAdShow()` returns 1, the
     * download starts directly. Otherwise the popup closes, the index is stored and a
     * `RewardAdWrapper` is shown.
     */
    public void loadAdADSet(Context context, Activity activity, AdInfoDetailEntry adInfoDetailEntity, int adIndex, VideoDetailEntity videoDetailEntity, int position, TextView textView, boolean isBool) {
        if (isBool && adInfoDetailEntity.getNew_user_has_ad() == 0) {
            getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
            return;
        }
        if (AdConfigManager.getLoadAdShow() != 1) {
            getDownloadStatisInfo(videoDetailEntity.getId(), detailList.get(position).getCollection(), detailList.get(position).getId(), position, textView, videoDetailEntity);
        } else {
            dismiss();
            AdIndexManager.getInstance().updateDownloadIndex(adIndex);
            RewardAdWrapper rewardedVideoAdView = new RewardAdWrapper(activity, adInfoDetailEntity.getSdk_ad_id());

            AdDownloadPopup adLoadCallback = new AdDownloadPopup(context, null, rewardedVideoAdView);

            AdShowHelper.showAdDownloadAwardOther(rewardedVideoAdView, contentLayout, adInfoDetailEntity, adLoadCallback, activity, videoDetailEntity.getId(), detailList.get(position).getCollection());
        }
    }


    @Override
    public void showAsDropDown(View anchor) {

        // On API 24 and later, the height is set to fill from the anchor's visible bottom to the
        // screen bottom, plus the virtual bar height. For example, a 2340-pixel screen with the
        // anchor bottom at 900 and a 120-pixel bar gives 1560.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int heightAnchor = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + AppUtils.getVirtualBarHeigh(context);
            setHeight(heightAnchor);
        }
        super.showAsDropDown(anchor);
    }
}
