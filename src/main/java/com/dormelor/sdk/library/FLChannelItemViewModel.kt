/*
 * Item view model for one channel in a selectable list. It holds the filter entry and its
 * position, and only the item at position 0 starts selected. A click passes that position and
 * entry to the parent FLChannelViewModel's channelSelector.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableField

import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel

//频道选择ItemViewModel
public class FLChannelItemViewModel(
    viewModel: FLChannelViewModel,
    entry: ChannnelFilterEntry,
    position: Int,
    videoType: Int,
) : BaseItemViewModel<FLChannelViewModel>(viewModel) {

    /**
     * 是否被选中
     */
    var select = ObservableField(false)

    /**
     * The click command captured the constructor's position and entry, so reassigning these fields
     * does not change what a click sends.
     */
    var position = position

    var entry = entry


    //点击
    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        //通知父view
        viewModel.channelSelector(position, entry)
    })


    init {
        if (this.position == 0) {
            this.select.set(true)
        }
    }
}
