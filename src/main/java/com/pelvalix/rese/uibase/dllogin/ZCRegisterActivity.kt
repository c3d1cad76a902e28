/*
 * Runs a registration screen that keeps its submit button disabled until all three view-model text
 * fields are non-empty. It also switches the two password fields between their two input types on
 * view-model events, and closes the keyboard before calling submit when the register event fires.
 * The screen reacts to network changes with a dialog, and leaving that dialog quits the app.
 */
package com.pelvalix.rese.uibase.dllogin

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.KeyboardUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityZcRegisterBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel

class ZCRegisterActivity : BaseInitActivity<ActivityZcRegisterBinding, ZCRegisterViewModel>() {

    override fun initVariableId(): Int {
        return 5
    }

    /**
     * 返回这个ViewModel来设置自己本身的要使用的ViewModel
     */
    override fun initBaseViewModel(): ZCRegisterViewModel {
        // Builds the view model from the application singleton and a repository supplied by the
        // shared provider factory.
        return ZCRegisterViewModel(MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository())
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zc_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
        //使StatusBar透明

    }

    /**
     * One instance is shared by all three inputs, so an edit in any of them re-checks every field.
     */
    inner class SubmitStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Reads the view-model fields rather than the edit texts, so the button state follows
            // whatever those fields hold at the time. If any one of them is empty, the button is
            // greyed and disabled.
            if (StringUtils.isEmpty(viewModel.username.get()) || StringUtils.isEmpty(viewModel.password.get()) || StringUtils.isEmpty(
                    viewModel.passwordRepeat.get())
            ) {
                binding!!.submitButton.setBackground(resources.getDrawable(R.drawable.shape_dl_login_submit_no_click))
                binding!!.submitButton.setEnabled(false)
            } else {
                binding!!.submitButton.setBackground(resources.getDrawable(R.drawable.shape_dl_login_submit_click))
                binding!!.submitButton.setEnabled(true)
            }
        }
    }

    override fun initBaseData() {
        super.initBaseData()
        //弹出键盘
        KeyboardUtils.getInstance().openKeyBoard(binding!!.clearableEditText)
        // Attached after the keyboard opens on the username input, and the button is first
        // re-evaluated only when a text change happens.
        val sateWatcher: SubmitStateWatcher = SubmitStateWatcher()
        binding!!.clearableEditText.addTextChangedListener(sateWatcher)
        binding!!.firstEditText.addTextChangedListener(sateWatcher)
        binding!!.secondEditText.addTextChangedListener(sateWatcher)
    }

    // LiveData数据监听
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.passwordEvent.observe(this) {
            // Only the exact combined value of the text class and the password variation takes
            // this branch. Any other input type falls to the else branch and gets that combined
            // value back, so repeated events flip between the two states.
            if (binding!!.firstEditText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding!!.firstEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.firstImage.setImageResource(R.drawable.ic_dl_login_password_show)
                if (!StringUtils.isEmpty(binding!!.firstEditText.text.toString().trim())) {
                    // Changing the input type can move the cursor, so it is placed at the trimmed
                    // text length, for example 3 for "abc". This step is skipped when the field is
                    // blank.
                    binding!!.firstEditText.setSelection(binding!!.firstEditText.text.toString().trim().length)
                }
            } else {
                binding!!.firstEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.firstImage.setImageResource(R.drawable.ic_dl_login_password_hint)
                if (!StringUtils.isEmpty(binding!!.firstEditText.text.toString().trim())) {
                    binding!!.firstEditText.setSelection(binding!!.firstEditText.text.toString().trim().length)
                }
            }
        }
        viewModel.passwordRepeatEvent.observe(this) {
            // Mirrors the first password toggle for the repeat field and its own icon.
            if (binding!!.secondEditText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding!!.secondEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.secondImage.setImageResource(R.drawable.ic_dl_login_password_show)
                if (!StringUtils.isEmpty(binding!!.secondEditText.text.toString().trim())) {
                    binding!!.secondEditText.setSelection(binding!!.secondEditText.text.toString().trim().length)
                }
            } else {
                binding!!.secondEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.secondImage.setImageResource(R.drawable.ic_dl_login_password_hint)
                if (!StringUtils.isEmpty(binding!!.secondEditText.text.toString().trim())) {
                    binding!!.secondEditText.setSelection(binding!!.secondEditText.text.toString().trim().length)
                }
            }
        }
        viewModel.registerEvent.observe(this) {
            // The keyboard is closed before submitting, so it does not stay over the screen during
            // the request.
            KeyboardUtils.getInstance().closeKeybord(this)
            viewModel.submit()
        }
    }

    // 展示网络切换UI
    override fun netChangeListener() {
        super.netChangeListener()
        //提示网络改变的Dialog
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    // 退出网络切换dialog
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Leaving the network-change dialog exits the whole app, not just this screen.
        AppManager.getAppManager().AppExit()
    }

}
