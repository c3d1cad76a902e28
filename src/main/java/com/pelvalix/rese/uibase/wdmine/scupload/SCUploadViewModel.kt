/*
 * Supplies the upload screen's bindings. The nickname and head URL are read once from
 * AdConfigManager when the view model is built, so later changes there are not shown. The back
 * command finishes the screen, and the upload command fires uploadEvent for the activity to show
 * its popup.
 */
package com.pelvalix.rese.uibase.wdmine.scupload

import android.app.Application
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent

class SCUploadViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {


    var userName: ObservableField<String>
    var headUrl: ObservableField<String>


    /**
     * It carries no data, and each call() only signals observers that the upload button was
     * tapped.
     */
    var uploadEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    //返回按钮封装
    var backClick: BindingCommand<*>
    var uploadClick: BindingCommand<*>

    init {

        userName = ObservableField()
        headUrl = ObservableField()

        userName.set(AdConfigManager.getUserNickName())

        headUrl.set(AdConfigManager.getUserHeadUrl())


        backClick = BindingCommand<Any>({
            finish()
        })

        uploadClick = BindingCommand<Any>({
            uploadEvent.call()
        })

    }

}
