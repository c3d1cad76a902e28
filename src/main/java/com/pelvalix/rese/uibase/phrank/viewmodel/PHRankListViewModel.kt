/*
 * Drives a paged video ranking list by filling observableList with RankNextItemViewModel rows,
 * taken either from a cached first page or from the network. It also exposes loading, empty and
 * no-network flags and one-shot events for the view. loadPHCacheOrNetData is the entry point: it
 * reads the cache for rankId and either shows it directly or calls loadPhData, which also serves
 * refresh and load-more. pageNum is shared state: after each successful page it holds the next
 * page to request, so the value 2 means page 1 has just been shown. setRankId has to run before
 * loading, because rankId picks both the cache key and the topic_id parameter.
 */
package com.pelvalix.rese.uibase.phrank.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BaseListViewModel
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.CacheUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.RankNextItemViewModel
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.exceptionTransformers
import com.dormelor.sdk.library.toSimpleSingle
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.entry.zt.ZTDetailEntry
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class PHRankListViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {
    @JvmField
    var rankId = 1
    @JvmField
    var pageNum = 1//当前页码
    @JvmField
    var pageSize = 20//每页条目数
    var isLoading = ObservableField(true)
    var loadEmpty = ObservableField(false) //加载空
    var loadNoNet = ObservableField(false) //无网络
    var loadingMore = SingleLiveEvent<Void>()
    var finishRefresh = SingleLiveEvent<Void>() //刷新数据
    var completeLoading = SingleLiveEvent<Void>()//加载完成数据
    var finishLoading = SingleLiveEvent<Void>()//加载完成数据
    var clickevent = SingleLiveEvent<VideoDetailEntity>()//点击事件

    /**
     * Replaced on every loadPHCacheOrNetData call. onError falls back to it when the first network
     * page fails.
     */
    @JvmField
    var cachedList: List<VideoDetailEntity> = ArrayList()//缓存

    // 条目绑定
    var observableList: ObservableArrayList<BaseListViewModel<*>> = ObservableArrayList()//ViewModel集合
    /**
     * Selects the row layout from the item's itemType string. Any other type leaves the binding
     * unset.
     */
    var itemBinding: ItemBinding<BaseListViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        // 5 为条目布局的绑定变量
        when (item?.itemType.toString()) {
            "TYPE_RANK_VIDEO_FIRST" -> itemBinding[5] = R.layout.item_ph_rank_list_top
            "TYPE_RANK_VIDEO_NEXT" -> itemBinding[5] = R.layout.item_ph_rank_list_next
        }
    }

    /**
     * Rows get pageNum - 1, which is the page just shown because callers advance pageNum first
     * (page 1 gives pageNum 2, which gives 1). isRefresh is not read, since clearing happens in
     * loadPhData.
     */
    fun initPHLoadList(list: List<VideoDetailEntity>, isRefresh: Boolean) {
        val mList = ArrayList<BaseListViewModel<*>>()
        StringBuilder().append("进入类:").append(list.size)
        for (index in list.indices) {
            val model = RankNextItemViewModel(
                this,
                list[index],
                "TYPE_RANK_VIDEO_NEXT",
                pageNum - 1,
                index,
                list.size
            )
            mList.add(model)
        }
        // The rows are added in one batch after all of them are built.
        observableList.addAll(mList)
    }

    /**
     * 加载缓存或者网络数据
     */
    fun loadPHCacheOrNetData() {
        cachedList = CacheUtil.readData("CACHE_RANK_MODEL_LIST_PH_" + rankId, VideoDetailEntity::class.java)
        if (cachedList.isNotEmpty()) {
            // The cache is shown without a request when the rank-net flag is off or there is no
            // network. Setting pageNum to 2 makes the next load-more ask for page 2.
            if (!CacheUtil.isLoadRankNet() || !NetworkUtils.isNetworkAvailable(MyAppApplication.getInstance())) {
                pageNum = 2
                isLoading.set(false)
                initPHLoadList(cachedList, true)
            } else {
                // Otherwise the list refreshes from the network, and cachedList stays available
                // for the fallback in onError.
                loadPhData(true, true)
            }
        } else {
            loadPhData(isRefresh = true, isErrorShowNoNet = true)
        }
    }

    //下拉更新或加载更多
    fun loadPhData(isRefresh: Boolean, isErrorShowNoNet: Boolean) {
        val page = if (isRefresh) 1 else pageNum
        val map = HashMap<String, Any>()
        map["pn"] = page
        map["topic_id"] = rankId
        // Failures are retried through RetryWithDelay before they reach onError.
        model.getZTDetailList(map)
            .compose { toSimpleSingle(it) }
            .compose { exceptionTransformers(it) }
            .retryWhen(
                RetryWithDelay()
            ).subscribe(object : SingleObserver<BaseInitResponse<ZTDetailEntry?>?> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base view model.
                    addSubscribe(d)
                }

                override fun onSuccess(resp: BaseInitResponse<ZTDetailEntry?>) {
                    if (resp.isOk) {
                        //只有下拉刷新的时候才会清除集合
                        if (isRefresh) {
                            // Rows are cleared only once a refresh succeeds, so a failed refresh
                            // keeps the old rows on screen.
                            observableList.clear()
                            finishRefresh.call()
                        }
                        // Advances even when the page is empty; for example, page 3 sets pageNum
                        // to 4.
                        pageNum = page + 1
                        // A null result shows the same no-network state as an error.
                        if (resp.result == null) {
                            isLoading.set(false)
                            loadNoNet.set(true)
                            loadEmpty.set(false)
                            finishLoading.call()
                        } else {
                            resp.result?.let {
                                if (it.vod_list.isNullOrEmpty()) {
                                    // pageNum == 2 means the first page came back empty, so the
                                    // empty state is shown. For later pages only completeLoading
                                    // marks the end.
                                    if (pageNum == 2) {
                                        loadEmpty.set(true)
                                        isLoading.set(false)
                                        loadNoNet.set(false)
                                    }
                                    // pageNum is at least 2 here, so any empty page ends
                                    // load-more.
                                    if (pageNum >= 2) {
                                        completeLoading.call()
                                    }
                                } else {
                                    loadEmpty.set(false)
                                    isLoading.set(false)
                                    loadNoNet.set(false)
                                    it.vod_list?.let { list -> initPHLoadList(list, isRefresh) }
                                    // Only page 1 is cached, together with its save time, and it
                                    // replaces the entry that loadPHCacheOrNetData reads.
                                    if (pageNum == 2) {
                                        // 缓存时间
                                        CacheUtil.saveCacheTime()
                                        CacheUtil.saveData(
                                            "CACHE_RANK_MODEL_LIST_PH_" + rankId,
                                            resp.result?.vod_list
                                        )
                                    }
                                }
                            }
                            finishLoading.call()
                        }
                    } else {
                        // A response that is not ok goes through the same handling as a transport
                        // error.
                        onError(IllegalStateException())
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed refresh still has to end the refresh indicator.
                    if (isRefresh) finishRefresh.call()
                    finishLoading.call()
                    //请求出错，第一次进入并且页面没有缓存数据，展示网络错误状态
                    if (pageNum == 1 && cachedList.isEmpty() && isErrorShowNoNet) {
                        isLoading.set(false)
                        loadNoNet.set(true)
                        loadEmpty.set(false)
                    }
                    // With a cache and an empty list, the cached first page is shown instead.
                    // pageNum becomes 2, so load-more continues from page 2.
                    if (pageNum == 1 && cachedList.isNotEmpty() && observableList.isEmpty()) {
                        pageNum = 2
                        isLoading.set(false)
                        initPHLoadList(cachedList, true)
                    }
                }
            })

    }

    fun setRankId(rankId: Int) {
        this.rankId = rankId
    }

    //加载网络页面重试
    var loadNoNetRetry = BindingCommand<Any?>(BindingAction {
        // Checks the network first and shows a toast if it is down. isFastClick then drops rapid
        // repeat taps before the flags are reset and a full refresh starts.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingAction
        }
        if (!AppUtils.isFastClick()) {
            loadNoNet.set(false)
            isLoading.set(true)
            loadPhData(isRefresh = true, isErrorShowNoNet = true)
        }
    })
}
