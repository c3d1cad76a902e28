/*
 * Fragment for one tab of home content, showing a pull-to-refresh, load-more list for the resource
 * type passed in its arguments. Data is loaded lazily and only once. onViewCreated marks the view
 * ready, setUserVisibleHint tracks visibility, and lazyLoad starts loading when both are true and
 * the first load has not happened. Refresh and load-more gestures forward to the view model, and
 * the view model's finish events close the matching refresh states. The fragment creates a
 * Handler, hands it to the view model's first load, and clears its queue in onDestroy.
 */
package com.pelvalix.rese.uibase.main.homebase

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.TabFragment
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.databinding.FragmentSyHomeContentListBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeContentListAdapter
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import me.mvvm.library.baseInit.BaseInitFragment
import me.mvvm.library.baseInit.BaseInitViewModel

class SYHomeContentListFragment : BaseInitFragment<FragmentSyHomeContentListBinding, SYHomeContentListViewModel>(), TabFragment{
    /**
     * Set in onViewCreated and never reset, so later visibility changes can still pass this check.
     */
    var mIsPrepare //标志位，标志已经初始化完成，是否进行数据懒加载
            = false
    var mIsVisible //标志位，标志Fragment是否可见
            = false
    /**
     * Flipped to false after the first lazy load, so hiding and showing the tab again does not
     * reload.
     */
    var mIsFirstLoad = true
    private var adapter: SYHomeContentListAdapter<*>? = null

    /**
     * 本地创建的handler.
     */
    private var handler: Handler? = null

    private fun initRefresh() {
        MyAppApplication.t = 0
        binding.refreshLayout.setEnableOverScrollBounce(true) //是否启用越界回弹
        // mFooterAdapter holds the refresh header and mBottomAdapter holds the footer.
        val mFooterAdapter = ClassicsHeader(activity)
        binding.refreshLayout.setEnableRefresh(true)
        mFooterAdapter.setTextSizeTitle(12f)
        mFooterAdapter.setAccentColor(resources.getColor(R.color.color_f7f7f7))
        val mBottomAdapter = ClassicsFooter(activity)
        binding.refreshLayout.setEnableLoadMore(true)
        mBottomAdapter.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(mBottomAdapter)
        binding.refreshLayout.setRefreshHeader(mFooterAdapter)
        binding.refreshLayout.setOnRefreshListener {
            // Each pull-to-refresh repeats the reset done at setup before asking for fresh data.
            MyAppApplication.t = 0
            viewModel.loadData(true, false)
        }
        // Load-more passes false as the first argument where refresh passes true.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadData(false, false) }
    }

    //视图准备好且可见时只加载一次
    private fun lazyLoad() {
        // The two signals can arrive in either order, and whichever comes second triggers the
        // load. For example, if visibility is true before the view exists, onViewCreated does the
        // load.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData()
            mIsFirstLoad = false
        }
    }

    /**
     * A new adapter is attached before the view model starts loading, so results have a list to
     * fill.
     */
    private fun loadData() {
        adapter = SYHomeContentListAdapter<com.dormelor.sdk.library.BaseListViewModel<*>>(
            activity,
            activity
        )
        binding.recyclerView.setAdapter(adapter)
        viewModel.loadCacheOrNetData(handler)
    }

    override fun initBaseData() {
        super.initBaseData()
        // Missing arguments give an empty bundle, so the type falls back to 0.
        val bundle = if (arguments != null) arguments else Bundle()
        val index = bundle!!.getInt("resourceType", 0)
        viewModel!!.LoadType(index)
        // Handler() binds to the looper of the thread running initBaseData. It must exist before
        // loadData hands it to the view model.
        handler = Handler()
        initRefresh()
        GlideImageLoader.show(
            activity,
            R.drawable.ic_is_loading,
            binding.imgLoading,
            true
        )
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_sy_home_content_list
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SYHomeContentListViewModel? {
        return SYHomeContentListViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // Each view-model event ends one refresh state. completeLoading marks that there is no
        // more data, which stops further load-more gestures.
        viewModel.finishRefresh.observe(this) { entity -> binding.refreshLayout.finishRefresh() }
        viewModel.finishLoading.observe(this) { entity -> binding.refreshLayout.finishLoadMore() }
        viewModel.completeLoading.observe(this) { entity -> binding.refreshLayout.finishLoadMoreWithNoMoreData() }
        viewModel.clickevent.observe(this) { item: VideoDetailEntity ->
            if (!AppUtils.isFastClick()) {
                VideoNavigator.gotoDetailInfo(
                    viewModel,
                    item.id,
                    -1,
                    item.is_selected
                )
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
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter = null
        }
        if (handler != null) {
            if (handler != null) {
                // Removes every pending callback and message before the reference is dropped, so
                // queued work does not run after the fragment is destroyed.
                handler!!.removeCallbacksAndMessages(null)
            }
            handler = null
        }
    }


    override fun onMenuItemClick() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsPrepare = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            // Hiding only clears the flag. Since mIsFirstLoad is already false after a load,
            // showing again does nothing.
            mIsVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getFragment(): BaseInitFragment<*, out BaseInitViewModel<*>?>? {
        return this
    }

    companion object {
        fun newInstance(type: Int): SYHomeContentListFragment {
            val newFragment = SYHomeContentListFragment()
            val bundle = Bundle()
            // Stored under the same key that initBaseData reads to pick the load type.
            bundle.putInt("resourceType", type)
            newFragment.arguments = bundle
            return newFragment
        }
    }
}
