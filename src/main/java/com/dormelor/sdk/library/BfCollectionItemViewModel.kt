package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.video.ExtraListEntry
import com.pelvalix.rese.uibase.play.BFContentDetailViewModel

/** One season (collection) of the detail page's season row; a tap opens its episodes. */
class BfCollectionItemViewModel(
    viewModel: BFContentDetailViewModel,
    var entry: ExtraListEntry,
    var index: Int
) : BaseItemViewModel<BFContentDetailViewModel>(viewModel) {
    var content = ObservableField(entry.extra_name)
    var select = ObservableField(false)
    var itemClick = BindingCommand<Any>({
        viewModel.setVideoCollection(entry.position)
    })
}
