/*
 * Hosts the promotion record screen: it supplies the layout, the data-binding id for the view
 * model, and a FXRecordViewModel built over the shared repository. Once base data setup runs, it
 * asks that view model to load the records, and it answers network changes with a dialog whose
 * exit ends the app.
 */
package com.pelvalix.rese.uibase.fxshare.inivted

import android.os.Bundle

import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityFxRecordBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication

class FXRecordActivity : BaseInitActivity<ActivityFxRecordBinding, FXRecordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fx_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBaseData() {
        super.initBaseData()
        // Loading starts here after the base setup rather than in onCreate, and each call adds to
        // the list again.
        viewModel.loadFXRecordData()

    }

    override fun initBaseViewModel(): FXRecordViewModel {
        return FXRecordViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog is shown only when AppManager reports this activity as current, so this
        // screen does not open one while it sits in the background.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Leaving the network dialog calls AppManager's AppExit, not just finish on this screen.
        AppManager.getAppManager().AppExit()
    }
}
