/*
 * Popup that fills the width and lists a video's episodes for download, marks the ones already in
 * the local download history, and shows used and free storage. Tapping an unmarked episode may
 * first go through a rewarded ad chosen by loadAdType. It then reports the click, fetches the
 * episode detail with its token and time, and after a fly-to animation hands the URL to the view
 * model. Tapping an episode already in progress queries the local download server, parses the
 * reply on the handler after 500 ms, and opens a dialog that shows the percent and can cancel the
 * download. selectedPosition, historyList, streamId and downloadPercent carry state from the tap
 * handler to that dialog.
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
import com.pelvalix.rese.widget.dialog.play.adapter.VideoDownloadAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.mvvm.library.baseInit.BaseInitApplication;
import me.mvvm.library.httpCommon.BaseInitResponse;

import okhttp3.Response;

/**
 * 视频下载弹窗
 */

public class DownloadPopupWindow extends PopupWindow {

    public RelativeLayout rootLayout,openCacheLayout;
    public RecyclerView recyclerView;
    public TextView openDownloadText,alreadyUsedText,availableText;
    public VideoDownloadAdapter adapter;

    /**
     * vodId is the id of the video whose episodes are listed. selectedPosition is the last tapped
     * row, which initDialog and the dialog's confirm button read later.
     */
    public int vodId,selectedPosition;

    public Context context;

    public List<VideoDetailBean> videoList;

    public BFContentDetailViewModel viewModel;

    public Dialog confirmDialog;
    public TextView sureText,cancelText,messageText;
    /**
     * Download history rows, read in the constructor and read again on each initDialog call;
     * isEpisodeComplete checks whichever load is current.
     */
    public List<VideoDownloadEntity> historyList = new ArrayList<>();
    public DownloadInfoLoader downloadInfoLoader;
    /**
     * Raw body of the local server's download_info reply, written by the HTTP callback and read
     * when the handler runs DownloadInfoLoader.
     */
    public String downloadInfoJson;
    public List<DownloadInfoEntry> downloadInfoList = new ArrayList<>();
    /**
     * Resource id of the tapped episode's download, matched against each info entry's resource.
     * Empty means no history row matched, and the confirm button then skips the cancel request.
     */
    public String streamId = "";
    /**
     * Kept across initDialog calls; it changes only when an entry's resource equals streamId.
     */
    public String downloadPercent = "";
    /**
     * A no-argument Handler is bound to the looper of the thread that builds the popup, so
     * DownloadInfoLoader runs there rather than on the HTTP callback thread.
     */
    public Handler handler = new Handler();

    public boolean completeDownload = false;

