/*
 * Holds the toolbar state for a collection screen split into five slots, each with its own
 * right-button label, visibility flag, select-mode flag and one-shot event. A slot's right-button
 * command flips its select mode, swaps its label between "编辑" and "取消", then fires that slot's
 * event so the view can react. Slots share no state, and each command touches only its own fields.
 */
package com.pelvalix.rese.uibase.wdmine.sc

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent

class SCCollectionViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {
    init {
        middleTitle.set("我的收藏")
    }

    /**
     * 右侧按钮文字变化
     */
    var rightTitleOne = ObservableField<String>("编辑")
    var rightTitleTwo = ObservableField<String>("编辑")
    var rightTitleThree = ObservableField<String>("编辑")
    var rightTitleFour = ObservableField<String>("编辑")
    var rightTitleFive = ObservableField<String>("编辑")

    /**
     * 是否可见
     */
    var isVisibleOne = ObservableField(true)
    /**
     * Only slot one starts visible, and nothing in this class changes these flags afterwards.
     */
    var isVisibleTwo = ObservableField(false)
    var isVisibleThree = ObservableField(false)
    var isVisibleFour = ObservableField(false)
    var isVisibleFive = ObservableField(false)

    /**
     * 选择按钮的变化
     */
    var isSelectMode1 = ObservableBoolean(false)
    /**
     * Each flag stays paired with the same-numbered label: false goes with "编辑" and true with
     * "取消".
     */
    var isSelectMode2 = ObservableBoolean(false)
    var isSelectMode3 = ObservableBoolean(false)
    var isSelectMode4 = ObservableBoolean(false)
    var isSelectMode5 = ObservableBoolean(false)

    /**
     * 选择事件
     */
    var selectEvent1 = SingleLiveEvent<Void>()
    var selectEvent2 = SingleLiveEvent<Void>()
    var selectEvent3 = SingleLiveEvent<Void>()
    var selectEvent4 = SingleLiveEvent<Void>()
    var selectEvent5 = SingleLiveEvent<Void>()

    /**
     * 右菜单点击事件
     */
    var onRightClickOne: BindingCommand<*> = BindingCommand<Any>({
        // On the first click the mode is false, so the label becomes "取消" and the mode true; a
        // second click restores "编辑" and false.
        if (isSelectMode1.get()) {
            rightTitleOne.set("编辑")
            isSelectMode1.set(false)
        } else {
            rightTitleOne.set("取消")
            isSelectMode1.set(true)
        }
        // Fired after both fields are set, on entering and on leaving select mode alike, so an
        // observer reading isSelectMode1 sees the new value.
        selectEvent1.call()
    })


    /**
     * 右菜单点击事件
     */
    var onRightClickTwo: BindingCommand<*> = BindingCommand<Any>({
        // Same toggle as slot one, on the slot-two fields.
        if (isSelectMode2.get()) {
            rightTitleTwo.set("编辑")
            isSelectMode2.set(false)
        } else {
            rightTitleTwo.set("取消")
            isSelectMode2.set(true)
        }
        selectEvent2.call()
    })


    /**
     * 右菜单点击事件
     */
    var onRightClickThree: BindingCommand<*> = BindingCommand<Any>({
        if (isSelectMode3.get()) {
            rightTitleThree.set("编辑")
            isSelectMode3.set(false)
        } else {
            rightTitleThree.set("取消")
            isSelectMode3.set(true)
        }
        selectEvent3.call()
    })


    /**
     * 右菜单点击事件
     */
    var onRightClickFour: BindingCommand<*> = BindingCommand<Any>({
        if (isSelectMode4.get()) {
            rightTitleFour.set("编辑")
            isSelectMode4.set(false)
        } else {
            rightTitleFour.set("取消")
            isSelectMode4.set(true)
        }
        selectEvent4.call()
    })


    /**
     * 右菜单点击事件
     */
    var onRightClickFive: BindingCommand<*> = BindingCommand<Any>({
        // Same toggle, on the slot-five fields; its event also fires only after the flag has
        // changed.
        if (isSelectMode5.get()) {
            rightTitleFive.set("编辑")
            isSelectMode5.set(false)
        } else {
            rightTitleFive.set("取消")
            isSelectMode5.set(true)
        }
        selectEvent5.call()
    })
}
