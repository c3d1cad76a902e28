package com.dormelor.sdk.library

import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel

/**
 * The "guess you like" title row of the recommend list; the guess items follow it.
 */
class SYHomeGussLikeTitleItem(viewModel: SYHomeRecommendListViewModel, multiType: String) :
    BaseListViewModel<SYHomeRecommendListViewModel>(viewModel) {

    init {
        this.multiType = multiType
    }
}
