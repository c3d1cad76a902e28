/*
 * Wraps one ZTListEntry for a list row. It builds the video-count label once in init, and
 * onItemClick passes the entry to the parent's skipToDetail.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableField

import com.pelvalix.rese.database.entry.zt.ZTListEntry
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel

class ZtListItemViewModel(viewModel: FLZTListViewModel, entry: ZTListEntry) : BaseItemViewModel<FLZTListViewModel>(viewModel){
    var enntry: ZTListEntry
    var videoNum : ObservableField<String?> = ObservableField()
    //条目被点击的点击事件
    var onItemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction { viewModel.skipToDetail(entry) })

    init {
        this.enntry = entry
        // The label is formatted only here, so a later change to vod_num does not update videoNum.
        videoNum.set("共"+entry.vod_num+"部影片")
    }
}
