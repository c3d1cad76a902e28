/*
 * Horizontal topic row of a home channel: init wraps each block of blockList in a
 * SpecialListItemViewModel together with the videoType and the block's position, and itemBinding
 * inflates the special-list item layout for each one.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableArrayList
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.BlockListEntry
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A row of topics (专题) in a channel's list, scrolled sideways; a topic opens its detail page.
 */
class HomeContentSpecialListItemViewModel(
    viewModel: SYHomeContentListViewModel,
    blockList: List<BlockListEntry>?,
    multiType: String,
    videoType: Int
) : BaseListViewModel<SYHomeContentListViewModel>(viewModel) {

    var observableList: ObservableArrayList<SpecialListItemViewModel> = ObservableArrayList()

    var itemBinding: ItemBinding<SpecialListItemViewModel> =
        ItemBinding.of { itemBinding, _, _ -> itemBinding.set(5, R.layout.item_sy_home_content_list_item_special_list) }

    init {
        this.multiType = multiType
        // A null blockList gives an empty row; the index passed on is the block's position, so the
        // first topic gets 0.
        if (blockList != null) {
            for (i in blockList.indices) {
                observableList.add(SpecialListItemViewModel(viewModel, blockList[i], videoType, i))
            }
        }
    }
}
