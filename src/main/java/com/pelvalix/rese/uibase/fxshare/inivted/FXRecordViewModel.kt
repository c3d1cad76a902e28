/*
 * Loads the promotion record list for the record screen and exposes it to data binding.
 * loadFXRecordData shows a dialog, fetches the extension record through the repository and, on a
 * usable result, turns each invited entry into a FXRecordItemViewModel appended to observableList.
 * itemBinding renders that list with the item layout. The loadEmpty and loadNoNet flags drive the
 * empty and offline states, and the no-network retry command simply calls the same load again.
 */
package com.pelvalix.rese.uibase.fxshare.inivted

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.FXRecordItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.fx.ExtensionRecordEntry
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.mvvm.library.httpCommon.BaseInitResponse

class FXRecordViewModel(application: Application, model: CollectionRepository): ToolbarCommonViewModel<CollectionRepository>(application, model) {
    /**
     * Becomes true only when the request ends in onError; any OK response sets it back to false.
     */
    var loadNoNet: ObservableField<Boolean> = ObservableField(false)
    var loadEmpty: ObservableField<Boolean> = ObservableField(false)

    //没网络点击重试
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any?> { loadFXRecordData() }
    var observableList: ObservableArrayList<FXRecordItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<FXRecordItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_fx_record_list)

    init {
        middleTitle.set("推广记录")
    }

    /**
     * Appends without clearing, so each call adds one item per entry after whatever observableList
     * already holds; an empty list adds nothing.
     */
    fun initLoadList(resp: List<ExtensionRecordEntry.InvitedList>) {
        resp.forEach {
            observableList.add(FXRecordItemViewModel(this,it))
        }
    }

    fun loadFXRecordData() {
        showDialog()
        model.getFXExtensionRecord()
            .retryWhen(RetryWithDelay())
            .compose { x -> RxTransformers.toSimpleSingle(x) }
            .compose { x -> RxTransformers.exceptionTransformers(x) }
            .subscribe(object :SingleObserver<BaseInitResponse<ExtensionRecordEntry>>{
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }
                override fun onSuccess(resp: BaseInitResponse<ExtensionRecordEntry>) {
                    dismissDialog()
                    // A response that is not OK only dismisses the dialog, and both flags keep
                    // their previous values.
                    if (resp.isOk()) {
                        if (resp.result != null) {
                            // isNullOrEmpty treats a missing and an empty invited_list alike, so
                            // either shows the empty state, the same as a null result below.
                            if (resp.result?.invited_list.isNullOrEmpty()) {
                                loadEmpty.set(true)
                                loadNoNet.set(false)
                            }else{
                                loadEmpty.set(false)
                                loadNoNet.set(false)
                                resp.result?.invited_list?.let { initLoadList(it) }
                            }
                        }else{
                            loadEmpty.set(true)
                            loadNoNet.set(false)
                        }
                    }
                }

                // Errors that remain after retryWhen and the transformers end up here and switch
                // to the no-network state; a later OK response from the retry command resets both
                // flags.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    loadEmpty.set(false)
                    loadNoNet.set(true)
                }
            })
    }

}
