/*
 * Shows a paged detail list for the id in the launching intent, inside a SmartRefresh layout under
 * a collapsing app bar. initBaseData stores id and flag, hands flag to the view model, wires the
 * refresh listeners and starts the first load. The view model answers through events observed in
 * initBaseViewObservable, which end the refresh or load-more states or start retry and collection
 * calls with the stored id.
 */
package com.pelvalix.rese.uibase.flcategory.zt

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityZtDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel
import com.pelvalix.rese.widget.AppBarStateChangeListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class ZTDetailActivity: BaseInitActivity<ActivityZtDetailBinding, ZTDetailViewModel>() {

    /**
     * Read from the intent, defaulting to 0 when absent; every load, retry and collection call
     * reuses it.
     */
    private var id = 0

    private var flag = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zt_detail
    }

    override fun initVariableId(): Int {
        return 5
    }

    private fun initZTRefresh(){
        binding.r.setEnableOverScrollBounce(true)          //是否启用越界回弹
        val header = ClassicsHeader(this)
        binding.r.setEnableRefresh(true)               //是否启用下拉刷新
        header.setTextSizeTitle(12f)
        val footer = ClassicsFooter(this)
        footer.setTextSizeTitle(12f)
        binding.r.setRefreshFooter(footer)
        binding.r.setRefreshHeader(header)
        //下拉刷新，上拉加载更多
        binding.r.setOnRefreshListener {
            // Pull-down passes true, the same value the first load and retry use; load-more passes
            // false.
            viewModel.loadZTDetail(id,true)
        }
        binding.r.setOnLoadMoreListener {
            viewModel.loadZTDetail(id,false)
        }
    }

    override fun initBaseData() {
        super.initBaseData()
        id = intent.getIntExtra("id",0)
        flag = intent.getIntExtra("flag",0)
        // Set before the first load so that load can already see the flag.
        viewModel.setFlag(flag)
        initZTRefresh()
        // Runs after initZTRefresh, so the finish events this load triggers act on a layout whose
        // header and footer are already attached.
        viewModel.loadZTDetail(id,true)

        binding.n.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                // Only the collapsed state shows the module name in u and swaps s in for q;
                // expanded and every intermediate state clear the title and show q.
                when(state){
                    State.EXPANDED ->{
                        binding.u.text = ""
                        binding.s.visibility = View.GONE
                        binding.q.visibility = View.VISIBLE
                    }
                    State.COLLAPSED -> {
                        binding.u.text = viewModel.moduleName.get()
                        binding.s.visibility = View.VISIBLE
                        binding.q.visibility = View.GONE
                    }
                    else -> {
                        binding.u.text = ""
                        binding.s.visibility = View.GONE
                        binding.q.visibility = View.VISIBLE
                    }
                }
            }
        })

        Glide.with(this@ZTDetailActivity).load(R.drawable.ic_is_loading).into(binding.p)

    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        //通知页面刷新数据,无网络、网络异常点击刷新
        viewModel.onRetryEvent.observe(this){
            viewModel.loadZTDetail(id,true)
        }

        // The view model raises this event instead of calling loadZTCollection itself, so the
        // activity supplies the stored id.
        viewModel.collectionEvent.observe(this){
            viewModel.loadZTCollection(id)
        }
        viewModel.finishRefresh.observe(this){
            binding.r.finishRefresh()
        }
        viewModel.finishLoading.observe(this){
            binding.r.finishLoadMore()
        }
        viewModel.completeLoading.observe(this){
            // Ends load-more and marks that no more data remains, so the footer stops offering
            // further loads.
            binding.r.finishLoadMoreWithNoMoreData()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initBaseViewModel(): ZTDetailViewModel {
        // Builds the view model directly from the application instance and the repository
        // provider, not through a ViewModelProvider factory.
        return ZTDetailViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }
}
