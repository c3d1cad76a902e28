/*
 * List item for one search keyword: its label comes from AppUtils.matcherSearchTitle(keyword,
 * word), and a click copies keyword into the view model's kw field, then runs its searchClick
 * command.
 */
package com.dormelor.sdk.library

import android.text.SpannableString
import androidx.databinding.ObservableField
import com.pelvalix.rese.uibase.ssearch.SYSearchViewModel

class SearchKeywordItem(viewModel: SYSearchViewModel, var  keyword:String,word:String?) : BaseItemViewModel<SYSearchViewModel>(viewModel) {
    var name = ObservableField<SpannableString>()

    init {

        name.set(AppUtils.matcherSearchTitle(keyword,word))
    }

    var searchClick = BindingCommand<Any> {
        viewModel.kw.set(this.keyword)
        viewModel.searchClick.execute()
    }
}
