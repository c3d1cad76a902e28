/*
 * Builds the rows of one recommendation block from a feed entry and exposes them to a RecyclerView
 * through observableList and itemBinding. Each video becomes a HomeRecommendItemViewModel tagged
 * with the entry's module_id, and one blank row follows them. skipToPositionClick hands off to the
 * parent's getToPosition.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableArrayList

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class HomeRecommendBlockViewModel(
    viewModel: SYHomeRecommendListViewModel,
    entry: SYMultipleEntry,
    multiType: String
) : BaseListViewModel<SYHomeRecommendListViewModel>(viewModel) {
    var entry:SYMultipleEntry
    //列表对象
    var observableList: ObservableArrayList<HomeRecommendItemViewModel> = ObservableArrayList()

    //给RecyclerView添加ObservableList
    var itemBinding: ItemBinding<HomeRecommendItemViewModel> =
        ItemBinding.of { itemBinding, _, _ -> itemBinding.set(5, R.layout.item_sy_home_recommend_list_item_gusslike_horization) }

    //点击事件
    var skipToPositionClick: BindingCommand<*> =
        BindingCommand<Any>(BindingAction { viewModel.getToPosition() })

    init {
        // multiType is not declared here, so this assignment sets the property inherited from
        // BaseListViewModel.
        this.multiType = multiType
        this.entry = entry
        // Only block_list[0] is read. If block_list or its first vod_list is null or empty,
        // observableList stays empty and no blank row is added.
        if (entry.block_list != null && entry.block_list.isNotEmpty()) {
            if (entry.block_list[0].vod_list != null && entry.block_list[0].vod_list.isNotEmpty()) {
                observableList.clear()
                // This blank entity becomes the last row. It is appended to a copy, so the entry,
                // which the feed caches, keeps only its videos.
                val entity = VideoDetailEntity()
                val vodList = entry.block_list[0].vod_list + entity
                // For example, three videos give four rows, the fourth built from the blank
                // entity, and every row carries entry.module_id.
                for (position in 0 until vodList.size) {
                    observableList.add(HomeRecommendItemViewModel(viewModel, vodList[position],entry.module_id))
                }
            }
        }
    }
}
