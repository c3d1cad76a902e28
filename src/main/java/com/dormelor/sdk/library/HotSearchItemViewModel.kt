package com.dormelor.sdk.library

import com.pelvalix.rese.database.entry.home.HotNewSearchEntry
import com.pelvalix.rese.uibase.ssearch.SYSearchViewModel

/**
 * A hot word: a tap puts it into the search box and searches it.
 */
class HotSearchItemViewModel(viewModel: SYSearchViewModel, var entry: HotNewSearchEntry) :
    BaseItemViewModel<SYSearchViewModel>(viewModel) {

    var itemClick = BindingCommand<Any> {
        viewModel.kw.set(entry.name)
        viewModel.searchClick.execute()
    }
}
