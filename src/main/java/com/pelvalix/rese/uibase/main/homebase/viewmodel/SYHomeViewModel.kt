/*
 * The view model behind a home screen: it loads a title list from cache or network, plus a
 * hot-search list, user information and a clipboard string, and reports the outcome through
 * observable flags and single-shot events the view watches. Loading starts either from
 * loadCacheOrNetData, which prefers the "CACHE_HOME_TITLE_LIST_SY" cache, or from the retry
 * command, which also repeats token, config and ad requests. Each of the four model requests is an
 * Rx Single whose Disposable goes to addSubscribe. The flags isLoading, loadError and loadBg are
 * set together in each outcome branch, and entryList keeps the cached titles as a fallback when
 * the network fails.
 */
package com.pelvalix.rese.uibase.main.homebase.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.FeedbackMessageEvent
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.pelvalix.rese.database.entry.home.HotNewSearchEntry
import com.pelvalix.rese.database.entry.home.SYTitleEntry
import com.pelvalix.rese.database.entry.mine.MineUserInfo
import com.pelvalix.rese.uibase.ssearch.SYSearchActivity
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryActivity
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Every request here goes through model from the base class, typed by the CollectionRepository
 * passed in.
 */
class SYHomeViewModel(application: Application, repository: CollectionRepository) : BaseInitViewModel<CollectionRepository>(application, repository) {

    //网络加载
    var isLoading: ObservableField<Boolean> = ObservableField(false)

    //网络加载错误
    var loadError: ObservableField<Boolean> = ObservableField(false)

    //背景
    var loadBg: ObservableField<Boolean> = ObservableField(true)

    /**
     * Only the retry command sets this, and it only clears it back to false.
     */
    var isErrorBtnDownload: ObservableField<Boolean> = ObservableField(false)

    //首页标题数据
    var homeTitleEvent = SingleLiveEvent<List<SYTitleEntry>>()

    //搜索热榜数据
    var loadHotSearchEvent = SingleLiveEvent<List<HotNewSearchEntry>>()

    //频道事件通知
    var channelEvent = SingleLiveEvent<Void>()

    //显示错误页面
    var showErrorPageEvent = SingleLiveEvent<Void>()

    /**
     * Replaced by whatever loadCacheOrNetData reads from the cache; the error handler of
     * loadHomeTitleData falls back to it, so it only holds titles if the cache was read first and
     * was non-empty.
     */
    var entryList: List<SYTitleEntry> = ArrayList()

