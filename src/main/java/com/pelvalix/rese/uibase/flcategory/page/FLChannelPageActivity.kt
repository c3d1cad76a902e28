/*
 * Shows a scrollable channel list page with pull-to-refresh, load-more and a collapsing app bar.
 * Intent extras are copied into the view model in initBaseData, which then wires the refresh
 * layout and adapter and starts loadFLChannelFilter. Refresh and load-more gestures call
 * viewModel.loadSearchResult. The view model answers through LiveData events, which
 * initBaseViewObservable maps onto refresh layout and app bar calls.
 */
package com.pelvalix.rese.uibase.flcategory.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RepositoryProvider
import com.google.android.material.appbar.AppBarLayout
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityFlChannelPageBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter
import com.pelvalix.rese.widget.AppBarStateChangeListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class FLChannelPageActivity : BaseInitActivity<ActivityFlChannelPageBinding, FLChannelPageViewModel>() {
    private lateinit var adapter: FLChannelAdapter
    private var categoryName: String? = null
    private var videoType = 0
    /**
     * Pull-down passes true and pull-up passes false to loadSearchResult. The spinner stays open
     * until the view model posts finishRefresh, finishLoading or completeLoading.
     */
    private fun initFLPageRefresh() {
        //初始化刷新
        binding.refreshLayout.setEnableOverScrollBounce(true) //是否启用越界回弹

        val classicsHeader = ClassicsHeader(this)
        binding.refreshLayout.setEnableRefresh(true)
        classicsHeader.setTextSizeTitle(12f)

        val classicsFooter = ClassicsFooter(this)
        classicsFooter.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(classicsFooter)
        binding.refreshLayout.setRefreshHeader(classicsHeader)
        binding.refreshLayout.setOnRefreshListener {

            viewModel.loadSearchResult(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadSearchResult(false)
        }
    }


    /**
     * After the base dialog handling runs, the whole app is exited, not just this screen.
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
      return R.layout.activity_fl_channel_page;

    }

    override fun initVariableId(): Int {
        //BR的id
        return 5
    }

    /**
     * The "video_type" extra defaults to 0, and only positive values reach the view model.
     */
    override fun initBaseData() {
        super.initBaseData()
        categoryName = intent.getStringExtra("name")
        videoType = this.intent.getIntExtra("video_type", 0)
        if (videoType > 0) {
            viewModel.videoType = videoType
            // Types 1, 2, 3, 4 and 31 each set a fixed title. Any other positive type still sets
            // videoType but leaves titleName unchanged.
            if (videoType == 1) {
                viewModel.titleName.set("电影")
            } else if (videoType == 2) {
                viewModel.titleName.set("电视剧")
            } else if (videoType == 4) {
                viewModel.titleName.set("动漫")
            } else if (videoType == 3) {
                viewModel.titleName.set("综艺")
            } else if (videoType == 31) {
                viewModel.titleName.set("短剧")
            }
        }
        // Only a non-empty "name" extra overrides viewModel.categery, so otherwise the view model
        // keeps its own default.
        if (!StringUtils.isEmpty(categoryName)) {
            viewModel.categery = categoryName.toString()
        }
        // Any state other than EXPANDED or COLLAPSED (the in-between scroll) is handled like
        // EXPANDED. The title text is only shown while the bar is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) { //展开状态
                    binding.tvTitle.text = ""
                    binding.collapsedBar.visibility = View.GONE
                    binding.expandedBar.visibility = View.VISIBLE
                } else if (state === State.COLLAPSED) { //折叠状态
                    binding.tvTitle.text = viewModel.initTitle()
                    binding.collapsedBar.visibility = View.VISIBLE
                    binding.expandedBar.visibility = View.GONE
                } else {
                    binding.tvTitle.text = ""
                    binding.collapsedBar.visibility = View.GONE
                    binding.expandedBar.visibility = View.VISIBLE
                }
            }
        })

        initFLPageRefresh()
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loadingImage)
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.secondLoadingImage)

        // The adapter is attached to the list before the filter load is started.
        adapter = FLChannelAdapter()
        binding.recyclerView.setAdapter(adapter)
        viewModel.loadFLChannelFilter()
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        //自动刷新
        viewModel.autoRefresh.observe(this, Observer {
            binding.refreshLayout.autoRefresh()
        })

        //关闭刷新
        viewModel.finishRefresh.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            viewModel.isRefresh.set(false)
        })

        //加载更多完成
        viewModel.finishLoading.observe(this, Observer { finishLoading ->
            binding.refreshLayout.finishLoadMore()
        })


        //加载完成
        viewModel.completeLoading.observe(this, Observer { completeLoading ->
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        })


        // Resets the no-more-data state set by completeLoading, so the footer can load again.
        viewModel.loadingMore.observe(this, Observer { loadingMore ->
            binding.refreshLayout.setNoMoreData(false)
        })

        // Negative positions are ignored. Otherwise the list jumps three rows above the target,
        // clamped at 0. For example, position 10 scrolls to 7 and position 2 scrolls to 0.
        viewModel.skipPositionEvent.observe(this, Observer { position ->
            if (position >= 0) {
                binding.recyclerView.scrollToPosition(maxOf(position - 3, 0))
            }
        })
        // Re-expands the app bar, which also switches back to the expanded header through the
        // state listener above.
        viewModel.openEvent.observe(this, Observer {
            binding.appBarLayout.setExpanded(true)
        })
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // The network-change dialog is shown only when this activity is the current one, so
        // background instances stay silent.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }


    override fun initBaseViewModel(): FLChannelPageViewModel {
        // The view model is built directly from the application instance and the shared
        // repository.
        return FLChannelPageViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }

}
