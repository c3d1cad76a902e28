/*
 * Loads the user's collected topics from the repository into a bindable list of item view models,
 * and sets the loading, empty and no-network flags that the layout observes. In selection mode the
 * user checks items. The delete command first removes the checked items from the displayed list,
 * then sends their ids to the server; if the server reports success, it also removes them from the
 * local collection manager. A failed delete request triggers a full reload so the list again
 * matches the server. The selection list and the id list are shared by the select-all command, the
 * delete command and the delete request.
 */
package com.pelvalix.rese.uibase.wdmine.sc.fragment

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.VideoCollectionManager
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.SpecialItemViewModel
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.SpecialMineCollectionEntry
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.httpCommon.BaseInitResponse

class SCSpecialCategoryViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    var loadNoNet: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts true so the layout shows loading until the first response or error sets it to false.
     */
    var isLoading: ObservableBoolean = ObservableBoolean(true)
    var loadEmpty: ObservableBoolean = ObservableBoolean(false)
    var isSelectMode: ObservableBoolean = ObservableBoolean(false)
    /**
     * The select-all command compares this label with "全选" to choose its direction, so the literal
     * set here and the ones set below must match exactly.
     */
    var buttonSelect: ObservableField<String> = ObservableField("全选")
    /**
     * Cleared and refilled on each delete, then read by index while the id string is built.
     */
    var delIds: MutableList<String> = arrayListOf()
    var selectList: ObservableArrayList<SpecialItemViewModel> = ObservableArrayList()
    var observableList: ObservableArrayList<SpecialItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<SpecialItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_sc_special_category)
    /**
     * Removes the selected items from the displayed list before the server answers. Selecting 2 of
     * 3 items leaves 1 on screen and sends 2 ids; if no items remain, selection mode is switched
     * off.
     */
    var delClick: BindingCommand<*> = BindingCommand<Any>({
        delIds.clear()
        for (viewModel in selectList) {
            observableList.remove(viewModel)
            delIds.add(viewModel.entity.id.toString())
        }
        selectList.clear()
        // toList passes a copy, so the success callback loops over these ids even if delIds is
        // cleared by a later delete.
        videoDelCollection(delIds.toList())
        if (observableList.size == 0) {
            isSelectMode.set(false)
        }
    })
    /**
     * The direction comes from the button label, not from selectList. Selecting adds every item to
     * selectList, and unselecting clears it.
     */
    var allSelectClick: BindingCommand<*> = BindingCommand<Any>({
        if (buttonSelect.get() == "全选") {
            for (item in observableList) {
                item.isChecked().set(true)
                selectList.add(item)
            }
            buttonSelect.set("取消全选")
        } else {
            for (item in observableList) {
                item.isChecked().set(false)
                selectList.clear()
            }
            buttonSelect.set("全选")
        }
    })
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any>({
        loadSpecialCollection()
    })

    /**
     * Opens the detail screen for the given id through the navigator, with this view model passed
     * as the caller.
     */
    fun entryPlay(id: Int) {
        VideoNavigator.gotoDetailInfo(this, id, -1, 0)
    }

    /**
     * 获取所有专题收藏的列表
     */
    fun loadSpecialCollection() {
        val params: MutableMap<String, Any> = HashMap()
        // A type of 2 requests the topic collections; the same repository call takes the filter
        // through this map.
        params["type"] = 2
        model!!.getMineMyCollectionSpecial(params)
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object :
                SingleObserver<BaseInitResponse<List<SpecialMineCollectionEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<List<SpecialMineCollectionEntry>>) {
                    dismissDialog()
                    // There are three outcomes. An OK response with items replaces the list, an OK
                    // response with a null or empty result shows the empty state, and a non-OK
                    // response shows the no-network state.
                    if (resp.isOk) {
                        if (resp.result != null && resp.result!!.isNotEmpty()) {
                            loadEmpty.set(false)
                            loadNoNet.set(false)
                            isLoading.set(false)
                            // The list is cleared only when new items arrive, so an empty response
                            // keeps the old items in observableList while loadEmpty is true.
                            observableList.clear()
                            for (i in resp.result!!.indices) {
                                // Null entries are skipped and get no item view model.
                                val entryBean: SpecialMineCollectionEntry? = resp.result!![i]
                                val itemViewModel =
                                    entryBean?.let { SpecialItemViewModel(this@SCSpecialCategoryViewModel, it) }
                                itemViewModel?.let { observableList.add(it) }
                            }
                        } else {
                            loadEmpty.set(true)
                            loadNoNet.set(false)
                            isLoading.set(false)
                        }
                    } else {
                        loadEmpty.set(false)
                        loadNoNet.set(true)
                        isLoading.set(false)
                    }
                }

                // Any error reaching the observer shows the no-network state, and loadNoNetRetry
                // reloads from there.
                override fun onError(e: Throwable) {
                    loadEmpty.set(false)
                    loadNoNet.set(true)
                    isLoading.set(false)
                }
            })
    }

    /**
     * 专题收藏删除请求
     */
    fun videoDelCollection(delIdsList: List<String>) {
        // Joins the ids with commas and no trailing comma, so ["3","7"] gives "3,7" and an empty
        // list gives an empty string.
        var stringBuffer = ""
        for (i in delIdsList.indices) {
            stringBuffer += if (i == delIdsList.size - 1) {
                delIds[i]
            } else {
                delIds[i] + ","
            }
        }
        val params: MutableMap<String, Any> = HashMap()
        params["topic_ids"] = stringBuffer
        model!!.getSCDelSpecial(params)
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<String>) {
                    if (resp.isOk) {
                        for (diById in delIdsList) {
                            // Each id was turned into a string from the entity id, so it is parsed
                            // back to an Int to remove the matching entry from the collection
                            // manager.
                            VideoCollectionManager.getInstance().deleteById(diById.toInt())
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Reloads so that items already removed from the screen come back when the
                    // server did not delete them.
                    loadSpecialCollection()
                }
            })
    }

}
