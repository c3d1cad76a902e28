/*
 * Drives a short-video detail screen: it fetches a video's detail and collection entries from the
 * server, loads several public config values, and sends verification codes, feedback and
 * watch-time reports. Server results are turned into ObservableField flags for loading, error,
 * check-page and blocked states, and into SingleLiveEvents that the view observes to act once per
 * result. Most requests go through model or RepositoryProvider, then
 * RxTransformers::toSimpleSingle and exceptionTransformers, and their disposables are added to the
 * base class. Collection requests are the exception: only the latest one is kept in
 * currentDisposable. Config loading is chained: the udp_url value must succeed before reload_count
 * is requested, and configStatusEvent reports the combined outcome.
 */
package com.pelvalix.rese.uibase.shorta;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dormelor.sdk.library.AdConfigManager;
import com.dormelor.sdk.library.AppUtils;
import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.CheckPageResult;
import com.dormelor.sdk.library.CollectionRepository;
import com.dormelor.sdk.library.CollectionResult;
import com.dormelor.sdk.library.HttpClient;
import com.dormelor.sdk.library.LogUtils;
import com.dormelor.sdk.library.NetworkUtils;
import com.dormelor.sdk.library.RepositoryProvider;
import com.dormelor.sdk.library.RetryWithDelay;
import com.dormelor.sdk.library.RxTransformers;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.init.MyAppApplication;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.mvvm.library.baseInit.BaseInitViewModel;
import me.mvvm.library.busCommon.event.SingleLiveEvent;
import me.mvvm.library.httpCommon.BaseInitResponse;

import okhttp3.Response;

public class DJShortContentViewModel extends BaseInitViewModel<CollectionRepository> {
    /**
     * Holds the subscription of the latest getDJVideoCollectionInfo call, so that a new call can
     * dispose the previous one before it posts a stale collectionEvent.
     */
    public Disposable currentDisposable;

