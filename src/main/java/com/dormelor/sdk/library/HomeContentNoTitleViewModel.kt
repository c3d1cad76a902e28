/*
 * Builds the grid of an untitled home-channel block. init turns each video of the entry's first
 * block into a HomeContentItemViewModel carrying the module id, and itemBinding binds every cell
 * to the no-title item layout under variable id 5.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableArrayList
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A block of a channel's list shown without a title: its first block's videos in a grid.
 */
class HomeContentNoTitleViewModel(
    viewModel: SYHomeContentListViewModel,
    var entry: SYMultipleEntry,
    multiType: String
) : BaseListViewModel<SYHomeContentListViewModel>(viewModel) {

    var observableList: ObservableArrayList<HomeContentItemViewModel> = ObservableArrayList()

    var itemBinding: ItemBinding<HomeContentItemViewModel> =
        ItemBinding.of { itemBinding, _, _ -> itemBinding.set(5, R.layout.item_sy_home_content_list_item_no_title) }

    init {
        this.multiType = multiType
        // Both checks guard the [0] index, so an entry with no blocks or an empty first block
        // leaves the grid empty; blocks after the first are never read.
        if (!entry.block_list.isNullOrEmpty() && !entry.block_list[0].vod_list.isNullOrEmpty()) {
            for (entity in entry.block_list[0].vod_list) {
                observableList.add(HomeContentItemViewModel(viewModel, entity, entry.module_id))
            }
        }
    }
}
