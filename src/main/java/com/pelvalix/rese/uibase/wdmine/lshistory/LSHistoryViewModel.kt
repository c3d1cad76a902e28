/*
 * Holds the watch-history rows and the edit-mode state for the history screen. loadLSData turns
 * each DAO entry into a HistoryItemViewModel in observableList, which itemBinding renders with
 * item_ls_history. The toolbar's right button toggles select mode, and selectList collects the
 * rows chosen for deletion. Deleting removes each chosen row from the list and from the database,
 * and tapping a row posts it to enterPlayEvent.
 */
package com.pelvalix.rese.uibase.wdmine.lshistory

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.HistoryItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.LookHistoryDao
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent

class LSHistoryViewModel : ToolbarCommonViewModel<CollectionRepository> {
    /**
     * True while the checkboxes are in use; the toolbar's right button flips it.
     */
    var isSelectMode = ObservableBoolean(false)
    /**
     * The label doubles as the select-all toggle state that allSelectClick checks.
     */
    var buttonSelect = ObservableField("全选")
    var enterPlayEvent = SingleLiveEvent<VideoLookHistoryEntry>()
    /**
     * Snapshot of the last DAO query, replaced on every load.
     */
    private var historyList: List<VideoLookHistoryEntry> = ArrayList()
    /**
     * Rows marked for deletion. Each row's own isChecked field carries the checkbox state.
     */
    var selectList: ObservableArrayList<HistoryItemViewModel> =
        ObservableArrayList<HistoryItemViewModel>()
    var observableList: ObservableArrayList<HistoryItemViewModel> =
        ObservableArrayList<HistoryItemViewModel>()
    var itemBinding: ItemBinding<HistoryItemViewModel> = ItemBinding
        .of<HistoryItemViewModel>(BR.viewModel, R.layout.item_ls_history)

    //按下页面右上按钮动作
    override fun rightTextOnClick() {
        // Leaving select mode resets both labels, empties the selection and unchecks every row.
        // Entering it only changes the title and the flag.
        super.rightTextOnClick()
        if (isSelectMode.get()) {
            rightTitle.set("编辑")
            isSelectMode.set(false)
            selectList.clear()
            buttonSelect.set("全选")
            for (fr in observableList) {
                fr.isChecked.set(false)
            }
        } else {
            rightTitle.set("取消")
            isSelectMode.set(true)
        }
    }

    /**
     * 初始化
     */
    constructor(application: Application, model: CollectionRepository) : super(application, model) {
        // The edit button starts visible; loadLSData hides it again when there is no history.
        middleTitle.set("观看历史")
        rightTitle.set("编辑")
        rightTextVisible.set(true)
    }

    fun entryPlay(videoLookHistoryEntry: VideoLookHistoryEntry) {
        // Uses a SingleLiveEvent, so the observing activity handles each tap once.
        enterPlayEvent.value = videoLookHistoryEntry
    }

    /**
     * 删除事件
     */
    var delClick = BindingCommand<Any>(
        BindingAction {
            // Each selected row is removed from the visible list and deleted from the DAO. For
            // example, with 3 rows and 2 selected, 1 row remains.
            for (fr in selectList) {
                observableList.remove(fr)
                LookHistoryDao.getInstance().deleteHistory(fr.entry)
            }
            selectList.clear()
            buttonSelect.set("全选")
            // Once the last row is gone, the edit button is hidden and select mode is turned off.
            if (observableList.size == 0) {
                rightTextVisible.set(false)
                isSelectMode.set(false)
            }
        })

    /**
     * 全选事件
     */
    var allSelectClick = BindingCommand<Any>(
        BindingAction {
            // The branch is chosen by comparing the current button label text.
            if (buttonSelect.get() == "全选") {
                for (fr in observableList) {
                    fr.isChecked.set(true)
                    selectList.add(fr)
                }
                buttonSelect.set("取消全选")
            } else {
                for (fr in observableList) {
                    fr.isChecked.set(false)
                    selectList.clear()
                }
                buttonSelect.set("全选")
            }
        })

    /**
     * 加载历史数据
     */
    fun loadLSData() {
        // The edit button is shown only when the query returns entries.
        historyList = LookHistoryDao.getInstance().queryHistory()
        if (historyList.isEmpty()) {
            rightTextVisible.set(false)
        } else {
            rightTextVisible.set(true)
        }
        // The list is cleared before rebuilding, so a reload does not duplicate rows.
        observableList.clear()
        for (videoLookHistoryEntry in historyList) {
            var viewModel = HistoryItemViewModel(this@LSHistoryViewModel, videoLookHistoryEntry)
            observableList.add(viewModel)
        }
    }
}
