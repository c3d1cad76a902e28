/*
 * Drives a paged list of ZT entries for a RecyclerView. loadZTCacheOrNetData fills observableList
 * from the "CACHE_SPECIAL_LIST_SY" cache and then requests page 1 from the repository.
 * loadZTResult requests one page, clears the list on a successful refresh, appends the rows, and
 * advances pageNumber only on success. The three ObservableField flags choose between the loading,
 * no-network and empty screens. The SingleLiveEvents tell the view to stop its refresh and
 * load-more animations.
 */
package com.pelvalix.rese.uibase.flcategory.fl.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.ZtListItemViewModel
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.zt.ZTListEntry
import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse
import java.util.HashMap

class FLZTListViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {
    /**
     * Holds what the cache returned at start. onError reads it so that a failed first load does
     * not cover cached rows with the no-network screen.
     */
    var cachedEntries: List<ZTListEntry>? = null

    /**
     * Page to request on load-more. It starts at 1 and becomes page + 1 after each OK response, so
     * after page 1 succeeds it is 2.
     */
    private var pageNumber = 1

    var isLoading: ObservableField<Boolean> = ObservableField(true)//服务端数据加载中
    var loadNoNet: ObservableField<Boolean> = ObservableField(false)//是否显示无网络的界面
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)//是否显示空数据界面

    //下拉刷新动画
    var finishRefresh: SingleLiveEvent<Void> = SingleLiveEvent()

    //滑动底部动画
    var completeLoading: SingleLiveEvent<Void> = SingleLiveEvent()

    //滑动底部动画
    var finishLoading: SingleLiveEvent<Void> = SingleLiveEvent()

    var observableList: ObservableArrayList<ZtListItemViewModel> = ObservableArrayList()

    //给RecyclerView添加ItemBinding
    var itemBinding: ItemBinding<ZtListItemViewModel> =
        ItemBinding.of<ZtListItemViewModel> { itemBinding, _, _ ->
            itemBinding.set(5, R.layout.item_fl_zt_list)
        }

    /**
     * Only appends and never clears; a refresh clears the list in onSuccess before calling this.
     */
    fun initData(lists: List<ZTListEntry>) {
        lists.forEach {
            observableList.add(ZtListItemViewModel(this, it))
        }
    }

    /**
     * 缓存不为空 先显示缓存
     * 然后加载网络数据
     */
    fun loadZTCacheOrNetData() {
        cachedEntries = CacheUtil.readData("CACHE_SPECIAL_LIST_SY", ZTListEntry::class.java)
        //缓存不为空 直接显示缓存
        if (!cachedEntries.isNullOrEmpty()) {
            isLoading.set(false)
            loadNoNet.set(false)
            loadEmpty.set(false)
            this.initData(cachedEntries as MutableList<ZTListEntry>)
        }
        // Runs even when cached rows are shown. As a refresh, a successful response clears those
        // rows and replaces them with page 1.
        loadZTResult(true, true)
    }

    fun loadZTResult(
        showNoNet: Boolean,
        refersh: Boolean
    ) {
        //当page为1时，刷新，否则代表是加载更多
        val page = if (refersh) 1 else pageNumber

        val params: HashMap<String, Any> = HashMap()
        params["type_id"] = 2
        params["pn"] = page

        // Failures pass through RetryWithDelay before they reach onError.
        val ztList = model.getZTList(params).retryWhen(RetryWithDelay())

        ztList
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<MutableList<ZTListEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base view model.
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<MutableList<ZTListEntry>>) {
                    if (resp.isOk()) {
                        if (refersh) {
                            // Clearing happens only after an OK response, so the old rows stay
                            // visible if a refresh fails.
                            observableList.clear()
                            finishRefresh.call()
                        }
                        // Uses page, not the old pageNumber, so after any successful refresh
                        // pageNumber is 2.
                        pageNumber = page + 1
                        if (!resp.result.isNullOrEmpty()) {
                            isLoading.set(false)
                            loadNoNet.set(false)
                            loadEmpty.set(false)
                            this@FLZTListViewModel.initData(resp.result)

                            // pageNumber == 2 means page 1 just loaded; only the first page is
                            // written to the cache.
                            if (pageNumber == 2) {
                                CacheUtil.saveData(
                                    "CACHE_SPECIAL_LIST_SY", resp.result
                                )
                            }
                        } else {
                            // An empty first page shows the empty screen. pageNumber was just set
                            // to page + 1, so it is at least 2 and completeLoading fires for every
                            // empty page.
                            if (pageNumber == 2) {
                                isLoading.set(false)
                                loadNoNet.set(false)
                                loadEmpty.set(true)
                            }
                            if (pageNumber >= 2) {
                                completeLoading.call()
                            }
                        }
                        finishLoading.call()
                    } else {
                        // A non-OK response is sent through onError with a bare Throwable, so it
                        // is handled like a network failure.
                        onError(Throwable())
                    }
                }

                override fun onError(e: Throwable) {
                    //如果是第一次加载刷新动画
                    if (refersh) {
                        // Stops the pull-to-refresh animation that a refresh started.
                        finishRefresh.call()
                    }
                    //结束加载更多动画
                    finishLoading.call()
                    // On failure pageNumber is not advanced, so 1 here means no page has loaded
                    // yet.
                    if (pageNumber == 1) {
                        //第一次加载失败加载失败界面
                        if (cachedEntries.isNullOrEmpty() && showNoNet) {
                            // The no-network screen appears only if no cached rows were shown and
                            // the caller passed showNoNet.
                            isLoading.set(false)
                            loadNoNet.set(true)
                            loadEmpty.set(false)
                        }
                    }
                }
            })
    }

    fun skipToDetail(entry: ZTListEntry) {
        val bundle = Bundle()
        bundle.putInt("id", entry.id)
        // The detail screen receives the entry's id under the key "id".
        startActivity(ZTDetailActivity::class.java, bundle)
    }

    /**
     * -----------------------处理点击事件--------------------------
     */
    //网络错误时，点击重试
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingAction
        }
        // Taps that AppUtils.isFastClick reports as too quick are ignored, so repeated taps don't
        // start overlapping requests.
        if (AppUtils.isFastClick()) {
            return@BindingAction
        }
        loadNoNet.set(false)
        isLoading.set(true)
        // Reset so that, if this retry fails, onError's pageNumber == 1 check treats it as a
        // failed first load and can show the no-network screen again.
        pageNumber = 1
        loadZTResult(refersh = true, showNoNet = true)
    })
}
