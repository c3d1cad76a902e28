/*
 * Drives a search screen with three parts: a text field whose edits are debounced through a
 * Handler into suggestion requests, a tag row of past searches kept in sync with
 * SearchHistoryManager, and a TabLayout with a ViewPager that is refilled with six result
 * fragments each time the view model emits a search keyword. initBaseData builds the views and
 * listeners, and initBaseViewObservable subscribes to the view model's events. onDestroy dismisses
 * the dialog and releases the handler and ad loaders. The text watcher and SearchExtendTask share
 * the keyword field, so the task always sends the latest trimmed text when it fires.
 */
package com.pelvalix.rese.uibase.ssearch

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.AppContextProvider
import com.dormelor.sdk.library.DialogFactory
import com.dormelor.sdk.library.FeedAdLoader
import com.dormelor.sdk.library.KeyboardUtils
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.SearchHistoryManager
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.google.android.material.tabs.TabLayout
import com.haigoumall.app.R
import com.moqi.sdk.manager.feed.MQFeedNativeLoader
import com.pelvalix.rese.database.table.SearchHistoryEntity
import com.pelvalix.rese.databinding.ActivitySySearchBinding
import com.pelvalix.rese.databinding.DialogSsSearchHistoryClearBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.ssearch.content.SYSearchResultFragment
import com.pelvalix.rese.widget.viewpager.viewadapter.MyPagerListAdapter
import me.mvvm.library.baseInit.BaseInitFragment

/**
 * 描述：搜索的界面
 */
class SYSearchActivity : BaseInitActivity<ActivitySySearchBinding, SYSearchViewModel>() {
    /**
     * Created on first show in toggleClearHistoryDialog, reused afterwards, and dismissed and
     * nulled in onDestroy.
     */
    private var clearHistoryDialog: Dialog? = null
    //创建一个布局实例
    private var clearHistoryBinding: DialogSsSearchHistoryClearBinding? = null
    /**
     * Created in initBaseData and nulled in onDestroy; the text watcher posts only while this is
     * non-null.
     */
    private var handler: Handler? = null
    /**
     * One Runnable instance is reused so that removeCallbacks can cancel the request that is
     * already pending.
     */
    private var searchExtendTask: SearchExtendTask? = null
    /**
     * Trimmed text of the search field, written by afterTextChanged and read by SearchExtendTask
     * when it runs.
     */
    private var keyword = ""
    private var feedNativeLoader: MQFeedNativeLoader? = null
    private var adLoader: FeedAdLoader? = null
    private var pagerAdapter: MyPagerListAdapter? = null
    /**
     * Shared with the pager adapter through fragmentList; it stays empty until the first search
     * result event refills it.
     */
    private val fragments: ArrayList<BaseInitFragment<*, *>> = ArrayList<BaseInitFragment<*, *>>()
    private val tabTitles: ArrayList<String> = ArrayList<String>()
    private var historyList: ArrayList<SearchHistoryEntity> = ArrayList()
    /**
     * Built in addHistory and passed to every addView in addItemHistory, so addHistory must run
     * before any single item is added.
     */
    var tagLayoutParams: LinearLayout.LayoutParams? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sy_search
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SYSearchViewModel? {
        val searchViewModel = SYSearchViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
        return searchViewModel
    }

