package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel

/** One episode of the detail page's episode row; a tap plays it. */
class VideoItemViewModel(
    viewModel: BFContentDetailViewModel,
    var entity: VideoDetailBean,
    var index: Int
) : BaseItemViewModel<BFContentDetailViewModel>(viewModel) {
    var select = ObservableField(false)
    var itemClick = BindingCommand<Any>({
        viewModel.setVideoSetNumPlay(entity.position)
    })
}
