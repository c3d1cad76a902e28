/*
 * Titled block of a home channel, holding a grid of HomeContentTitledItemViewModel built from the
 * entry's first block. videoIds keeps the comma-joined ids of the videos on show. otherClick hands
 * that string, the first block's topic id and the grid list to the parent's getChangeBatch, while
 * moreClick opens SYMoreListActivity with the module's name and id.
 */
package com.dormelor.sdk.library

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import com.pelvalix.rese.uibase.main.ypmore.SYMoreListActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A titled block of a channel's list: its first block's videos in a grid, "more" (the module's
 * full list) and "换一批" (another batch) when the entry allows them.
 */
class HomeContentViewModel(
    viewModel: SYHomeContentListViewModel,
    var entry: SYMultipleEntry,
    multiType: String
) : BaseListViewModel<SYHomeContentListViewModel>(viewModel) {

    var observableList: ObservableList<HomeContentTitledItemViewModel> = ObservableArrayList()

    var itemBinding: ItemBinding<HomeContentTitledItemViewModel> =
        ItemBinding.of { itemBinding, _, _ -> itemBinding.set(5, R.layout.item_sy_home_content_list_item_new) }

    //当前展示的视频id，逗号分隔
    var videoIds: String = ""

    //更多
    var moreClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val bundle = Bundle()
        bundle.putString("videoTitle", entry.module_name)
        bundle.putInt("videoModuleId", entry.module_id)
        viewModel.startActivity(SYMoreListActivity::class.java, bundle)
    })

    //换一批：不要当前这批，新一批的id由getChangeBatch写回videoIds
    var otherClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        // Without a first block there is no topic id to ask for, so the tap does nothing.
        if (!entry.block_list.isNullOrEmpty()) {
            // The shown ids are copied out and videoIds is emptied before the call, so it holds no
            // stale ids while the new batch is fetched.
            val shown = videoIds
            videoIds = ""
            viewModel.getChangeBatch(this, entry.block_list[0].topic_id, observableList, shown, entry.module_id)
        }
    })

    init {
        this.multiType = multiType
        if (!entry.block_list.isNullOrEmpty() && !entry.block_list[0].vod_list.isNullOrEmpty()) {
            val ids = ArrayList<String>()
            for (entity in entry.block_list[0].vod_list) {
                observableList.add(HomeContentTitledItemViewModel(viewModel, entity, entry.module_id))
                ids.add(entity.id.toString())
            }
            // Videos 12, 7 and 30 give "12,7,30", in list order.
            videoIds = ids.joinToString(",")
        }
    }
}
