/*
 * Builds a home channel feed. It shows the cached entry list for loadType when one exists, then
 * asks the server for page 1 and later pages, turning each SYMultipleEntry into a row view model
 * whose item type string picks a layout through itemBinding. Rows reach observableList only
 * through initDatas. loadData drives paging through pageNum and reports progress through
 * isLoading, loadEmpty and the finishRefresh, finishLoading and completeLoading events.
 * getChangeBatch swaps the videos of one titled module, and ChangeBatchObserver records the ids it
 * has shown so the next batch leaves them out.
 */
package com.pelvalix.rese.uibase.main.homebase.viewmodel

import android.app.Application
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BaseListViewModel
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.HomeContentTitledItemViewModel
import com.dormelor.sdk.library.HomeContentViewModel
import com.dormelor.sdk.library.HomeContentNoTitleViewModel
import com.dormelor.sdk.library.HomeContentSlideViewModel
import com.dormelor.sdk.library.HomeContentSpecialListItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.SYHomeBlockItemViewModel
import com.dormelor.sdk.library.SYHomeMultipleItem
import com.dormelor.sdk.library.ToastUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * 首页
 */
class SYHomeContentListViewModel(
    application: Application,
    model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(application, model) {
    //频道 ID，同时用于缓存 key
    var loadType = 0
    /**
     * Call this before loadCacheOrNetData or loadData, because the cache key and the channel_id
     * request parameter both read loadType when they run.
     */
    fun LoadType(loadType : Int){
        this.loadType = loadType
    }
    var position = 0
    //当前页码
    var pageNum = 1
    //表示加载中的状态
    var isLoading: ObservableField<Boolean> = ObservableField(true)
    //加载数据为空的状态
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)

    /**
     * Fired at the end of every refresh, whether it succeeds or fails, so the view can stop its
     * refresh indicator.
     */
    var finishRefresh: SingleLiveEvent<Void> = SingleLiveEvent()
    //表示加载所有数据完成
    var completeLoading: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Fired after every loadData response, on success and on error alike.
     */
    var finishLoading: SingleLiveEvent<Void> = SingleLiveEvent()

    var clickevent: SingleLiveEvent<VideoDetailEntity> = SingleLiveEvent()

    /**
     * Holds the entries read from cache. onError checks its size to decide whether cached rows are
     * still on screen.
     */
    var multipleEntries: List<SYMultipleEntry> = mutableListOf()


    var observableList: ObservableArrayList<BaseListViewModel<*>> = ObservableArrayList()
    /**
     * Maps each row's item type string to its layout. A row whose type matches no case here gets
     * no layout set.
     */
    var itemBinding: ItemBinding<BaseListViewModel<*>?> =
        ItemBinding.of { itemBinding: ItemBinding<*>, itemPosition: Int, item: BaseListViewModel<*>? ->
            when (item?.getItemType().toString()) {
                "TYPE_HOME_VIDEO_SLIDE" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_slide
                )
                "TYPE_HOME_VIDEO_HOT" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_hot
                )
                "TYPE_HOME_VIDEO_NEW" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_new
                )
                "TYPE_HOME_VIDEO_CATEGORY" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_category
                )
                "TYPE_HOME_VIDEO_NO_TITLE" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_no_title
                )
                "TYPE_HOME_VIDEO_SPECIAL_LIST" -> itemBinding.set(
                    5,
                    R.layout.item_sy_home_content_special_list
                )
            }
        }

    fun getChangeBatch(
        viewModel: HomeContentViewModel,
        topicId: Int,
        observableChangeList: ObservableList<HomeContentTitledItemViewModel>,
        videosId: String,
        itemPosition: Int) {
        // The request asks for 6 videos of the topic and excludes the ids in videosId, which is a
        // comma-separated list such as "3,4".
        val map: MutableMap<String, Any> = HashMap()
        map["topic_id"] = topicId
        map["psize"]= 6
        map["not_vod_ids"]= videosId

        model.requestSYHomeModuleChangeList(map)
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(ChangeBatchObserver(observableChangeList, viewModel, this@SYHomeContentListViewModel, itemPosition))
    }


    /**
     * Appends rows and never clears, so callers must clear observableList first when they want a
     * replacement, as the refresh branch of loadData does. Entries of types 1 and 10 need a
     * non-empty block_list. Type 7 splits on is_title 0 or 1, and every other type or is_title
     * value is skipped. For example, entries of types [1 with no blocks, 6, 7/is_title 1] give two
     * rows: HOT and NEW.
     */
    fun initDatas(entry: List<SYMultipleEntry>, fromCache: Boolean) {
        val list: MutableList<BaseListViewModel<*>> = ArrayList()
        for (i in entry.indices) {

            if (entry[i].type == 1 && (entry[i].block_list != null && entry[i].block_list!!.size > 0)) {
                list.add(
                    HomeContentSlideViewModel(
                        this,
                        entry[i].block_list,
                        entry[i].module_id,
                        fromCache,
                        "TYPE_HOME_VIDEO_SLIDE"
                    )
                )
            } else if (entry[i].type == 10 && (entry[i].block_list != null && entry[i].block_list!!.size > 0)) {
                list.add(
                    HomeContentSpecialListItemViewModel(this, entry[i].block_list, "TYPE_HOME_VIDEO_SPECIAL_LIST", loadType)
                )
            } else if (entry[i].type == 7 && entry[i].is_title == 0) {
                list.add(
                        HomeContentNoTitleViewModel(this, entry[i], "TYPE_HOME_VIDEO_NO_TITLE")
                )
            } else if (entry[i].type == 6) {
                list.add(
                    SYHomeBlockItemViewModel(this,entry[i], "TYPE_HOME_VIDEO_HOT")
                )

            } else if (entry[i].type == 7 && entry[i].is_title == 1) {
                list.add(
                    HomeContentViewModel(this,entry[i], "TYPE_HOME_VIDEO_NEW")
                )
            } else if (entry[i].type == 9) {
                list.add(
                    SYHomeMultipleItem(this,entry[i], "TYPE_HOME_VIDEO_CATEGORY")
                )
            }
        }
        // All rows built from this batch are added at once.
        observableList.addAll(list)
    }

    fun loadCacheOrNetData(handler: Handler?) {
        multipleEntries = CacheUtil.readData(
            "CACHE_HOME_MODEL_LIST_SY_$loadType",
            SYMultipleEntry::class.java
        ) as ArrayList<SYMultipleEntry>
        // When the cache has entries, pageNum is set to 2 and the cached rows appear after 500 ms.
        // A refresh with useCache true then starts, and its success clears these rows and replaces
        // them with fresh data.
        if (multipleEntries != null && multipleEntries.size > 0) {
            pageNum = 2
            handler?.postDelayed({
                isLoading.set(false)
                initDatas(multipleEntries, true)
                loadData(true,true)
                // Removes every callback and message still pending on this handler, not only this
                // one.
                handler.removeCallbacksAndMessages(null)
            }, 500)

        } else {
           // When there is no cache, the refresh runs at once with useCache false, so a failure
           // can show the empty state.
           loadData(true,false)
        }
    }

    /**
     * 网络请求数据，useCache 表示请求前是否已使用缓存数据
     */
    fun loadData(isRefresh: Boolean, useCache: Boolean) {
        // A refresh always asks for page 1; pageNum itself changes only after a successful response.
        val page = if (isRefresh) 1 else pageNum
        val map: MutableMap<String, Any> = HashMap()
        map["channel_id"]= loadType
        map["pn"] = page
        if (AppUtils.getRandomNum() == 8) {
            //加签
            map["cgi"] = AppUtils.getSignature()
        }

        // A failed request is first retried through RetryWithDelay, and only then does it reach
        // onError.
        model.requestSYHomRecommendList(map)
            .retryWhen(RetryWithDelay())
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<List<SYMultipleEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the base view model so it can be
                    // disposed with it.
                    addDisposable(d)
                }

                override fun onSuccess(homeEntry: BaseInitResponse<List<SYMultipleEntry>>) {
                    // Only an OK response changes the list or the paging; a non-OK reply is
                    // handled as an error.
                    if (homeEntry.isOk()) {
                        if (isRefresh) {
                            // On refresh the old rows are removed before initDatas appends the new
                            // ones, so that cached rows are not shown twice.
                            observableList.clear()
                            finishRefresh.call()
                        }
                        isLoading.set(false)
                        loadEmpty.set(false)
                        // A refresh asks for page 1 and leaves pageNum at 2. A load-more with
                        // pageNum 2 asks for page 2 and leaves pageNum at 3.
                        pageNum = page + 1

                        if (homeEntry.result != null && homeEntry.result.isNotEmpty()) {
                            initDatas(homeEntry.result, false)
                            if (pageNum == 2) {
                                // Only page 1 is cached, so the next start shows the first page
                                // straight away.
                                CacheUtil.saveData(
                                    "CACHE_HOME_MODEL_LIST_SY_$loadType",
                                    homeEntry.result
                                )
                            }
                        } else {
                            // pageNum is 2 only when page 1 came back empty, and then the feed has
                            // no content at all.
                            if (pageNum == 2) {
                                loadEmpty.set(true)
                                isLoading.set(false)
                            }
                            // After the assignment above, pageNum is always at least 2, so every
                            // empty page signals that no more data exists.
                            if (pageNum >= 2) {
                                completeLoading.call()
                            }

                        }
                        finishLoading.call()

                    } else {
                        // A non-OK reply takes the same path as a network error, including the
                        // refresh handling.
                        onError(IllegalStateException())
                    }
                }

                override fun onError(e: Throwable) {
                    if (isRefresh) {
                        finishRefresh.call()
                    }
                    //如果是刷新的失败操作。用户在还有离线缓存的情况下。进行刷新 出错了。让逻辑跳到获取下一页的数据，
                    if (pageNum == 1 && multipleEntries.size > 0 && useCache) {
                        pageNum = 2
                    }
                    finishLoading.call()

                    // The empty state appears only when nothing at all is on screen: no page has
                    // loaded, there is no cache and the list is empty.
                    if (pageNum == 1 && multipleEntries.size == 0 && observableList.size == 0) {
                        isLoading.set(false)
                        loadEmpty.set(true)
                    }

                }
            })
    }

    /**
     * This handler shows a toast when there is no network. Otherwise, unless the tap comes too
     * soon after the last one, it resets the list to the loading state and starts a fresh refresh.
     */
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any?>({
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
        } else if (!AppUtils.isFastClick()) {
            loadEmpty.set(false)
            isLoading.set(true)
            observableList.clear()
            loadData(true,true)
        }
    })

    /**
     * The observer keeps the row list, the owning module view model and the row position, so that
     * the new rows can be built for the same module.
     */
    private class ChangeBatchObserver(
        val observableChangeList: ObservableList<HomeContentTitledItemViewModel>,
        val viewModel: HomeContentViewModel,
        val owner: SYHomeContentListViewModel,
        val itemPosition: Int
    ) : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
        override fun onSubscribe(d: Disposable) {
        }

        // The module's rows are replaced only by an OK, non-empty result. Each new id is appended
        // to viewModel.videoIds with commas. For example, "3,4" plus results 7 and 8 becomes
        // "3,4,7,8".
        override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
            if (resp.isOk()) {
                if (resp.result != null && resp.result!!.isNotEmpty()) {
                    observableChangeList.clear()
                    // A separator is added only when earlier ids exist and the string does not
                    // already end with a comma.
                    if (!viewModel.videoIds.isNullOrEmpty() && !viewModel.videoIds.toString().endsWith(",")) {
                        viewModel.videoIds += ","
                    }
                    val num = resp.result!!.size
                    for (i in 0 until num) {
                        val integer = resp.result?.get(i)?.id
                        if (i == resp.result!!.size - 1) {
                            viewModel.videoIds += integer
                        } else {
                            viewModel.videoIds += "$integer,"
                        }
                        observableChangeList.add(
                            HomeContentTitledItemViewModel(owner, resp.result!![i], itemPosition)
                        )
                    }
                }

            }
        }

        // A failed batch leaves the module's current rows and videoIds unchanged.
        override fun onError(e: Throwable) {
        }


    }


}
