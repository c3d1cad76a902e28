/*
 * Drives a topic detail page. loadZTDetail fetches the topic's header and its videos one page at a
 * time, and loadZTCollection adds the topic to the favourites. The click commands and
 * SingleLiveEvents pass navigation, retry and list-indicator signals to the screen. pageNum is the
 * shared cursor: only a successful response moves it, so a load-more after a failure asks for the
 * same page again. collected and collectNum mirror what showCollect last displayed, and
 * favoriteClick reads collected to choose between the login screen, a toast and collectionEvent.
 */
package com.pelvalix.rese.uibase.flcategory.zt.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoDetailItemViewModel
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.entry.zt.ZTCollectionEntry
import com.pelvalix.rese.database.entry.zt.ZTDetailEntry
import com.pelvalix.rese.uibase.dllogin.DLoginActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 专题详情: the topic's name, cover, description and favourite count over its videos, page by page.
 */
class ZTDetailViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    /**
     * The next page to request when not refreshing. It starts at 1 and becomes the loaded page
     * plus one after each successful response.
     */
    private var pageNum = 1
    private var flag = 0

    //已收藏
    private var collected = false
    /**
     * The count last shown. loadZTCollection adds 1 to it after a successful favourite instead of
     * fetching it again.
     */
    private var collectNum = 0

    var moduleName = ObservableField<String>("")
    var moduleDesc = ObservableField<String>("")
    var moduleCoverUrl = ObservableField<String>("")
    var favorateNum = ObservableField<String>("")
    /**
     * Holds the icon itself, not a boolean; showCollect sets the selected icon when the topic is
     * collected.
     */
    var isFavorited = ObservableField<Drawable>()

    /**
     * Starts true so the page shows its loader before the first response; every success, failure
     * and error path of loadZTDetail sets it to false.
     */
    var isVideoResultLoading = ObservableField(true)
    var loadEmpty = ObservableField(false)
    var loadError = ObservableField(false)

    var finishRefresh = SingleLiveEvent<Void>()
    var finishLoading = SingleLiveEvent<Void>()
    var completeLoading = SingleLiveEvent<Void>()
    var onRetryEvent = SingleLiveEvent<Void>()
    var collectionEvent = SingleLiveEvent<Void>()

    var observableList = ObservableArrayList<VideoDetailItemViewModel>()
    var itemBinding = ItemBinding.of<VideoDetailItemViewModel>(BR.viewModel, R.layout.item_zt_detail)

    var backClick = BindingCommand<Any>(BindingAction { finish() })

    var onRetryClick = BindingCommand<Any>(BindingAction {
        // The network check comes before the fast-click guard, so an offline tap always gets the
        // toast.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return@BindingAction
        }
        if (AppUtils.isFastClick()) return@BindingAction
        // The error page is cleared and the loader shown right away; onRetryEvent leaves the
        // actual reload to the screen.
        loadError.set(false)
        isVideoResultLoading.set(true)
        onRetryEvent.call()
    })

    /**
     * A guest is sent to log in first. A topic already in the favourites stays there: it is taken out
     * on the My page.
     */
    var favoriteClick = BindingCommand<Any>(BindingAction {
        if (AdConfigManager.getLoginType() == 0) {
            startActivity(DLoginActivity::class.java)
        } else if (collected) {
            ToastUtils.showCenter("可在我的页面中取消收藏")
        } else {
            collectionEvent.call()
        }
    })

    fun setFlag(flag: Int) {
        this.flag = flag
    }

    /**
     * The flag, the stored count, the icon and the label change together, so favoriteClick and the
     * +1 in loadZTCollection read the same state that is shown. For example, (true, 12) shows the
     * selected icon and "12人收藏".
     */
    private fun showCollect(collected: Boolean, num: Int) {
        this.collected = collected
        collectNum = num
        isFavorited.set(
            ContextCompat.getDrawable(
                getApplication(),
                if (collected) R.drawable.ic_sp_collection_select else R.drawable.ic_sp_collection
            )
        )
        favorateNum.set(num.toString() + "人收藏")
    }

    /**
     * A refresh asks for page 1 and replaces the list once it arrives; otherwise the next page is
     * appended. Only page 1 fills the topic's header.
     */
    fun loadZTDetail(id: Int, isRefresh: Boolean) {
        // A refresh asks for page 1 but leaves pageNum untouched until it succeeds, so a failed
        // refresh does not disturb the load-more position.
        val page = if (isRefresh) 1 else pageNum
        val map = HashMap<String, Any>()
        map["topic_id"] = id
        map["pn"] = page
        // The retry is applied to the raw request, before the two transformers.
        model.getZTDetailList(map)
            .retryWhen(RetryWithDelay())
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<ZTDetailEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(resp: BaseInitResponse<ZTDetailEntry>) {
                    val entry = resp.result
                    // A reply that is not ok, or that has no result, stops both the refresh and
                    // the load-more indicators. pageNum stays as it was, and the empty page
                    // appears only when nothing is listed yet.
                    if (!resp.isOk || entry == null) {
                        finishRefresh.call()
                        finishLoading.call()
                        isVideoResultLoading.set(false)
                        if (observableList.isEmpty()) loadEmpty.set(true)
                        return
                    }
                    // The list is cleared only once a good reply is in, so a failed refresh keeps
                    // the old rows.
                    if (isRefresh) {
                        observableList.clear()
                        finishRefresh.call()
                    }
                    // The header comes from page 1, whether that page was a refresh or the first
                    // load; later pages leave it alone.
                    if (page == 1) {
                        moduleName.set(entry.name)
                        moduleDesc.set(entry.content)
                        moduleCoverUrl.set(entry.icon)
                        showCollect(entry.is_collect == 1, entry.collect_num)
                    }
                    // After page 1 loads, pageNum becomes 2, so the next call that is not a
                    // refresh asks for page 2.
                    pageNum = page + 1
                    isVideoResultLoading.set(false)
                    loadError.set(false)
                    if (entry.vod_list.isNullOrEmpty()) {
                        // pageNum equal to 2 means page 1 just came back without videos, so the
                        // topic has none at all. An empty later page only fires completeLoading.
                        if (pageNum == 2) loadEmpty.set(true)
                        completeLoading.call()
                    } else {
                        loadEmpty.set(false)
                        for (video in entry.vod_list) {
                            observableList.add(VideoDetailItemViewModel(this@ZTDetailViewModel, video))
                        }
                    }
                    // finishLoading fires on every successful path, after completeLoading when the
                    // page was empty.
                    finishLoading.call()
                }

                override fun onError(e: Throwable) {
                    finishRefresh.call()
                    finishLoading.call()
                    isVideoResultLoading.set(false)
                    // Only a first page that never came shows the error page; a failed next page keeps the list.
                    if (pageNum == 1 && observableList.isEmpty()) {
                        loadEmpty.set(false)
                        loadError.set(true)
                    }
                }
            })
    }

    //收藏专题
    fun loadZTCollection(id: Int) {
        val map = HashMap<String, Any>()
        map["topic_id"] = id
        model.getZTDetailListCollection(map)
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<ZTCollectionEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(resp: BaseInitResponse<ZTCollectionEntry>) {
                    if (resp.isOk) {
                        // The count goes up by one locally instead of being reloaded; 12 becomes
                        // "13人收藏".
                        showCollect(true, collectNum + 1)
                        ToastUtils.showCenter("已收藏，可在我的页面快速找到")
                    } else {
                        ToastUtils.showCenter(resp.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // The toast depends on whether the network is available at the moment the
                    // error arrives.
                    if (!NetworkUtils.isNetworkAvailable(getApplication())) {
                        ToastUtils.showCenter("网络不可用，请检查网络")
                    } else {
                        ToastUtils.showCenter("收藏失败，请稍后重试")
                    }
                }
            })
    }

    fun skipVideoDetail(entity: VideoDetailEntity) {
        if (!AppUtils.isFastClick()) {
            VideoNavigator.gotoDetailInfo(this, entity.id, -1, entity.is_selected)
        }
    }
}
