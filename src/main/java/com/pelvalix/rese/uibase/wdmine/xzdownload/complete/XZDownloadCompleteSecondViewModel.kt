/*
 * Backs the screen listing one video's downloaded episodes. initListData turns the caller's
 * records into item rows and takes the title from the first record. The right-hand text toggles
 * edit mode. Rows and allSelectClick fill selectList. delClick fires deleteEvent so the screen can
 * ask for confirmation, and deleteSelected then removes the rows and asks the engine to delete
 * each one. The screen closes once no episodes are left.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.complete

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel

import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The downloaded episodes of one video, opened from the finished tab. */
class XZDownloadCompleteSecondViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {

    var isSelectMode = ObservableBoolean(false)
    /**
     * This label also serves as state: allSelectClick compares it with "全选" to decide whether to
     * select or clear.
     */
    var buttonSelect = ObservableField("全选")
    var entityList: MutableList<VideoDownloadEntity> = ArrayList()
    var selectList: ObservableArrayList<DownloadCompleteSecondItemViewModel> = ObservableArrayList()
    var observableList: ObservableArrayList<DownloadCompleteSecondItemViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<DownloadCompleteSecondItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_xz_download_complete_second)

    init {
        rightTitle.set("编辑")
        rightTextVisible.set(true)
    }

    /**
     * Keeps the caller's list itself, not a copy, so removals in deleteSelected also change that
     * list. An empty list clears the rows but leaves the previous title.
     */
    fun initListData(list: MutableList<VideoDownloadEntity>) {
        entityList = list
        if (list.isNotEmpty()) {
            middleTitle.set(list[0].name)
        }
        observableList.clear()
        for (entity in list) {
            observableList.add(DownloadCompleteSecondItemViewModel(this, entity))
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // Leaving edit mode clears the selection, every check and the button label. Entering it
        // only flips the flag and the right-hand text.
        if (isSelectMode.get()) {
            rightTitle.set("编辑")
            isSelectMode.set(false)
            selectList.clear()
            for (item in observableList) {
                item.isChecked.set(false)
            }
            buttonSelect.set("全选")
        } else {
            rightTitle.set("取消")
            isSelectMode.set(true)
        }
    }

    /** Asks (dialog_xz_video_delete) before the selected episodes are deleted. */
    var deleteEvent = SingleLiveEvent<Void>()

    /**
     * With nothing selected, no confirmation is requested.
     */
    var delClick = BindingCommand<Any>(BindingAction {
        if (selectList.isNotEmpty()) {
            deleteEvent.call()
        }
    })

    fun deleteSelected() {
        // Loops over a copy of the selection, so changes to selectList during the loop do not
        // disturb the iteration.
        for (item in ArrayList(selectList)) {
            // The request runs asynchronously. The row leaves the list right away, but the
            // download record is removed only when the engine answers with success.
            XZDownloadCompleteViewModel.deleteDownload(item.entity.streamid)
            entityList.remove(item.entity)
            observableList.remove(item)
        }
        selectList.clear()
        buttonSelect.set("全选")
        // Deleting the last episode closes this screen.
        if (observableList.isEmpty()) {
            finish()
        }
    }

    var allSelectClick = BindingCommand<Any>(BindingAction {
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
}
