package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel

/** One issue of a variety show in the detail page's list; a tap plays it. title: the show's picture. */
class VarietyItemViewModel(
    viewModel: BFContentDetailViewModel,
    var entity: VideoDetailBean,
    var index: Int,
    var title: String
) : BaseItemViewModel<BFContentDetailViewModel>(viewModel) {
    var select = ObservableField(false)
    var itemClick = BindingCommand<Any>({
        viewModel.setVarietySetNumPlay(entity.position)
    })
}
