/*
 * Loads the ranking title list, taking it from the disk cache under CACHE_RANK_TITLE_LIST_PH when
 * allowed and otherwise requesting it from the network with type_id 1. loadCacheOrNetData chooses
 * between cache and network, and loadTypeList runs the request, saves a non-empty result under the
 * same key and publishes it through rankVideoTypeEvent. Every path sets isLoading and loadNoNet so
 * the screen shows a spinner, the data, or a failure page. CacheUtil.setIsLoadRankNet records
 * whether the shown list came from the network (true) or the cache (false).
 */
package com.pelvalix.rese.uibase.phrank.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.pelvalix.rese.database.entry.zt.ZTListEntry
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class PHRankViewModel(application: Application, model: CollectionRepository) : BaseInitViewModel<CollectionRepository>(application, model) {

    //榜单数据数
    var rankVideoTypeEvent: SingleLiveEvent<List<ZTListEntry>> = SingleLiveEvent<List<ZTListEntry>>()

    //显示正在加载动画
    var isLoading: ObservableField<Boolean> = ObservableField(false)

    //显示加载失败页面
    var loadNoNet: ObservableField<Boolean> = ObservableField(false)

    /**
     * Filled only by the cache read in loadCacheOrNetData and starts empty; network results go to
     * the event and the cache, not into this field.
     */
    @JvmField
    var rankList: List<ZTListEntry> = ArrayList()

    //有缓存时优先使用缓存，否则请求网络
    fun loadCacheOrNetData() {
        // An empty cache time turns the cache off, and the else branch at the bottom then always
        // goes to the network.
        if (!StringUtils.isEmpty(AdConfigManager.getCacheTime())) {
            // The result is cast to ArrayList, and its size decides below whether the cache is
            // good enough to show.
            rankList = CacheUtil.readData("CACHE_RANK_TITLE_LIST_PH", ZTListEntry::class.java) as ArrayList<ZTListEntry>
            //判断网络
            if (!NetworkUtils.isNetworkAvailable(MyAppApplication.getInstance())) {
                // When offline, a non-empty cache is shown directly, while an empty cache still
                // starts the request with the spinner on.
                if (rankList.size > 0) {
                    CacheUtil.setIsLoadRankNet(false)
                    rankVideoTypeEvent.setValue(rankList)
                } else {
                    isLoading.set(true)
                    loadTypeList()
                }
            } else {
                //判断缓存是否到期
                if (CacheUtil.cacheTimeOverdue(AdConfigManager.getCacheTime())) {
                    // When online and the cache time has expired, the list is fetched again even
                    // if cached entries exist.
                    isLoading.set(true)
                    loadTypeList()
                } else {
                    // When online and not expired, the cache is reused if it has entries; for
                    // example, 3 cached entries are published at once and no request is made.
                    if (rankList.size > 0) {
                        CacheUtil.setIsLoadRankNet(false)
                        rankVideoTypeEvent.setValue(rankList) //直接通知页面数据
                    } else {
                        isLoading.set(true)
                        loadTypeList()
                    }
                }
            }
        } else {
            isLoading.set(true)
            loadTypeList()
        }
    }

    /**
     * An error, a response that is not ok, or a null or empty result all hide the spinner and show
     * the failure page; only a non-empty success clears both flags, caches and publishes.
     */
    fun loadTypeList(){
        val map: HashMap<String, Any> = HashMap()
        map["type_id"] = 1
        val ztList = model.getZTList(map)
        ztList.compose(RxTransformers::toSimpleSingle).compose(RxTransformers::exceptionTransformers)
            .retryWhen(RetryWithDelay()).subscribe(object : SingleObserver<BaseInitResponse<List<ZTListEntry>>> {
            override fun onError(e: Throwable) {
                isLoading.set(false)
                loadNoNet.set(true)
            }

            override fun onSubscribe(d: Disposable) {
                // The subscription is registered with the base view model so it is tracked
                // together with the view model's other subscriptions.
                addSubscribe(d)
            }

            override fun onSuccess(resp: BaseInitResponse<List<ZTListEntry>>) {
                if (resp.isOk) {
                    if (!resp.result.isNullOrEmpty()) {
                        isLoading.set(false)
                        loadNoNet.set(false)
                        CacheUtil.setIsLoadRankNet(true)
                        // The same key that loadCacheOrNetData reads, so later visits can skip the
                        // request until the cache time expires.
                        CacheUtil.saveData("CACHE_RANK_TITLE_LIST_PH", resp.result)
                        rankVideoTypeEvent.setValue(resp.result) //直接通知页面数据
                    }
                    else {
                        isLoading.set(false)
                        loadNoNet.set(true)
                    }
                } else {
                    isLoading.set(false)
                    loadNoNet.set(true)
                }
            }
        })
    }
    /**
     * Retry action of the failure page: when offline it only shows a toast, and when online it
     * drops rapid repeated taps, then hides the page and restarts the request with the spinner.
     */
    var loadNoNetRetry: BindingCommand<*> =
        BindingCommand<Any?> { //无网状态下点击重试逻辑
            if (!NetworkUtils.isNetworkAvailable(getApplication())) {
                ToastUtils.showCenter("网络不可用，请检查网络")
            } else {
                //防止暴力点击
                if (AppUtils.isFastClick()) {
                    return@BindingCommand
                }
                loadNoNet.set(false)
                isLoading.set(true)
                loadTypeList()
            }
        }
}
