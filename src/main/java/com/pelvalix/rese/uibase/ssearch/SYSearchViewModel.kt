/*
 * Holds the state and commands behind a search screen, where bound flags switch between suggested
 * hot terms and results, and one-shot events tell the view to hide the keyboard, record history,
 * run a search and move the cursor. Submitting through clickSearchClick or searchClick copies kw
 * into clickStr, then fires those events in a fixed order. loadSYHotSearchData fills hotSearchList
 * from a cache. loadSearchExtend fetches related words for a keyword and appends them to
 * searchExtendList. The layout observes these fields through data binding, so each set() call
 * updates the view.
 */
package com.pelvalix.rese.uibase.ssearch

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.BindingConsumer
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.HotSearchItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.SearchKeywordItem
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.exceptionTransformers
import com.dormelor.sdk.library.toSimpleSingle
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.HotNewSearchEntry
import com.pelvalix.rese.database.entry.search.SYSearchExtendEntry
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class SYSearchViewModel constructor(
    application: Application,
    model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(application, model) {

    var entry: HotNewSearchEntry? = null

    //取消
    var searchAndCancel = ObservableField<String?>("取消")

    //搜索
    var kw = ObservableField<String?>("")

    //获取焦点
    var requestFocus = ObservableBoolean(true)

    //显示键盘
    var showKeyboard = ObservableBoolean(true)

    //显示推荐搜索词
    var showSuggest = ObservableBoolean(true)

    //显示搜索结果
    var showResult = ObservableBoolean(false)

    //搜索扩展词
    var showSearchExtend = ObservableField(false)

    //没有搜索扩展词
    var showSearchExtendEmpty = ObservableField(false)

    //点击了推荐搜索词
    var clickStr = ObservableField<String?>("")

    //光标处于最后
    var cursorIndexEvent = SingleLiveEvent<Void?>()

    //点击搜索
    var searchAndHistory = SingleLiveEvent<String?>()

    //收起键盘
    var upKeyboardEvent = SingleLiveEvent<Void?>()

    //键盘中点击搜索
    var searchResultKeyEvent = SingleLiveEvent<String?>()

    //显示清空搜索历史弹框
    var toggleClearHistoryDialog = SingleLiveEvent<Boolean?>()

    //清空搜索历史
    var toggleClearHistory = SingleLiveEvent<Boolean?>()

    //搜索历史为空
    var historyEmpty = ObservableField(false)

    //广告展示
    var adShowEvent = SingleLiveEvent<Void?>()

    //点击清空记录
    var onDialogClick = BindingCommand<Any?>(BindingAction { toggleClearHistoryDialog.postValue(true) })

    //关闭清空记录弹框
    var onDialogCancelClick = BindingCommand<Any?>(BindingAction { toggleClearHistoryDialog.postValue(false) })

    //确定清空记录
    var onDialogConfirmClick = BindingCommand<Any?>(BindingAction { toggleClearHistory.postValue(true) })

    //返回
    var backClick = BindingCommand<Any?>(BindingAction { finish() })

    //搜索
    var clickSearchClick = BindingCommand<Any?>(BindingAction {
        // The button doubles as cancel. The branch compares the label text itself, so searching
        // from here needs searchAndCancel to hold anything other than exactly "取消", the initial
        // value.
        if (searchAndCancel.get() == "取消") {
            finish()
        } else {
            // Empty input is ignored and no event fires.
            if (!StringUtils.isEmpty(kw.get())) {
                clickStr.set(kw.get())
                upKeyboardEvent.call()
                // Both events carry the same text: one is for saving history and the next is for
                // showing results.
                searchAndHistory.setValue(kw.get())
                searchResultKeyEvent.setValue(kw.get())
                // The cursor event fires last, after the keyboard, history and result events.
                cursorIndexEvent.call()
            }
        }
    })

    //键盘搜索
    var searchClick = BindingCommand<Any?>(BindingAction {
        // Repeats the non-cancel steps of clickSearchClick in the same order, so keep the two in
        // sync when changing either.
        if (!StringUtils.isEmpty(kw.get())) {
            clickStr.set(kw.get())
            upKeyboardEvent.call()
            searchAndHistory.setValue(kw.get())
            searchResultKeyEvent.setValue(kw.get())
            cursorIndexEvent.call()
        }
    })

    //输入框变化走
    var textChanged = BindingCommand<String?>(BindingConsumer { s: String? ->
        if (StringUtils.isEmpty(s)) {
            // Clearing the input goes back to the suggestions view and resets clickStr. Non-empty
            // changes do nothing here.
            showResult.set(false)
            showSuggest.set(true)
            clickStr.set("")
        }
    })

    //收起键盘
    var upKeyboard = BindingCommand<Any?>(BindingAction { upKeyboardEvent.call() })

    //数据
    var hotSearchList: ObservableArrayList<HotSearchItemViewModel> =
        ObservableArrayList<HotSearchItemViewModel>()
    /**
     * Each HotSearchItemViewModel is bound to the BR.viewModel variable of item_sy_search_hot.
     */
    var allNetItemBinding = ItemBinding.of<HotSearchItemViewModel>(
        BR.viewModel,
        R.layout.item_sy_search_hot
    )

    //联想词
    var searchExtendList = ObservableArrayList<SearchKeywordItem?>()
    var searchExtendItemBinding =
        ItemBinding.of<SearchKeywordItem>(BR.viewModel, R.layout.item_sy_search_extend)

    //加载推荐搜索词
    fun loadSYHotSearchData() {
        // Reads the list stored under the cache key "CACHE_HOT_SEARCH_SY".
        val hotNewSearchEntries =
            CacheUtil.readData("CACHE_HOT_SEARCH_SY", HotNewSearchEntry::class.java)
        // An empty cache leaves hotSearchList as it was instead of clearing it.
        if (!hotNewSearchEntries.isEmpty()) {
            hotSearchList.clear()
            for (i in hotNewSearchEntries.indices) {
                // Each item gets this ViewModel, so taps on an item can reach its commands and
                // fields.
                val itemViewModel = HotSearchItemViewModel(this, hotNewSearchEntries[i])
                hotSearchList.add(itemViewModel)
            }
        }
        // The ad event fires whether or not the cache held any terms.
        adShowEvent.call()
    }

    //加载搜索扩展词
    fun loadSearchExtend(keyword: String) {
        // The request body has one entry, "kw", holding the typed keyword.
        val map: MutableMap<String?, Any?> = HashMap()
        map["kw"] = keyword
        // The response passes through toSimpleSingle and then exceptionTransformers before it
        // reaches the observer.
        model.getSYSearchExtendWord(map).compose({ obj: Single<BaseInitResponse<List<SYSearchExtendEntry?>>> ->
            obj.toSimpleSingle()
        })
            .compose({ obj: Single<BaseInitResponse<List<SYSearchExtendEntry?>>> ->
                obj.exceptionTransformers()
            }).subscribe(object : SingleObserver<BaseInitResponse<List<SYSearchExtendEntry?>>> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the base class instead of keeping it here.
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(response: BaseInitResponse<List<SYSearchExtendEntry?>>) {
                    // A null or empty result sets the empty flag and adds no items.
                    if (null == response.result || response.result!!.isEmpty()) {
                        showSearchExtendEmpty.set(true)
                    } else {
                        showSearchExtendEmpty.set(false)
                        // Items are appended to whatever searchExtendList already holds. For
                        // example, two returned entries add two SearchKeywordItems, each pairing
                        // its vod_name with the typed keyword.
                        for (searchKeywordEntry in response.result!!) {
                            searchExtendList.add(
                                SearchKeywordItem(
                                    this@SYSearchViewModel,
                                    searchKeywordEntry!!.vod_name,
                                    keyword
                                )
                            )
                        }
                    }
                }
            })
    }
}
