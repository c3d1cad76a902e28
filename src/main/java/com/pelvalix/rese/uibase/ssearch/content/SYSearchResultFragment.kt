/*
 * Shows paged search results for one resource type and keyword, both read back from the arguments
 * that newInstance stores. The first load waits until the view exists and the fragment is visible;
 * onViewCreated and setUserVisibleHint both go through lazyLoad, which fetches once.
 * Pull-to-refresh and load-more call the view model's loadSearchResult. Observers of the view
 * model's events then close the header or footer, open the detail screen, retry, or open the
 * feedback screen with the keyword.
 */
package com.pelvalix.rese.uibase.ssearch.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.VideoNavigator
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentSySearchResultBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import me.mvvm.library.baseInit.BaseInitFragment

/**
 * @Description:视频搜索结果界面
 */
class SYSearchResultFragment : BaseInitFragment<FragmentSySearchResultBinding, SYSearchResultViewModel>() {
    //搜索资源
    private var resourceType = 0
    //显示item变量
    var visibleItemCount = 0
    //第一次加载
    var mIsFirstLoad = true
    //搜索关键字
    private var keyword = ""

    /**
     * 初始化刷新控件
     */
    private fun initSYSearchRefresh() {
        binding.refreshLayout.setEnableOverScrollBounce(true)
        val mClassicsHeader = ClassicsHeader(activity)
        binding.refreshLayout.setEnableRefresh(true)
        mClassicsHeader.setTextSizeTitle(12.0f)
        val mClassicsFooter = ClassicsFooter(activity)
        mClassicsFooter.setTextSizeTitle(12.0f)
        binding.refreshLayout.setRefreshFooter(mClassicsFooter)
        binding.refreshLayout.setRefreshHeader(mClassicsHeader)
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadSearchResult(true, resourceType, keyword)
        }
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            // Passing false continues paging; finishLoading closes the footer, while
            // completeLoading closes it in its no-more-data state.
            viewModel.loadSearchResult(false, resourceType, keyword)
        }
    }

    //是否Viewpager完全显示当前Fragment
    var mIsVisible = false

    //标志位，View已经初始化完成。
    var mIsPrepare = false

    companion object {
        /**
         * initBaseData reads these back with the same "resourceType" and "keyword" keys, and the
         * fragment recreates them with itself on restore.
         */
        fun newInstance(id: Int, keyword: String): SYSearchResultFragment {
            val fragment = SYSearchResultFragment()
            val bundle = Bundle()
            bundle.putInt("resourceType", id)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before lazyLoad, so a fragment that is already visible when its view is created
        // loads at once.
        mIsPrepare = true
        lazyLoad()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility may arrive before or after the view is ready; whichever happens last passes
        // the check in lazyLoad.
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }


    private fun lazyLoad() {
        // All three flags must hold, and clearing mIsFirstLoad afterwards means swiping away and
        // back sends no second request.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData()
            mIsFirstLoad = false
        }
    }


    private fun loadData() {
        // The first page is requested with false, the same flag as load-more.
        viewModel.loadSearchResult(false, resourceType, keyword)
    }


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_sy_search_result

    override fun initVariableId() = 5


    override fun initBaseViewModel() = SYSearchResultViewModel(
        MyAppApplication.getInstance(),
        RepositoryProvider.factory.provideRepository()
    )

    override fun initBaseData() {
        super.initBaseData()
        // With no arguments an empty Bundle is used, so resourceType falls back to 0.
        val bundle = arguments ?: Bundle()
        resourceType = bundle.getInt("resourceType", 0)
        keyword = bundle.getString("keyword").toString()
        initSYSearchRefresh()
        Glide.with(this)
            .load(R.drawable.ic_is_loading)
            .into(binding.ivLoading)
        binding.rvSearchResult.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // This stores the adapter position of the last visible row, not a count.
                visibleItemCount = manager.findLastVisibleItemPosition()
                // The flag is set only when that position is exactly 6, i.e. when the seventh row
                // is the last one visible. Nothing here sets it back to false.
                if (visibleItemCount == 6) {
                    viewModel.showBottom.set(true)
                }
            }
        })
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // Each observer is tied to this fragment's lifecycle, so it stops receiving events once
        // the fragment is destroyed.
        viewModel.finishRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.finishLoading.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.completeLoading.observe(this) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.playClickItem.observe(this) { entity ->
            if (!AppUtils.isFastClick()) {
                VideoNavigator.gotoDetailInfo(viewModel, entity.id,-1,entity.is_selected)
                ApiBaseRequestUtil.getStatisClickInfo(
                    "50008",
                    2,
                    0,
                    0,
                     entity.id,
                    AdConfigManager.getUserId()
                )
            }
        }
        //重试事件
        viewModel.noNetRetryEvent.observe(this) {
            // A retry reloads with true, so it starts again from the first page rather than
            // continuing the paging.
            viewModel.loadSearchResult(true, resourceType, keyword)
        }
        viewModel.emptyClickEvent.observe(this) {
            // The feedback activity gets the current keyword under "content" together with flag 1.
            val bundle = Bundle()
            bundle.putString("content", keyword)
            bundle.putInt("flag", 1)
            startActivity(MyFDActivity::class.java, bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
