/*
 * Shows a channel list in a RecyclerView under a collapsing AppBarLayout, with pull-to-refresh and
 * load-more handled by a refresh layout. initBaseData wires the app bar state listener, the
 * refresh layout, the animated loading images and the adapter, then asks FLChannelViewModel for
 * the channel filter. initBaseViewObservable turns the view model's LiveData events into
 * refresh-layout calls, scrolling and expanding the app bar. The two sides form a loop: refresh
 * and load-more gestures call loadSearchResult, and the view model answers through the observed
 * events.
 */
package com.pelvalix.rese.uibase.flcategory.fl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.RepositoryProvider
import com.google.android.material.appbar.AppBarLayout
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentFlChannelBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter
import com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel
import com.pelvalix.rese.widget.AppBarStateChangeListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import me.mvvm.library.baseInit.BaseInitFragment

class FLChannelFragment : BaseInitFragment<FragmentFlChannelBinding, FLChannelViewModel>() {

    var channelAdapter: FLChannelAdapter? = null

    companion object {
        /**
         * resourceType goes into the arguments Bundle rather than a field, so the value survives
         * when the system recreates the fragment from saved state.
         */
        fun newInstance(resourceType: Int): FLChannelFragment {
            val args = Bundle()
            args.putInt("resourceType", resourceType)
            val fragment = FLChannelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_fl_channel
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): FLChannelViewModel {
        return FLChannelViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initBaseData() {
        super.initBaseData()

        // Show the collapsed title bar only while the AppBarLayout is collapsed
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // The final else covers the intermediate state while the bar is partly scrolled, and
            // it is handled like EXPANDED. Only a fully collapsed bar shows the title from
            // initTitle, and the title text is cleared whenever the collapsed bar is hidden.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state === State.EXPANDED) {
                    binding.collapsedTitle.text = ""
                    binding.collapsedBar.visibility = View.GONE
                    binding.expandedHeader.visibility = View.VISIBLE
                } else if (state === State.COLLAPSED) {
                    binding.collapsedTitle.text = viewModel.initTitle()
                    binding.collapsedBar.visibility = View.VISIBLE
                    binding.expandedHeader.visibility = View.GONE
                } else {
                    binding.collapsedTitle.text = ""
                    binding.collapsedBar.visibility = View.GONE
                    binding.expandedHeader.visibility = View.VISIBLE
                }
            }
        })
        initFLRefresh()

        // The same loading drawable goes into both loading images. Glide.with(this) ties each
        // request to this fragment's lifecycle.
        Glide.with(this)
            .load(R.drawable.ic_is_loading)
            .into(binding.loadingImage)
        Glide.with(this)
            .load(R.drawable.ic_is_loading)
            .into(binding.secondLoadingImage)
        channelAdapter = FLChannelAdapter()
        binding.recyclerView.adapter = channelAdapter
        viewModel.loadFLChannelFilter()
    }

    private fun initFLRefresh() {
        //开启越界回弹功能
        binding.refreshLayout.setEnableOverScrollBounce(true)
        val header = ClassicsHeader(activity)
        binding.refreshLayout.setEnableRefresh(true)
        header.setTextSizeTitle(12f)
        val footerView = ClassicsFooter(activity)
        footerView.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footerView)
        binding.refreshLayout.setRefreshHeader(header)
        // Pull-to-refresh passes true to loadSearchResult and load-more passes false. The outcome
        // comes back through the finishRefresh, finishLoading and completeLoading observers.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadSearchResult(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadSearchResult(false) }
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()

        viewModel.autoRefresh.observe(this, {
            // autoRefresh plays the header animation and fires the refresh listener, so this event
            // ends in loadSearchResult(true).
            binding.refreshLayout.autoRefresh()
        })
        viewModel.finishRefresh.observe(this, {
            binding.refreshLayout.finishRefresh()
            // isRefresh is also cleared here, once the refresh layout has finished.
            viewModel.isRefresh.set(false)
        })

        viewModel.finishLoading.observe(this, {
            binding.refreshLayout.finishLoadMore()
        })

        viewModel.completeLoading.observe(this, {
            // After this call the footer reports that there is no more data and load-more stays
            // off. The loadingMore event below turns it back on with setNoMoreData(false).
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        })

        viewModel.loadingMore.observe(this, {
            binding.refreshLayout.setNoMoreData(false)
        })


        viewModel.skipPositionEvent.observe(this, {
            // This scrolls to three items before the target so earlier rows stay in view. Position
            // 10 scrolls to 7, and positions 0 to 2 scroll to the top.
            if (it >= 0) {
                binding.recyclerView.scrollToPosition(maxOf(it - 3, 0))
            }
        })

        viewModel.openEvent.observe(this, {
            // Expanding the app bar drives the state listener in initBaseData, which hides the
            // collapsed bar again.
            binding.appBarLayout.setExpanded(true)
        })

    }


}
