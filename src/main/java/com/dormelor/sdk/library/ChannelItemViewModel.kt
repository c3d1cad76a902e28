/*
 * One selectable entry in a channel page list. It holds a text, a position and a type, and on
 * click hands the position and text to one of four selector methods on the page view model, picked
 * by the type.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel

class ChannelItemViewModel(
    viewModel: FLChannelPageViewModel,
    content: String,
    var position: Int,
    videoType: Int
) :
    BaseItemViewModel<FLChannelPageViewModel?>(viewModel) {
    var content: String? = content
    var type: Int = videoType
    var select = ObservableField(false)
    var itemClick = BindingCommand<Any>({
        // The current type picks the selector when the click happens, and any type other than 1 to
        // 4 makes the click do nothing.
        when (type) {
            1 -> viewModel.commonSelector1(position, content)
            2 -> viewModel.commonSelector2(position, content)
            3 -> viewModel.commonSelector3(position, content)
            4 -> viewModel.commonSelector4(position, content)
        }
    })

    init {
        // The entry at position 0 starts selected, so a new list shows its first entry
        // highlighted.
        if (position == 0) {
            select.set(true)
        }
    }
}
