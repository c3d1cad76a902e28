/*
 * Builds a home list section from one SYMultipleEntry: the first block's vod_list becomes
 * HomeContentItemViewModel children shown with one item layout, and a click opens ZTDetailActivity
 * with that block's topic_id under "id".
 */
package com.dormelor.sdk.library

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.uibase.flcategory.zt.ZTDetailActivity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SYHomeMultipleItem(viewModel: SYHomeContentListViewModel, var entry: SYMultipleEntry,multiType: String) : BaseListViewModel<SYHomeContentListViewModel>(viewModel) {
    var observableList = ObservableArrayList<HomeContentItemViewModel>()
    /**
     * Every child uses the same layout under binding variable 5.
     */
    var itemBinding = ItemBinding.of<HomeContentItemViewModel> { itemBinding, position, item -> itemBinding.set(5, R.layout.item_sy_home_content_list_item_category) }

    init {
        this.multiType = multiType
        // With no blocks or an empty first vod_list the list stays empty; blocks after the first
        // are ignored.
        if (!entry.block_list.isNullOrEmpty()) {
            if (!entry.block_list.get(0).vod_list.isNullOrEmpty()) {
                observableList.clear()
                for (tempdata in entry.block_list.get(0).vod_list) {
                    observableList.add(HomeContentItemViewModel(viewModel,tempdata,entry.module_id))
                }
            }
        }

    }

    var entryClick = BindingCommand<Any> {
        val bundle = Bundle()
        bundle.putInt("id", entry.block_list.get(0).topic_id)
        viewModel.startActivity(ZTDetailActivity::class.java,bundle)
    }
}
