/*
 * Backs a login screen through data binding: two observable fields hold the typed account and
 * password, and click commands either open other screens or start a login. LoginSubmit checks both
 * fields, shows a dialog, sends the trimmed values through the repository's login call and handles
 * the single reply. On an ok reply with a result, the user's id, names, avatar and token go into
 * AdConfigManager, a LoginEvent is posted on RxBus and the screen closes. Both the error path and
 * the reply path dismiss the dialog first.
 */
package com.pelvalix.rese.uibase.dllogin.viewModel

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.LoginEvent
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.exceptionTransformers
import com.dormelor.sdk.library.toSimpleSingle
import com.pelvalix.rese.database.entry.login.DLoginEntity
import com.pelvalix.rese.uibase.dllogin.ZCRegisterActivity
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity
import com.pelvalix.rese.uibase.wdmine.xy.XYAgreementActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * The repository passed in is the model that LoginSubmit calls for the login request.
 */
class DLoginViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model){
    //用户名
    var username: ObservableField<String> = ObservableField("")
    //密码
    var password: ObservableField<String> = ObservableField("")

    //查看密码
    var passwordEvent : SingleLiveEvent<Void> = SingleLiveEvent<Void>()

    //查看密码
    var passwordClick: BindingCommand<*> = BindingCommand<Any?>{
        // The view model keeps no visibility state of its own; it only fires passwordEvent for an
        // observer in the view to act on.
        passwordEvent.call()
    }
    //返回
    var backClick: BindingCommand<*> = BindingCommand<Any?>{
        finish()
    }

    //注册
    var registerClick: BindingCommand<*> = BindingCommand<Any?>{
        startActivity(ZCRegisterActivity::class.java)
    }

    //忘记密码
    var forgetPasswordClick: BindingCommand<*> = BindingCommand<Any?>{
        val bundle = Bundle()
        // The value 3 under "flag" is handed to MyFDActivity in the bundle.
        bundle.putInt("flag",3)
        startActivity(MyFDActivity::class.java, bundle)
    }

    //登陆
    var loginClick: BindingCommand<*> = BindingCommand<Any?>{
        LoginSubmit()
    }

    //隐私政策
    var privacyClick: BindingCommand<*> = BindingCommand<Any?>{
        val bundle = Bundle()
        // The privacy and user agreement commands open the same XYAgreementActivity and differ
        // only in this flag, 2 here and 1 below.
        bundle.putInt("flag",2)
        startActivity(XYAgreementActivity::class.java, bundle)
    }

    //用户协议
    var userAgreementClick: BindingCommand<*> = BindingCommand<Any?>{
        val bundle = Bundle()
        bundle.putInt("flag",1)
        startActivity(XYAgreementActivity::class.java, bundle)
    }

    //登陆提交服务器
    fun LoginSubmit(){
        // Both checks run before any dialog or request, so an empty field only shows a toast and
        // nothing is sent.
        if (StringUtils.isEmpty(username.get())){
            ToastUtils.showCenter("用户名不能为空")
            return
        }
        if (StringUtils.isEmpty(password.get())){
            ToastUtils.showCenter("密码不能为空")
            return
        }
        // The dialog opened here is dismissed in both onError and onSuccess.
        showDialog()
        val map: MutableMap<String, Any> = HashMap()
        // Trimming with it <= ' ' drops leading and trailing spaces and control characters, so "
        // bob\t" becomes "bob". The !! relies on the emptiness check above having passed.
        map["account"] = username.get()!!.trim { it <= ' ' }
        map["password"] = password.get()!!.trim { it <= ' ' }
        val observable =  model.getDLoginSubmit(map)
            .retryWhen(RetryWithDelay())
            .compose { upstream-> upstream.toSimpleSingle()}
            .compose { upstream-> upstream.exceptionTransformers()}
        observable.subscribe(object : SingleObserver<BaseInitResponse<DLoginEntity>> {
            //回调失败
            override fun onError(e: Throwable) {
                dismissDialog()
                ToastUtils.showCenter("登陆失败")
            }
            //回调成功
            override fun onSuccess(resp: BaseInitResponse<DLoginEntity>) {
                dismissDialog()
                // If isOk is false, the server message is shown and the screen stays open. If isOk
                // is true but result is null, only the dialog is dismissed.
                if (resp.isOk) {
                    if (resp.result != null) {
                        val result: DLoginEntity? = resp.result
                        if (result != null) {
                            // Only a positive id is stored. A zero id, or an empty account,
                            // nickname, avatar or token, makes this call skip that setter.
                            if (result.user_id > 0){
                                AdConfigManager.setUserId(result.user_id.toLong())
                            }
                            if (!StringUtils.isEmpty(result.account)) {
                                AdConfigManager.setUserName(result.account)
                            }
                            if (!StringUtils.isEmpty(result.nickname)) {
                                AdConfigManager.setUserNickName(result.nickname)
                            }
                            if (!StringUtils.isEmpty(result.head_img)) {
                                AdConfigManager.setUserHeadUrl(result.head_img)
                            }
                            if (!StringUtils.isEmpty(result.token)) {
                                AdConfigManager.setToken(result.token)
                            }
                            // Every successful login sets the login type to 1 and the create time
                            // to an empty string, whatever the reply holds.
                            AdConfigManager.setLoginType(1)
                            AdConfigManager.setCreateTime("")
                            ApiBaseRequestUtil.getMyInitUserDevice("")
                            // The event is posted only after all values are stored; the screen
                            // then shows the server message and closes.
                            RxBus.getDefault().post(LoginEvent())
                            ToastUtils.showCenter(resp.message)
                            finish()
                        }
                    }
                } else {
                    ToastUtils.showCenter(resp.message)
                }
            }
            override fun onSubscribe(d: Disposable) {
            }
        })
    }
}