    override fun initBaseData() {
        super.initBaseData()
        handler = Handler()
        // The dialog layout is inflated once here; toggleClearHistoryDialog uses its root as the
        // dialog content, so this must run before the dialog is first shown.
        clearHistoryBinding = DataBindingUtil
            .inflate<DialogSsSearchHistoryClearBinding>(
                LayoutInflater.from(
                    AppContextProvider.getContext()
                ), R.layout.dialog_ss_search_history_clear, null, false
            )
        //设置布局的 ViewModel
        if (clearHistoryBinding != null) {
            clearHistoryBinding?.setViewModel(viewModel)
        }
        // Replaces the empty initial list with the stored history, which addHistory then renders
        // as tags.
        historyList = SearchHistoryManager.getInstance().queryHistory()
        if (historyList.size == 0) {
            viewModel.historyEmpty.set(false)
        }
        searchExtendTask = SearchExtendTask()
        addHistory(historyList)
        viewModel.loadSYHotSearchData()
        //TabLayout
        for (i in 0..5) {
            when (i) {
                0 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"))
                    tabTitles.add("全部")
                }
                1 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电视剧"))
                    tabTitles.add("电视剧")
                }
                2 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电影"))
                    tabTitles.add("电影")
                }
                3 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("综艺"))
                    tabTitles.add("综艺")
                }
                4 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动漫"))
                    tabTitles.add("动漫")
                }
                5 -> {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("短剧"))
                    tabTitles.add("短剧")
                }
            }
        }
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        //添加适配器
        pagerAdapter = MyPagerListAdapter(supportFragmentManager)
        //绑定ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The adapter receives the still-empty fragments list and the titles before it is attached
        // to the ViewPager.
        if (pagerAdapter != null) {
            pagerAdapter?.fragmentList = fragments
        }
        if (pagerAdapter != null) {
            pagerAdapter!!.setList_Title(tabTitles)
        }
        binding.viewPager.adapter = pagerAdapter
        //软键盘自动弹起
        KeyboardUtils.getInstance().openKeyBoard(binding.searchEditText)
        // The keyboard's search action runs the same searchClick command as the button and returns
        // true to consume the event; other actions return false and pass through.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchClick.execute()
                return@setOnEditorActionListener true
            }
            false
        }
        /**
         * TextWatcher是一个接口。
         * 这个接口是在android.text包里面，
         * 所以要注意导包。
         * 这个接口有什么用途呢？可以知道在编辑框里面输入什么东西？
         */
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            /**
             * 在文本被改变的时候被调用
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            /**
             * 在文本改变之前调用
             */
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            /**
             * 在文本被改变之后调用
             * 去除前后空格
             * @param s
             */
            override fun afterTextChanged(s: Editable) {
                // The trim predicate drops spaces and control characters at both ends, so "  abc "
                // becomes "abc".
                keyword = s.toString().trim { it <= ' ' }
                // Typing anything other than the last clicked string switches back from results to
                // suggestions; for example, clickStr "abc" followed by input "abcd" hides the
                // results.
                if (!viewModel.clickStr.get().equals(keyword)) {
                    viewModel.showResult.set(false)
                    viewModel.showSuggest.set(true)
                }
                //取消 / 搜索
                if (!StringUtils.isEmpty(keyword)) {
                    if (viewModel.showResult.get()) {
                        viewModel.searchAndCancel.set("取消")
                    } else {
                        viewModel.searchAndCancel.set("搜索")
                    }
                    // Old suggestions are cleared before a new request so stale entries are not
                    // shown with the new text.
                    viewModel.searchExtendList.clear()
                    if (handler != null) {
                        viewModel.showSearchExtend.set(true)
                        if (handler != null) {
                            // Debounce: each edit cancels the pending task and posts it again 100
                            // ms later, so typing "a" then "ab" within 100 ms sends only
                            // loadSearchExtend("ab").
                            handler!!.removeCallbacks(searchExtendTask!!)
                        }
                        if (handler != null) {
                            handler!!.postDelayed(searchExtendTask!!, 100)
                        }
                    }
                } else {
                    // With empty text, suggestions are hidden and the button reads cancel.
                    viewModel.searchAndCancel.set("取消")
                    viewModel.showSearchExtend.set(false)
                }
            }
        })
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        //刷新历史
        viewModel.searchAndHistory.observe(this, Observer<String?> { p: String? ->
            val entity = SearchHistoryEntity()
            // Each emitted string becomes a new entry stamped in milliseconds, and flag true makes
            // addItemHistory persist it before showing it.
            entity.createTime = System.currentTimeMillis()
            entity.content = p
            addItemHistory(entity, true)
        })
        //刷新ViewPager
        viewModel.searchResultKeyEvent.observe(this, Observer<String?> { keyWord: String? ->
            viewModel.showSuggest.set(false)
            viewModel.showResult.set(true)
            viewModel.searchAndCancel.set("取消")
            // Old pages are removed from the adapter before the list is refilled with six
            // fragments for the new keyword, in page order.
            pagerAdapter!!.clear(binding.viewPager)
            fragments.clear()
            fragments.add(SYSearchResultFragment.newInstance(0, keyWord!!))
            fragments.add(SYSearchResultFragment.newInstance(2, keyWord))
            fragments.add(SYSearchResultFragment.newInstance(1, keyWord))
            fragments.add(SYSearchResultFragment.newInstance(3, keyWord))
            fragments.add(SYSearchResultFragment.newInstance(4, keyWord))
            fragments.add(SYSearchResultFragment.newInstance(31, keyWord))
            pagerAdapter!!.fragmentList = fragments
            // Setting the adapter again makes the ViewPager build its pages from the new fragment
            // list.
            binding.viewPager.adapter = pagerAdapter
        })

        //软键盘监听
        viewModel.upKeyboardEvent.observe(this, Observer<Any?> {
            // The field is looked up by id in the root view instead of through the binding.
            KeyboardUtils.hideKeyBoard(binding.root.findViewById<View>(R.id.et_search) as EditText)
        })

        //点击逻辑
        viewModel.toggleClearHistoryDialog.observe(this, Observer<Boolean?> {
            // A null value is ignored; true shows the clear-history dialog and false dismisses it.
            if (it == null) return@Observer
            if (historyList != null) {
                toggleClearHistoryDialog(it)
            }
        })

        //清空历史记录
        viewModel.toggleClearHistory.observe(this, Observer {
            // Clears the tag views and the stored history, then closes the confirmation dialog.
            if (binding.flSearchHistory != null) {
                viewModel.historyEmpty.set(false)
                binding.flSearchHistory.removeAllViews()
                SearchHistoryManager.getInstance().clearHistory()
            }
            if (clearHistoryDialog != null) {
                clearHistoryDialog!!.dismiss()
            }
        })

        //移动光标
        viewModel.cursorIndexEvent.observe(this, Observer<Any?> {

            LogUtils.i("zhangsan", "内容为：" + viewModel.kw.get())
        })

        //广告
        viewModel.adShowEvent.observe(this, Observer<Any?> {
            // An ad is requested only when ad_position_3 is configured, and it is placed into
            // binding.frameLayout.
            if (!MyAppApplication.adConfig.ad_position_3.isNullOrEmpty()) {
                AdUtils.loadAdSsSearchInfo(
                    this,
                    MyAppApplication.adConfig.ad_position_3,
                    feedNativeLoader,
                    adLoader,
                    binding.frameLayout
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置状态栏为亮色模式
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        StatusBarUtils.StatusBarLightMode(this)
        if (MyAppApplication.adEnabled == true) {
            // A fresh Handler is used here rather than the field, so onDestroy does not cancel
            // this post; the check at the start of the callback skips the ad if the activity has
            // closed within the 500 ms.
            Handler().postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                if (!MyAppApplication.adConfig.ad_position_15.isNullOrEmpty()) {
                    AdUtils.loadAdInterstitialSearch(
                        this,
                        MyAppApplication.adConfig.ad_position_15, true
                    )
                }
            }, 500)
        }
    }

    /**
     * Releases the views and loaders this activity created so that nothing fires or stays
     * referenced after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearHistoryDialog?.dismiss()
        clearHistoryDialog = null
        pagerAdapter = null
        if (handler != null) {
            // Drops any pending SearchExtendTask along with every other queued message.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (feedNativeLoader != null) {
            feedNativeLoader!!.destroy()
            feedNativeLoader = null
        }
        if (adLoader != null) {
            adLoader!!.onDestroy()
            adLoader = null
        }
    }

    /**
     * Rebuilds the tag row from scratch. Each item is inserted at index 0, so the list order is
     * reversed on screen: [a, b, c] is shown as c, b, a.
     */
    fun addHistory(list: List<SearchHistoryEntity>) {
        tagLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tagLayoutParams!!.setMargins(10, 10, 10, 10)
        if (binding.flSearchHistory != null) {
            binding.flSearchHistory.removeAllViews()
        }
        if (!list.isEmpty()) {
            for (i in list.indices) {
                addItemHistory(list[i], false)
            }
        }
    }

    @SuppressLint("InflateParams")
    fun addItemHistory(entity: SearchHistoryEntity, flag: Boolean) {
        // With flag true the entry is stored first; an insert result of 0L stops here, so no tag
        // is added and historyEmpty is left unchanged.
        if (flag) {
            val insert = SearchHistoryManager.getInstance().insertHistory(entity)
            if (insert == 0L) {
                return
            }
        }
        viewModel.historyEmpty.set(true)
        @SuppressLint("InflateParams") val item: View = LayoutInflater.from(this)
            .inflate(R.layout.item_sy_search_history, binding.flSearchHistory, false)
        val tvName: TextView = item.findViewById(R.id.tv_name)
        tvName.text = entity.content
        // Tapping a tag copies its text into kw and runs the same search command as the button.
        tvName.setOnClickListener { v: View? ->
            viewModel.kw.set(entity.content)
            viewModel.searchClick.execute()
        }
        // New tags go to the front, so the newest search is shown first.
        binding.flSearchHistory.addView(tvName, 0, tagLayoutParams)
        // 最多保留 10 条历史
        if (binding.flSearchHistory.childCount == 11) {
            binding.flSearchHistory.removeViewAt(10)
        }
    }

    /**
     * Reads keyword when it runs, not when it is posted, so a delayed run uses the text as it
     * stands at that moment.
     */
    inner class SearchExtendTask : Runnable {
        override fun run() {
            viewModel.loadSearchExtend(keyword)
        }
    }

    /**
     * The dialog is created lazily on the first show and reused; dismissing it when it was never
     * created does nothing.
     */
    fun toggleClearHistoryDialog(show: Boolean) {
        if (show) {
            if (clearHistoryDialog == null) {
                clearHistoryDialog =
                    DialogFactory.createNormalDialog(this, clearHistoryBinding!!.root, true)
            }
            if (clearHistoryDialog != null) {
                clearHistoryDialog!!.show()
            }
        } else {
            if (clearHistoryDialog != null) {
                clearHistoryDialog!!.dismiss()
            }
        }
    }
}
