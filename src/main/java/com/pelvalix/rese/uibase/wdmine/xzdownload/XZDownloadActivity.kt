/*
 * Hosts a two-page download screen: a tab layout tied to a ViewPager whose pages are a downloading
 * list and a completed list. initBaseData builds the tabs, titles and fragments in matching order,
 * then turns page changes into visibility flags on the view model. initBaseViewObservable forwards
 * each edit-mode toggle from the view model to the pages as a RefreshEvent on RxBus. That event
 * carries the current page index and the select-mode flag of the tab that fired.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityXzDownloadBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownCompleteFragment
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingFragment
import com.pelvalix.rese.widget.viewpager.viewadapter.ActivityPagerAdapter

import me.mvvm.library.baseInit.BaseInitFragment

class XZDownloadActivity : BaseInitActivity<ActivityXzDownloadBinding, XZDownloadViewModel>() {

    private var pagerAdapter: ActivityPagerAdapter? = null
    /**
     * Indexes line up with titles: 0 is the downloading page and 1 is the completed page.
     */
    private val fragments: MutableList<BaseInitFragment<*,*>> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xz_download
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): XZDownloadViewModel? {
        return XZDownloadViewModel(
            MyAppApplication
                .getInstance(), RepositoryProvider.factory.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        // Tab text, title and fragment are added together, so positions 0 and 1 mean the same page
        // in all three lists.
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("正在下载"))
        titles.add("正在下载")
        fragments.add(XZDownloadingFragment.newInstance(1))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("已完成"))
        titles.add("已完成")
        fragments.add(XZDownCompleteFragment.newInstance(2))
        binding!!.tabLayout.tabMode = 0
        pagerAdapter = ActivityPagerAdapter(supportFragmentManager)
        // The tab layout is linked before the adapter is set. The adapter receives its fragments
        // and titles before it is attached to the pager.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        pagerAdapter?.fragmentList= fragments
        pagerAdapter?.list_Title = titles
        binding!!.viewPager.adapter = pagerAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.i("devtag", "现在位置为：$position")
                // Any position other than 0 counts as the second page. For example, selecting page
                // 1 sets isVisibleOne to false and isVisibleTwo to true, so only the second flag
                // is true.
                if (position == 0) {
                    viewModel?.isVisibleOne!!.set(true)
                    viewModel?.isVisibleTwo!!.set(false)
                } else {
                    viewModel?.isVisibleOne!!.set(false)
                    viewModel?.isVisibleTwo!!.set(true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The observer reads isSelectMode1 after the view model has already flipped it, so the
        // event carries the new mode. The page index comes from the pager, not from which event
        // fired.
        viewModel?.selectEvent1?.observe(this) {
            RxBus.getDefault().post(
                RefreshEvent(
                    binding!!.viewPager.currentItem,
                    viewModel!!.isSelectMode1
                )
            )
        }
        viewModel?.selectEvent2?.observe(this) {
            RxBus.getDefault().post(
                RefreshEvent(
                    binding!!.viewPager.currentItem,
                    viewModel!!.isSelectMode2
                )
            )
        }
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Only the activity on top of AppManager's stack shows the dialog.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Leaving the network dialog exits the whole app, not just this screen.
        AppManager.getAppManager().AppExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops only the adapter reference; the fragments list still holds the pages.
        if (pagerAdapter != null) {
            pagerAdapter = null
        }
    }

}
