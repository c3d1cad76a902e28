package com.dormelor.sdk.library

import com.pelvalix.rese.database.entry.home.BlockListEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent

/**
 * The banner row of a channel's list; SYHomeContentListAdapter fills the banner from
 * recommandVideosEntityList and sends a tapped video through clickPosition and itemClick.
 */
class HomeContentSlideViewModel(
    viewModel: SYHomeContentListViewModel,
    var recommandVideosEntityList: List<BlockListEntry>?,
    var moduleId: Int,
    var cache: Boolean,
    multiType: String
) : BaseListViewModel<SYHomeContentListViewModel>(viewModel) {

    //被点击的视频
    var clickPosition = SingleLiveEvent<VideoDetailEntity>()

    var itemClick: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        val video = clickPosition.value
        if (video != null) {
            viewModel.clickevent.value = video
        }
    })

    init {
        this.multiType = multiType
    }
}
