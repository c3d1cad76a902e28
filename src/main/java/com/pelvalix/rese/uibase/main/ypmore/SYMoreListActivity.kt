/*
 * Shows a pull-to-refresh, paged list of videos for one module, taking the title and module id
 * from intent extras and asking the view model for the first page as soon as the base data is set
 * up. Pulling down reloads from page one, and scrolling to the end asks for the next page. The
 * view model answers through one-shot events, and this activity turns them into the refresh
 * layout's finished, loaded-more and no-more-data states. A retry event triggers a fresh
 * first-page load. On a network change a dialog appears only in the foreground activity, and
 * leaving that dialog exits the app.
 */
package com.pelvalix.rese.uibase.main.ypmore

import android.os.Bundle
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivitySyMoreListBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class SYMoreListActivity : BaseInitActivity<ActivitySyMoreListBinding, SYMoreListViewModel>() {
    var videoTitle: String? = null
    private var videoModuleId = 0

    override fun initBaseData() {
        super.initBaseData()
        // Both extras may be absent: the title is then null and the module id falls back to 0,
        // which is still sent as the topic id.
        videoTitle = intent.getStringExtra("videoTitle")
        videoModuleId = intent.getIntExtra("videoModuleId", 0)
        (viewModel as SYMoreListViewModel).middleTitle.set(videoTitle)
        // The listeners read videoModuleId when they fire, so they must be installed after the
        // extras are read, and before the first load so a pull during it is handled.
        initRefreshEvent()
        //加载预加载图片
        Glide.with(this)
            .load(R.drawable.ic_is_loading)
            .into(binding.loadingImage)
        // The first load is a refresh, so the view model starts at page one.
        viewModel.loadVideoMoreList(true, videoModuleId)
    }

    /**
     * Each event only ends one footer or header state; the view model decides which events to fire
     * for a response.
     */
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        (viewModel as SYMoreListViewModel).finishRefresh.observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.finishRefresh()
        })
        (viewModel as SYMoreListViewModel).finishLoading.observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.finishLoadMore()
        })
        (viewModel as SYMoreListViewModel).completeLoading.observe(this, androidx.lifecycle.Observer {
            // Tells the layout that the last page has been reached, so the footer stops asking for
            // more.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        })
        (viewModel as SYMoreListViewModel).netRetryEvent.observe(this, androidx.lifecycle.Observer {
            (viewModel as SYMoreListViewModel).loadVideoMoreList(true, videoModuleId)
        })
    }

    private fun initRefreshEvent() {
        binding.refreshLayout.setEnableOverScrollBounce(true)
        val header = ClassicsHeader(this)
        binding.refreshLayout.setEnableRefresh(true)
        header.setTextSizeTitle(12f)
        val footer = ClassicsFooter(this)
        footer.setTextSizeTitle(12f)
        ClassicsHeader.W = getString(R.string.srl_footer_finish)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setRefreshHeader(header)
        // A refresh restarts at page one; the old items are cleared only when the new first page
        // arrives successfully.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadVideoMoreList(true, videoModuleId) }
        // Load-more uses the view model's own page counter, which only moves forward after a
        // successful response.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadVideoMoreList(false, videoModuleId) }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Closing the network dialog closes the whole app, not just this screen.
        AppManager.getAppManager().AppExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sy_more_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBaseViewModel(): SYMoreListViewModel {
        return SYMoreListViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Several list screens can be open at once, and only the foreground one shows the dialog.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }
}
