/*
 * Builds the home screen: a scrollable channel tab bar over a ViewPager, a scrolling hot-search
 * text row, and delayed ad and clipboard-ad requests. initBaseData loads cached hot words and asks
 * SYHomeViewModel for home, hot-search and user data, and the observers in initBaseViewObservable
 * react to the results. When the title list arrives, initTitle creates one child page per channel
 * and wires tab and page listeners. Those listeners write currentPosition, which the channel
 * observer later reads, and the RxBus channel event moves the pager by matching ids in
 * titleEntries.
 */
package com.pelvalix.rese.uibase.main.homebase

import android.os.Bundle
import android.os.Handler
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.TabFragment
import com.dormelor.sdk.library.FeedbackPopupWindow
import com.dormelor.sdk.library.HomeChannelEvent
import com.dormelor.sdk.library.ErrorPageController
import com.google.android.material.tabs.TabLayout
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.home.HotNewSearchEntry
import com.pelvalix.rese.database.entry.home.SYTitleEntry
import com.pelvalix.rese.databinding.FragmentSyHomeBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.page.FLChannelPageActivity
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeViewModel
import com.pelvalix.rese.widget.viewpager.viewadapter.PagerAdapter
import io.reactivex.functions.Consumer
import me.mvvm.library.baseInit.BaseInitFragment
import me.mvvm.library.baseInit.BaseInitViewModel

