/*
 * View model for one home-page block. It turns the videos of the entry's first block into
 * ContentItemViewModel items inside an observable list, and itemBinding renders every item with
 * the same variable ID and the hot-item layout. The block's multiType string is stored on the
 * BaseListViewModel base, and the entry is kept as a field. All of the work happens in init, so
 * the list is filled once when the object is built and is not updated afterwards.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.BlockListEntry
import com.pelvalix.rese.database.entry.home.SYMultipleEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 首页块元素视图模型
 */
public class SYHomeBlockItemViewModel(viewModel: SYHomeContentListViewModel, entry: SYMultipleEntry, multiType: String) :
    BaseListViewModel<SYHomeContentListViewModel>(viewModel) {


    //内容项可观察列表
    public var observableList : ObservableList<ContentItemViewModel> = ObservableArrayList()

    //内容项itemBinding
    public var itemBinding : ItemBinding<ContentItemViewModel> =
        ItemBinding.of<ContentItemViewModel>{ itemBinding , position , item ->
            itemBinding.set(5, R.layout.item_sy_home_content_list_item_hot)

        }

    // 首页块数据
    public var entry : SYMultipleEntry

    //初始化
    init {
        // Only block_list[0] is read and any later blocks are ignored. A null or empty block list,
        // or a null or empty video list, leaves observableList empty. Every item receives the
        // block's module_id, so three videos give three items that share one module ID.
        this.entry = entry

        //预设块类型
        this.multiType = multiType
        //块列表
        val list : List<BlockListEntry>? = entry.block_list
        //当块列表不为空且不是空列表时
        if (list != null && list.isNotEmpty()) {
            //取得视频详细数据实体列表
            val entityList : List<VideoDetailEntity>? = entry.block_list?.get(0)?.vod_list
            //当视频详细数据实体列表不为空且不是空列表时
            if (entityList != null && entityList.isNotEmpty()) {
                //清空内容项可观察列表
                this.observableList?.clear()

                //模块ID
                val modularId = entry.module_id

                //根据视频列表的size确定循环次数
                for (i in 0 until entry.block_list!![0].vod_list!!.size) {
                    //取得视频详细数据实体
                    val entity : VideoDetailEntity = entry.block_list!![0].vod_list!![i]
                    //内容项可观察列表添加内容项视图模型
                    this.observableList?.add(
                        ContentItemViewModel(viewModel, entity, modularId)
                    )
                }
            }
        }
    }
}
