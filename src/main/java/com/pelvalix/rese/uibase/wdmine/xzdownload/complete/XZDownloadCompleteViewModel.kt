/*
 * Backs the finished-downloads tab. At construction it formats the storage used and free, reads
 * every download record, and passes the complete ones (complete == 1) to Complete. Complete groups
 * them into one row per video id. Selection works through selectList and the buttonSelect label.
 * delClick fires deleteEvent for a confirmation dialog, after which deleteSelected asks the local
 * engine, through deleteDownload, to remove every episode of each selected video. The episode
 * screen uses deleteDownload too.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.complete

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.DownloadCompleteItemViewModel
import com.dormelor.sdk.library.DownloadHistoryManager
import com.dormelor.sdk.library.FileUtils
import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.LogUtils
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.init.MyAppApplication

import java.io.IOException

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.Response

/** The finished tab: one row per video, its downloaded episodes together. */
class XZDownloadCompleteViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    var isSelectMode = ObservableBoolean(false)
    var buttonSelect = ObservableField("全选")
    /**
     * Starts as true and is then set from the row count by Complete and by deleteSelected.
     */
    var emptyData = ObservableField(true)
    var alreadyUsed = ObservableField("")
    var available = ObservableField("")
    var selectList: ObservableArrayList<DownloadCompleteItemViewModel> = ObservableArrayList()
    var observableCompleteList: ObservableArrayList<DownloadCompleteItemViewModel> = ObservableArrayList()
    var itemCompleteBinding: ItemBinding<DownloadCompleteItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_xz_download_complete)

    init {
        // The storage texts are computed once, at construction; nothing in this class refreshes
        // them.
        alreadyUsed.set("已用" + FileUtils.getSdcardtAlreadSpace(application) + "，")
        available.set("可用" + FileUtils.getSdcardtFreeSpace(application))
        val complete = ArrayList<VideoDownloadEntity>()
        for (entity in DownloadHistoryManager.getInstance().queryHistory()) {
            if (entity.complete == 1) {
                complete.add(entity)
            }
        }
        Complete(complete)
    }

    /** Shows the finished downloads, grouped by video in the order they were first downloaded. */
    fun Complete(list: ArrayList<VideoDownloadEntity>) {
        // LinkedHashMap keeps the order in which each id first appears. For example, records with
        // ids 7, 3, 7 give two rows: 7 with two episodes, then 3.
        val groups = LinkedHashMap<Int, MutableList<VideoDownloadEntity>>()
        for (entity in list) {
            groups.getOrPut(entity.id) { ArrayList() }.add(entity)
        }
        // Each call replaces every row and resets the selection and the button label. New item
        // models are created, so earlier checks are not carried over.
        observableCompleteList.clear()
        selectList.clear()
        buttonSelect.set("全选")
        for (group in groups.values) {
            observableCompleteList.add(DownloadCompleteItemViewModel(this, group))
        }
        // Edit mode is switched off only when no rows are left. A non-empty reload keeps the mode
        // but with an empty selection.
        emptyData.set(observableCompleteList.isEmpty())
        if (observableCompleteList.isEmpty()) {
            isSelectMode.set(false)
        }
    }

    /** Asks (dialog_xz_video_delete) before the selected videos are deleted. */
    var deleteEvent = SingleLiveEvent<Void>()

    /**
     * With nothing selected, no confirmation is requested.
     */
    var delClick = BindingCommand<Any>(BindingAction {
        if (selectList.isNotEmpty()) {
            deleteEvent.call()
        }
    })

    /** Deletes every episode of the selected videos from the engine (with its files) and the records. */
    fun deleteSelected() {
        // Loops over a copy of the selection while rows are removed from observableCompleteList.
        for (item in ArrayList(selectList)) {
            for (entity in item.entityList) {
                // One delete request goes out per episode. Each record is removed only if the
                // engine's answer for that episode is a success.
                deleteDownload(entity.streamid)
            }
            // The row leaves the list at once, before any engine answer arrives.
            observableCompleteList.remove(item)
        }
        selectList.clear()
        buttonSelect.set("全选")
        // Edit mode is left as it is here, even when the list becomes empty.
        emptyData.set(observableCompleteList.isEmpty())
    }

    var allSelectClick = BindingCommand<Any>(BindingAction {
        if (buttonSelect.get() == "全选") {
            selectList.clear()
            for (item in observableCompleteList) {
                item.isChecked.set(true)
                selectList.add(item)
            }
            buttonSelect.set("取消全选")
        } else {
            for (item in observableCompleteList) {
                item.isChecked.set(false)
            }
            selectList.clear()
            buttonSelect.set("全选")
        }
    })

    companion object {
        /** Tells the engine to drop the task and its files, and removes the record. */
        fun deleteDownload(resource: String) {
            // Sends an asynchronous GET to the engine on the loopback address, with the resource
            // appended to the URL as given.
            HttpClient.doGet(
                "http://127.0.0.1:" + MyAppApplication.localServerPort + "/download_control?resource=" + resource + "&type=5",
                object : HttpClient.HttpCallback {
                    override fun onFailure(e: IOException) {
                        LogUtils.i("dlog", "get失败：$e")
                    }

                    override fun onSuccess(response: Response) {
                        if (response.isSuccessful) {
                            // Only a successful response removes the record. On a failed call or
                            // an error status the failure is logged and the record stays.
                            DownloadHistoryManager.getInstance().deleteHistory(resource)
                        } else {
                            LogUtils.i("dlog", "get失败：" + response.code())
                        }
                        // Closed on both the success and the error-status paths.
                        response.close()
                    }
                })
        }
    }
}