class SYHomeFragment : BaseInitFragment<FragmentSyHomeBinding, SYHomeViewModel>(),
    TabFragment {

    /**
     * Started in initBaseData and cancelled either by its own first callback or in onDestroy.
     */
    var timer: IntervalTimer? = null
    var pagerAdapter: PagerAdapter? = null
    /**
     * Counts how often the fragment became visible while the one-time feedback flag is still 0;
     * onHiddenChanged shows the popup when it reaches 3.
     */
    var visibleCount: Int = 0
    var searchLayoutParams: RelativeLayout.LayoutParams? = null // 搜索框
    var hotSearchList: MutableList<HotNewSearchEntry>? = null // 热搜词
    /**
     * Index of the selected page, written by onPageSelected and read by the channel observer to
     * pick the title entry's vod_type_id; it stays 0 until a page change is reported.
     */
    var currentPosition: Int = 0 // tab的position
    var fragmentList: MutableList<BaseInitFragment<*, *>> =
        ArrayList<BaseInitFragment<*, *>>() //fragment集合
    var titleList: MutableList<String> = ArrayList<String>() //标题集合
    var titleEntries: ArrayList<SYTitleEntry> = ArrayList<SYTitleEntry>()

    //tab的自定义布局
    private fun getTabView(position: Int): View {
        val view: View = LayoutInflater.from(activity)
            .inflate(R.layout.layout_sy_home_tab, null)
        val textView = view.findViewById<View>(R.id.tab_item_textview) as TextView
        if (position == 0) {
            textView.text = titleList[position]
            textView.textSize = 17f
            textView.setTextColor(
                resources.getColor(R.color.color_home_top_tab_selector)
            )
        } else {
            textView.text = titleList[position]
            textView.textSize = 15f
            textView.setTextColor(
                resources.getColor(R.color.color_home_top_tab_unselector)
            )
        }
        return view
    }
    /**
     * 初始化基础数据
     */
    override fun initBaseData() {
        super.initBaseData()
        GlideImageLoader.show(activity, R.drawable.ic_is_loading, binding.imgLoading, true)
        // The cached hot words fill the marquee at once; the network result in loadHotSearchEvent
        // only replaces them when this cached list is non-null but empty.
        hotSearchList = CacheUtil.readData(
            "CACHE_HOT_SEARCH_SY",
            HotNewSearchEntry::class.java
        )
        if (hotSearchList != null && !hotSearchList!!.isEmpty()) {
            val nameList: MutableList<String> = java.util.ArrayList()
            for (entry in hotSearchList!!) {
                nameList.add(entry.name)
            }
            binding.marqueeText.setList(nameList)
            binding.marqueeText.startScroll()
        }
        //加载首页数据
        viewModel.loadCacheOrNetData()

        //加载插屏
        Handler().postDelayed({
            if (!MyAppApplication.adConfig.ad_position_9.isNullOrEmpty()) {
                AdUtils.loadSYAdInterstitial(
                    activity,
                    MyAppApplication.adConfig.ad_position_9,
                    false
                )
            }
        }, 500)
        //加载热搜数据
        viewModel.loadHotSearchData()
        viewModel.loadUserInfo()
        timer = IntervalTimer()
        timer?.interval(100 * 1000L) { tick: Long ->
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
            //剪切板广告弹窗
            viewModel.getAdClipBoard()
        }
    }

    /*
    * 视图页面内容
    * */
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // 热搜词
        viewModel.loadHotSearchEvent.observe(this, Observer { entryList ->

            if (hotSearchList != null && hotSearchList!!.size === 0 && entryList != null && !entryList.isEmpty()) {
                val nameList: MutableList<String> = ArrayList()
                for (entry in entryList) {
                    nameList.add(entry.name)
                }
                binding.marqueeText.setList(nameList)
                binding.marqueeText.startScroll()
            }
        })
        // 获取Title列表
        viewModel.homeTitleEvent.observe(this, Observer { titleEntries ->
            if (titleEntries != null && !titleEntries.isEmpty()) {
                // Replaces the field so the channel observer and the RxBus handler look up entries
                // by the same indices as the tabs built in initTitle.
                this.titleEntries = titleEntries as java.util.ArrayList<SYTitleEntry>
                initTitle(titleEntries)
            }
        })
        // 获取对应的频道
        viewModel.channelEvent.observe(this, Observer { entry ->
            if (titleEntries.isNotEmpty()) {
                val bundle: Bundle = Bundle()
                bundle.putInt("video_type", titleEntries[currentPosition].vod_type_id)
                startActivity(FLChannelPageActivity::class.java, bundle)
            }
        })
        // 查找事件对应的频道位置
        val flowable = RxBus.getDefault().toObservable(HomeChannelEvent::class.java)
        addDisposable(
            flowable.subscribe(Consumer<HomeChannelEvent> { event ->
                for (i in titleEntries.indices) {
                    if (titleEntries[i].id == event.channelId) {
                        binding.viewPager.currentItem = i
                    }
                }
            })
        )
        //异常页面
        viewModel.showErrorPageEvent.observe(this,
            Observer {
                ErrorPageController().initData(
                    activity,
                    activity,
                    binding.llErrorPage,
                    binding.tvEmpty,
                    binding.btnDownload,
                    viewModel.loadError,
                    viewModel.isLoading,
                    viewModel.isErrorBtnDownload,
                    viewModel.loadBg
                )
            })
    }

    /**
     * 根据首页标题列表，初始化页面内容
     */

    fun initTitle(titleEntryList: MutableList<SYTitleEntry>) {
        // The first entry becomes the recommend page only if its vod_type_id is 0; every other
        // entry, and a first entry with another type, becomes a content list page keyed by the
        // entry id. titleList and fragmentList grow in the same order, so tab i, title i and page
        // i line up.
        for (i in titleEntryList.indices) {
            if (i == 0 && titleEntryList[i].vod_type_id == 0) {
                titleList.add(titleEntryList[i].channel_name)
                fragmentList.add(SYHomeRecommendListFragment.newInstance(titleEntryList[i].id))
            } else {
                titleList.add(titleEntryList[i].channel_name)
                fragmentList.add(SYHomeContentListFragment.newInstance(titleEntryList[i].id))
            }
        }
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        pagerAdapter = PagerAdapter(childFragmentManager, this@SYHomeFragment)
        // setupWithViewPager comes before the adapter is set, so the tabs are built from the
        // adapter once it is attached; only then does getTabAt return tabs that can take the
        // custom views below.
        binding.tabLayout.setupWithViewPager(
            binding.viewPager
        )
        pagerAdapter!!.setFragmentList(fragmentList)
        pagerAdapter!!.setList_Title(titleList)
        binding.viewPager.adapter = pagerAdapter
        for (i in titleList.indices) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = getTabView(i)
            }
        }
        searchLayoutParams = binding.relSearch.layoutParams as RelativeLayout.LayoutParams
        // The display is read once here and captured by the page listener to size the search box.
        val defaultDisplay: Display? = activity?.windowManager?.defaultDisplay

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            //首页标题列表选中
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager in step with a tapped tab; the style change below runs only if
                // the tab's custom view is itself a TextView.
                binding.viewPager.currentItem = tab.position
                val customView: View? = tab.customView
                if (customView != null && customView is TextView) {
                    binding.llHome.background =
                        (resources.getDrawable(R.drawable.bg_sy_top_gradient))
                    customView.setTextSize(17f)
                    customView.setTextColor(
                        resources.getColor(R.color.color_home_top_tab_selector)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView: View? = tab.customView
                if (customView != null && customView is TextView) {
                    customView.setTextSize(15f)
                    customView.setTextColor(
                        resources.getColor(R.color.color_home_top_tab_unselector)
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Width is a share of the display width: on a 1080 px wide display the recommend
                // type (vod_type_id 0) gets 0.7 × 1080 = 756 px and shows the download and look
                // icons, while any other type gets 0.75 × 1080 = 810 px and shows the channel text
                // instead.
                if (titleEntryList[position].vod_type_id === 0) {
                    searchLayoutParams?.width = (0.7 * defaultDisplay?.width!!).toInt()
                    binding.relSearch.layoutParams = searchLayoutParams
                    binding.relSearch.background = (
                            resources.getDrawable(R.drawable.shape_sy_top_search)
                            )
                    binding.imgDownload.visibility = View.VISIBLE
                    binding.imgLook.visibility = View.VISIBLE
                    binding.tvChannel.visibility = View.GONE
                } else {
                    searchLayoutParams?.width = (0.75 * defaultDisplay?.width!!).toInt()
                    binding.relSearch.layoutParams = searchLayoutParams
                    binding.relSearch.background = (
                            resources.getDrawable(R.drawable.shape_sy_top_search)
                            )
                    binding.imgDownload.visibility = View.GONE
                    binding.imgLook.visibility = View.GONE
                    binding.tvChannel.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    /**
     * The feedback check runs only while AdConfigManager reports the flag as 0; the third time the
     * fragment is shown, the flag is set to 1 before the popup appears, so it is not offered
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (AdConfigManager.getShowFeedbackOnce() == 0) {
            if (!hidden) {
                visibleCount++
            }
            if (visibleCount == 3) {
                AdConfigManager.setShowFeedbackOnce(1)

                val feedbackDialog = FeedbackPopupWindow(activity)
                // The popup is anchored through imgDownload's window with no gravity and zero
                // offsets.
                feedbackDialog.showAtLocation(binding.imgDownload, Gravity.NO_GRAVITY, 0, 0)
            }

        }
        // The translucent status bar is applied again each time the fragment is shown.
        if (!hidden) {
            StatusBarUtils.setTranslucentStatus(activity)
        }
    }

    /**
     * Cancels the clipboard-ad timer if its callback has not already done so.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onMenuItemClick() {
        TODO("Not yet implemented")


    }
    /**
     * The view model is built with the application instance and the shared repository from
     * RepositoryProvider.
     */
    override fun initBaseViewModel(): SYHomeViewModel {
        return SYHomeViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository())

    }

    /**
     * Hands this fragment back to callers that use it through the TabFragment interface.
     */
    override fun getFragment(): BaseInitFragment<*, out BaseInitViewModel<*>>? {
        return this
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The layout resource this fragment inflates for its binding.
        return R.layout.fragment_sy_home
    }

    override fun initVariableId(): Int {
        return 5
    }

}
