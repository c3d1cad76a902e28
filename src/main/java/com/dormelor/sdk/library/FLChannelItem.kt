/*
 * Item model for one list entry: a click calls one of four selector methods on the shared view
 * model, chosen by type, and the item at position 0 starts selected.
 */
package com.dormelor.sdk.library

import androidx.databinding.ObservableField
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel

class FLChannelItem(viewModel: FLChannelViewModel, content:String, var position:Int, videoType: Int) : BaseItemViewModel<FLChannelViewModel>(viewModel) {
    var content: String? = content
    var select = ObservableField<Boolean>(false)
    var type:Int = videoType
    /**
     * Passes the constructor's content, not the content property; type and position are read at
     * click time, and a type outside 1 to 4 does nothing.
     */
    var itemClick = BindingCommand<Any> {
        if (type==1){
            viewModel.commonSelector1(position,content)
            return@BindingCommand
        }
        if (type==2){
            viewModel.commonSelector2(position,content)
            return@BindingCommand
        }
        if (type==3){
            viewModel.commonSelector3(position,content)
            return@BindingCommand
        }
        if (type==4){
            viewModel.commonSelector4(position,content)
            return@BindingCommand
        }
    }

    init {
        if (position==0){
            select.set(true)
        }
    }
}
