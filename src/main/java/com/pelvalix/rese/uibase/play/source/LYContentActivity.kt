/*
 * Screen that shows one uploader's content list with pull-to-refresh and load-more. It reads the
 * uploader id, nickname and avatar URL from the launching intent and passes them into its view
 * model. initBaseData copies the extras, wires the refresh layout, then requests the first page.
 * The view model answers through four single-shot events, which this class turns into the refresh
 * layout's finish and no-more-data calls.
 */
package com.pelvalix.rese.uibase.play.source

import android.os.Bundle
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityLyContentBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class LYContentActivity: BaseInitActivity<ActivityLyContentBinding, LYContentViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ly_content
    }
    override fun initVariableId(): Int {
        // 布局中 ViewModel 的绑定变量 id
        return 5
    }
    private var userId = 0
    private var nickName: String? = null
    private var headUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
    }
    /**
     * Both swipe directions feed the same loader: pull-down passes true to restart from page one,
     * and pull-up passes false to fetch the next page index the view model holds.
     */
    private fun initLYRefresh(){
        binding.refreshLayout.setEnableOverScrollBounce(true)
        val header = ClassicsHeader(this)
        binding.refreshLayout.setEnableRefresh(true)
        header.setTextSizeTitle(12f)
        val footer = ClassicsFooter(this)
        footer.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadLYContentData(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadLYContentData(false) }
    }

    /**
     * Leaving the network-change dialog here exits the whole app through AppManager, not just this
     * screen.
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()
    }

    override fun initBaseData() {
        super.initBaseData()
        // A missing id falls back to 0, which is then sent as the upload user id of every request.
        userId = intent.getIntExtra("id",0)
        headUrl =  intent.getStringExtra("uploadHeadUrl")
        nickName =  intent.getStringExtra("uploadNickName")
        viewModel.userId = userId
        viewModel.nickName.set(nickName)
        viewModel.headUrl.set(headUrl)
        // Listeners are attached before the first load so later swipes reach loadLYContentData;
        // the initial call passes true to start at page one.
        initLYRefresh()
        viewModel.loadLYContentData(true)
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.finishRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.finishLoading.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.completeLoading.observe(this) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Clears the no-more-data state so the footer accepts load-more again after
        // finishLoadMoreWithNoMoreData.
        viewModel.loadingMore.observe(this) {
            binding.refreshLayout.setNoMoreData(false)
        }
    }
    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog appears only when this activity is the current one in AppManager, so screens
        // further back stay quiet.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }
    /**
     * Builds the view model by hand from the application singleton and the repository factory.
     */
    override fun initBaseViewModel(): LYContentViewModel? {
        return LYContentViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }


}
