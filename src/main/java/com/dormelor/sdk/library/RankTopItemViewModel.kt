/*
 * Row view model for ranking tops. Its three click commands post listFirst entries 0, 1 and 2 to
 * the parent's clickevent.
 */
package com.dormelor.sdk.library

import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankListViewModel

class RankTopItemViewModel(viewModel: PHRankListViewModel, listFirst: List<VideoDetailEntity>, multiType: String): BaseListViewModel<PHRankListViewModel>(viewModel){
    /**
     * Captures the constructor list, not the property, and a list shorter than three entries
     * throws on the missing index.
     */
    var itemClick1: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        viewModel.clickevent.value = listFirst[0]
    })

    var itemClick2: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        viewModel.clickevent.value = listFirst[1]
    })

    var itemClick3: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        viewModel.clickevent.value = listFirst[2]
    })

    var listFirst: List<VideoDetailEntity>
    init {
        this.multiType = multiType;
        this.listFirst = listFirst
    }
}
