/*
 * Shows the user's profile tab and keeps it in step with the login state. Layout
 * R.layout.fragment_wd_mine is bound to a WDMineViewModel, which reloads the user's info at
 * start-up and whenever the tab is shown again. Half a second after setup, an interstitial ad is
 * requested, but only when ad position 16 is configured. Three RxBus subscriptions are passed to
 * addDisposable: login, logout and a sticky feedback event. Each one updates the view model's
 * observable fields or the avatar image directly.
 */
package com.pelvalix.rese.uibase.wdmine

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.FeedbackMessageEvent
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.LoginEvent
import com.dormelor.sdk.library.LogoutEvent
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TabFragment
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.FragmentWdMineBinding
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import me.mvvm.library.baseInit.BaseInitFragment
import me.mvvm.library.baseInit.BaseInitViewModel

class WDMineFragment : BaseInitFragment<FragmentWdMineBinding, WDMineViewModel>(),
    TabFragment {

    /**
     * Starts the user-info request at once but defers the ad request by 500 ms, so the profile
     * load is not held behind the ad.
     */
    override fun initBaseData() {
        super.initBaseData()
        viewModel.loadWDUserInfo()
        // 延迟加载插屏广告
        Handler().postDelayed({
            // A null or empty ad_position_16 skips the ad entirely; the third argument is passed
            // as false.
            if (!(MyAppApplication.adConfig.ad_position_16).isNullOrEmpty()) {
                AdUtils.loadAdWDInterstitialMine(
                    activity,
                    MyAppApplication.adConfig.ad_position_16,
                    false
                )
            }
        }, 500)
    }

    /**
     * Builds the view model from the application singleton and the shared repository from
     * RepositoryProvider.
     */
    override fun initBaseViewModel(): WDMineViewModel? {
        return WDMineViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_wd_mine
    }

    /**
     * The view model is bound into the layout through the variable BR.viewModel.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The avatar URL is read from AdConfigManager, not from the event value. An empty URL sets
        // the default drawable, which also serves as the placeholder and error image for the load.
        viewModel.headPhotoEvent.observe(this) {
            if (!StringUtils.isEmpty(AdConfigManager.getUserHeadUrl())) {
                GlideImageLoader.show(
                    activity, AdConfigManager.getUserHeadUrl(),
                    R.drawable.ic_wd_head_default, R.drawable.ic_wd_head_default,
                    binding.coverImage, false
                )
            } else {
                binding.coverImage.setImageResource(R.drawable.ic_wd_head_default)
            }
        }
        // On login, the name, the ID and the avatar are filled at once from AdConfigManager before
        // the fresh load. For example, user id 1024 is shown as "ID:1024".
        addDisposable(
            RxBus.getDefault().toObservable(LoginEvent::class.java)
                .subscribe {
                    viewModel.loginStatus.set(true)
                    viewModel.userName.set(AdConfigManager.getUserNickName())
                    viewModel.userId.set("ID:" + AdConfigManager.getUserId())
                    if (!StringUtils.isEmpty(AdConfigManager.getUserHeadUrl())) {
                        GlideImageLoader.show(
                            activity, AdConfigManager.getUserHeadUrl(),
                            R.drawable.ic_wd_head_default, R.drawable.ic_wd_head_default,
                            binding.coverImage, false
                        )
                    } else {
                        binding.coverImage.setImageResource(R.drawable.ic_wd_head_default)
                    }
                    viewModel.loadWDUserInfo()
                })
        // The subscription is sticky, so an event posted before this fragment subscribed is still
        // delivered and sets the feedback flag.
        addDisposable(
            RxBus.getDefault().toObservableSticky(FeedbackMessageEvent::class.java)
                .subscribe {
                    viewModel.showFeedbackMessage.set(it.showMessage)
                })
        addDisposable(
            RxBus.getDefault().toObservable(LogoutEvent::class.java)
                .subscribe {
                    // On logout, the view is switched to logged-out, the device is re-initialised
                    // with an empty string, and the ad config and ad info are fetched again
                    // without a dialog.
                    viewModel.loginStatus.set(false)
                    viewModel.getMyInitUserDevice("")
                    ApiBaseRequestUtil.getPBSysConfAd(showDia = false, initTag = false)
                    ApiBaseRequestUtil.getPBAdInfo()
                })
    }

    /**
     * Sets light status-bar mode when the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setAndroidNativeLightStatusBar(this.activity, true);
        StatusBarUtils.StatusBarLightMode(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onMenuItemClick() {
        TODO("Not yet implemented")
    }


    /**
     * Hands itself to the TabFragment host.
     */
    override fun getFragment(): BaseInitFragment<*, out BaseInitViewModel<*>>? {
        return this
    }

    /**
     * A hidden tab is shown again without being recreated, so the user info and status-bar mode
     * are reapplied here each time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadWDUserInfo()
            StatusBarUtils.setAndroidNativeLightStatusBar(this.activity, true);
            StatusBarUtils.StatusBarLightMode(activity)
        }
    }

}
