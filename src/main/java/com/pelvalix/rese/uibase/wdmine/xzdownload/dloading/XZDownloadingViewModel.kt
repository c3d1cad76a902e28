/*
 * Backs the downloading tab. loadDownloadData asks the local engine for its tasks, and every
 * outcome, including a failure or an unreadable answer, reaches showList on the main looper.
 * showList first marks the records of tasks with download_status 4 as complete. It then rebuilds
 * one row per other task that has a matching record and posts the complete records on the bus.
 * While any row has showStatus 1, it schedules another load after 2000 ms. Selection and deletion
 * follow the same label-as-state scheme as the finished tab, and onDestroy stops row timers and
 * pending posts.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.dloading

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.DownloadHistoryManager
import com.dormelor.sdk.library.FileUtils
import com.dormelor.sdk.library.GsonUtils
import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.VideoDownloadListEvent
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.mine.xzdownload.DownloadInfoEntry
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.DownloadInfoListToken
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel

import java.io.IOException

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.Response

/**
 * The downloading tab: the local engine's unfinished tasks that have a download record. Tasks the
 * engine reports done mark their record complete and go to the finished tab.
 */
class XZDownloadingViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {

    /**
     * Set from outside by the fragment's RefreshEvent handler, and switched off here when the list
     * becomes empty.
     */
    var isSelectMode = ObservableBoolean(false)
    var buttonSelect = ObservableField("全选")
    /**
     * After showList and deleteSelected, emptyData and hasData are always opposites. Before the
     * first answer both are false.
     */
    var emptyData = ObservableField(false)
    var hasData = ObservableField(false)
    var alreadyUsed = ObservableField("")
    var available = ObservableField("")
    var selectList: ObservableArrayList<ItemXZDownloadViewModel> = ObservableArrayList()
    var observableList: ObservableArrayList<ItemXZDownloadViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<ItemXZDownloadViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_xz_downloading)

    /**
     * Brings HTTP results onto the main thread and also runs the timed reload, so onDestroy can
     * clear both with one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        alreadyUsed.set("已用" + FileUtils.getSdcardtAlreadSpace(application) + "，")
        available.set("可用" + FileUtils.getSdcardtFreeSpace(application))
    }

    /** Asks the engine for its tasks and rebuilds the list. */
    fun loadDownloadData() {
        val url = "http://127.0.0.1:" + MyAppApplication.localServerPort + "/control?msg=download_info"
        HttpClient.doGet(url, object : HttpClient.HttpCallback {
            override fun onFailure(e: IOException) {
                LogUtils.i("dlog", "get失败：$e")
                // A failed request is handled like an empty answer: every row is dropped and the
                // complete list is still posted.
                mainHandler.post { showList(ArrayList()) }
            }

            override fun onSuccess(response: Response) {
                try {
                    // An IOException while reading the body is caught below and also leads to an
                    // empty list.
                    val json = response.body()!!.string()
                    val infoList: List<DownloadInfoEntry> =
                        if (GsonUtils.isGoodGson1(json, DownloadInfoEntry::class.java))
                            GsonUtils.fromJson(json, DownloadInfoListToken().type) else ArrayList()
                    mainHandler.post { showList(infoList) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    mainHandler.post { showList(ArrayList()) }
                }
            }
        })
    }

    private fun showList(infoList: List<DownloadInfoEntry>) {
        // This read feeds both the completion pass and the row filter. The records updated in the
        // loop below are the same objects later passed to the rows.
        val history = DownloadHistoryManager.getInstance().queryHistory()
        for (info in infoList) {
            // Only tasks reported with status 4 update records. Each matching record that is not
            // yet complete gets complete 1, status 4 and the engine's size, and is written back.
            if (info.download_status != 4) {
                continue
            }
            for (entity in history) {
                if (info.resource == entity.streamid && entity.complete != 1) {
                    entity.complete = 1
                    entity.status = 4
                    entity.size = info.download_size.toInt()
                    DownloadHistoryManager.getInstance().insertHistory(entity)
                }
            }
        }
        // The old rows' timers are cancelled before the rows are discarded, so they stop running.
        for (item in observableList) {
            item.rxTimer?.cancel()
        }
        observableList.clear()
        // Every reload empties the selection. Edit mode itself is switched off only when no rows
        // remain.
        selectList.clear()
        for (info in infoList) {
            if (info.download_status == 4) {
                continue
            }
            // A task with no record whose streamid equals its resource gets no row. For example,
            // engine tasks A and B with only A recorded give one row.
            if (history.any { it.streamid == info.resource }) {
                observableList.add(ItemXZDownloadViewModel(this, info, history, true))
            }
        }
        val complete = ArrayList<VideoDownloadEntity>()
        // The records are read again so the completions written above are included in the posted
        // list.
        for (entity in DownloadHistoryManager.getInstance().queryHistory()) {
            if (entity.complete == 1) {
                complete.add(entity)
            }
        }
        RxBus.getDefault().post(VideoDownloadListEvent(complete))
        hasData.set(observableList.isNotEmpty())
        emptyData.set(observableList.isEmpty())
        if (observableList.isEmpty()) {
            isSelectMode.set(false)
        }
        // Waiting rows do not poll: the list is read again until the engine starts them.
        mainHandler.removeCallbacks(reloadTask)
        if (observableList.any { it.showStatus.get() == 1 }) {
            mainHandler.postDelayed(reloadTask, 2000)
        }
    }

    /**
     * Initialized during construction, before any posted showList can run and use it.
     */
    private val reloadTask = Runnable { loadDownloadData() }

    /** Asks (dialog_xz_video_delete) before the selected tasks are deleted. */
    var deleteEvent = SingleLiveEvent<Void>()

    /**
     * With nothing selected, no confirmation is requested.
     */
    var delClick = BindingCommand<Any>(BindingAction {
        if (selectList.isNotEmpty()) {
            deleteEvent.call()
        }
    })

    /** Deletes the selected tasks from the engine (with their files) and from the records. */
    fun deleteSelected() {
        // Loops over a copy of the selection while rows are removed from observableList.
        for (item in ArrayList(selectList)) {
            val resource = item.downloadInfoEntry.resource
            item.rxTimer?.cancel()
            // The record is removed only on a successful answer; failures are only logged.
            HttpClient.doGet(
                "http://127.0.0.1:" + MyAppApplication.localServerPort + "/download_control?resource=" + resource + "&type=5",
                object : HttpClient.HttpCallback {
                    override fun onFailure(e: IOException) {
                        LogUtils.i("dlog", "get失败：$e")
                    }

                    override fun onSuccess(response: Response) {
                        if (response.isSuccessful) {
                            DownloadHistoryManager.getInstance().deleteHistory(resource)
                        } else {
                            LogUtils.i("dlog", "get失败：" + response.code())
                        }
                        response.close()
                    }
                })
            // The row is removed without waiting for the answer. If the delete fails, the engine
            // task and its record remain, so the next reload shows the row again.
            observableList.remove(item)
        }
        selectList.clear()
        buttonSelect.set("全选")
        // Edit mode is not changed here.
        hasData.set(observableList.isNotEmpty())
        emptyData.set(observableList.isEmpty())
    }

    var allSelectClick = BindingCommand<Any>(BindingAction {
        // The label doubles as state: "全选" means the next tap selects every row.
        if (buttonSelect.get() == "全选") {
            selectList.clear()
            for (item in observableList) {
                item.isChecked.set(true)
                selectList.add(item)
            }
            buttonSelect.set("取消全选")
        } else {
            for (item in observableList) {
                item.isChecked.set(false)
            }
            selectList.clear()
            buttonSelect.set("全选")
        }
    })

    /**
     * Each row's timer and handler messages are cleared, and so are this model's pending reloads
     * and posted showList calls, so none of them run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (item in observableList) {
            item.rxTimer?.cancel()
            item.mHandler?.removeCallbacksAndMessages(null)
        }
        mainHandler.removeCallbacksAndMessages(null)
    }
}
