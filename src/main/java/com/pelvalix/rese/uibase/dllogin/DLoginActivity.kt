package com.pelvalix.rese.uibase.dllogin

import android.os.Bundle
import android.text.InputType
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.LoginEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityDlLoginBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.dllogin.viewModel.DLoginViewModel

/**
 * Log-in screen: account and password, a password visibility toggle, and links to register,
 * forgotten password and the agreements. It closes once the user is logged in, here or by
 * registering.
 */
class DLoginActivity : BaseInitActivity<ActivityDlLoginBinding, DLoginViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBaseViewModel(): DLoginViewModel {
        return DLoginViewModel(MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository())
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dl_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.passwordEvent.observe(this) {
            if (binding.etPassword.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_dl_login_password_show)
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_dl_login_password_hint)
            }
            // The input type change puts the cursor at the start; keep it at the end of the text.
            if (!StringUtils.isEmpty(binding.etPassword.text.toString().trim())) {
                binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
            }
        }
        // A user who registers from here is logged in too, so this screen closes behind the
        // register screen.
        addDisposable(RxBus.getDefault().toObservable(LoginEvent::class.java).subscribe {
            finish()
        })
    }

    override fun netChangeListener() {
        super.netChangeListener()
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()
    }
}
