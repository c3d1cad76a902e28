/*
 * Backs a list of saved videos for one category. loadSCCollection fetches entries from the
 * repository, wraps each in a CollectionItemViewModel and sets the loading, empty and no-network
 * flags the layout binds to. In select mode, allSelectClick flips every item's check state along
 * with selectList and the button label. delClick takes the selected items out of the list before
 * videoSCDelCollection sends their ids to the server. A successful delete also removes the ids
 * from VideoCollectionManager, and a failed one reloads the category in video_type.
 */
package com.pelvalix.rese.uibase.wdmine.sc.fragment

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionItemViewModel
import com.dormelor.sdk.library.CollectionRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.VideoCollectionManager
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.mine.VideoCollectionBeanEntry
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.httpCommon.BaseInitResponse

class SCCollectionCategoryViewModel(
    application: Application, model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(application, model) {
    /**
     * Every outcome of loadSCCollection sets all three of these flags, so no earlier state is left
     * over; isLoading starts true until the first response arrives.
     */
    var loadNoNet =
        ObservableBoolean(false)
    var isLoading = ObservableBoolean(true)
    var loadEmpty =
        ObservableBoolean(false)
    var isSelectMode =
        ObservableBoolean(false)
    var buttonSelect =
        ObservableField("全选")
    /**
     * The retry command and the reload after a failed delete both read this value, but
     * loadSCCollection never writes it, so code that switches category must set it too.
     */
    var video_type = 0

    /**
     * This buffer is cleared and refilled on each delete; only a copy of it is handed to
     * videoSCDelCollection.
     */
    var delIds: MutableList<String> = ArrayList()


    var observableList =
        ObservableArrayList<CollectionItemViewModel>()


    //绑定Item
    var itemBinding =
        ItemBinding.of<CollectionItemViewModel>(
            BR.viewModel,
            R.layout.item_sc_collection_category
        )


    var delClick: BindingCommand<*> =
        BindingCommand<Any?>(BindingAction {
            // Selected items leave the visible list first, so the emptiness check below sees the
            // list after removal; the server delete runs asynchronously and a failure reloads the
            // list.
            delIds.clear()
            for (collectionItem in selectList) {
                observableList.remove(collectionItem)
                delIds.add(collectionItem.entity.id.toString())
            }
            // A copy is passed so the callback's list is not changed when the next delete clears
            // delIds.
            videoSCDelCollection(ArrayList(delIds))
            selectList.clear()
            // Once every item has been deleted, select mode ends, since there is nothing left to
            // pick.
            if (observableList.size == 0) {
                isSelectMode.set(false)
            }
        })


    //选中
    var selectList =
        ObservableArrayList<CollectionItemViewModel>()

    fun entryPlay(position: Int) {
        VideoNavigator.gotoDetailInfo(
            this, position, -1, 0
        )
    }

    var allSelectClick: BindingCommand<*> =
        BindingCommand<Any?>(BindingAction {
            // The label text is the only record of which way the toggle goes, so the branch is
            // chosen by comparing it with the first label.
            if (buttonSelect.get() == "全选") {
                for (collectionItem in observableList) {
                    collectionItem.isChecked.set(true)
                    selectList.add(collectionItem)
                }
                buttonSelect.set("取消全选")
            } else {
                for (collectionItem in observableList) {
                    collectionItem.isChecked.set(false)
                    selectList.clear()
                }
                buttonSelect.set("全选")
            }
        })

    var loadNoNetRetry: BindingCommand<*> =
        BindingCommand<Any?>(BindingAction {
            loadSCCollection(video_type)
        })

    /**
     * 切换分类
     */
    fun loadSCCollection(type_pid: Int) {
        // The request always carries type 1 plus the category id in type_pid.
        var map: MutableMap<String, Any?> = mutableMapOf()
        map["type"] = 1
        map["type_pid"] = type_pid
        if (AppUtils.getRandomNum() == 18) {
            map["uvgl"] = AppUtils.getSignature()
        }
        val examples = model.getSCVideoCollection(map)
        examples.compose { RxTransformers.toSimpleSingle(it) }
            .compose { t -> RxTransformers.exceptionTransformers(t) }
            .subscribe(object : SingleObserver<BaseInitResponse<MutableList<VideoCollectionBeanEntry?>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<MutableList<VideoCollectionBeanEntry?>>) {
                    dismissDialog()
                    // isOk is compared with true, so a null flag counts as a refusal.
                    if (resp.isOk == true) {
                        // A null or empty result shows the empty state, and any items already in
                        // observableList are kept.
                        if (resp.result.isNullOrEmpty()) {
                            loadEmpty.set(true)
                            loadNoNet.set(false)
                            isLoading.set(false)
                        } else {
                            loadEmpty.set(false)
                            loadNoNet.set(false)
                            isLoading.set(false)

                            // The list is cleared first, so a reload replaces the items instead of
                            // adding to them.
                            observableList.clear()
                            var i = 0
                            val j = resp.result?.size!!
                            while (i < j) {
                                val itemData = resp.result!![i]
                                // A null entry still adds a null slot, so positions in
                                // observableList match indices in the response.
                                observableList.add(
                                    if (itemData != null) {
                                        CollectionItemViewModel(
                                            this@SCCollectionCategoryViewModel,
                                            itemData
                                        )
                                    } else {
                                        null
                                    }
                                )
                                i++
                            }
                        }

                    } else {
                        // A refusal from the server shows the same no-network state as a transport
                        // error in onError.
                        loadEmpty.set(false)
                        loadNoNet.set(true)
                        isLoading.set(false)
                    }
                }

                override fun onError(e: Throwable) {
                    loadEmpty.set(false)
                    loadNoNet.set(true)
                    isLoading.set(false)
                }
            })
    }

    /**
     * 删除收藏
     */
    fun videoSCDelCollection(delIdsList: MutableList<String>) {
        // Ids are joined with commas and no comma after the last one; for example, ["3","7","9"]
        // gives "3,7,9" and an empty list gives an empty string.
        var result = ""
        delIdsList.mapIndexedTo(ArrayList(delIdsList.size)) { index: Int, it: String? ->
            result += if (index == delIdsList.size - 1) {
                it
            } else {
                "$it,"
            }
        }

        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["vod_ids"] = result
        model.getSCDelCollection(hashMap)
            .compose { RxTransformers.toSimpleSingle(it) }
            .compose { t -> RxTransformers.exceptionTransformers(t) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<String>) {
                    if (resp.isOk == true) {
                        // Only when the server accepts the delete are the ids removed from
                        // VideoCollectionManager, each parsed back to an Int.
                        for (delId in delIdsList) {
                            VideoCollectionManager.getInstance().delete(delId.toInt())
                        }
                    }
                }

                // A failed delete reloads the list, so the items the server still holds come back.
                override fun onError(e: Throwable) {
                    loadSCCollection(video_type)
                }
            })
    }
}
