package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry
import com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel

/**
 * A channel of the channel page; the one of the page's video type starts selected.
 */
class ChannelPageTypeViewModel(
    viewModel: FLChannelPageViewModel,
    var entry: ChannnelFilterEntry,
    var position: Int,
    videoType: Int
) : BaseItemViewModel<FLChannelPageViewModel>(viewModel) {

    var select = ObservableField(entry.id == videoType)

    var itemClick = BindingCommand<Any> { viewModel.channelSelector(position, entry) }
}
