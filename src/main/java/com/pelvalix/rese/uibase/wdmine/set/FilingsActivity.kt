/*
 * Shows the filing-information screen with a transparent, light-mode status bar. It builds a
 * FilingsViewModel from the application instance and the repository factory, and fills the title
 * and number text views once base data is set up. Network changes are handled as on the upload
 * screen: the base dialog appears only while this activity is current, and leaving it exits the
 * app.
 */
package com.pelvalix.rese.uibase.wdmine.set

import android.os.Bundle
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityFilingBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication

class FilingsActivity : BaseInitActivity<ActivityFilingBinding, FilingsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    /**
     * 一些数据的初始化
     */
    override fun initBaseData() {
        super.initBaseData()
        // These texts are set in code after super.initBaseData(), so they take the place of
        // whatever the layout gives these views.
        binding.tvFilingTitle.setText("星河影音备案号")
        binding.tvFilingNumber.setText("")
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
        AppManager.getAppManager().AppExit()

    }

    override fun initVariableId(): Int {
        return 5
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_filing
    }

    override fun initBaseViewModel(): FilingsViewModel {

        return FilingsViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }


}
