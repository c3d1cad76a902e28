/*
 * Holds the state for the uploader content list: the page counter, the item list bound to the
 * screen, flags that switch between loading, empty and no-network layouts, and events the activity
 * turns into refresh-layout calls. loadLYContentData is the single entry point for first load,
 * pull-to-refresh, load-more and retry. It fetches one page from the repository, passes it through
 * the two response transformers and, on success, appends item view models. Each subscription is
 * registered with addDisposable.
 */
package com.pelvalix.rese.uibase.play.source

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.LYContentItemViewModel
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.GotoVideoDetailEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.ToastUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class LYContentViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {
    var userId = 0
    /**
     * Next page to request; it is reset to 1 on refresh and advanced only after an ok response, so
     * a failed load-more asks for the same page again.
     */
    private var pageIndex = 1
    private val pageSize = 20
    var nickName : ObservableField<String?> = ObservableField()
    var headUrl : ObservableField<String?> = ObservableField()
    var isLoading = ObservableField(true)
    var loadEmpty = ObservableField(false)
    var loadNoNet = ObservableField(false)
    // 重置为可继续加载
    var loadingMore: SingleLiveEvent<Void>

    //下拉刷新完成
    var finishRefresh: SingleLiveEvent<Void>

    //没有更多数据
    var completeLoading: SingleLiveEvent<Void>

    //上拉加载完成
    var finishLoading: SingleLiveEvent<Void>
    var observableList: ObservableArrayList<LYContentItemViewModel> = ObservableArrayList()
    /**
     * Every row uses the same item layout, bound through variable id 5, the same id the activity
     * returns for its own layout.
     */
    var itemBinding: ItemBinding<LYContentItemViewModel> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding[5] = R.layout.item_ly_content
    }
    init {
        loadingMore = SingleLiveEvent()
        completeLoading = SingleLiveEvent()
        finishRefresh = SingleLiveEvent()
        finishLoading = SingleLiveEvent()
    }

    //返回
    var backClick: BindingCommand<*> = BindingCommand<Any>({
        finish()
    })
    /**
     * Posts the chosen id on RxBus for whoever opens the video detail, then closes this screen.
     */
    fun gotoVideoDetail(id: Int){
        RxBus.getDefault().post(GotoVideoDetailEvent(id))
        finish()
    }

    fun initLoadList(list: List<VideoDetailEntity>) {
        for (i in list.indices) {
            val liveItemViewModel = LYContentItemViewModel(this, list[i])
            observableList.add(liveItemViewModel)
        }
    }
    /**
     * Retry on the no-network layout: with no network it only shows a toast; otherwise, unless
     * clicks come too fast, it switches back to the loading layout and reloads page one.
     */
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any>({
        if (!NetworkUtils.isNetworkAvailable(this.getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingCommand
        } else {
            //防止快速点击事件
            if (!AppUtils.isFastClick()) {
                loadNoNet.set(false)
                isLoading.set(true)
                loadLYContentData(true)
            }
        }
    })
    fun loadLYContentData(isRefresh: Boolean){
        if (isRefresh) {
            pageIndex = 1 //下拉刷新默认只请求第一页
        }
        val param: MutableMap<String, Any> = HashMap()
        //接口参数
        param["pn"] = pageIndex
        param["upload_user_id"] = userId
        // The response goes through toSimpleSingle first and exceptionTransformers second; both
        // wrapper classes only delegate to RxTransformers.
        model
            .getFLResultList(param)
            .compose{LoadLYContentDataToSimpleSingle().invoke(it)}
            .compose{LoadLYContentDataExceptionTransformers().invoke(it)}
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
                    // Old rows are cleared only once a refreshed page arrives, so a failed refresh
                    // keeps the current list on screen.
                    if (resp.isOk()){
                        if (isRefresh) {
                            observableList.clear()
                            finishRefresh.call()
                        }
                        // Example: a refresh with no results makes pageIndex 2, which shows the
                        // empty layout and marks no more data; an empty load-more for page 3 makes
                        // it 4 and only marks no more data.
                        pageIndex++
                        if (resp.result.isNullOrEmpty()){
                            //第一页即无数据时显示空布局
                            if (pageIndex == 2) {
                                isLoading.set(false)
                                loadNoNet.set(false)
                                loadEmpty.set(true)
                            }
                            if (pageIndex >= 2) {
                                completeLoading.call()
                            }
                        } else {
                            isLoading.set(false)
                            loadNoNet.set(false)
                            loadEmpty.set(false)
                            // The cast is needed because result is nullable; the enclosing check
                            // has already ruled out null and empty.
                            initLoadList(resp.result as List<VideoDetailEntity>)
                        }
                        // Called on every ok response, including refreshes, which ends any pending
                        // load-more.
                        finishLoading.call()
                    } else if (isRefresh) {
                        finishRefresh.call()
                    }
                }
                // Any failure shows the no-network layout, even on load-more, and ends both the
                // refresh and load-more indicators.
                override fun onError(e: Throwable) {
                    finishLoading.call()
                    if (isRefresh) {
                        finishRefresh.call()
                    }
                    isLoading.set(false)
                    loadNoNet.set(true)
                    loadEmpty.set(false)
                }
            })
    }
}
