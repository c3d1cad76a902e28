/*
 * Turns one SYMultipleEntry into rows of RecommendBlockItemViewModel for a data-bound list. Only
 * the first block's vod_list is used. Every row shares one layout and receives the parent view
 * model and the entry's module_id.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class RecommendBlockViewModel(
    viewModel: SYHomeRecommendListViewModel,
    var entry: SYMultipleEntry,
    multiType: String,
) : BaseListViewModel<SYHomeRecommendListViewModel>(viewModel) {
    var itemBinding = ItemBinding.of<RecommendBlockItemViewModel> { itemBinding, position, item ->
        //5 为布局中绑定变量的 id
        itemBinding.set(
            5,
            R.layout.item_sy_home_recommend_list_item_hot
        )
    }
    var observableList: ObservableList<RecommendBlockItemViewModel> = ObservableArrayList()

    init {
        // Stored on the inherited multiType property.
        this.multiType = multiType
        var blocks_list = entry.block_list
        //块数据有list数据的
        if (!blocks_list.isNullOrEmpty() && !blocks_list[0].vod_list.isNullOrEmpty()) {
            // The list is cleared before it is filled. It stays empty if block_list is null or
            // empty, or if the first block has no vod_list.
            observableList.clear()
            // For example, three videos give indices 0 to 2, which become three rows in the same
            // order.
            for (i in 0..blocks_list[0].vod_list.size - 1) {
                observableList.add(
                    RecommendBlockItemViewModel(
                        viewModel,
                        blocks_list[0].vod_list[i],
                        entry.module_id
                    )
                )
            }
        }
    }


}
