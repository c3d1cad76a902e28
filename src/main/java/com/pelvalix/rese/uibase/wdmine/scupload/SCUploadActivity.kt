/*
 * Runs the upload screen. It makes the status bar translucent and builds its SCUploadViewModel
 * from the application instance and the repository factory. It shows an UploadTipPopup whenever
 * the view model fires uploadEvent. On a network change it shows the base dialog only while it is
 * the current activity, and leaving that dialog exits the app.
 */
package com.pelvalix.rese.uibase.wdmine.scupload

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.UploadTipPopup
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityScUplpadBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication

class SCUploadActivity : BaseInitActivity<ActivityScUplpadBinding, SCUploadViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
    }

    /**
     * 一些数据的初始化
     */
    override fun initBaseData() {
        super.initBaseData()
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // A new popup is built for each event and anchored on uploadLayout with zero gravity and
        // zero offsets.
        viewModel.uploadEvent.observe(this, Observer {
            val uploadMsg = UploadTipPopup(this)
            uploadMsg.showAtLocation(binding.uploadLayout, 0, 0, 0)
        })
    }

    /**
     * 网络状态的监听状态
     */
    override fun netChangeListener() {
        super.netChangeListener()
        //只有当本界面才会处理
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    /**
     * 退出
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // This runs after the base class's handling and calls AppManager's app-wide exit instead
        // of just finishing this screen.
        AppManager.getAppManager().AppExit()

    }

    override fun initVariableId(): Int {
        return 5
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sc_uplpad
    }

    override fun initBaseViewModel(): SCUploadViewModel {

        return SCUploadViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }


}
