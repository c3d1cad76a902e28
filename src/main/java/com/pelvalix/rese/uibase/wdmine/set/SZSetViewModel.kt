/*
 * Backs the settings screen. It fills the toolbar title, the version label and the logout state
 * once, at construction, and then exposes click commands. Most commands do no work themselves but
 * fire a SingleLiveEvent for the screen to observe, while the agreement, privacy and filing
 * commands start activities directly. Each dialog has a toggle event: its cancel button posts
 * false and its confirm button posts true, so one observer learns both that the dialog closed and
 * which choice was made.
 */
package com.pelvalix.rese.uibase.wdmine.set

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.VersionUtils
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity
import me.mvvm.library.busCommon.event.SingleLiveEvent

class SZSetViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {

    var versionName: ObservableField<String> = ObservableField()

    var clearCache: SingleLiveEvent<Void> = SingleLiveEvent()
    var logout: SingleLiveEvent<Void> = SingleLiveEvent()

    var cache: ObservableField<String> = ObservableField()

    //版本更新
    var updateEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    //继续观看
    var continuous: SingleLiveEvent<Void> = SingleLiveEvent()

    var isLogout: ObservableField<Boolean>

    var cacheClick: BindingCommand<*>

    //版本更新
    var updateClick: BindingCommand<*>
    var continuousClick: BindingCommand<*>
    var logoutClick: BindingCommand<*>

    //隐私政策
    var privacyClick: BindingCommand<*>
    var userAgreementClick: BindingCommand<*>
    var filingsClick: BindingCommand<*>

    //清除缓存弹窗界面开关观察者
    var toggleClearCacheDialog: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    var toggleLogoutDialog: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    /**
     * It has no payload and only signals that the completion dialog's button was pressed.
     */
    var toggleDeleteCacheCompleteDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    //预留弹窗界面开关观察者
    var toggleQSNtDialog: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    //清除缓存弹窗取消按钮的点击事件
    var onDialogCancelClick: BindingCommand<*>

    //清除缓存弹窗确认按钮的点击事件
    var onDialogConfirmClick: BindingCommand<*>

    //退出登录弹窗取消按钮的点击事件
    var onDialogLogoutCancelClick: BindingCommand<*>

    //退出登录弹窗确认按钮的点击事件
    var onDialogLogoutClick: BindingCommand<*>

    //预留弹窗取消按钮的点击事件
    var onDialogQSNCancelClick: BindingCommand<*>

    //预留弹窗确认按钮的点击事件
    var onDialogQSNClick: BindingCommand<*>

    //清除缓存成功确认按钮的点击事件
    var onDialogDeleteCacheCompleteClick: BindingCommand<*>

    init {
        isLogout = ObservableField(false)
        middleTitle.set("设置")
        versionName.set("当前版本 " + VersionUtils.getVersionName(application))

        // Any login type above zero counts as logged in, so 1 or 2 sets true while 0 or a negative
        // value gives false. The login type is read only here, so a login change after
        // construction is not reflected.
        if (AdConfigManager.getLoginType() > 0) {
            isLogout.set(true)
        } else {
            isLogout.set(false)
        }

        cacheClick = BindingCommand<Any>({
            clearCache.call()
        })
        updateClick = BindingCommand<Any>({
            updateEvent.call()
        })
        continuousClick = BindingCommand<Any>({
            continuous.call()
        })

        logoutClick = BindingCommand<Any>({
            logout.call()
        })


        // The privacy and user-agreement pages share one activity and differ only in the flag
        // extra: 2 here and 1 below.
        privacyClick = BindingCommand<Any>({
            val bundle = Bundle()
            bundle.putInt("flag", 2)
            startActivity(
                XYAgreementActivity::class.java,
                bundle
            )
        })
        userAgreementClick = BindingCommand<Any>({
            val bundle = Bundle()
            bundle.putInt("flag", 1)
            startActivity(
                XYAgreementActivity::class.java,
               bundle
            )
        })
        // Unlike the agreement pages, this launch passes no extras.
        filingsClick = BindingCommand<Any>({
            startActivity(
                FilingsActivity::class.java
            )
        })

        // postValue hands the value to the main thread later, so these commands may run on any
        // thread. If several posts come before delivery, only the last value reaches observers.
        onDialogCancelClick =
            BindingCommand<Any>({ toggleClearCacheDialog.postValue(false) })
        onDialogConfirmClick =
            BindingCommand<Any>({ toggleClearCacheDialog.postValue(true) })

        onDialogLogoutCancelClick =
            BindingCommand<Any>({ toggleLogoutDialog.postValue(false) })
        onDialogLogoutClick =
            BindingCommand<Any>({ toggleLogoutDialog.postValue(true) })

        onDialogQSNCancelClick =
            BindingCommand<Any>({ toggleQSNtDialog.postValue(false) })
        onDialogQSNClick =
            BindingCommand<Any>({ toggleQSNtDialog.postValue(true) })

        onDialogDeleteCacheCompleteClick =
            BindingCommand<Any>({ toggleDeleteCacheCompleteDialog.call() })
    }

}
