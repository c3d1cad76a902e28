/*
 * Displays one ranking list inside a pull-to-refresh layout, for a category id passed through its
 * arguments. Setup hands the id to the view model, wires the refresh and load-more gestures to
 * loadPhData, and starts a loading animation. The view model's events then close the refresh or
 * load-more state, mark the end of data, reset that mark, or open a detail screen for a tapped
 * item. The first fetch waits until the view is created and the fragment is visible, tracked by
 * mIsPrepare and mIsVisible. mIsFirstLoad limits it to once per instance.
 */
package com.pelvalix.rese.uibase.phrank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.VideoNavigator
import com.dormelor.sdk.library.RepositoryProvider
import com.pelvalix.rese.databinding.FragmentPhRankListBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankListViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.haigoumall.app.R

import me.mvvm.library.baseInit.BaseInitFragment

class PHRankListFragment: BaseInitFragment<FragmentPhRankListBinding,PHRankListViewModel>() {


    companion object Factory {
        /**
         * Stores the id under "resourceType", the key initBaseData reads back; for example,
         * newInstance(7) leads to setRankId(7).
         */
        fun newInstance(id: Int): PHRankListFragment {
                val fragment = PHRankListFragment()
                val bundle = Bundle()
                bundle.putInt("resourceType", id)
                fragment.arguments = bundle
                return fragment
            }
        }


    /**
     * Set once onViewCreated runs; lazyLoad needs it together with mIsVisible.
     */
    var mIsPrepare: Boolean = false
    var mIsVisible: Boolean = false

    /**
     * Cleared after the first loadData, so later visibility changes never trigger another initial
     * fetch.
     */
    var mIsFirstLoad:Boolean = true

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_ph_rank_list;
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 5;
    }

    override fun initBaseViewModel(): PHRankListViewModel? {
        return PHRankListViewModel(MyAppApplication.getInstance(), RepositoryProvider.factory.provideRepository())
    }

    override fun initBaseData() {
        super.initBaseData()

        var data = arguments
        // Missing arguments fall back to an empty bundle, so the type read below defaults to 0.
        if (data == null) {
            data = Bundle()
        }
        val type = data.getInt("resourceType", 0)
        viewModel.setRankId(type)

        initRankListRefresh()

        // Clears any earlier Glide request on this image before starting the loading animation
        // again.
        Glide.with(requireActivity()).clear(binding.imgLoading)
        Glide.with(requireActivity()).load(R.drawable.ic_is_loading).into(binding.imgLoading)

    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.finishRefresh.observe(this){
            binding.refreshLayout.finishRefresh()
        }
        viewModel.finishLoading.observe(this){
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.completeLoading.observe(this){
            //加载完成
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Clears the no-more-data state so that load-more gestures fire again.
        viewModel.loadingMore.observe(this){
            binding.refreshLayout.setNoMoreData(false)
        }
        viewModel.clickevent.observe(this){
            // isFastClick drops rapid repeat taps, so one tap sequence opens a single detail
            // screen for the item's id and is_selected value.
            if (!AppUtils.isFastClick()) {

                VideoNavigator.gotoDetailInfo(viewModel, it.id, -1, it.is_selected)
            }

        }
    }

    private fun initRankListRefresh() {
        //是否启用橡皮筋效果
        binding.refreshLayout.setEnableOverScrollBounce(true)
        //下拉刷新
        val header = ClassicsHeader(activity)
        binding.refreshLayout.setEnableRefresh(true)
        header.setTextSizeTitle(12f)
        val footer = ClassicsFooter(activity)
        footer.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setRefreshHeader(header)

        //刷新
        binding.refreshLayout.setOnRefreshListener{
            // Refresh passes true as the first argument and load-more passes false; both pass
            // false as the second.
            viewModel.loadPhData(true, false)
        }

        // 加载
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadPhData(false, false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mIsPrepare = true
        lazyLoad()
    }

    /**
     * 懒加载
     */
    private fun lazyLoad() {
        // Either order works. If the visible hint comes first, lazyLoad does nothing until
        // onViewCreated sets mIsPrepare and loads. If the view is created first, the later visible
        // hint triggers the load.
        if (mIsPrepare && mIsVisible) {
            if (mIsFirstLoad) {
                loadData()
                mIsFirstLoad = false
            }

        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming invisible only clears the flag; it cancels nothing already loading.
        if (isVisibleToUser) {
            mIsVisible = true
            lazyLoad()
        } else {
            mIsVisible = false
        }
    }

    private fun loadData() {

        viewModel.loadPHCacheOrNetData()
    }


}
