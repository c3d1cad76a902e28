/*
 * Runs one channel of the home list: it reads the "resourceType" argument into the view model,
 * sets up the pull-to-refresh layout and the list adapter, and then asks the view model for cached
 * or network data. The view model reports back through events. finishRefresh, finishLoading and
 * completeLoading each end one state of the refresh layout. clickevent opens a video's detail page
 * and sends a click report. skipToPositionEvent scrolls the list. showErrorPageEvent redraws the
 * error page from the view model's current flags.
 */
package com.pelvalix.rese.uibase.main.homebase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BaseListViewModel
import com.dormelor.sdk.library.ErrorPageController
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.databinding.FragmentSyHomeRecommendListBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeRecommendListAdapter
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import me.mvvm.library.baseInit.BaseInitFragment

/**
 * The home tab's first channel (vod_type_id 0): the recommend blocks, then "guess you like" pages
 * as the list is scrolled to its end.
 */
class SYHomeRecommendListFragment :
    BaseInitFragment<FragmentSyHomeRecommendListBinding, SYHomeRecommendListViewModel>() {

    /**
     * Built in initBaseData, so it is null until then.
     */
    private var adapter: SYHomeRecommendListAdapter<BaseListViewModel<*>>? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sy_home_recommend_list
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SYHomeRecommendListViewModel {
        return SYHomeRecommendListViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        // Runs before any load is started in this method. A fragment with no arguments, or with no
        // "resourceType" key, gets type 0. newInstance is the place here that sets the key.
        viewModel.LoadType(arguments?.getInt("resourceType", 0) ?: 0)
        GlideImageLoader.show(activity, R.drawable.ic_is_loading, binding.imgLoading, true)
        initRefresh()
        // The adapter is set both on the RecyclerView and through the binding variable. This
        // happens before loadCacheOrNetData, so the first load is requested with the adapter in
        // place.
        adapter = SYHomeRecommendListAdapter(activity, activity)
        binding.recyclerView.adapter = adapter
        binding.setMAdapter(adapter)
        // Called last, after the type, the refresh layout and the adapter are set up.
        viewModel.loadCacheOrNetData()
    }

    private fun initRefresh() {
        val header = ClassicsHeader(activity)
        header.setTextSizeTitle(12f)
        header.setAccentColor(resources.getColor(R.color.color_f7f7f7))
        val footer = ClassicsFooter(activity)
        footer.setTextSizeTitle(12f)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setRefreshFooter(footer)
        // a refresh reloads the blocks, which then reload the first guess page
        binding.refreshLayout.setOnRefreshListener { viewModel.loadData(true, false) }
        // Load-more asks for the next guess page, passing false. The footer stays busy until the
        // view model fires finishLoading or completeLoading.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadGussData(false) }
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.finishRefresh.observe(this) { binding.refreshLayout.finishRefresh() }
        viewModel.finishLoading.observe(this) { binding.refreshLayout.finishLoadMore() }
        // SmartRefreshLayout's no-more-data state tells the footer to stop offering more loads,
        // unlike finishLoadMore.
        viewModel.completeLoading.observe(this) { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
        viewModel.clickevent.observe(this) { item: VideoDetailEntity? ->
            if (item != null && !AppUtils.isFastClick()) {
                // Navigation comes first. The click report below then sends the view model's
                // loadType, which is the type taken from the fragment's argument.
                VideoNavigator.gotoDetailInfo(viewModel, item.id, -1, item.is_selected)
                //通用接口统计
                ApiBaseRequestUtil.getStatisClickInfo(
                    "50000",
                    2,
                    item.module_id,
                    viewModel.loadType,
                    item.id,
                    AdConfigManager.getUserId()
                )
            }
        }
        // "guess you like" title: scroll to where its items begin
        viewModel.skipToPositionEvent.observe(this) {
            // The position is read from viewModel.position when the event arrives, so the view
            // model has to set it before firing the event.
            binding.recyclerView.smoothScrollToPosition(viewModel.position)
        }
        viewModel.showErrorPageEvent.observe(this) {
            // Each event builds a new controller and passes it the view model's loadEmpty,
            // isLoading and isErrorBtnDownload values as they are at that moment.
            ErrorPageController().initData(
                activity,
                activity,
                binding.errorPage,
                binding.emptyText,
                binding.downloadButton,
                viewModel.loadEmpty,
                viewModel.isLoading,
                viewModel.isErrorBtnDownload,
                null
            )
        }
    }

    companion object {
        /**
         * Stores the type under "resourceType", the key that initBaseData reads.
         */
        fun newInstance(type: Int): SYHomeRecommendListFragment {
            val fragment = SYHomeRecommendListFragment()
            val bundle = Bundle()
            bundle.putInt("resourceType", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