    //点击事件
    //刷新
    var onRetryClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Without a network the retry stops here before any flag changes, so the error state shown
        // stays as it is.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingAction
        }
        // The whole reload runs only when isFastClick returns false, so rapid repeated taps do not
        // start several rounds of requests.
        if (!AppUtils.isFastClick()) {
            isLoading.set(true)
            loadError.set(false)
            isErrorBtnDownload.set(false)
            // Token and public config are fetched again only when their stored values are empty,
            // so a retry after a failed start also repeats those setup requests.
            if (StringUtils.isEmpty(AdConfigManager.getToken())) {
                ApiBaseRequestUtil.getMyInitUserDevice("")
            }
            if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                ApiBaseRequestUtil.getPublicStringSysConf(true)
            }
            loadHomeTitleData()
            loadHotSearchData()
            loadUserInfo()
            //应用常规广告请求
            ApiBaseRequestUtil.getPBAdInfo()
            //获取广告配置表数据
            if (AdConfigManager.getLoadAdShow() == 2) {
                ApiBaseRequestUtil.getPBSysConfAd(false, false)
            }
            getAdClipBoard()
        }
    })

    //搜索框点击
    var searchItemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        if (!AppUtils.isFastClick()) {
            startActivity(SYSearchActivity::class.java)
        }
    })

    //频道点击
    var channelClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        channelEvent.call()
    })

    //下载
    var downloadItemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        startActivity(XZDownloadActivity::class.java)
    })

    //浏览历史
    var lookItemClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        startActivity(LSHistoryActivity::class.java)
    })

    //获取广告剪切板内容
    fun getAdClipBoard(){
        // The string is copied only for an ok response with a non-null result; errors are
        // swallowed, so a failure leaves the clipboard untouched.
        model.getClipBoard()
            .compose{ RxTransformers.toSimpleSingle(it) }
            .compose{ RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(stringBaseResponse: BaseInitResponse<String>) {
                    if (stringBaseResponse.isOk() && stringBaseResponse.result != null) {
                        AppUtils.copyAdClipboard(stringBaseResponse.result)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }
    /**
     * 加载缓存数据或者网络数据
     */
    fun loadCacheOrNetData() {
        // Uses the same key that loadHomeTitleData saves under, so a successful fetch supplies the
        // titles at the next start.
        entryList = CacheUtil.readData("CACHE_HOME_TITLE_LIST_SY", SYTitleEntry::class.java)
        // A non-empty cache is shown at once and no network request is made; isLoading is left
        // unchanged here.
        if (entryList != null && entryList!!.size > 0) {
            loadBg.set(false)
            loadError.set(false)
            homeTitleEvent.setValue(entryList)
        } else {
            // Empty cache and no network: the error state with background is shown and no request
            // is sent.
            if (!NetworkUtils.isNetworkAvailable(getApplication())) {
                isLoading.set(false)
                loadBg.set(true)
                loadError.set(true)
                return
            }
            isLoading.set(true)
            loadHomeTitleData()
        }
    }

    /**
     * 首页标题列表
     */
fun loadHomeTitleData() {
    val params: MutableMap<String, Any> = HashMap()
    // The "cgl" signature entry is added only when getRandomNum returns 5; otherwise the request
    // goes out with empty params.
    if (AppUtils.getRandomNum() == 5) {
        params["cgl"] = AppUtils.getSignature()
    }
    val disposable = model.getHomeTitleList(params)
        .retryWhen(RetryWithDelay())
        .compose { RxTransformers.toSimpleSingle(it) }
        .compose { RxTransformers.exceptionTransformers(it) }
        .subscribe({ homeTitleChannelEntryBaseResponse ->
            val result = homeTitleChannelEntryBaseResponse!!.result
            // A response that is not ok, or is ok but has a null or empty list, is treated as a
            // failure: error flags are set and the cache is left as it was.
            if (homeTitleChannelEntryBaseResponse.isOk && result != null && result!!.isNotEmpty()) {
                //加载的数据缓存
                isLoading.set(false)
                loadBg.set(false)
                loadError.set(false)
                homeTitleEvent.setValue(homeTitleChannelEntryBaseResponse.result)
                // Saved after delivery, overwriting the previous cached list for the next
                // loadCacheOrNetData call.
                CacheUtil.saveData("CACHE_HOME_TITLE_LIST_SY", homeTitleChannelEntryBaseResponse.result)
            } else {
                isLoading.set(false)
                loadBg.set(true)
                loadError.set(true)
            }
        }){e ->
            if (entryList!!.isEmpty()){
                showErrorPageEvent.call()
            }else{
                isLoading.set(false)
                loadBg.set(false)
                loadError.set(false)
                homeTitleEvent.postValue(entryList)
            }
        }
    addSubscribe(disposable)
}

    //热榜数据
fun loadHotSearchData() {
    // Only ok responses are used; their result is cached under "CACHE_HOT_SEARCH_SY" and emitted
    // even if null, while failures are silently ignored.
    val disposable = model.getNewHotSearchVideoList()
        .compose { RxTransformers.toSimpleSingle(it) }
        .compose { RxTransformers.exceptionTransformers(it) }
        .subscribe({ mValue ->
            if (mValue.isOk()) {
                CacheUtil.saveData("CACHE_HOT_SEARCH_SY", mValue.result)
                loadHotSearchEvent.setValue(mValue.result)
            }
        }) { }
    addSubscribe(disposable)
}

    /**
     * 获取用户信息
     */
fun loadUserInfo() {
    // The user info request is sent with no parameters.
    val params = HashMap<String, Any>()
    model.getMineUserMess(params)
        .compose { RxTransformers.toSimpleSingle(it) }
        .compose { RxTransformers.exceptionTransformers(it) }
        .subscribe(object : SingleObserver<BaseInitResponse<MineUserInfo>> {
            override fun onSubscribe(d: Disposable) {
                addSubscribe(d)
            }

            override fun onSuccess(stringBaseResponse: BaseInitResponse<MineUserInfo>) {
                if (stringBaseResponse.isOk) {
                    val userinfo = stringBaseResponse.result
                    if (userinfo != null) {
                        // Sticky posts let subscribers that register later still receive the
                        // latest flag: has_feedback 1 posts true, any other value posts false.
                        if (userinfo.has_feedback == 1) {
                            RxBus.getDefault().postSticky(
                                FeedbackMessageEvent(true)
                            )
                        } else {
                            RxBus.getDefault().postSticky(
                                FeedbackMessageEvent(false)
                            )
                        }
                        // is_vip 1 turns free-ad mode on; any other value turns it off, so a
                        // lapsed VIP loses it on the next load.
                        if (userinfo.is_vip == 1) {
                            AdConfigManager.setFreeAd(true)
                        } else {
                            AdConfigManager.setFreeAd(false)
                        }
                        //年龄更新
                        if (userinfo.age_list != null && userinfo.age_list.size > 0) {
                            CacheUtil.saveData("CACHE_AGE_LIST", userinfo.age_list)
                        }
                        //性别年龄
                        AdConfigManager.setIsUpdateUser(userinfo.is_update)
                        if (userinfo.is_update == 1) {
                            // Sex codes are remapped: 0 stores "2", 1 stores "1", anything else
                            // stores an empty string; sex and age are written only when is_update
                            // is 1, though is_update itself is always stored.
                            AdConfigManager.setSex(if (userinfo.sex == 0) "2" else if (userinfo.sex == 1) "1" else "")
                            AdConfigManager.setAge(userinfo.birthday)
                        }
                    }
                }
            }

            // Errors are ignored, so the feedback, VIP and profile settings from the last
            // successful load stay in place.
            override fun onError(e: Throwable) {
            }
        })
}

}
