/*
 * Shows a pull-to-refresh list page whose first data load waits until both its view exists and the
 * page is visible. onViewCreated and setUserVisibleHint each set one flag and call lazyLoad. Only
 * the first time both flags hold, lazyLoad sets up the refresh layout, attaches the list adapter,
 * starts the loading animation and asks the view model for cached or network data. Pull and
 * load-more gestures call the view model, whose finish signals end those gestures. onDestroyView
 * resets the flags and clears the list, so a recreated view loads again.
 */
package com.pelvalix.rese.uibase.flcategory.fl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.RepositoryProvider
import com.haigoumall.app.R
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.fl.adapter.FLZTListAdapter
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import me.mvvm.library.baseInit.BaseInitFragment
import com.pelvalix.rese.databinding.FragmentFlZtListBinding

class FLZTListFragment : BaseInitFragment<FragmentFlZtListBinding, FLZTListViewModel>() {
    private var listAdapter: FLZTListAdapter? = null
    /**
     * Last visibility reported by setUserVisibleHint, one of the three conditions lazyLoad checks.
     */
    private var isVisibleToUser = false
    /**
     * Cleared after the first load and set back by onDestroyView, so each new view loads once.
     */
    private var isFirstLoad = true
    /**
     * True between onViewCreated and onDestroyView, so lazyLoad never touches binding before a
     * view exists.
     */
    private var isViewCreated = false
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_fl_zt_list
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): FLZTListViewModel {
        return FLZTListViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    /**
     * Only loadData calls this, so listeners are set once per view; pulling passes true as the
     * second argument to loadZTResult, while load-more passes false.
     */
    private fun initZTRefresh() {
        binding.refreshLayout.setEnableOverScrollBounce(true)
        val header: ClassicsHeader = ClassicsHeader(this.activity)
        binding.refreshLayout.setEnableRefresh(true)
        header.setTextSizeTitle(12f)
        val footer: ClassicsFooter = ClassicsFooter(this.activity)
        footer.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadZTResult(false, true)

        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadZTResult(false, false)

        }
    }

    // Loads only once, after the view exists and the page is visible
    private fun lazyLoad() {
        // Example: if the page becomes visible before its view is created, this check fails;
        // onViewCreated later calls lazyLoad again and the load runs then.
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            loadData()
            isFirstLoad = false
        }
    }

    private fun loadData() {
        initZTRefresh()
        listAdapter = FLZTListAdapter()
        binding.recyclerView.adapter = listAdapter
        // Glide shows the loading drawable in loadingImage while the first data is fetched.
        Glide.with(this.requireActivity())
            .load(R.drawable.ic_is_loading)
            .into(binding.loadingImage)
        viewModel.loadZTCacheOrNetData()
    }

    override fun initBaseData() {
        super.initBaseData()
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // Observers use the fragment as lifecycle owner and only end the refresh layout's
        // animations.
        viewModel.finishRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.finishLoading.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.completeLoading.observe(this) {
            // Ends load-more and puts the footer in its no-more-data state.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (listAdapter != null) listAdapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        isFirstLoad = true
        // Paired with the isFirstLoad reset, so the next view starts from an empty list and loads
        // from scratch.
        viewModel.observableList.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Can arrive before onViewCreated, which is why both paths call lazyLoad.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            this.isVisibleToUser = true
            lazyLoad()
        } else {
            this.isVisibleToUser = false
        }
    }

    companion object {
        /**
         * Stores the given id under the key resourceType in the new fragment's arguments.
         */
        fun newInstance(id: Int): FLZTListFragment {
            val fragment = FLZTListFragment()
            val args = Bundle()
            args.putInt("resourceType", id)
            fragment.arguments = args
            return fragment
        }
    }
}
