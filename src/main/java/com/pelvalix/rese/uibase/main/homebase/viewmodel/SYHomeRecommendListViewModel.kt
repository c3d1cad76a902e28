/*
 * Builds and maintains the bound list for a home recommend channel page: a module list fetched by
 * channel (or first read from cache) is turned into typed item view models, followed by a title
 * item and paged "guess" items appended below it. loadCacheOrNetData renders any cached module
 * list first, then always requests the network list. A successful network load clears the list,
 * rebuilds it, saves it back to the cache and starts guess paging from page 1. Loading, empty and
 * error states reach the UI through ObservableFields and SingleLiveEvents, and child item view
 * models receive this instance so they can call back into it, for example to getChangeBatch.
 */
package com.pelvalix.rese.uibase.main.homebase.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.dormelor.sdk.library.BaseListViewModel
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.HomeRecommendBlockViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RecommendBlockViewModel
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.RecommendBlockItemViewModel
import com.dormelor.sdk.library.SYHomeRecommendItem
import com.dormelor.sdk.library.RecommendMultipleViewModel
import com.dormelor.sdk.library.SYHomeRecommendNewItem
import com.dormelor.sdk.library.SYHomeRecommendSlideItem
import com.dormelor.sdk.library.SYHomeGussLikeTitleItem
import com.dormelor.sdk.library.ToastUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class SYHomeRecommendListViewModel(
    application: Application,
    model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(application, model) {
    //频道类型，请求时作为 channel_id
    var loadType = 0
    /**
     * Holds the module items, then one title item, then guess items appended page by page. It is
     * cleared only by a successful refresh in loadData or by loadNoNetRetry.
     */
    var observableList: ObservableArrayList<BaseListViewModel<*>> = ObservableArrayList()
    /**
     * Set by initDatas to the list size right after the title item is added, which is the index
     * where guess items begin. For example, 3 modules plus the title give position 4.
     */
    var position: Int = 0

    //猜你喜欢分页
    private var gussPage = 1

    /**
     * loadData reads loadType as channel_id, so this must be called before loadData for the
     * channel to apply.
     */
    fun LoadType(type: Int) {
        this.loadType = type

    }

    /**
     * Asks for 6 replacement videos for a topic, excluding the ids in videosId. On a non-empty
     * result it replaces the contents of observableChangeList and appends the new ids to
     * viewModel.videoIds.
     */
    fun getChangeBatch(
        viewModel: SYHomeRecommendNewItem,
        topicId: Int,
        observableChangeList: ObservableList<RecommendBlockItemViewModel>,
        videosId: String, index: Int
    ){
        val map: HashMap<String, Any> = HashMap()
        map["topic_id"] = topicId
        map["psize"] = 6
        map["not_vod_ids"] = videosId
        model.requestSYHomeModuleChangeList(map)
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity?>?>> {
                override fun onSuccess(o: BaseInitResponse<List<VideoDetailEntity?>?>) {
                    if (o.isOk) {
                        val beans = o.result
                        if (beans != null && beans.size > 0) {
                            // The clear happens only once a non-empty batch has arrived, so a
                            // failed or empty response leaves the current batch on screen.
                            observableChangeList.clear()
                            // Adds a separator only when ids already exist, so a first batch gets
                            // no leading comma.
                            if (viewModel.videoIds.toString().isNotEmpty()) {
                                viewModel.videoIds = viewModel.videoIds.toString() + ","
                            }
                            // Only the last id is written without a trailing comma. For example,
                            // "3,4" with new ids 7 and 8 becomes "3,4," then "3,4,7," and finally
                            // "3,4,7,8".
                            for (i in beans.indices) {
                                if (i == beans.size - 1) {
                                    viewModel.videoIds = viewModel.videoIds.toString() + "" + beans[i]?.id
                                } else {
                                    viewModel.videoIds = viewModel.videoIds.toString() + "" + beans[i]?.id + ","
                                }
                                observableChangeList.add(
                                    RecommendBlockItemViewModel(
                                        this@SYHomeRecommendListViewModel,
                                        beans[i]!!, index
                                    )
                                )
                            }
                        }
                    }
                }

                // Errors are ignored here, so the old batch stays visible and no event is raised.
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }
            })
    }


    /**
     * 初始化
     *
     * @param entry      数据集
     * @param fromCache  是否来自缓存
     */
    fun initDatas(entry: List<SYMultipleEntry>, fromCache: Boolean) {
        // Items are collected in a local list and added with one addAll, so the bound list
        // receives a single insertion.
        val list =
            ArrayList<BaseListViewModel<*>>()
        for (i in entry.indices) {
            val data = entry[i]
            val block = data.block_list
            // Type 1 becomes a slide item only when its block_list is non-empty. Types 6, 7, 8 and
            // 11 are added whatever their contents, and any other type is skipped.
            if (data.type == 1 && block != null && block.size > 0) {
                list.add(
                    SYHomeRecommendSlideItem(
                        this, block, data.module_id, fromCache, "TYPE_HOME_VIDEO_SLIDE"
                    )
                )
            } else if (data.type == 6) {
                list.add(
                    RecommendBlockViewModel(
                        this, data, "TYPE_HOME_VIDEO_HOT"
                    )
                )
            } else if (data.type == 7) {
                list.add(
                    SYHomeRecommendNewItem(
                        this, data, "TYPE_HOME_VIDEO_NEW"
                    )
                )
            } else if (data.type == 8) {
                list.add(
                    RecommendMultipleViewModel(
                        this, data, "TYPE_HOME_VIDEO_MULTIPLE"
                    )
                )
            } else if (data.type == 11) {
                list.add(
                    HomeRecommendBlockViewModel(
                        this, data, "TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION"
                    )
                )
            }
        }
        // The title item is appended on every call, even when no module matched a known type.
        list.add(
            SYHomeGussLikeTitleItem(this, "TYPE_HOME_VIDEO_GUSSLIKE_TITLE")
        )
        observableList.addAll(list)
        position = observableList.size
        // Guess paging starts only for network data, so rendering the cache does not trigger it.
        // The network result that follows starts it instead.
        if (!fromCache) {
            loadGussData(true)
        }
    }

    /**
     * 加载缓存和网络数据
     */
    fun loadCacheOrNetData() {
        // Whatever this read returns stays in multipleEntries. onError later checks that list to
        // decide whether the error page is needed.
        multipleEntries =
            CacheUtil.readData<SYMultipleEntry>("CACHE_RECOMMEND_LIST_SY", SYMultipleEntry::class.java) as ArrayList<SYMultipleEntry>
        // With cached data, loading is hidden and the cache is shown at once. The refresh below
        // then clears and replaces it if it succeeds.
        if (multipleEntries.size > 0) {
            isLoading.set(false)
            initDatas(multipleEntries, true)
        }
        loadData(refresh = true, showErrorPage = true)
    }

    //加载界面状态
    var isLoading: ObservableField<Boolean> = ObservableField(true)

    //空界面状态
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)

    //是否显示按钮控制
    var isErrorBtnDownload: ObservableField<Boolean> = ObservableField(false)
    /**
     * Only loadCacheOrNetData assigns this, so it is non-empty only when a cache existed at
     * start-up.
     */
    private var multipleEntries: MutableList<SYMultipleEntry> =
        ArrayList<SYMultipleEntry>()




    /**
     * 加载网络数据
     *
     * @param refresh 是否为刷新
     */
    fun loadData(refresh: Boolean, showErrorPage: Boolean) {
        // psize 100 with pn 1 fetches the whole module list as a single page.
        val map: HashMap<String, Any> = HashMap()
        map["channel_id"] = loadType
        map["psize"] = 100
        map["pn"] = 1


        // The signature is added only when getRandomNum returns 8. Otherwise the request goes out
        // without it.
        if (AppUtils.getRandomNum() == 8) {
            map["cgi"] = AppUtils.getSignature()
        }
        // retryWhen sits before the transformers, so retries run on the raw request and onError
        // sees only the final failure.
        model.requestSYHomRecommendList(map)
            .retryWhen(RetryWithDelay())
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<SYMultipleEntry>?>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(o: BaseInitResponse<List<SYMultipleEntry>?>) {
                    //去掉加载中的状态显示
                    if (o.isOk && o.result != null && o.result!!.size > 0) {
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the items already shown, including cached ones.
                        if (refresh) {
                            observableList.clear()
                            finishRefresh.call()
                        }
                        isLoading.set(false)
                        loadEmpty.set(false)
                        initDatas(o.result!!, false)
                        // The cache is written after rendering, and the next loadCacheOrNetData
                        // call reads it back.
                        CacheUtil.saveData(
                            "CACHE_RECOMMEND_LIST_SY", o.result
                        )
                    } else {
                        // An empty or failed response sets loadEmpty but does not clear the list,
                        // so cached items stay visible under the empty state.
                        isLoading.set(false)
                        finishRefresh.call()
                        loadEmpty.set(true)
                    }
                }

                // The toast appears only when the network is down, while finishRefresh is
                // signalled on every error.
                override fun onError(e: Throwable) {
                    if (!NetworkUtils.isNetworkAvailable(
                            MyAppApplication
                                .getInstance()
                        )
                    ) {
                        ToastUtils.showCenter(
                            "网络不可用，请检查网络"
                        )
                    }
                    finishRefresh.call()
                    // The error page is shown only when no cache was loaded and the caller passed
                    // showErrorPage.
                    if (multipleEntries.size == 0) {
                        //没有缓存数据时，断网展示错误页面重试
                        if (showErrorPage) showErrorPageEvent.call()
                    }

                }
            })
    }

    /**
     * Retry action for the error page. It stops with a toast when there is no network and ignores
     * rapid repeated taps via isFastClick.
     */
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            if (!NetworkUtils.isNetworkAvailable(
                    getApplication()
                )
            ) {
                ToastUtils.showCenter("网络不可用，请检查网络")
                return@BindingAction
            }
            if (!AppUtils.isFastClick()) {
                loadEmpty.set(false)
                isLoading.set(true)
                isErrorBtnDownload.set(false)
                // Clearing here empties the screen while loading is shown. A successful loadData
                // then clears again before rebuilding.
                observableList.clear()
                loadData(refresh = true, showErrorPage = true)
            }
        }
    )

    /**
     * 刷新结束
     */
    var finishRefresh =
        SingleLiveEvent<Void?>()

    /**
     * Fired by loadGussData once the guess pages run out.
     */
    var completeLoading =
        SingleLiveEvent<Void?>()

    /**
     * 加载更多结束
     */
    var finishLoading =
        SingleLiveEvent<Void?>()
    var clickevent: SingleLiveEvent<VideoDetailEntity?> = SingleLiveEvent()

    var skipToPositionEvent = SingleLiveEvent<Void?>()

    /**
     * Only fires the event. The observer decides what position to scroll to.
     */
    fun getToPosition() {
        skipToPositionEvent.call()
    }

    /**
     * 显示错误页面
     */
    var showErrorPageEvent =
        SingleLiveEvent<Void?>()

    // 按条目类型选择布局
    var itemBinding: ItemBinding<BaseListViewModel<*>> = ItemBinding.of<BaseListViewModel<*>> { itemBinding, _, item ->
        when (item?.itemType.toString()) {
            "TYPE_HOME_VIDEO_MULTIPLE" -> itemBinding.set(5, R.layout.item_sy_home_recommend_multiple)
            "TYPE_HOME_VIDEO_GUSSLIKE_HORIZATION" -> itemBinding.set(5, R.layout.item_sy_home_recommend_gusslike_horization)
            "TYPE_HOME_VIDEO_SLIDE" -> itemBinding.set(5, R.layout.item_sy_home_recommend_slide)
            "TYPE_HOME_VIDEO_GUSSLIKE" -> itemBinding.set(5, R.layout.item_sy_home_recommend_multiple_gusslike)
            "TYPE_HOME_VIDEO_GUSSLIKE_TITLE" -> itemBinding.set(5, R.layout.item_sy_home_recommend_multiple_gusslike_title)
            "TYPE_HOME_VIDEO_HOT" -> itemBinding.set(5, R.layout.item_sy_home_recommend_hot)
            "TYPE_HOME_VIDEO_NEW" -> itemBinding.set(5, R.layout.item_sy_home_recommend_new)
            else -> {}
        }
    }


    /**
     * 加载猜你喜欢数据
     *
     * @param refresh 是否为刷新
     */
    fun loadGussData(refresh: Boolean) {
        // A refresh restarts paging at 1. Otherwise the page after the last successful response is
        // requested.
        if (refresh) {
            //刷新逻辑
            gussPage = 1
        }
        val map: HashMap<String, Any> = HashMap()
        map["pn"] = gussPage
        model.requestSYHomRecommendGussLikeList(map)
            .retryWhen(RetryWithDelay())
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity?>?>> {
                override fun onSubscribe(
                    d: Disposable
                ) {
                    addSubscribe(d)
                }

                override fun onSuccess(o: BaseInitResponse<List<VideoDetailEntity?>?>) {
                    if (o.isOk) {
                        // The page advances on every ok response, including an empty one.
                        gussPage++
                        val beans = o.result
                        if (beans != null && beans.size > 0) {
                            for (i in beans.indices) {
                                observableList.add(
                                    SYHomeRecommendItem(
                                        this@SYHomeRecommendListViewModel,
                                        beans[i]!!
                                        , "TYPE_HOME_VIDEO_GUSSLIKE"
                                    )
                                )
                            }
                        } else {
                            // gussPage has already been incremented at this point. An empty first
                            // page (1 becomes 2) does not signal completion, but an empty page
                            // after a loaded one (for example, 2 becomes 3) does.
                            if (gussPage > 2) {
                                //已加载全部数据
                                completeLoading.call()
                            }
                        }
                        // finishLoading is signalled after every ok or failed response, so the
                        // load-more indicator always stops.
                        finishLoading.call()
                    } else {
                        finishLoading.call()
                    }
                }

                // gussPage is not advanced on error, so the next call requests the same page
                // again.
                override fun onError(e: Throwable) {
                    finishLoading.call()
                }
            })
    }

}