    /**
     * The caller's videoList is changed in place: its download and complete flags are set from
     * history before the adapter receives it.
     */
    public DownloadPopupWindow(Activity activity,Context context, List<VideoDetailBean> videoList, VideoDetailEntity videoDetailEntity,
                               BFContentDetailViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.videoList = videoList;

        vodId = videoDetailEntity.getId();
        downloadInfoLoader = new DownloadInfoLoader();

        historyList = DownloadHistoryManager.getInstance().queryHistory();
        // All download flags are cleared first, then each history row for this video sets its own
        // episode. completeDownload is one flag for the whole popup and is set if any
        // matching row is complete.
        if (historyList.size()>0){
            for (int j = 0; j < videoList.size(); j++) {
                videoList.get(j).setDownload(false);
            }
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getId() == videoDetailEntity.getId()){
                    for (int j = 0; j < videoList.size(); j++) {
                        if (videoList.get(j).getId() == historyList.get(i).getCollection_id()){
                            videoList.get(j).setDownload(true);
                            if (historyList.get(i).getComplete()==1){
                                completeDownload = true;//已经下载完
                                videoList.get(j).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        }else {
            // With no history at all, every episode still flagged as downloading is cleared.
            for (int j = 0; j < videoList.size(); j++) {
                if (videoList.get(j).isDownload()){
                    videoList.get(j).setDownload(false);
                }
            }
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_detail_video_download, null);

        rootLayout = inflate.findViewById(R.id.rl_view);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        alreadyUsedText = (TextView) inflate.findViewById(R.id.tv_already_used);
        availableText = (TextView) inflate.findViewById(R.id.tv_available);
        openDownloadText = (TextView) inflate.findViewById(R.id.tv_open_download);
        openCacheLayout = (RelativeLayout) inflate.findViewById(R.id.rl_open_cache);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The storage labels are computed once, when the popup is built, and are not refreshed
        // while it is open.
        alreadyUsedText.setText("已用"+FileUtils.getSdcardtAlreadSpace(context)+"，");
        availableText.setText("可用"+FileUtils.getSdcardtFreeSpace(context));

        adapter = new VideoDownloadAdapter(context,videoList, videoDetailEntity.getVod_name());
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new VideoDownloadAdapter.VideoDownloadItemClickListener() {
            @Override
            public void itemClick(int position,TextView downloadText) {
                // A tap that AppUtils.isFastClick flags is dropped before any state changes.
                if (AppUtils.isFastClick()){
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showCenter("网络不可用，请检查网络");
                    return;
                }

                // Stored before any request so the dialog, built later from the handler, knows
                // which episode it is about.
                selectedPosition = position;

                if (!videoList.get(position).isDownload()) {
                    // 免广告或没有配置下载广告时直接下载
                    if (AdConfigManager.getFreeAd() || MyAppApplication.adConfig.getAd_position_5() == null || MyAppApplication.adConfig.getAd_position_5().size() <= 0) {
                        getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(position).getCollection(),videoList.get(position).getId(),position,downloadText,videoDetailEntity);
                    } else {//广告展示
                        // A positive ad-download credit lets the tap skip the ad; downloadVideo
                        // later uses up one credit.
                        if (AdConfigManager.getMyAdDownloadNum() > 0) {//已经看过广告
                            getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(position).getCollection(),videoList.get(position).getId(),position,downloadText,videoDetailEntity);
                        } else {//没有看广告
                            List<AdInfoDetailEntry> listAd = MyAppApplication.adConfig.getAd_position_5();
                            // Starts from the slot after the one recorded under key 24 and wraps
                            // to 0 when that slot is the last or beyond. With 3 slots, a recorded
                            // 1 gives 2 and a recorded 2 gives 0.
                            int index = AdIndexManager.getInstance().getNum(24);
                            if (index >= listAd.size() - 1) {
                                index = 0;
                            } else {
                                index = index + 1;
                            }

                            // isUrl is false in reward mode, so the new_user_has_ad skip in
                            // loadAdTd and loadAdADOther applies only in the other mode.
                            if (AdConfigManager.getAdReward() == 1) { //奖励模式
                                loadAdType(listAd, context, activity, videoDetailEntity, position, downloadText, index,false);
                            } else {//非奖励模式
                                loadAdType(listAd, context, activity, videoDetailEntity, position, downloadText, index,true);
                            }
                        }
                    }
                } else {
                    // This branch is for an episode already marked as downloading. If this episode's
                    // history row is complete, the popup reports it as finished.
                    if (isEpisodeComplete(videoList.get(position).getId())){
                        ToastUtils.showCenter("你已经下载完该视频");
                    }else {
                        // The reply comes back asynchronously; the dialog is opened later by
                        // DownloadInfoLoader, not here.
                        getDownloadInfo("http://127.0.0.1:" + MyAppApplication.localServerPort + "/control?msg=download_info", context, position);
                    }

                }
            }
        });

        openCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While blockDownloadPage is set, tapping the cache entry does nothing and the
                // popup stays open.
                if (MyAppApplication.blockDownloadPage){
                    return;
                }
                dismiss();
                viewModel.startActivity(XZDownloadActivity.class);
            }
        });

        inflate.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(inflate);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setTouchable(true);
        //设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_shop_anim);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }


    /**
     * Last step of the download chain, reached from getDownloadVerifyInfo with the fetched episode
     * detail. It uses one ad credit if any remain and marks the row in the adapter at once. The
     * real download starts only when the animation from the tapped text to the open-download text
     * ends.
     */
    public void downloadVideo(int position,TextView downloadText, VideoDetailEntity videoDetailEntity, VideoDetailBean videoDetailBean) {
        if ((AdConfigManager.getMyAdDownloadNum() > 0)) {
            AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() - 1);
        }

        // The mobile-data toast shows only when Wi-Fi is off but some network is available.
        if (!NetworkUtils.isWifi(context)) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showCenter("正在用流量下载");
            }
        }
        adapter.setListDownload(videoList,position);

        new AnimationPlayer(context, rootLayout)
                .setFromView(downloadText).setToView(openDownloadText)
                .setDrawableId(R.drawable.ic_sp_download_icon).playAnimation(new AnimationPlayer.AnimationEndListener() {
                    @Override
                    public void afterAnim() {
                        // The URL comes from the episode detail returned by the server, not from
                        // the list item.
                        String videoPath = videoDetailBean.getVod_url();
                        String downloadUrl = AppUtils.videoUrlOneDownload(videoPath);
                        viewModel.BFDownloadVideo(downloadUrl, videoDetailEntity, position, videoDetailBean);
                    }
                });
    }

    /**
     * Failures are only logged, so no dialog appears when the local server can't be reached.
     */
    public void getDownloadInfo(String url, Context context, int position) {
        LogUtils.i("zhangsan","下载链接为："+url);
        HttpClient.doGet(url, new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.i("zhangsan", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // Only the body is read on the callback thread; parsing and the dialog run
                    // later through the handler.
                    downloadInfoJson = response.body().string();

                    if (handler != null) {
                        // A pending run is removed before posting, so several replies within 500
                        // ms give one dialog, built from the latest body.
                        handler.removeCallbacks(downloadInfoLoader);
                        handler.postDelayed(downloadInfoLoader, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * First server step: it reports the click with vod_id and collection. Only an ok reply
     * continues to getSignInfo with the episode id; any other result shows a toast and downloads
     * nothing.
     */
    public void getDownloadStatisInfo(int id,int collection,int collectionId,int position,TextView downloadText,VideoDetailEntity videoDetailEntity) {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id",id);
        map.put("collection_id",collection);

        RepositoryProvider.provideRepository().getDownloadStatisClickInfo(map).compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseInitResponse<String> stringBaseInitResponse) {
                        if (stringBaseInitResponse.isOk()) {
                            getSignInfo(id,collectionId,position,downloadText,videoDetailEntity);
                        } else {
                            ToastUtils.showCenter(stringBaseInitResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter("下载失败，请重新下载");
                    }
                });
    }

    /**
     * Asks the local server to act on the resource with type 5. On any reply it deletes that
     * resource's history row without checking the reply's content.
     */
    public void getDownloadStatus(String resource) {
        HttpClient.doGet("http://127.0.0.1:" + MyAppApplication.localServerPort + "/download_control?resource=" + resource + "&type=5", new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.i("zhangsan", "get失败：" + e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                DownloadHistoryManager.getInstance().deleteHistory(resource);
            }
        });
    }

    /**
     * Fetches the episode detail using its token and time, with the other fields sent as empty
     * strings. An ok reply with a null result is handled like a failure.
     */
    public void getDownloadVerifyInfo(String vodToken,String curTime,int id,int collectionId,int position,TextView downloadText,VideoDetailEntity videoDetailEntity){
        Map<String, Object> map = new HashMap<>();
        map.put("vod_token",vodToken);
        map.put("cur_time",curTime);
        map.put("vod_id",id);
        map.put("collection_id",collectionId);
        map.put("session_id","");
        map.put("sig","");
        map.put("nc_token","");
        map.put("phone","");
        map.put("code","");

        RepositoryProvider.provideRepository().getCollectionDetail(map).compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<VideoDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseInitResponse<VideoDetailBean> stringBaseInitResponse) {
                        if (stringBaseInitResponse.isOk()&&stringBaseInitResponse.getResult() != null) {
                            downloadVideo(position,downloadText,videoDetailEntity,stringBaseInitResponse.getResult());
                        } else {
                            ToastUtils.showCenter(stringBaseInitResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter("下载失败，请重新下载");
                    }
                });
    }

    /**
     * Token and time are read from the row at position, so position must still point to the
     * episode that collectionId names.
     */
    public void getSignInfo(int id,int collectionId,int position,TextView downloadText,VideoDetailEntity videoDetailEntity) {
        getDownloadVerifyInfo(videoList.get(position).getVod_token(),videoList.get(position).getCur_time(),id,
                collectionId,position,downloadText,videoDetailEntity);
    }

    /**
     * Matches on both the video id and the episode id, so a finished episode does not mark other
     * episodes finished the way the constructor's single flag does.
     */
    private boolean isEpisodeComplete(int episodeId) {
        for (VideoDownloadEntity entity : historyList) {
            if (entity.getId() == vodId && entity.getCollection_id() == episodeId && entity.getComplete() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * One shared instance is posted each time, which is what lets removeCallbacks cancel a run
     * that is still pending.
     */
    public class DownloadInfoLoader implements Runnable {

        @Override
        public void run() {
            // Entries are parsed only if the stored JSON passes GsonUtils.isGoodGson1 for
            // DownloadInfoEntry; if the parsed list is empty, no dialog opens.
            if (GsonUtils.isGoodGson1(downloadInfoJson,DownloadInfoEntry.class)) {
                downloadInfoList = GsonUtils.fromJson(downloadInfoJson,
                        new JsonTypeToken<List<DownloadInfoEntry>>() {
                        }.getType());

                if (downloadInfoList.size() > 0) {
                    initDialog(context, downloadInfoList);
                }
            }
        }
    }

    /**
     * streamId is looked up in the history on each call, from the row of the tapped episode. If
     * several rows match, the last one wins; if none match, it is empty.
     */
    public void initDialog(Context context, List<DownloadInfoEntry> downloadInfoList) {
        streamId = "";
        // Reloaded so that rows added or deleted since the popup opened are taken into account.
        historyList = DownloadHistoryManager.getInstance().queryHistory();
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (vodId == historyList.get(i).getId() && videoList.get(selectedPosition).getId() == historyList.get(i).getCollection_id()) {
                    streamId = historyList.get(i).getStreamid();
                }
            }
        }

        for (int i = 0; i < downloadInfoList.size(); i++) {
            // If several entries match streamId, the last one sets the percent.
            if (streamId.equals(downloadInfoList.get(i).getResource())){
                downloadPercent = downloadInfoList.get(i).getDownload_percent()+"";
            }
        }

        // The dialog and its views are built on the first call and reused; later calls only change
        // the text and the listeners.
        if (confirmDialog == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.pop_layout_bf_download_info_movies, null);

            messageText = inflate.findViewById(R.id.tv_message);
            cancelText = inflate.findViewById(R.id.tv_cancel);
            sureText = inflate.findViewById(R.id.tv_sure);

            confirmDialog = DialogFactory.createNormalDialog(context, inflate, true);

            confirmDialog.setCanceledOnTouchOutside(false);
        }

        if (StringUtils.isEmpty(downloadPercent)){
            messageText.setText("该视频已下载0%，是否取消下载？");
        } else {
            messageText.setText("该视频已下载" + downloadPercent + "%，是否取消下载？");
        }

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is unmarked in the adapter even when streamId is empty; only a found
                // streamId leads to the cancel request and the deletion of its history row.
                adapter.setListCancelDownload(videoList,selectedPosition);
                confirmDialog.dismiss();
                if (!StringUtils.isEmpty(streamId)) {
                    getDownloadStatus(streamId);
                }
            }
        });

        confirmDialog.show();
    }

    /**
     * position is the ad slot index and positionNum is the episode row. When isUrl is true and the
     * slot's new_user_has_ad is 0, the download starts without an ad. Otherwise the popup is
     * dismissed, the slot is recorded for the next rotation, and the reward video is shown with
     * the device id as user id.
     */
    public void loadAdTd(Context context,Activity activity, AdInfoDetailEntry adInfoDetailEntry, int position,VideoDetailEntity videoDetailEntity,int positionNum,TextView downloadText,boolean isUrl) {
        if (isUrl&&adInfoDetailEntry.getNew_user_has_ad() == 0) { //不展示广告逻辑
            getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(positionNum).getCollection(),videoList.get(positionNum).getId(),positionNum,downloadText,videoDetailEntity);
        } else {
            dismiss();
            AdIndexManager.getInstance().updateDownloadIndex(position); //更新广告位置记录

            MQRewardProperty rewardProperty = new MQRewardProperty();
            //定制化参数：用户ID
            rewardProperty.setUserID(AppUtils.getDeviceId(BaseInitApplication.getInstance()));
            MQRewardVideoLoader loader = new MQRewardVideoLoader((Activity) activity,
                    adInfoDetailEntry.getSdk_ad_id(), rewardProperty);
            AdDownloadPopup adLoadCallback = new AdDownloadPopup(context, loader, null);
            AdShowHelper.showAdDownloadAwardTD(activity, rootLayout, adInfoDetailEntry, adLoadCallback, loader,videoDetailEntity.getId(),videoList.get(positionNum).getCollection());
        }
    }

    /**
     * Works like loadAdTd, but it also shows the ad only when getLoadAdShow is 1; any other value
     * starts the download at once.
     */
    public void loadAdADOther(Context context,Activity activity, AdInfoDetailEntry adInfoDetailEntry, int position,VideoDetailEntity videoDetailEntity,int positionNum,TextView downloadText,boolean isUrl) {
        if (isUrl&&adInfoDetailEntry.getNew_user_has_ad() == 0) { //不展示广告逻辑
            getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(positionNum).getCollection(),videoList.get(positionNum).getId(),positionNum,downloadText,videoDetailEntity);
        } else {
            if (AdConfigManager.getLoadAdShow() == 1) {  //其他展示广告逻辑
                dismiss();

                AdIndexManager.getInstance().updateDownloadIndex(position); //更新广告位置记录

                RewardAdWrapper rewardAdWrapper = new RewardAdWrapper(activity, adInfoDetailEntry.getSdk_ad_id());
                AdDownloadPopup adLoadCallback = new AdDownloadPopup(context, null, rewardAdWrapper);
                AdShowHelper.showAdDownloadAwardOther(rewardAdWrapper, rootLayout, adInfoDetailEntry, adLoadCallback, activity,videoDetailEntity.getId(),videoList.get(positionNum).getCollection());
            } else { //不展示广告逻辑
                getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(positionNum).getCollection(),videoList.get(positionNum).getId(),positionNum,downloadText,videoDetailEntity);
            }
        }
    }

    /**
     * 逻辑处理广告展示
     */
    public void loadAdType(List<AdInfoDetailEntry> listAd, Context context, Activity activity, VideoDetailEntity videoDetailEntity,int positionNum,TextView downloadText,int index,boolean isUrl) { //isUrl 为true且新用户无广告时，直接走下载统计
        // Keys 30 and 103 are the same counters that source 4 and source 5 slots are checked
        // against below.
        if (AdIndexManager.getInstance().allCapped(listAd, 30, 103)) {
            getDownloadStatisInfo(videoDetailEntity.getId(),videoList.get(positionNum).getCollection(),videoList.get(positionNum).getId(),positionNum,downloadText,videoDetailEntity);
            return;
        }

        // Only sources 4 and 5 are handled. Any other source makes the tap do nothing. A slot with
        // a positive num is used only while num is above its recorded counter; otherwise the next
        // slot is tried, wrapping at the end of the list. If every slot is capped, the download goes
        // ahead without an ad.
        AdInfoDetailEntry adInfoDetailEntry = listAd.get(index);
        if (adInfoDetailEntry.getAd_source_id() == 4) { //加载TD广告
            if (adInfoDetailEntry.getNum() > 0) {
                // All source 4 slots share counter 30. A slot with num 3 is used while the counter
                // is at most 2 and is skipped once it reaches 3.
                if (adInfoDetailEntry.getNum() > AdIndexManager.getInstance().getNum(30)) { //大于记录的值
                    loadAdTd(context, activity, adInfoDetailEntry, index,videoDetailEntity,positionNum,downloadText,isUrl);
                } else {
                    // Next slot, wrapping: with 4 slots, index 3 moves to 0.
                    int newNum = index + 1;
                    if (newNum == listAd.size()) {
                        newNum = 0;
                    }
                    loadAdType(listAd, context, activity, videoDetailEntity, positionNum,downloadText,newNum,isUrl);
                }
            } else {
                loadAdTd(context, activity, adInfoDetailEntry, index,videoDetailEntity,positionNum,downloadText,isUrl);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 5) { //加载其他广告
            if (adInfoDetailEntry.getNum() > 0) {
                // All source 5 slots share counter 103, which is checked the same way as for
                // source 4.
                if (adInfoDetailEntry.getNum() > AdIndexManager.getInstance().getNum(103)) { //大于记录的值
                    loadAdADOther(context, activity, adInfoDetailEntry, index,videoDetailEntity,positionNum,downloadText,isUrl);
                } else {
                    int newNum = index + 1;
                    if (newNum == listAd.size()) {
                        newNum = 0;
                    }
                    loadAdType(listAd, context, activity, videoDetailEntity, positionNum,downloadText,newNum,isUrl);
                }
            } else {
                loadAdADOther(context, activity, adInfoDetailEntry, index,videoDetailEntity,positionNum,downloadText,isUrl);
            }
        }
    }

    /**
     * On API 24 and up the height is cut to the space below the anchor within the activity
     * content. With content 1800 high and an anchor at top 300 that is 100 high, the height is
     * 1400. The content view's context must be an Activity.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int activityH = AppUtils.getContentHeight((Activity) this.getContentView().getContext());
            int anchorH = anchor.getHeight();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int height = activityH - location[1] - anchorH;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * On API 24 and up the height becomes the window's visible frame height minus the anchor's
     * visible bottom edge: a frame 2000 high and an anchor bottom at 500 give 1500. The anchor's
     * context must be an Activity.
     */
    public void showAsDropDown1(View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            Rect frame = new Rect();
            ((Activity) anchor.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            setHeight(frame.height() - rect.bottom);
        }
        super.showAsDropDown(anchor, xOff, yOff);
    }

}
