/*
 * Backs a channel browsing screen: it fetches the channels with their filter options, shows them
 * as selectable rows, and pages through video results for the selected channel and filters.
 * loadFLChannelFilter feeds initChannelTitle, which builds the channel row and, for the entry
 * whose id equals videoType, fills the type, area, year and sort rows and starts the first search.
 * A tap on a channel or filter item reaches a selector method, which updates the selection flags
 * and the matching filter field, then calls loadSearchResult. That request reads videoType, the
 * four filter strings and pageNo at call time. ObservableField flags and SingleLiveEvent signals
 * carry loading, empty and error state to the bound view.
 */
package com.pelvalix.rese.uibase.flcategory.page

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.ChannelItemViewModel
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.ChannelPageResultViewModel
import com.dormelor.sdk.library.ChannelPageTypeViewModel
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.ssearch.SYSearchActivity

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class FLChannelPageViewModel(application: Application, model: CollectionRepository) : BaseInitViewModel<CollectionRepository>(application, model) {
    /**
     * Next page number sent as pn. It is reset to 1 on a refresh and incremented after each ok
     * response with a non-null result, so after a refresh that loads page 1, the next non-refresh
     * call sends pn 2.
     */
    var pageNo = 1
    /**
     * Id of the selected channel, sent as type_id. It starts at 1, is replaced by the tapped
     * entry's id in channelSelector, and picks which channel initChannelTitle treats as current.
     */
    var videoType = 1
    var titleName: ObservableField<String> = ObservableField()
    /**
     * Filter values sent with every search; an empty string means no restriction, which is what
     * the selectors store when the 全部 or 排序 item is chosen.
     */
    var area: String = ""
    var categery: String = ""
    var year: String = ""
    var sortType: String = ""

    //加载状态
    var isRefresh: ObservableField<Boolean> = ObservableField(true)
    /**
     * Set together by the request callbacks; for example a failed search sets loadError true and
     * isLoading, loadEmpty and isVideoResultLoading false.
     */
    var loadError: ObservableField<Boolean> = ObservableField(false)
    var isLoading: ObservableField<Boolean> = ObservableField(true)
    /**
     * True while a search started by a selector or by initChannelTitle is in flight; every
     * callback path of loadSearchResult sets it back to false.
     */
    var isVideoResultLoading: ObservableField<Boolean> = ObservableField(false)
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)
    /**
     * finishRefresh follows a completed refresh request and any non-ok response, finishLoading
     * follows ok responses, completeLoading marks an empty page, and loadingMore fires just before
     * each selector starts a new search.
     */
    var finishRefresh: SingleLiveEvent<Void> = SingleLiveEvent()
    var completeLoading: SingleLiveEvent<Void> = SingleLiveEvent()
    var finishLoading: SingleLiveEvent<Void> = SingleLiveEvent()
    var autoRefresh: SingleLiveEvent<Void> = SingleLiveEvent()
    var loadingMore: SingleLiveEvent<Void> = SingleLiveEvent()

    //事件绑定
    var skipPositionEvent = SingleLiveEvent<Int>()
    var openEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    //视频内容列表item
    var observableList = ObservableArrayList<ChannelPageResultViewModel>()
    /**
     * Each list pairs an ObservableArrayList with an ItemBinding that maps every item to one fixed
     * layout; the type, area, year and sort rows share the same item layout.
     */
    var itemBinding = ItemBinding.of<ChannelPageResultViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_result)
    }

    //频道列表
    var observableChannelList = ObservableArrayList<ChannelPageTypeViewModel>()
    var itemChannelBinding = ItemBinding.of<ChannelPageTypeViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_type)
    }

    //分类列表
    var observableTypeList = ObservableArrayList<ChannelItemViewModel>()
    var itemTypeBinding = ItemBinding.of<ChannelItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_type_common)
    }

    //地区列表
    var observableAreaList = ObservableArrayList<ChannelItemViewModel>()
    var itemAreaBinding = ItemBinding.of<ChannelItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_type_common)
    }

    //年份列表
    var observableYearList = ObservableArrayList<ChannelItemViewModel>()
    var itemYearBinding = ItemBinding.of<ChannelItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_type_common)
    }

    //排序列表
    var observableSortList = ObservableArrayList<ChannelItemViewModel>()
    var itemSortBinding = ItemBinding.of<ChannelItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(5, R.layout.item_fl_channel_page_type_common)
    }

    var backClick: BindingCommand<*> = BindingCommand<Any?>({ finish() })
    var searchClick: BindingCommand<*> = BindingCommand<Any?>({ startActivity(SYSearchActivity::class.java) })
    /**
     * The retry runs only when the network is available and the tap is not a fast repeat;
     * otherwise it shows a toast or does nothing.
     */
    var onRetryClick: BindingCommand<*> = BindingCommand<Any?>({
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
        } else {
            if (!AppUtils.isFastClick()) {
                loadError.set(false)
                isLoading.set(true)
                // The retry reloads channels unfiltered, and the videoType channel's search then runs
                // with these empty filters.
                area = ""
                categery = ""
                year = ""
                sortType = ""
                loadFLChannelFilter()
            }
        }
    })

    /**
     * Makes the tapped channel current: clears all four filter fields, rebuilds the filter rows
     * from the entry's msg groups and refreshes the search from page 1. It is ignored while the
     * isRefresh field is true.
     */
    fun channelSelector(position: Int, channnelFilterEntry: ChannnelFilterEntry) {
        if (isRefresh.get() == true) {
            return
        }
        // With three channels and a tap on an unselected position 1, indexes 0 and 2 are set false
        // and index 1 true. If position 1 was already selected, index 0 is set false and the
        // method returns at index 1, leaving index 2 as it was and starting no search.
        for (i in 0 until observableChannelList.size) {
            if (position == i && !observableChannelList[position].select.get()!!) {
                observableChannelList[position].select.set(true)
            } else if (position == i) {
                return
            } else {
                observableChannelList[i].select.set(false)
            }
        }

        //初始化过滤条件
        area = ""
        categery = ""
        year = ""
        sortType = ""
        // The fields are cleared before loadSearchResult because the request reads them directly;
        // stale values from the previous channel would otherwise be sent.
        videoType = channnelFilterEntry.id
        //筛选项
        if (!channnelFilterEntry.msg.isNullOrEmpty()) {
            for (i in 0 until channnelFilterEntry.msg.size) {
                if (channnelFilterEntry.msg[i].name.equals("type")) { //分类
                    initTypeTitle(channnelFilterEntry.msg[i].data)
                } else if (channnelFilterEntry.msg[i].name.equals("area")) {//地区
                    initAreaTitle(channnelFilterEntry.msg[i].data)
                } else if (channnelFilterEntry.msg[i].name.equals("year")) {//年份
                    initYearTitle(channnelFilterEntry.msg[i].data)
                } else if (channnelFilterEntry.msg[i].name.equals("sort")) {//排序
                    initSortTitle(channnelFilterEntry.msg[i].data)
                }
            }
        }
        loadEmpty.set(false)
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * Handles a tap in the type row with the same selection loop as channelSelector. It stores
     * content as categery, with 全部 mapped to an empty string, clears the shown results and
     * restarts the search from page 1.
     */
    fun commonSelector1(position: Int, content: String) {
        if (isRefresh.get() == true) {
            return
        }

        for (i in 0 until observableTypeList.size) {
            if (position == i && !observableTypeList[position].select.get()!!) {
                observableTypeList[position].select.set(true)
            } else if (position == i) {
                return
            } else {
                observableTypeList[i].select.set(false)
            }
        }

        categery = if (content == "全部") "" else content
        observableList.clear()
        loadEmpty.set(false)
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * Same as commonSelector1 for the area row, writing area.
     */
    fun commonSelector2(position: Int, content: String) {
        if (isRefresh.get()!!) {
            return
        }
        for (i in 0 until observableAreaList.size) {
            if (position == i && !observableAreaList[position].select.get()!!) {
                observableAreaList[position].select.set(true)
            } else if (position == i) {
                return
            } else {
                observableAreaList[i].select.set(false)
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
     * Same as commonSelector1 for the year row, writing year.
     */
    fun commonSelector3(position: Int, content: String) {
        if (isRefresh.get()!!) {
            return
        }
        for (i in 0 until observableYearList.size) {
            if (position == i && !observableYearList[position].select.get()!!) {
                observableYearList[position].select.set(true)
            } else if (position == i) {
                return
            } else {
                observableYearList[i].select.set(false)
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
     * Same pattern for the sort row, except that the item labelled 排序 stands for no sort and is
     * stored as an empty string.
     */
    fun commonSelector4(position: Int, content: String) {
        if (isRefresh.get()!!) {
            return
        }
        for (i in 0 until observableSortList.size) {
            if (position == i && !observableSortList[position].select.get()!!) {
                observableSortList[position].select.set(true)
            } else if (position == i) {
                return
            } else {
                observableSortList[i].select.set(false)
            }
        }
        sortType = if (content == "排序") "" else content
        loadEmpty.set(false)
        observableList.clear()
        isVideoResultLoading.set(true)
        loadingMore.call()
        loadSearchResult(true)
    }

    /**
     * 分类
     */
    fun initTypeTitle(list: List<String?>) {
        // Replaces the type row. The last constructor argument is 1 here, 2 for area, 3 for year
        // and 4 for sort.
        observableTypeList.clear()
        for (i in list.indices) {
            // A null source entry is skipped, and each item's position is its index in this list.
            list[i]?.let { observableTypeList.add(ChannelItemViewModel(this, it, observableTypeList.size, 1)) }
        }
    }

    /**
     * 地区
     */
    fun initAreaTitle(list: List<String?>) {
        // Same rebuild as initTypeTitle for the area row, tagged 2.
        observableAreaList.clear()
        for (i in list.indices) {
            list[i]?.let { observableAreaList.add(ChannelItemViewModel(this, it, observableAreaList.size, 2)) }
        }
    }

    /**
     * 年代
     */
    fun initYearTitle(list: List<String?>) {
        observableYearList.clear()
        for (i in list.indices) {
            list[i]?.let { observableYearList.add(ChannelItemViewModel(this, it, observableYearList.size, 3)) }
        }
    }

    /**
     * 排序
     */
    fun initSortTitle(list: List<String?>) {
        observableSortList.clear()
        for (i in list.indices) {
            list[i]?.let { observableSortList.add(ChannelItemViewModel(this, it, observableSortList.size, 4)) }
        }
    }

    /**
     * Rebuilds the channel row, giving each entry its index and the current videoType. If no
     * entry's id matches videoType, no filter rows are built and no search starts.
     */
    fun initChannelTitle(entryList: List<ChannnelFilterEntry>) {
        observableChannelList.clear()
        for (i in entryList.indices) {
            val entity = entryList[i]
            val itemViewModel = ChannelPageTypeViewModel(this, entity, i, videoType)
            observableChannelList.add(itemViewModel)
            // Only the channel of videoType starts a search and fills the filter rows. The search reads
            // the filter fields at call time, so rows built after it do not change that request.
            if (entity.id == videoType) {
                isVideoResultLoading.set(true)
                loadSearchResult(true)
                //初始化筛选内容
                if (!entity.msg.isNullOrEmpty()) {
                    for (j in 0 until entity.msg.size) {
                        if (entity.msg[j].name.equals("type")) { //分类
                            initTypeTitle(entity.msg[j].data)
                        } else if (entity.msg[j].name.equals("area")) {//地区
                            initAreaTitle(entity.msg[j].data)
                        } else if (entity.msg[j].name.equals("year")) {//年份
                            initYearTitle(entity.msg[j].data)
                        } else if (entity.msg[j].name.equals("sort")) {//排序
                            initSortTitle(entity.msg[j].data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the channel name for videoType with each non-empty filter, space separated. For
     * videoType 2, an empty categery, area "A" and year "Y", it returns 电视剧 A Y. An unmatched
     * videoType gives an empty name, so the result then begins with a space whenever a filter is
     * set.
     */
    fun initTitle(): String {
        val vType = when (videoType) {
            1 -> "电影"
            2 -> "电视剧"
            3 -> "综艺"
            4 -> "动漫"
            31 -> "短剧"
            else -> ""
        }
        return "$vType${if (StringUtils.isEmpty(categery)) "" else " $categery"}${if (StringUtils.isEmpty(area)) "" else " $area"}${if (StringUtils.isEmpty(year)) "" else " $year"}${if (StringUtils.isEmpty(sortType)) "" else " $sortType"}"
    }

    fun loadFLChannelFilter() {
        // The retryWhen handler RetryWithDelay decides resubscription before an error reaches
        // onError; the subscription is registered through addDisposable.
        model.getFLChannelFilter().retryWhen(RetryWithDelay()).compose {
            RxTransformers.toSimpleSingle(it)
        }.compose { RxTransformers.exceptionTransformers(it) }.subscribe(object : SingleObserver<BaseInitResponse<List<ChannnelFilterEntry>>> {
            override fun onError(e: Throwable) {
                isLoading.set(false)
                loadError.set(true)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: BaseInitResponse<List<ChannnelFilterEntry>>) {
                loadError.set(false)
                isLoading.set(false)
                // A successful response with a null or empty list is reported through loadError
                // like a failed request.
                if (!t.result.isNullOrEmpty()) {
                    initChannelTitle(t.result!!)
                } else {
                    isLoading.set(false)
                    loadError.set(true)
                }
            }
        })
    }

    /**
     * Requests one page for videoType and the current filters. A true argument resets pageNo to 1
     * and sets the isRefresh field; inside the callbacks, isRefresh names this argument, not the
     * field.
     */
    fun loadSearchResult(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            this.isRefresh.set(true)
        }
        val params = HashMap<String, Any>()
        params["type_id"] = videoType
        params["type"] = categery//分类
        params["area"] = area    //地区
        params["year"] = year    //年份
        params["sort"] = sortType    //排序
        params["pn"] = pageNo //page
        model.getFLResultList(params).retryWhen(RetryWithDelay()).compose {
            RxTransformers.toSimpleSingle(it)
        }.compose { RxTransformers.exceptionTransformers(it) }.subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
            override fun onError(e: Throwable) {
                loadEmpty.set(false)
                isLoading.set(false)
                loadError.set(true)
                isVideoResultLoading.set(false)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: BaseInitResponse<List<VideoDetailEntity>>) {
                // There are three outcomes: ok with a list, ok with a null result, and not ok. The
                // last is shown as empty rather than as an error, and it calls finishRefresh even
                // for a load-more request.
                if (t.isOk) {
                    if (t.result != null) {
                        // Page 1 replaces the shown results, so a refresh clears them here even
                        // when the caller did not.
                        if (pageNo == 1) {
                            observableList.clear()
                        }
                        if (isRefresh) {
                            finishRefresh.call()
                        }
                        isVideoResultLoading.set(false)
                        loadError.set(false)
                        if (!t.result.isNullOrEmpty()) {
                            loadEmpty.set(false)
                            for (i in 0  until t.result!!.size) {
                                observableList.add(ChannelPageResultViewModel(this@FLChannelPageViewModel, t.result!![i]))
                            }
                        } else {
                            // An empty later page keeps the existing results and only signals
                            // completeLoading; an empty first page also sets loadEmpty.
                            if (pageNo == 1){
                                isVideoResultLoading.set(false)
                                loadEmpty.set(true)
                            }
                            completeLoading.call()
                        }
                        // pageNo advances even after an empty page, so a further load-more call
                        // asks for the page after it.
                        pageNo++
                        finishLoading.call()
                    } else {
                        isVideoResultLoading.set(false)
                        if (isRefresh) {
                            finishRefresh.call()
                        }
                        finishLoading.call()
                    }
                } else {
                    finishRefresh.call()
                    loadEmpty.set(true)
                    isLoading.set(false)
                    loadError.set(false)
                    isVideoResultLoading.set(false)
                }
            }
        })
    }

    /**
     * 打开详情播放
     */
    fun playClickItem(entry: VideoDetailEntity) {
        // Fast repeated taps are dropped. The item's id and is_selected go to
        // VideoNavigator.gotoDetailInfo, with -1 as the second argument.
        if (!AppUtils.isFastClick()) {
            VideoNavigator.gotoDetailInfo(this, entry.id, -1, entry.is_selected)
        }
    }
}
