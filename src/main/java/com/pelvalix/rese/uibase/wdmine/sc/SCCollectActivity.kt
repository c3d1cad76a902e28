/*
 * Shows the user's saved items as five swipeable pages, each pairing a tab title with a fragment.
 * initBaseData fills the parallel titles and fragments lists, gives both to one pager adapter and
 * then listens for page changes. Each page change sets exactly one of five visibility flags on the
 * view model. Each of the view model's five select events is sent out on RxBus as a RefreshEvent
 * carrying the current page index. A network change shows a dialog only while this screen is in
 * front, and leaving that dialog exits the whole app.
 */
package com.pelvalix.rese.uibase.wdmine.sc

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.RefreshEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityScCollectionBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionFragment
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialFragment
import com.pelvalix.rese.widget.viewpager.viewadapter.ActivityPagerAdapter
import me.mvvm.library.baseInit.BaseInitFragment

class SCCollectActivity : BaseInitActivity<ActivityScCollectionBinding, SCCollectionViewModel>() {

    /**
     * Stays null until initBaseData creates it, so the later calls on it go through safe calls.
     */
    private var pagerAdapter: ActivityPagerAdapter? = null

    /**
     * Kept in step with titles: index i of both lists describes pager page i, so items must be
     * added in pairs and in the same order.
     */
    private val fragments: MutableList<BaseInitFragment<*, *>> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sc_collection
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SCCollectionViewModel {
        return SCCollectionViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initBaseData() {
        super.initBaseData()

        //电视剧 1
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电视剧"))
        titles.add("电视剧")
        // The argument given to each fragment is not its page index: page 0 gets 2, page 1 gets 1,
        // and pages 2 to 4 get 3, 4 and 5, matching the numbers in the comments above each tab.
        fragments.add(SCCollectionFragment.newInstance(2))

        //电影 2
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电影"))
        titles.add("电影")
        fragments.add(SCCollectionFragment.newInstance(1))

        //综艺 3
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("综艺"))
        titles.add("综艺")
        fragments.add(SCCollectionFragment.newInstance(3))

        //动漫 4
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动漫"))
        titles.add("动漫")
        fragments.add(SCCollectionFragment.newInstance(4))

        //专题 5
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专题"))
        titles.add("专题")
        fragments.add(SCSpecialFragment.newInstance(5))

        //Tablayout 模式
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        pagerAdapter = ActivityPagerAdapter(supportFragmentManager)
        // Linked before the adapter is assigned. TabLayout watches for the adapter change and,
        // once the adapter is set below, rebuilds its tabs from that adapter rather than keeping
        // the tabs added by hand above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pagerAdapter?.setFragmentList(fragments)
        pagerAdapter?.setList_Title(titles)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Turns the page index into a one-hot set of flags. For example, position 2 leaves
            // only isVisibleThree true. Any index outside 0 to 4 changes nothing. ViewPager does
            // not call this for the first page shown, so the flags keep the view model's starting
            // values until the user changes page.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        viewModel.isVisibleOne.set(true)
                        viewModel.isVisibleTwo.set(false)
                        viewModel.isVisibleThree.set(false)
                        viewModel.isVisibleFour.set(false)
                        viewModel.isVisibleFive.set(false)
                    }

                    1 -> {
                        viewModel.isVisibleOne.set(false)
                        viewModel.isVisibleTwo.set(true)
                        viewModel.isVisibleThree.set(false)
                        viewModel.isVisibleFour.set(false)
                        viewModel.isVisibleFive.set(false)
                    }

                    2 -> {
                        viewModel.isVisibleOne.set(false)
                        viewModel.isVisibleTwo.set(false)
                        viewModel.isVisibleThree.set(true)
                        viewModel.isVisibleFour.set(false)
                        viewModel.isVisibleFive.set(false)
                    }

                    3 -> {
                        viewModel.isVisibleOne.set(false)
                        viewModel.isVisibleTwo.set(false)
                        viewModel.isVisibleThree.set(false)
                        viewModel.isVisibleFour.set(true)
                        viewModel.isVisibleFive.set(false)
                    }

                    4 -> {
                        viewModel.isVisibleOne.set(false)
                        viewModel.isVisibleTwo.set(false)
                        viewModel.isVisibleThree.set(false)
                        viewModel.isVisibleFour.set(false)
                        viewModel.isVisibleFive.set(true)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The emitted value t is not used. Each of the five observers sends the pager's current
        // index together with its own select mode. For example, if selectEvent1 fires while page 3
        // is showing, the event carries 3 and isSelectMode1.
        viewModel.selectEvent1.observe(this) { t ->
            RxBus.getDefault().post(
                RefreshEvent(
                    binding.viewPager.currentItem,
                    viewModel.isSelectMode1
                )
            )
        }
        viewModel.selectEvent2.observe(this) { t ->
            RxBus.getDefault().post(
                RefreshEvent(
                    binding.viewPager.currentItem,
                    viewModel.isSelectMode2
                )
            )
        }
        viewModel.selectEvent3.observe(this) { t ->
            RxBus.getDefault().post(
                RefreshEvent(
                    binding.viewPager.currentItem,
                    viewModel.isSelectMode3
                )
            )
        }
        viewModel.selectEvent4.observe(this) { t ->
            RxBus.getDefault().post(
                RefreshEvent(
                    binding.viewPager.currentItem,
                    viewModel.isSelectMode4
                )
            )
        }
        viewModel.selectEvent5.observe(this) { t ->
            RxBus.getDefault().post(
                RefreshEvent(
                    binding.viewPager.currentItem,
                    viewModel.isSelectMode5
                )
            )
        }
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Compares this screen with the activity AppManager reports as current, so an instance
        // lower in the back stack shows no dialog.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Runs after the base handling and shuts down the whole app through AppManager, not just
        // this screen.
        AppManager.getAppManager().AppExit()
    }

}
