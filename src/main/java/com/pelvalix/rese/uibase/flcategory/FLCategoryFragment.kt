/*
 * Shows two child pages in a ViewPager linked to a TabLayout, and gives each tab a custom title
 * view whose size and colour mark whether it is selected. initBaseData fills titleList and
 * fragmentList in matching index order and hands both to PagerAdapter. It sets the custom tab
 * views only after the adapter exists, then keeps their styling in step with selection through a
 * listener. A delayed Runnable on adHandler requests an interstitial once the page is set up, and
 * onDestroyView cancels it if it is still pending. The status bar is made translucent again each
 * time the fragment is un-hidden.
 */
package com.pelvalix.rese.uibase.flcategory

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.TabFragment
import com.google.android.material.tabs.TabLayout
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentFlCategoryBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.fl.FLChannelFragment
import com.pelvalix.rese.uibase.flcategory.fl.FLZTListFragment
import com.pelvalix.rese.uibase.flcategory.viewmodel.FLCategoryViewModel
import com.pelvalix.rese.widget.viewpager.viewadapter.PagerAdapter
import me.mvvm.library.baseInit.BaseInitFragment

class FLCategoryFragment : BaseInitFragment<FragmentFlCategoryBinding, FLCategoryViewModel>(),
    TabFragment {

    var pagerAdapter: PagerAdapter? = null

    private val adHandler = Handler(Looper.getMainLooper())

    val fragmentList = arrayListOf<BaseInitFragment<*, *>>()
    val titleList = arrayListOf<String>()

    /**
     * The view is inflated with a null parent and styled by position: index 0 gets 17sp and the
     * selected colour because the first tab starts out selected, while every other index gets 15sp
     * and the unselected colour. These are the same values that the selection listener below
     * applies.
     */
    private fun getTabView(position: Int): View {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_sy_home_tab, null)
        val tv = view.findViewById<View>(R.id.tab_item_textview) as TextView
        if (position == 0) {
            tv.text = titleList.get(position)
            tv.textSize = 17F
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setTextColor(resources.getColor(R.color.color_home_top_tab_selector))
        } else {
            tv.text = titleList.get(position)
            tv.textSize = 15F
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setTextColor(resources.getColor(R.color.color_home_top_tab_unselector))
        }
        return view
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_fl_category
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): FLCategoryViewModel {
        return FLCategoryViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()

        // Titles and fragments are added in pairs, so titleList[i] labels fragmentList[i]; the
        // adapter and the tab loop below both rely on this pairing.
        titleList.add("分类")
        fragmentList.add(FLChannelFragment.newInstance(0))
        titleList.add("专题")
        fragmentList.add(FLZTListFragment.newInstance(1))

        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        pagerAdapter = PagerAdapter(childFragmentManager, this)
        // setupWithViewPager listens for adapter changes, so assigning the adapter afterwards
        // still creates the tabs. The custom-view loop must run after the adapter is set, or
        // getTabAt would return null.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pagerAdapter?.setFragmentList(fragmentList)
        pagerAdapter?.setList_Title(titleList)
        binding.viewPager.adapter = pagerAdapter

        // The tab count comes from titleList, so with the two entries above, tabs 0 and 1 get
        // custom views. The safe call skips any index that has no tab.
        val tabCount = titleList.size
        for (index in 0 until tabCount) {
            binding.tabLayout.getTabAt(index)?.customView = getTabView(index)
        }
        // Selecting a tab also moves the pager, and the tab's title swaps between 17sp with the
        // selected colour and 15sp with the unselected colour. Reselection does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                val customView = tab.customView
                if (customView != null) {
                    if (customView is TextView) {
                        val tv = customView
                        tv.textSize = 17F
                        tv.setTextColor(resources.getColor(R.color.color_home_top_tab_selector))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val unCustomView = tab.customView
                if (unCustomView != null) {
                    if (unCustomView is TextView) {
                        val unSelectTV = unCustomView
                        unSelectTV.textSize = 15F
                        unSelectTV.setTextColor(resources.getColor(R.color.color_home_top_tab_unselector))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //栏目插屏
        val runnable = Runnable {
            if (!MyAppApplication.adConfig.getAd_position_17().isNullOrEmpty()) {
                AdUtils.loadPDAdInterstitialChannel(
                    activity,
                    MyAppApplication.adConfig.getAd_position_17(),
                    false
                )
            }
        }
        // The load is posted with a 500 ms delay on adHandler so that onDestroyView can cancel it.
        // When it runs, it does nothing if the configured ad position is null or empty.
        adHandler.postDelayed(runnable, 500)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, so the delayed ad request
        // cannot run after the view is gone.
        adHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pagerAdapter != null) {
            pagerAdapter = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only when the fragment becomes visible; hiding it leaves the status bar
        // untouched.
        if (!hidden) {
            //透明栏目
            StatusBarUtils.setTranslucentStatus(activity)
        }
    }

    /**
     * Returns the fragment itself to satisfy TabFragment.
     */
    override fun getFragment(): BaseInitFragment<*, *> {
        return this
    }

    override fun onMenuItemClick() {
        TODO("Not yet implemented")
    }
}
