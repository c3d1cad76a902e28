/*
 * Holds the toolbar state for the download screen: a fixed title and, for each of the two tabs, a
 * right-button label, a visibility flag and an edit-mode flag. Each right-button command toggles
 * its tab's mode and label, then fires a single-shot event that the activity relays to the pages.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel

import me.mvvm.library.busCommon.event.SingleLiveEvent

@SuppressLint("StaticFieldLeak")
class XZDownloadViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {

    init {
        middleTitle.set("我的下载")
    }

    //改变控件内容
    var rightTitleOne = ObservableField<String>("编辑")
    var rightTitleTwo = ObservableField<String>("编辑")
    /**
     * The initial true and false match the pager opening on page 0. The activity flips both flags
     * on page changes.
     */
    var isVisibleOne = ObservableField<Boolean>(true)
    var isVisibleTwo = ObservableField<Boolean>(false)

    var isSelectMode1 = ObservableBoolean(false)
    var isSelectMode2 = ObservableBoolean(false)

    var selectEvent1 = SingleLiveEvent<Void>()
    var selectEvent2 = SingleLiveEvent<Void>()

    //切换编辑模式
    var onRightClickOne: BindingCommand<*> = BindingCommand<Any>{
        // For example, the first click changes "编辑" to "取消" and sets the mode to true, and a
        // second click reverses both. State is set before the event fires, so observers see the
        // new mode.
        if (isSelectMode1.get()) {
            rightTitleOne.set("编辑")
            isSelectMode1.set(false)
        } else {
            rightTitleOne.set("取消")
            isSelectMode1.set(true)
        }
        selectEvent1.call()
    }
    var onRightClickTwo: BindingCommand<*> = BindingCommand<Any>{
        if (isSelectMode2.get()) {
            rightTitleTwo.set("编辑")
            isSelectMode2.set(false)
        } else {
            rightTitleTwo.set("取消")
            isSelectMode2.set(true)
        }
        selectEvent2.call()
    }
}
