/*
 * Drives a paged search-results screen: loadSearchResult sends a keyword request, and a successful
 * response either clears the list for a refresh, appends mapped rows through initSearchData, or
 * flags an empty or final page. The ObservableBoolean fields hold view state for data binding, and
 * the SingleLiveEvent fields tell the view when to stop its refresh and load-more indicators or to
 * retry. pageIndex is the page state shared between calls, and it only advances after an ok
 * response. The itemBinding picks a row layout from each row's type string, and initSearchData
 * sets that string.
 */
package com.pelvalix.rese.uibase.ssearch.content

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BaseListViewModel
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.SearchResultComicItemViewModel
import com.dormelor.sdk.library.SearchResultItemViewModel
import com.dormelor.sdk.library.SearchResultMovieItemViewModel
import com.dormelor.sdk.library.SearchResultTvItemViewModel
import com.dormelor.sdk.library.ToastUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * 搜索结果 ViewModel
 */
class SYSearchResultViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    //当前页码
    var pageIndex = 1

    //没有数据
    var showResultEmpty = ObservableBoolean(false)

    //没有网络
    var loadNoNet = ObservableBoolean(false)

    //加载提示
    var isLoading = ObservableBoolean(true)

    //显示底部提示
    var showBottom = ObservableBoolean(false)

    //空页面点击
    var emptyClickEvent = SingleLiveEvent<Void>()

    //结束下拉刷新
    var finishRefresh = SingleLiveEvent<Void>()

    //加载到最后一页
    var completeLoading = SingleLiveEvent<Void>()

    //完成加载回调
    var finishLoading = SingleLiveEvent<Void>()

    //无网络重试事件
    var noNetRetryEvent = SingleLiveEvent<Void>()

    //点击的播放数据
    var playClickItem = SingleLiveEvent<VideoDetailEntity>()

    //给RecyclerView添加ObservableList
    var observableList = ObservableArrayList<BaseListViewModel<*>>()

    //给RecyclerView添加多条布局
    var itemBinding: ItemBinding<BaseListViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        when (item?.itemType.toString()) {
            "TYPE_SEARCH_VIDEO_TV" -> itemBinding.set(5, R.layout.item_sy_search_result_tv)
            "TYPE_SEARCH_VIDEO_VARIETY" -> itemBinding.set(5, R.layout.item_sy_search_result_variety)
            "TYPE_SEARCH_VIDEO_COMIC" -> itemBinding.set(5, R.layout.item_sy_search_result_comic)
            "TYPE_SEARCH_VIDEO_MOVIE" -> itemBinding.set(5, R.layout.item_sy_search_result_move)
        }
    }

    //无网络点击请求
    var noNetRetry: BindingCommand<*> = BindingCommand<Any> {
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingCommand
        }
        // The retry only runs when AppUtils.isFastClick() returns false. This command sends no
        // request itself; it resets the no-net and loading flags and raises noNetRetryEvent.
        if (!AppUtils.isFastClick()){
            loadNoNet.set(false)
            isLoading.set(true)
            noNetRetryEvent.call()
        }
    }

    //空页面点击
    var emptyClick: BindingCommand<*> = BindingCommand<Any> {
        emptyClickEvent.call()
    }

    //底部删除
    var emptyClickdel: BindingCommand<*> = BindingCommand<Any> {
        // This only hides the bottom hint and does not touch the list.
        showBottom.set(false)
    }

    /**
     *  整理搜索结果数据
     */
    fun initSearchData(list: List<VideoDetailEntity>, keyWord: String) {
        showResultEmpty.set(false)
        // Rows are mapped from type_pid: 1 becomes a movie row, 2 or 31 a TV row, 3 a variety row
        // and 4 a comic row. Entries with any other type_pid are dropped, so observableList can
        // grow by fewer rows than the list holds.
        for (i in list.indices) {
            if (list[i].type_pid == 1) {
                observableList.add(SearchResultMovieItemViewModel(
                    this,
                    list[i],
                    "TYPE_SEARCH_VIDEO_MOVIE",
                    keyWord
                )
                )
            } else if (list[i].type_pid == 2 || list[i].type_pid == 31) {
                observableList.add(SearchResultTvItemViewModel(
                    this,
                    list[i],
                    "TYPE_SEARCH_VIDEO_TV",
                    keyWord
                )
                )
            } else if (list[i].type_pid == 3) {
                observableList.add(SearchResultItemViewModel(
                    this,
                    list[i],
                    "TYPE_SEARCH_VIDEO_VARIETY",
                    keyWord
                )
                )
            } else if (list[i].type_pid == 4) {
                observableList.add(SearchResultComicItemViewModel(
                    this,
                    list[i],
                    "TYPE_SEARCH_VIDEO_COMIC",
                    keyWord
                )
                )
            }
        }
        // 数量少时显示底部提示
        if (observableList.size <= 4 && list.size < 20) {
            // observableList counts every row loaded so far, while list is only this page. For
            // example, a first page of 3 movie entries gives 3 rows and size 3, so the hint shows.
            // A page of 20 entries never triggers it, however few of them map to rows.
            showBottom.set(true)
        }
    }

    /**
     *  搜索结果请求
     */
    fun loadSearchResult(refresh: Boolean, vodId: Int, keyWord: String) {
        // pageIndex is 2 only after page 1 has loaded, so asking for the next page or refreshing
        // from that state forces the bottom hint on.
        if (pageIndex == 2 && !showBottom.get()) {
            showBottom.set(true)
        }
        // A refresh always requests page 1; pageIndex itself changes only after a successful response.
        val page = if (refresh) 1 else pageIndex
        val params = HashMap<String, Any>()
        params["kw"] = keyWord
        // A vodId of 0 sends no type_pid, so results are not filtered by type.
        if (vodId != 0) {
            params["type_pid"] = vodId
        }
        params["pn"] = page
        // The sr signature is added only on calls where getRandomNum returns 15. Other requests
        // carry only kw, pn and the optional type_pid.
        if (AppUtils.getRandomNum() == 15) {
            val randNo = AppUtils.getSignature()
            params["sr"] = randNo
        }
        // retryWhen sits ahead of the transformers, so a failed request first goes to
        // RetryWithDelay, which decides whether to resubscribe. onError sees only what it passes
        // on.
        model.getFLSearchList(params)
            .retryWhen(RetryWithDelay())
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to the base class through addDisposable, not kept
                    // here.
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
                    if (resp.isOk) {
                        if (refresh) {
                            // The old rows are cleared only inside a successful refresh, so a
                            // failed refresh leaves the previous results on screen.
                            observableList.clear()
                            finishRefresh.call()
                        }
                        // pageIndex is set from page and not incremented, so a refresh always
                        // restarts the count. For example, with pageIndex 5 a refresh requests
                        // page 1 and pageIndex becomes 2.
                        pageIndex = page + 1
                        loadNoNet.set(false)
                        isLoading.set(false)
                        if (resp.result.isNullOrEmpty()) {
                            completeLoading.call()
                            // pageIndex is 2 here only when page 1 was just loaded. An empty first
                            // page shows the empty view, while an empty later page just signals
                            // the end through completeLoading.
                            if (pageIndex == 2) {
                                showResultEmpty.set(true)
                            } else {
                                showResultEmpty.set(false)
                            }
                        } else {
                            initSearchData(resp.result as List<VideoDetailEntity>, keyWord)
                        }
                        finishLoading.call()
                    } else {
                        // A non-ok response leaves pageIndex and the list unchanged, so the next
                        // load asks for the same page again.
                        isLoading.set(false)
                        if (refresh) {
                            finishRefresh.call()
                        }
                        finishLoading.call()
                    }

                }

                override fun onError(e: Throwable) {
                    LogUtils.i("zhangsan", "失败数据为：${e}")
                    if (refresh) finishRefresh.call()
                    finishLoading.call()
                    // When offline, only a toast is shown and the no-net view stays hidden.
                    // The refresh and load-more indicators have already finished in both cases.
                    if (!NetworkUtils.isNetworkAvailable(MyAppApplication.getInstance())) {
                        ToastUtils.showCenter("网络不可用，请检查网络")
                        return
                    }
                    // When the network is available, a failed request hides the empty view and
                    // shows the no-net view instead.
                    showResultEmpty.set(false)
                    loadNoNet.set(true)
                    isLoading.set(false)
                }
            })
    }
}
