/*
 * Shows a tabbed ranking screen. On setup it starts a loading animation, asks the view model for
 * cached or network rank categories, and half a second later requests an interstitial ad if its
 * slot is set. When the view model emits the category list, each entry becomes a tab title and a
 * PHRankListFragment built from the entry's id. Both lists then go to a PagerAdapter bound to the
 * pager and the tab layout. The fragment is also its own TabFragment target and reapplies a
 * translucent status bar whenever it is shown again.
 */
package com.pelvalix.rese.uibase.phrank

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.TabFragment
import com.google.android.material.tabs.TabLayout
import com.pelvalix.rese.databinding.FragmentPhRankBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankViewModel
import com.pelvalix.rese.widget.viewpager.viewadapter.PagerAdapter
import com.haigoumall.app.R

import me.mvvm.library.baseInit.BaseInitFragment
import me.mvvm.library.baseInit.BaseInitViewModel

class PHRankFragment: BaseInitFragment<FragmentPhRankBinding,PHRankViewModel>(), TabFragment {

    /**
     * Null until the first category emission; a new adapter is built on every emission.
     */
    var pagerAdapter: PagerAdapter? = null
    private val fragmentList = mutableListOf<BaseInitFragment<*, *>>()
    private val titleList = arrayListOf<String>()

    override fun initBaseData() {
        super.initBaseData()
        Glide.with(this)
            .load(R.drawable.ic_is_loading)
            .into(binding.loadingImage)
        viewModel.loadCacheOrNetData()

        // The ad request is posted with a 500 ms delay. The check `isEmpty() == false` skips the
        // slot when it is null as well as when it is empty.
        Handler().postDelayed({
            if (MyAppApplication.adConfig.ad_position_18?.isEmpty() == false) {
                AdUtils.loadPHAdInterstitialRank(activity, MyAppApplication.adConfig.ad_position_18, false)
            }
        },500)
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()

        viewModel.rankVideoTypeEvent.observe(this){
            // Both lists are cleared before refilling, so a repeated emission does not append
            // duplicate pages or titles.
            fragmentList.clear()
            titleList.clear()
            // The shared index keeps things aligned: category i yields tab i, title i and a list
            // fragment carrying category i's id.
            for (i in 0 until it.size) {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(it.get(i).name)
                )
                titleList.add(it.get(i).name)
                fragmentList.add(PHRankListFragment.newInstance(it.get(i).id))
            }

            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            pagerAdapter = PagerAdapter(childFragmentManager, this)
            binding.tabLayout.setupWithViewPager(binding.pager)
            // The adapter receives these same list instances, so its pages and titles are exactly
            // the ones filled above.
            pagerAdapter?.fragmentList = fragmentList
            pagerAdapter?.list_Title = titleList

            binding.pager.adapter = pagerAdapter
        }

    }

    override fun onMenuItemClick() {
        TODO("Not yet implemented")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible acts; hiding leaves the status bar untouched.
        if (!hidden) {
            StatusBarUtils.setTranslucentStatus(activity)
        }

    }

    /**
     * Returns itself so the TabFragment host can handle this screen as a BaseInitFragment.
     */
    override fun getFragment(): BaseInitFragment<*, out BaseInitViewModel<*>> = this

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_ph_rank;
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 5;
    }

    /**
     * Built directly from the application instance and the repository supplied by
     * RepositoryProvider.
     */
    override fun initBaseViewModel(): PHRankViewModel? {
        return PHRankViewModel(MyAppApplication.getInstance(), RepositoryProvider.factory.provideRepository())
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
