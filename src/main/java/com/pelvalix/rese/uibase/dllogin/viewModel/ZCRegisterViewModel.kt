/*
 * Runs a registration screen: data-bound fields collect a username and two password entries, and
 * click commands raise single-fire events that the bound view handles. When the view calls submit,
 * the input is checked locally, the account and password are sent through the repository to
 * register and sign in, and the reply is saved into AdConfigManager. After a successful save, a
 * LoginEvent is posted on RxBus and the screen closes. A failed check or a failed request only
 * shows a centered toast and leaves the screen open.
 */
package com.pelvalix.rese.uibase.dllogin.viewModel

import android.app.Application

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.LoginEvent
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.CollectionRepository
import com.pelvalix.rese.database.entry.login.ZCRegisterEntity
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel
import com.pelvalix.rese.utils.ApiBaseRequestUtil

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.HashMap

import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class ZCRegisterViewModel(application: Application, model: CollectionRepository) :
    ToolbarCommonViewModel<CollectionRepository>(application, model) {
    /**
     * Each event carries no payload; the view decides what showing or hiding a password field
     * means.
     */
    var passwordEvent = SingleLiveEvent<Void?>()
    var passwordRepeatEvent = SingleLiveEvent<Void?>()
    /**
     * These fields start as empty strings and are two-way bound, so submit reads whatever the user
     * has typed at the moment it is called.
     */
    var username: ObservableField<String?> = ObservableField<String?>("")
    var password: ObservableField<String?> = ObservableField<String?>("")
    var passwordRepeat: ObservableField<String?> = ObservableField<String?>("")
    var registerEvent = SingleLiveEvent<Void?>()

    var passwordClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        //密码显示，隐藏
        passwordEvent.call()
    })

    var passwordRepeatClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction {
        //密码显示，隐藏
        passwordRepeatEvent.call()
    })

    /**
     * This command does not validate anything itself; the view must respond to registerEvent by
     * calling submit.
     */
    var registerClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction { registerEvent.call() })

    /**
     * Going back to login only closes this screen.
     */
    var loginClick: BindingCommand<*> = BindingCommand<Any?>(BindingAction { finish() })

    init {
        middleTitle.set("新用户注册")
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows a toast and returns. For
     * example, username "abc12" fails the six-character length check before its format is checked.
     */
    fun submit() {
        //用户名
        if (StringUtils.isEmpty(username.get())) {
            ToastUtils.showCenter("用户名不能为空")
            return
        }
        //密码
        if (StringUtils.isEmpty(password.get()) || StringUtils.isEmpty(passwordRepeat.get())) {
            ToastUtils.showCenter("密码不能为空")
            return
        }
        //账号长度验证，长度不能小于6位
        if (username.get()!!.length < 6) {
            ToastUtils.showCenter("用户名至少6位")
            return
        }
        if (password.get()!!.length < 6) {
            ToastUtils.showCenter("密码至少为6位")
            return
        }
        //数字 + 字母的版本
        if (!AppUtils.isLetterDigit(username.get())) {
            ToastUtils.showCenter("用户名格式不正确")
            return
        }
        if (!AppUtils.isLetterDigit(password.get())) {
            ToastUtils.showCenter("密码格式不正确")
            return
        }
        if (password.get() != passwordRepeat.get()) {
            ToastUtils.showCenter("前后密码输入不一致")
            return
        }
        // The loading dialog opened here is closed in both onSuccess and onError, so every path
        // that reaches a result dismisses it.
        showDialog()
        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params.put("account", username.get()!!.trim())
        params.put("password", password.get()!!.trim())
        // Failed attempts are retried according to RetryWithDelay before onError is reached.
        model.getZCUserAndAutoLogin(params)
            .retryWhen(RetryWithDelay())
            .compose(RxTransformers::toSimpleSingle)
            .compose<BaseInitResponse<ZCRegisterEntity>>(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<ZCRegisterEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(data: BaseInitResponse<ZCRegisterEntity>) {
                    dismissDialog()
                    // If the reply is OK but carries no result, the dialog closes with no toast
                    // and the screen stays open.
                    if (data.isOk()) {
                        if (data.result != null) {
                            val responseData = data.result
                            if (responseData != null) {
                                // A user_id of zero or less is not stored. Each profile field
                                // below is written only when it is non-empty, so an empty field
                                // skips its setter.
                                if (responseData.user_id > 0) {
                                    //存储用户id登录
                                    AdConfigManager.setUserId(responseData.user_id)
                                }

                                //存储用户信息
                                if (!StringUtils.isEmpty(responseData.account)) {
                                    AdConfigManager.setUserName(responseData.account)
                                }
                                if (!StringUtils.isEmpty(responseData.nickname)) {
                                    AdConfigManager.setUserNickName(responseData.nickname)
                                }
                                if (!StringUtils.isEmpty(responseData.head_img)) {
                                    AdConfigManager.setUserHeadUrl(responseData.head_img)
                                }
                                if (!StringUtils.isEmpty(responseData.token)) {
                                    AdConfigManager.setToken(responseData.token)
                                }
                                // These values are written on every successful registration,
                                // whichever profile fields were present.
                                AdConfigManager.setLoginType(1)
                                AdConfigManager.setCreateTime("")
                                // The LoginEvent is posted before finish, so subscribers are told
                                // of the login while this screen is still closing.
                                ApiBaseRequestUtil.getMyInitUserDevice("")
                                //发送登录成功event
                                RxBus.getDefault().post(LoginEvent())
                                //页面销毁
                                finish()
                            }
                        }
                    } else {
                        ToastUtils.showCenter(data.message)
                    }
                }

                // Every failure shows the same generic toast, whatever the error was.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtils.showCenter("注册失败")
                }
            })
    }
}
