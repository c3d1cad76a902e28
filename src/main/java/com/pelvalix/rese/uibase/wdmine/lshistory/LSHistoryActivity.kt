/*
 * Lists the user's watch history and opens a playback screen for a tapped entry.
 * LSHistoryViewModel loads the entries from LookHistoryDao and fires enterPlayEvent when a row is
 * chosen. This activity observes that event and picks the target screen from the entry's
 * video_is_selected value. When a result comes back with request code 1, the list is reloaded so
 * the history stays current.
 */
package com.pelvalix.rese.uibase.wdmine.lshistory

import android.content.Intent
import android.os.Bundle
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.databinding.ActivityLsHistoryBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.play.BFContentDetailActivity
import com.pelvalix.rese.uibase.shorta.DJShortContentActivity

class LSHistoryActivity : BaseInitActivity<ActivityLsHistoryBinding, LSHistoryViewModel>() {

    /**
     * Only the activity currently in the foreground shows the network-change dialog, so background
     * instances stay silent.
     */
    override fun netChangeListener() {
        super.netChangeListener()
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    /**
     * Leaving the network dialog through its exit path closes the whole app, not just this screen.
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()
    }

    override fun initBaseData() {
        super.initBaseData()
        viewModel.loadLSData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The entry's id is passed under the key "id".
        viewModel.enterPlayEvent.observe(this) { entry: VideoLookHistoryEntry ->
            val bundle = Bundle()
            bundle.putInt("id", entry.id)
            // A value of 3 opens the short-content screen; any other value opens the detail
            // screen.
            if (entry.video_is_selected == 3)
                startActivityForResult(DJShortContentActivity::class.java, bundle)
            else {
                // Any open detail screen is finished first, so a second one is not stacked on top
                // of it.
                AppManager.getAppManager().finishActivity(BFContentDetailActivity::class.java)
                startActivityForResult(BFContentDetailActivity::class.java, bundle)
            }
        }
    }

    override fun initBaseViewModel(): LSHistoryViewModel? {
        return LSHistoryViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ls_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only for request code 1; other results leave it as it was.
        if (requestCode == 1) {
            viewModel.loadLSData()
        }
    }
}
