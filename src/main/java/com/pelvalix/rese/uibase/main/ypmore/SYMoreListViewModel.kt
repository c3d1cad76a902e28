/*
 * Loads the video list of one module page by page and exposes it as an observable list of item
 * view models bound to a RecyclerView. Each load builds a request with the page number and topic
 * id, retries it with delay, and on success appends items, or first clears them on a refresh. It
 * then fires one-shot events for the screen's refresh layout. Three flags drive the loading, empty
 * and no-network views. The retry command and the detail navigation both ignore clicks that come
 * too fast.
 */
package com.pelvalix.rese.uibase.main.ypmore

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.MoreListItemViewModel
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.VideoMoreEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class SYMoreListViewModel(application: Application, model: CollectionRepository) : ToolbarCommonViewModel<CollectionRepository>(application, model) {
    /**
     * The next page to ask for: reset to 1 on a refresh and moved forward only after a successful
     * response, so a failed load repeats the same page.
     */
    private var pageNumber = 1
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)
    var loadNoNet: ObservableField<Boolean> = ObservableField(false)
    /**
     * True from the start, so the loading view shows until the first response arrives.
     */
    var isLoading: ObservableField<Boolean> = ObservableField(true)
    var netRetryEvent = SingleLiveEvent<Void>()
    var finishRefresh = SingleLiveEvent<Void>()
    var completeLoading = SingleLiveEvent<Void>()
    var finishLoading = SingleLiveEvent<Void>()

    //给RecyclerView添加ObservableList
    var observableList: ObservableArrayList<MoreListItemViewModel> = ObservableArrayList()

    //给RecyclerView添加ItemBinding
    var itemBinding: ItemBinding<MoreListItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_sy_more_list)

    /**
     * 加载视频列表数据
     */
    fun loadVideoMoreList(isRefresh: Boolean, moduleId: Int) {
        if (isRefresh) pageNumber = 1
        val map: MutableMap<String, Any?> = hashMapOf()
        map["pn"] = pageNumber
        map["topic_id"] = moduleId
        val tSingle: Single<BaseInitResponse<VideoMoreEntry>> = model.requestSYHomeModuleMoreVideoList(map)
            .retryWhen(RetryWithDelay())
        tSingle.compose { upstream -> RxTransformers.toSimpleSingle(upstream) }
            .compose<BaseInitResponse<VideoMoreEntry>> { upstream -> RxTransformers.exceptionTransformers(upstream) }
            .subscribe(object : SingleObserver<BaseInitResponse<VideoMoreEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoMoreEntry>) {
                    // A non-OK response only finishes the refresh and load-more indicators and
                    // ends the loading state.
                    if (resp.isOk()) {
                        if (isRefresh) {
                            // Clearing waits for a successful response, so a failed refresh keeps
                            // the items already shown.
                            observableList.clear()
                            finishRefresh.call()
                        }
                        // Example: a refresh sets the page to 1, the request sends pn=1, and on
                        // success the counter becomes 2 for the next load-more.
                        pageNumber = (pageNumber ?: 0) + 1
                        if (resp.result != null && !resp.result?.vod_list.isNullOrEmpty()) {
                            isLoading.set(false)
                            loadNoNet.set(false)
                            loadEmpty.set(false)
                            for (entity in resp.result?.vod_list!!) {
                                observableList.add(MoreListItemViewModel(this@SYMoreListViewModel, entity))
                            }
                        } else {
                            // A page value of 2 here means the first page came back empty. The
                            // screen then shows the empty view instead of the loading view.
                            if (pageNumber == 2) {
                                isLoading.set(false)
                                loadNoNet.set(false)
                                loadEmpty.set(true)
                            }
                            if (pageNumber >= 2) {
                                // An empty page on any load also tells the footer that there is no
                                // more data.
                                completeLoading.call()
                            }
                        }
                        finishLoading.call()
                    } else {
                        isLoading.set(false)
                        if (isRefresh) finishRefresh.call()
                        finishLoading.call()
                    }
                }

                // The page number is not advanced, so a retry asks for the same page. The refresh
                // and load-more indicators are finished here.
                override fun onError(e: Throwable) {
                    loadEmpty.set(false)
                    loadNoNet.set(true)
                    isLoading.set(false)
                    if (isRefresh) finishRefresh.call()
                    finishLoading.call()
                }
            })
    }

    //无网络时点击重试
    var noNetRetry: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            // Checked before the fast-click guard, so every tap without a network still shows the
            // toast.
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingAction
        }
        if (AppUtils.isFastClick()) return@BindingAction
        // The flags switch the screen back to its loading view before the screen reloads page one
        // in response to the event.
        loadNoNet.set(false)
        isLoading.set(true)
        netRetryEvent.call()
    })

    //视频的详情页面
    fun skipToDetail(entity: VideoDetailEntity) {
        if (AppUtils.isFastClick()) return
        // The detail page gets the entity's id and its is_selected value, with -1 as the third
        // argument.
        VideoNavigator.gotoDetailInfo(this, entity.id, -1, entity.is_selected)
    }
}
