/*
 * Second screen for finished downloads: it reads the entity list from the intent, sorts it with
 * EntityComparator and hands it to the view model. It then shows a confirmation dialog before
 * deleting the selected items. It also reacts to network changes with a dialog whose confirmation
 * exits the app, and it sets a transparent, light-mode status bar on creation.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.complete

import android.os.Bundle
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.databinding.ActivityXzDownloadCompleteSecondBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDeleteDialog
import java.util.Collections

public class XZDownloadCompleteSecondActivity : BaseInitActivity<ActivityXzDownloadCompleteSecondBinding, XZDownloadCompleteSecondViewModel>() {


    var entityList : MutableList<VideoDownloadEntity> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xz_download_complete_second
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): XZDownloadCompleteSecondViewModel {
        return XZDownloadCompleteSecondViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }

    override fun initBaseData() {
        super.initBaseData()

        // The "entityList" extra must be present and must be an ArrayList; if the extra is
        // missing, this cast throws.
        entityList = intent.getSerializableExtra("entityList") as ArrayList<VideoDownloadEntity>
        // The list is sorted in place before initListData, so the view model receives it in
        // comparator order.
        Collections.sort(entityList,EntityComparator())
        viewModel.initListData(entityList)
        viewModel.deleteEvent.observe(this) {
            XZDeleteDialog.show(this) { viewModel.deleteSelected() }
        }
    }

    //网络监听
    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog appears only while AppManager reports this activity as the current one.
        if (AppManager.getAppManager().currentActivity() == this@XZDownloadCompleteSecondActivity){
            showNetChangeDialog()
        }
    }
    //确认
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Confirming closes the whole app through AppExit, not just this screen.
        AppManager.getAppManager().AppExit()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this@XZDownloadCompleteSecondActivity)
        StatusBarUtils.StatusBarLightMode(this@XZDownloadCompleteSecondActivity)
    }

}
