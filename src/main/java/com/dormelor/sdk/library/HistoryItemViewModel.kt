/*
 * Row view model for the watch-history list that shares selection state with its
 * LSHistoryViewModel: in select mode a tap toggles isChecked and keeps the parent's selectList and
 * select-all button text in step, and outside select mode the tap hands the entry to entryPlay.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryViewModel

/**
 * One row of the watch history: a tap checks or unchecks it in select mode, otherwise it opens the
 * video.
 */
class HistoryItemViewModel(
    viewModel: LSHistoryViewModel,
    var entry: VideoLookHistoryEntry
) : BaseItemViewModel<LSHistoryViewModel?>(viewModel) {
    var isChecked = ObservableField(false)
    var baseViewModel: LSHistoryViewModel? = viewModel

    var itemClick = BindingCommand<Any>({
        val listViewModel = baseViewModel ?: return@BindingCommand
        if (listViewModel.isSelectMode.get()) {
            isChecked.set(!isChecked.get()!!)
            if (isChecked.get()!!) {
                listViewModel.selectList.add(this@HistoryItemViewModel)
                // The button switches to 取消全选 only when the selected count reaches the row count;
                // with 5 rows, checking the fifth one does it.
                if (listViewModel.observableList.size == listViewModel.selectList.size) {
                    listViewModel.buttonSelect.set("取消全选")
                }
            } else {
                // Unchecking any row means the list is no longer fully selected, so the button
                // goes back to 全选.
                listViewModel.selectList.remove(this@HistoryItemViewModel)
                listViewModel.buttonSelect.set("全选")
            }
        } else {
            listViewModel.entryPlay(entry)
        }
    })
}