    /**
     * Set together with loadingVisible: each failure path clears loading and shows the error, and
     * retryCommand hides it again.
     */
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);

    /**
     * Starts true, so the screen shows loading until the first detail or config response clears
     * it.
     */
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);

    /**
     * Set when a response has vid 1 and a non-empty check_page_url. Only retryCommand and a normal
     * detail load reset it to false.
     */
    public ObservableField checkPageVisible = new ObservableField<>(false);

    /**
     * Set when a response has vid 2. Cleared the same way as checkPageVisible.
     */
    public ObservableField blockedVisible = new ObservableField<>(false);

    public ObservableField<String> feedbackTags = new ObservableField<>("");

    public ObservableField<String> feedbackContent = new ObservableField<>("");

    public SingleLiveEvent<VideoDetailBean> videoBeanEvent = new SingleLiveEvent<>();
    public ObservableField<String> vodName = new ObservableField<>("");

    public ObservableField<String> episodeText = new ObservableField<>("");

    /**
     * Starts at normal speed, 1.0f. No method here changes it.
     */
    public ObservableField<Float> playbackSpeed = new ObservableField<>(1.0f);

    /**
     * Posted by loadDJVideoDetailInfo instead of detailLoadedEvent when a check page or block
     * applies. Its mode is always 0.
     */
    public SingleLiveEvent<CheckPageResult> playEvent = new SingleLiveEvent<>();

    /**
     * Collection-request counterpart of playEvent. It carries the caller's mode, and an empty URL
     * when vid is 2.
     */
    public SingleLiveEvent<CheckPageResult> checkPageEvent = new SingleLiveEvent<>();

    /**
     * A CollectionResult with a null bean means the request failed or returned nothing. Mode 4
     * never posts that null form.
     */
    public SingleLiveEvent<CollectionResult> collectionEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> publicConfEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> verifyEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> tipEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<VideoDetailEntity> detailLoadedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<VideoDetailEntity> collectionInfoEvent = new SingleLiveEvent<>();

    /**
     * 1 means a failure in either config step. 2 is posted only after the udp_url and reload_count
     * requests both succeed.
     */
    public SingleLiveEvent<Integer> configStatusEvent = new SingleLiveEvent<>();

    /**
     * Carries no data. The observer decides which requests to repeat after retryCommand has reset
     * the state flags.
     */
    public SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BindingCommand backCommand = new BindingCommand<>(() -> finish());

    /**
     * Checks the network before the fast-click guard, so an offline tap always shows the toast
     * even when taps come quickly.
     */
    public BindingCommand retryCommand = new BindingCommand<>(() -> {
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络");
        } else {
            // State flags are reset to plain loading before retryEvent fires, so the observer
            // restarts from a clean screen state.
            if (!AppUtils.isFastClick()) {
                errorVisible.set(false);
                checkPageVisible.set(false);
                blockedVisible.set(false);
                loadingVisible.set(true);
                retryEvent.call();
            }
        }
    });

    /**
     * Unlike backCommand, which calls the base finish() directly, this only signals the view
     * through finishEvent.
     */
    public BindingCommand finishCommand = new BindingCommand<>(() -> {
        finishEvent.call();
    });

    public DJShortContentViewModel(@NonNull Application application, CollectionRepository repository) {
        super(application, repository);
    }

    /**
     * Uses the shared repository from RepositoryProvider rather than model, and retries
     * through RetryWithDelay before reporting an error.
     */
    public void getPublicStringSysConf() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("conf_key", "p2p_config");
        RepositoryProvider.provideRepository().getPublicSysConf(params)
                .retryWhen(new RetryWithDelay())
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {
                        // A response that is OK but has a null result counts as a failure and
                        // shows the error state.
                        if (result.isOk() && result.getResult() != null) {
                            AdConfigManager.setPublicStringConf(result.getResult());
                            publicConfEvent.call();
                        } else {
                            loadingVisible.set(false);
                            errorVisible.set(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingVisible.set(false);
                        errorVisible.set(true);
                    }
                });
    }

    /**
     * isOriginal is taken but not sent. mode selects how the response is routed: 4 and 5 bypass
     * the vid checks, and any other mode runs them.
     */
    public void getDJVideoCollectionInfo(String vod_token, String time, String session_id, String sig, String nc_token, String phoneNumber, String code, int vod_id, int collection_id, int mode, boolean isOriginal) {
        // Cancelling the earlier request keeps a slow earlier response from overwriting the result
        // of this one.
        if (currentDisposable != null && !currentDisposable.isDisposed()) {
            currentDisposable.dispose();
        }
        Map<String, Object> params = new HashMap<>(8);
        params.put("vod_token", vod_token);
        params.put("cur_time", time);
        params.put("vod_id", vod_id);
        params.put("collection_id", collection_id);
        params.put("session_id", session_id);
        params.put("sig", sig);
        params.put("nc_token", nc_token);
        params.put("phone", phoneNumber);//手机号
        params.put("code", code);//验证码
        // The Disposable goes into currentDisposable only, not into addDisposable.
        model.getCollectionDetail(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<VideoDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        currentDisposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<VideoDetailBean> result) {
                        // For every mode except 4, a failed or empty response posts a null result
                        // once. Example: mode 2 with isOk false posts CollectionResult(null, 2),
                        // and the next block is skipped.
                        if ((!result.isOk() || result.getResult() == null) && mode != 4) {
                            collectionEvent.setValue(new CollectionResult(null, mode));
                        }
                        if (result.isOk()) {
                            if (result.getResult() != null) {
                                // Mode 4 first fires updateCollection for the entry and then posts
                                // it. The GET is not awaited, so the event goes out right away.
                                if (mode == 4) {
                                    updateCollection(result.getResult());
                                    collectionEvent.setValue(new CollectionResult(result.getResult(), mode));
                                } else {
                                    // Mode 5 posts the entry without looking at vid or the check
                                    // page URL.
                                    if (mode == 5) {
                                        collectionEvent.setValue(new CollectionResult(result.getResult(), mode));
                                    } else {
                                        // With vid 1 and an empty check_page_url, nothing returns,
                                        // and control falls through to post a normal
                                        // collectionEvent.
                                        if (result.getResult().getVid() == 1) {
                                            if (!StringUtils.isEmpty(result.getResult().getCheck_page_url())) {
                                                checkPageVisible.set(true);
                                                checkPageEvent.setValue(new CheckPageResult(result.getResult().getCheck_page_url(), result.getResult().getVid(), mode));
                                                return;
                                            }
                                        } else if (result.getResult().getVid() == 2) {
                                            // Any vid other than 1 or 2 skips both branches and is
                                            // posted as a normal result.
                                            blockedVisible.set(true);
                                            checkPageEvent.setValue(new CheckPageResult("", result.getResult().getVid(), mode));
                                            return;
                                        }
                                        collectionEvent.setValue(new CollectionResult(result.getResult(), mode));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Mirrors the failure handling in onSuccess: mode 4 stays silent, and
                        // other modes get a null result.
                        if (mode != 4) {
                            collectionEvent.setValue(new CollectionResult(null, mode));
                        }
                    }
                });
    }

    /**
     * Sends a GET to the URL that AppUtils.videoChainChange builds from the entry's vod_url and
     * ck. Both outcomes are only logged under the "chaintag" tag, and no state or event changes.
     */
    public void updateCollection(VideoDetailBean collection) {
        HttpClient.doGet(AppUtils.videoChainChange(collection.getVod_url(), collection.getCk()), new HttpClient.HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                LogUtils.i("chaintag", "失败");
            }

            @Override
            public void onSuccess(Response response) {
                LogUtils.i("chaintag", "成功");
            }
        });
    }

    /**
     * First step of the config chain. It asks model, not RepositoryProvider, for the udp_url key
     * and runs without RetryWithDelay, so a single failure ends the chain with status 1.
     */
    public void getDJPublicStringSysConfCK() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("conf_key", "udp_url");
        model.getPublicSysConf(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {
                        if (result.isOk() && result.getResult() != null) {
                            // The reload_count request is started before the value is handed to
                            // MyAppApplication.loadP2pExec, so the two run independently of each
                            // other.
                            getDJPublicReloadCount();
                            MyAppApplication.loadP2pExec("update_config", "ck", result.getResult());
                        } else {
                            configStatusEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        configStatusEvent.setValue(1);
                    }
                });
    }

    /**
     * Second step of the chain, and it reports status 2 on success. Example: a result of "3"
     * stores 3 through AdConfigManager.setReloadCount and posts 2.
     */
    public void getDJPublicReloadCount() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("conf_key", "reload_count");
        model.getPublicSysConf(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {
                        if (result.isOk() && result.getResult() != null) {
                            // The result string is parsed with Integer.parseInt, so it must be a
                            // plain decimal integer.
                            AdConfigManager.setReloadCount(Integer.parseInt(result.getResult()));
                            configStatusEvent.setValue(2);
                        } else {
                            configStatusEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        configStatusEvent.setValue(1);
                    }
                });
    }

    /**
     * isOriginal is not used. The request is retried through RetryWithDelay before onError shows
     * the error state.
     */
    public void loadDJVideoDetailInfo(int vod_id, String session_id, String sig, String nc_token, String phoneNumber, String code, boolean isOriginal) {
        Map<String, Object> params = new HashMap<>(8);
        params.put("vod_id", vod_id);
        params.put("session_id", session_id);
        params.put("sig", sig);
        params.put("nc_token", nc_token);
        params.put("phone", phoneNumber);//手机号
        params.put("code", code);//验证码
        //随机附带签名
        if (AppUtils.getRandomNum() == 12) {
            // The signature is added only when AppUtils.getRandomNum() returns 12, so whether a
            // request carries "vi" varies from call to call.
            params.put("vi", AppUtils.getSignature());
        }
        model.getHomeVodDetailVerify(params)
                .retryWhen(new RetryWithDelay())
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<VideoDetailEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<VideoDetailEntity> result) {
                        // Only a null result counts as failure here. isOk() is not checked, unlike
                        // the config requests.
                        if (result.getResult() != null) {
                            errorVisible.set(false);
                            loadingVisible.set(false);
                            // Loading and error are already cleared, so a check page or blocked
                            // state replaces the loading view. vodName and episodeText are not
                            // updated on these paths.
                            if (result.getResult().getVid() == 1) {
                                if (!StringUtils.isEmpty(result.getResult().getCheck_page_url())) {
                                    checkPageVisible.set(true);
                                    playEvent.setValue(new CheckPageResult(result.getResult().getCheck_page_url(), result.getResult().getVid(), 0));
                                    return;
                                }
                            } else if (result.getResult().getVid() == 2) {
                                blockedVisible.set(true);
                                playEvent.setValue(new CheckPageResult("", result.getResult().getVid(), 0));
                                return;
                            }
                            // Reached for vid 1 without a check URL and for any vid other than 1
                            // or 2. Both flags are cleared so that an earlier check page or block
                            // does not stay visible.
                            checkPageVisible.set(false);
                            blockedVisible.set(false);
                            vodName.set(result.getResult().getVod_name());
                            // A finished series shows its total, for example vod_total 40 gives
                            // "40集全". Otherwise the latest episode is shown, for example
                            // vod_serial 12 gives "更新至12集".
                            if (result.getResult().getVod_isend() == 1) {
                                episodeText.set(result.getResult().getVod_total() + "集全");
                            } else {
                                episodeText.set("更新至" + result.getResult().getVod_serial() + "集");
                            }
                            // Posted only after vodName and episodeText are set, so the observer
                            // can rely on both.
                            detailLoadedEvent.setValue(result.getResult());
                        } else {
                            loadingVisible.set(false);
                            errorVisible.set(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingVisible.set(false);
                        errorVisible.set(true);
                    }
                });
    }

    /**
     * The TextView and Context are used only on failure. On success the text view stays as the
     * caller left it.
     */
    public void sendDJVerifyMessage(Context context, String account, TextView mTimeText) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("phone", account);
        // The dialog is shown before the request and dismissed in both callbacks. onSubscribe
        // keeps no disposable.
        showDialog();
        model.getBFVerifyMessage(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {
                        dismissDialog();
                        ToastUtils.showCenter("验证码已发送");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        ToastUtils.showCenter("验证码发送失败，请重新发送");
                        // Failure re-enables the send control and recolors it with
                        // common_text_blue so the user can request a code again.
                        mTimeText.setEnabled(true);
                        mTimeText.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                    }
                });
    }

    /**
     * Parameters map to request keys by position rather than by name: vodId is sent as "type",
     * vodSeries as "vod_id" and type as "collection".
     */
    public void DJFeedBackSubmit(int vodId, String tags, String desc, int vodSeries, int type, String score) {
        Map<String, Object> params = new HashMap<>(6);
        params.put("type", vodId);
        params.put("content", desc);
        params.put("tags", tags);
        params.put("vod_id", vodSeries);
        params.put("collection", type);
        params.put("score", score);
        model.getMyFeedBackSubmit(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {
                        // The toast appears only when vodId is 1, on success and on failure alike.
                        // Other values submit silently.
                        if (vodId == 1) {
                            ToastUtils.showCenter("反馈成功");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (vodId == 1) {
                            ToastUtils.showCenter("反馈失败");
                        }
                    }
                });
    }

    /**
     * Reports viewing time for one collection entry. All five values are sent as given, with no
     * unit conversion.
     */
    public void videoStayTime(int vod_id, int collection_id, int view_time, int total_time, int vod_time) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("vod_id", vod_id);
        params.put("collection_id", collection_id);
        params.put("view_time", view_time);
        params.put("total_time", total_time);
        params.put("vod_time", vod_time);
        // Fire-and-forget: neither callback changes state or raises an event, and failures are not
        // retried.
        model.requestBFDetailStayTime(params)
                .compose(RxTransformers::toSimpleSingle)
                .compose(RxTransformers::exceptionTransformers)
                .subscribe(new SingleObserver<BaseInitResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseInitResponse<String> result) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }
}
