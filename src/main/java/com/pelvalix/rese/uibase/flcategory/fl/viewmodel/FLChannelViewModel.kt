/*
 * Drives a filtered, paged video list. It fetches channel filter definitions and turns them into a
 * channel row and four filter rows: type, area, year and sort. It then queries results from the
 * repository with the chosen filters and a page number. loadFLChannelFilter feeds
 * initChannelTitle, which selects the first channel, fills the filter rows and starts the first
 * result load. Later taps go through channelSelector or commonSelector1 to commonSelector4, which
 * update the filter fields and reload from page 1. The isRefresh field is shared state: every
 * selector returns early while it is true.
 */
package com.pelvalix.rese.uibase.flcategory.fl.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.FLChannelItem
import com.dormelor.sdk.library.FLChannelItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.ItemFLChannelResultViewModel
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.HashMap

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class FLChannelViewModel(application: Application, model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(
    application,
    model
) {
    /**
     * Next page to request. It is reset to 1 on every refresh and advanced after each OK response
     * with a non-null result, even an empty one, so a load-more call asks for the following page.
     */
    private var pageNum = 1
    /**
     * Channel id sent as type_id in the query. It starts at 1 and is replaced by the id of the
     * selected channel entry.
     */
    var videoType = 1
    /**
     * The four filter values are sent as they are. An empty string stands for no filter, which is
     * what the "全部" option (or, for sort, "排序") maps to.
     */
    var area = ""
    var categery = ""
    var year = ""
    var sortType = ""
    /**
     * Starts true, so selector taps are ignored until the first result request finishes.
     * loadSearchResult(true) sets it and both result callbacks clear it.
     */
    var isRefresh = ObservableField(true)
    var loadError = ObservableField(false)
    var isLoading = ObservableField(true)
    var isVideoResultLoading = ObservableField(false)
    var loadEmpty = ObservableField(false)


    var finishRefresh = SingleLiveEvent<Void>()
    var completeLoading = SingleLiveEvent<Void>()
    var finishLoading = SingleLiveEvent<Void>()
    var autoRefresh = SingleLiveEvent<Void>()
    /**
     * Fired by every selector just before it starts a fresh page-1 load.
     */
    var loadingMore = SingleLiveEvent<Void>()
    var skipPositionEvent = SingleLiveEvent<Int>()
    var openEvent = SingleLiveEvent<Void>()

    /**
     * 影片列表
     */
    var observableList = ObservableArrayList<ItemFLChannelResultViewModel>()
    /**
     * Each result item is bound to its own layout under binding variable 5. Every list in this
     * class uses that same variable.
     */
    var itemBinding: ItemBinding<ItemFLChannelResultViewModel> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_result
            )
        }

    /**
     * 频道筛选
     */
    var observableChannelList = ObservableArrayList<FLChannelItemViewModel>()
    var itemChannelBinding: ItemBinding<FLChannelItemViewModel> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_type
            )
        }

    /**
     * 类型筛选
     */
    var observableTypeList = ObservableArrayList<FLChannelItem>()
    /**
     * The type, area, year and sort rows share one item layout, while results and channels each
     * use their own.
     */
    var itemTypeBinding: ItemBinding<FLChannelItem> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_type_common
            )
        }
    /**
     * 地区筛选
     */
    var observableAreaList = ObservableArrayList<FLChannelItem>()
    var itemAreaBinding: ItemBinding<FLChannelItem> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_type_common
            )
        }
    /**
     * 年份筛选
     */
    var observableYearList = ObservableArrayList<FLChannelItem>()
    var itemYearBinding: ItemBinding<FLChannelItem> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_type_common
            )
        }
    /**
     * 排序筛选
     */
    var observableSortList = ObservableArrayList<FLChannelItem>()
    var itemSortBinding: ItemBinding<FLChannelItem> =
        ItemBinding.of { itemBinding, position, item ->

            itemBinding.set(
                5,
                R.layout.item_fl_channel_type_common
            )
        }
    /**
     * 打开筛选容器
     */
    var openClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            openEvent.call()
        }
    })


    /**
     * 加载失败重试
     */
    var onRetryClick: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // An offline tap only shows a toast. Otherwise the filters are cleared and the whole
            // screen restarts from the channel filter request, not just the result list.
            if (!(getApplication()).let {
                    NetworkUtils.isNetworkAvailable(
                        it
                    )
                }) {
                ToastUtils.showCenter("网络不可用，请检查网络")
                return
            }
            if (AppUtils.isFastClick()) return
            loadError.set(false)
            isLoading.set(true)
            area = ""
            categery = ""
            year = ""
            sortType = ""
            loadFLChannelFilter()
        }
    })

    /**
     * 频道切换选择器
     */
    fun channelSelector(position: Int, entry: ChannnelFilterEntry) {
        // Ignored while a page-1 load is in flight, so a second tap cannot start an overlapping
        // request.
        if (isRefresh.get() == true) return
        // Single-select loop: every other channel is deselected and the tapped one is selected.
        // Tapping the channel that is already selected returns at its index, which skips the reset
        // and the reload.
        for (i in 0 until observableChannelList.size) {
            if (position == i && observableChannelList[position].select.get()!!.not()) {
                observableChannelList[position].select.set(true)
            } else if (position != i) {
                observableChannelList[i].select.set(false)
            } else {
                return
            }
        }
        // Switching channel clears all four filters because the new channel supplies its own
        // filter options.
        area = ""
        categery = ""
        year = ""
        sortType = ""
        videoType = entry.id
        // Each msg entry names the row it fills, and entries with other names are skipped. A row
        // whose name is absent keeps its previous items.
        if (entry.msg != null && entry.msg.isNotEmpty()) {
            for (i in entry.msg.indices) {
                if (entry.msg[i].name.equals("type")) {
                    initTypeTitle(entry.msg[i].data)
                } else if (entry.msg[i].name.equals("area")) {
                    initAreaTitle(entry.msg[i].data)
                } else if (entry.msg[i].name.equals("year")) {
                    initYearTitle(entry.msg[i].data)
                } else if (entry.msg[i].name.equals("sort")) {
                    initSortTitle(entry.msg[i].data)
                }
            }
        }
        loadEmpty.set(false)
        isVideoResultLoading.set(true)
        // The result list is not cleared here. The page-1 response clears it only if it is OK and
        // its result is non-null.
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 类型切换选择器
     */
    fun commonSelector1(position: Int, content: String) {
        if (isRefresh.get() == true) return
        for (i in 0 until observableTypeList.size) {
            if (position == i && observableTypeList[position].select.get()!!.not()) {
                observableTypeList[position].select.set(true)
            } else if (position != i) {
                observableTypeList[i].select.set(false)
            } else {
                return
            }
        }
        // Example: tapping "全部" sets categery to "" so the type filter drops out of the query. Any
        // other label is sent verbatim.
        categery = if (content == "全部") "" else content
        observableList.clear()

        loadEmpty.set(false)
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 地区切换选择器
     */
    fun commonSelector2(position: Int, content: String) {
        if (isRefresh.get()!!) return
        for (i in 0 until observableAreaList.size) {
            if (position == i && observableAreaList[position].select.get()!!.not()) {
                observableAreaList[position].select.set(true)
            } else if (position != i) {
                observableAreaList[i].select.set(false)
            } else {
                return
            }
        }
        area = if (content == "全部") "" else content
        loadEmpty.set(false)
        observableList.clear()
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 年份切换选择器
     */
    fun commonSelector3(position: Int, content: String) {
        if (isRefresh.get()!!) return
        for (i in 0 until observableYearList.size) {
            if (position == i && observableYearList[position].select.get()!!.not()) {
                observableYearList[position].select.set(true)
            } else if (position != i) {
                observableYearList[i].select.set(false)
            } else {
                return
            }
        }
        year = if (content == "全部") "" else content
        loadEmpty.set(false)
        observableList.clear()
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 排序切换选择器
     */
    fun commonSelector4(position: Int, content: String) {
        if (isRefresh.get()!!) return
        for (i in 0 until observableSortList.size) {
            if (position == i && observableSortList[position].select.get()!!.not()) {
                observableSortList[position].select.set(true)
            } else if (position != i) {
                observableSortList[i].select.set(false)
            } else {
                return
            }
        }
        // The sort row's no-filter option is "排序" rather than "全部".
        sortType = if (content == "排序") "" else content

        loadEmpty.set(false)
        observableList.clear()
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 加载分频筛选条件
     */
    fun loadFLChannelFilter() {
        // Errors that still reach onError after RetryWithDelay turn off loading and show the retry
        // view.
        model.getFLChannelFilter()
            .retryWhen(RetryWithDelay())
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<List<ChannnelFilterEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    isLoading.set(false)
                    loadError.set(true)
                }

                override fun onSuccess(resp: BaseInitResponse<List<ChannnelFilterEntry>>) {
                    loadError.set(false)
                    isLoading.set(false)
                    // A successful response with a null or empty list is treated like a failure,
                    // so the user still sees the retry view.
                    if (resp.result != null&&resp.result!!.isNotEmpty()) {
                        initChannelTitle(resp.result!!)
                    } else {
                        isLoading.set(false)
                        loadError.set(true)
                    }
                }
            })
    }

    /**
     * 频道标题初始化
     */
    fun initChannelTitle(entryList: List<ChannnelFilterEntry>) {
        // Old channels are cleared first, so a retry after a failure does not add duplicate tabs.
        observableChannelList.clear()
        for (i in entryList.indices) {
            val itemEntity = entryList[i]
            // Each channel item gets its index and the videoType current at creation time. For the
            // first item that is the value from before this loop assigns the first entry's id.
            val itemViewModel = FLChannelItemViewModel(this, itemEntity, i, videoType)
            observableChannelList.add(itemViewModel)
            //默认选中第一个
            if (i == 0) {
                // The first channel becomes the selection. Its id is stored before
                // loadSearchResult reads it into the query, and its filter rows are built after
                // the request has started.
                videoType = itemEntity.id
                isVideoResultLoading.set(true)
                loadSearchResult(true)
                if (itemEntity.msg != null && itemEntity.msg.isNotEmpty()) {
                    for (j in itemEntity.msg.indices) {
                        if (itemEntity.msg[j].name.equals("type")) {
                            initTypeTitle(itemEntity.msg[j].data)
                        } else if (itemEntity.msg[j].name.equals("area")) {
                            initAreaTitle(itemEntity.msg[j].data)

                        } else if (itemEntity.msg[j].name.equals("year")) {
                            initYearTitle(itemEntity.msg[j].data)
                        } else if (itemEntity.msg[j].name.equals("sort")) {
                            initSortTitle(itemEntity.msg[j].data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the type row from label strings, and each item carries its index and row code 1.
     * The area, year and sort rows use codes 2, 3 and 4, matching commonSelector1 to
     * commonSelector4.
     */
    fun initTypeTitle(list: List<String>) {
        observableTypeList.clear()
        for (i in list.indices) {
            observableTypeList.add(
                list[i]?.let {
                    FLChannelItem(
                        this,
                        it,
                        i,
                        1
                    )
                }
            )

        }
    }

    fun initAreaTitle(list: List<String>) {
        observableAreaList.clear()
        for (i in list.indices) {
            observableAreaList.add(
                list[i]?.let {
                    FLChannelItem(
                        this,
                        it,
                        i,
                        2
                    )
                }
            )

        }
    }

    fun initYearTitle(list: List<String>) {
        observableYearList.clear()
        for (i in list.indices) {
            observableYearList.add(
                list[i]?.let {
                    FLChannelItem(
                        this,
                        it,
                        i,
                        3
                    )
                }
            )

        }
    }

    fun initSortTitle(list: List<String>) {
        observableSortList.clear()
        for (i in list.indices) {
            observableSortList.add(
                list[i]?.let {
                    FLChannelItem(
                        this,
                        it,
                        i,
                        4
                    )
                }
            )

        }
    }

    fun initTitle(): String {
        var wholename =
            when (videoType) {
                1 -> "电影"
                2 -> "电视剧"
                3 -> "综艺"
                4 -> "动漫"
                31 -> "短剧"
                else -> {
                    ""
                }
            }
        // Each non-empty filter is appended with a leading space, in the order type, area, year,
        // sort. Example: videoType 2, categery "A", area "", year "2020" and sortType "" give "电视剧
        // A 2020". An unmapped videoType such as 7 with only year "2020" gives " 2020".
        wholename += (if (StringUtils.isEmpty(categery)) (""
            ) else (" " + categery)
                ) + (if (StringUtils.isEmpty(area)) (""
            ) else (" " + area)) + (if (StringUtils.isEmpty(year)) (""
            ) else (" " + year)) + (if (StringUtils.isEmpty(sortType)) (""
            ) else (" " + sortType))
        return wholename

    }


    /**
     * 加载筛选结果列表
     */
    fun loadSearchResult(isRefresh: Boolean) {
        // With isRefresh false the current pageNum is kept, so the call fetches the next page for
        // load-more.
        if (isRefresh) {
            pageNum = 1
            this.isRefresh.set(true)
        }
        // All six keys are always sent, with empty strings for unset filters.
        val map = HashMap<String, Any>()
        map["type_id"] = videoType
        map["type"] = categery
        map["area"] = area
        map["year"] = year
        map["sort"] = sortType
        map["pn"] = pageNum


        model.getFLResultList(map)
            .retryWhen(RetryWithDelay())
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }.subscribe(object :
                SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onError(e: Throwable) {
                    // The parameter isRefresh shadows the field, so the field is reached through
                    // the outer this. A bare isRefresh inside these callbacks is the parameter
                    // captured at call time.
                    this@FLChannelViewModel.isRefresh.set(false)
                    loadEmpty.set(false)
                    isLoading.set(false)
                    loadError.set(true)
                    isVideoResultLoading.set(false)
                }

                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
                    this@FLChannelViewModel.isRefresh.set(false)
                    // A non-OK response shows the empty state on any page and leaves both pageNum
                    // and the list unchanged.
                    if (resp.isOk().not()) {
                        finishRefresh.call()
                        loadEmpty.set(true)
                        isLoading.set(false)
                        loadError.set(false)
                        isVideoResultLoading.set(false)
                        return
                    }
                    // A null result clears isVideoResultLoading, fires finishRefresh and
                    // finishLoading, and returns without touching the list.
                    if (resp.result == null) {
                        isVideoResultLoading.set(false)
                        if (isRefresh) {
                            finishRefresh.call()
                        }
                        finishLoading.call()
                        return
                    }
                    // The list is cleared only once page 1 arrives, so old results stay visible
                    // until the replacement data is in hand.
                    if (pageNum == 1) {
                        observableList.clear()
                    }
                    if (isRefresh) {
                        finishRefresh.call()
                    }
                    isVideoResultLoading.set(false)
                    loadError.set(false)
                    if (resp.result != null && resp.result.isNotEmpty()) {
                        loadEmpty.set(false)
                        for (i in resp.result.indices) {
                            val itemEntity = resp.result[i]
                            val itemViewModel =
                                ItemFLChannelResultViewModel(this@FLChannelViewModel, itemEntity)
                            observableList.add(itemViewModel)
                        }
                    } else {
                        // An empty page shows the empty state only on page 1. On later pages it
                        // just fires completeLoading.
                        if (pageNum == 1) {
                            isVideoResultLoading.set(false)
                            loadEmpty.set(true)
                        }
                        completeLoading.call()
                    }
                    // Advanced even after an empty page. Example: page 1 with items followed by an
                    // empty page 2 leaves pageNum at 3.
                    pageNum++
                    finishLoading.call()
                }

            })
    }

    /**
     * Fast repeated taps are dropped. Otherwise the detail screen opens for the entry's id and
     * is_selected value.
     */
    fun playClickItem(entry: VideoDetailEntity) {
        if (!AppUtils.isFastClick()) {
            VideoNavigator.gotoDetailInfo(this, entry.id, -1, entry.is_selected)
        }
    }
}
