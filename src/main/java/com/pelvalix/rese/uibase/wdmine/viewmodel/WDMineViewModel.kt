/*
 * Backs the personal "mine" screen for data binding. It exposes observable login state, the user's
 * name and ID, and invitation and ad-free texts, plus click commands that open other screens, two
 * of them only when a positive login type is stored in AdConfigManager. Construction reads the
 * stored login state once. getMyInitUserDevice registers the device with the server, stores the
 * returned user fields and server settings in AdConfigManager, and then calls loadWDUserInfo,
 * which fills the invitation texts and ad-free and profile settings. Both requests retry through
 * RetryWithDelay and pass through the same two RxTransformers before they are subscribed.
 */
package com.pelvalix.rese.uibase.wdmine.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingAction
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.VideoCollectionManager
import com.dormelor.sdk.library.SharedPreferencesUtils
import com.dormelor.sdk.library.TimeUtils
import com.pelvalix.rese.database.entry.UserDeviceEntity
import com.pelvalix.rese.database.entry.mine.MineUserInfo
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.dllogin.DLoginActivity
import com.pelvalix.rese.uibase.fkfeedback.MyFDActivity
import com.pelvalix.rese.uibase.fxshare.FXSharePageActivity
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryActivity
import com.pelvalix.rese.uibase.wdmine.sc.SCCollectActivity
import com.pelvalix.rese.uibase.wdmine.scupload.SCUploadActivity
import com.pelvalix.rese.uibase.wdmine.set.SZSetActivity
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * The repository passed here is the one both requests use; the base class types it as nullable, so
 * the calls below dereference it with !!.
 */
class WDMineViewModel(
    application: Application,
    model: CollectionRepository
) : BaseInitViewModel<CollectionRepository?>(
    application, model
) {
    /**
     * Set only in init from the stored login type; a later successful getMyInitUserDevice call
     * does not update it.
     */
    var loginStatus = ObservableField(false)
    var userName: ObservableField<String?> = ObservableField()
    var userId: ObservableField<String?> = ObservableField()
    var showFeedbackMessage = ObservableField(false) //显示反馈消息
    /**
     * Fired once from init when the user is logged in; it signals observers without carrying a
     * value.
     */
    var headPhotoEvent = SingleLiveEvent<Void?>()
    var adShow = ObservableField(false)
    /**
     * These defaults stay on screen until loadWDUserInfo succeeds; that method overwrites the
     * count and time texts, but nothing shown here changes the reward text.
     */
    var invitedCount = ObservableField("已推广0人")
    var invitedTime = ObservableField("暂未享受免广告特权")
    var invitedReward = ObservableField("分享可得终身免广告特权>")
    //下载
    var downloadClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            startActivity(
                XZDownloadActivity::class.java
            )
        }
    )
    //视频上传
    var uploadClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            // A login type above zero counts as logged in; zero or a negative value sends the user
            // to the login screen instead.
            if (AdConfigManager.getLoginType() > 0) {
                startActivity(SCUploadActivity::class.java)
            } else {
                startActivity(DLoginActivity::class.java)
            }
        }
    )
    //分享

    var extensionShareClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction { startActivity(FXSharePageActivity::class.java) }
    )

    //反馈
    var feedbackClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            val bundle = Bundle()
            // The feedback screen receives the int 2 under the key "flag".
            bundle.putInt("flag", 2)
            startActivity(MyFDActivity::class.java, bundle)
        }
    )

    //历史
    var historyClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            startActivity(
                LSHistoryActivity::class.java
            )
        }
    )

    //收藏
    var collectionClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            if (AdConfigManager.getLoginType() > 0) {
                startActivity(SCCollectActivity::class.java)
            } else {
                startActivity(DLoginActivity::class.java)
            }
        }
    )
    //设置

    var settingClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction { startActivity(SZSetActivity::class.java) }
    )

    //登录
    var loginClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            startActivity(DLoginActivity::class.java)
        }
    )
    var clipClick: BindingCommand<*> = BindingCommand<Any?>(
        BindingAction {
            // Copies the raw stored user id, without the "ID:" prefix used for display.
            AppUtils.copyClipboard(AdConfigManager.getUserId().toString())
        }
    )

    /**
     * Runs once at construction, so the fields reflect the stored state at that moment only.
     */
    init {
        if (AdConfigManager.getLoginType() > 0) {
            loginStatus.set(true)
            //登录状态
            userName.set(AdConfigManager.getUserNickName())
            // For a stored id of 123 the label becomes "ID:123".
            userId.set("ID:" + AdConfigManager.getUserId())
            headPhotoEvent.call()
        } else {
            loginStatus.set(false)
        }
    }

    /**
     * 判断是否第一次注册用户，新用户注册获取用户ID
     */
    fun getMyInitUserDevice(invited_by: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["invited_by"] = invited_by
        // Reports "1" or "0" depending on AppUtils.isExistFile.
        map["is_install"] = if (AppUtils.isExistFile()) "1" else "0"
        // On failure RetryWithDelay resubscribes before the transformers see the error, so onError
        // only fires once retries run out.
        model!!.getInitUserDevice(map)
            .retryWhen(RetryWithDelay())
            .compose { upstream: Single<BaseInitResponse<UserDeviceEntity>?> ->
                RxTransformers.toSimpleSingle(
                    upstream
                )
            }
            .compose { upstream: Single<BaseInitResponse<UserDeviceEntity>?> ->
                RxTransformers.exceptionTransformers(
                    upstream
                )
            }
            .subscribe(object : SingleObserver<BaseInitResponse<UserDeviceEntity>?> {
                override fun onSubscribe(d: Disposable) {
                }

                // Failures are only logged; no stored state or field changes.
                override fun onError(e: Throwable) {
                    LogUtils.i("mingxu", "错误为：$e")
                }

                override fun onSuccess(resp: BaseInitResponse<UserDeviceEntity>) {
                    if (resp.isOk() && resp.getResult() != null) {
                        // This check runs before setToken below, so it tests the previous token:
                        // with no earlier token, the local video history is cleared before the new
                        // credentials are stored.
                        if (StringUtils.isEmpty(AdConfigManager.getToken())) {
                            VideoCollectionManager.getInstance().clearHistory()
                        }
                        if (resp.getResult()?.user_info != null) {
                            resp.getResult()?.user_info?.let { temp ->
                                AdConfigManager.setUserId(temp.user_id)
                                AdConfigManager.setToken(temp.token)
                                AdConfigManager.setLoginType(temp.login_type)
                                // The creation time is stored only when none is stored yet and the
                                // server sends one, so the share state and ad reward below are
                                // decided only on that first call.
                                if (StringUtils.isEmpty(AdConfigManager.getCreateTime()) && !StringUtils.isEmpty(
                                        temp.create_time
                                    )
                                ) {
                                    AdConfigManager.setCreateTime(temp.create_time)
                                    // 注册时间超过一天
                                    if (System.currentTimeMillis() - TimeUtils.dateToStamp(temp.create_time) > 86400000L) {
                                        AdConfigManager.setShareState(1)
                                    } else {
                                        AdConfigManager.setShareState(0)
                                    }
                                    // Same 24-hour test, but the ad reward is only ever set to 1
                                    // here and never reset to 0.
                                    if (System.currentTimeMillis() - TimeUtils.dateToStamp(temp.create_time) > 86400000L) {
                                        AdConfigManager.setAdReward(1)
                                    }
                                }
                            }
                        }

                        // Called after the user fields are stored, and also when user_info is
                        // absent; the request is asynchronous, so the settings below may be stored
                        // before or after its result arrives.
                        loadWDUserInfo()
                        resp.getResult()?.sys_conf?.let { temp ->
                            MyAppApplication.apiConfList = temp.api_conf
                            // The domain list is kept both in memory and in shared preferences
                            // under "CACHE_DOMAIN_LIST".
                            SharedPreferencesUtils.setDataList(MyAppApplication.getInstance(), "CACHE_DOMAIN_LIST", temp.api_conf)
                            // The base URL changes only when api_url2 is non-empty and differs
                            // from the stored one; setGlobalDomain then sends later Retrofit
                            // requests to the new host.
                            if (!StringUtils.isEmpty(temp.api_url2) && AdConfigManager.getBaseUrl() != temp.api_url2) {
                                AdConfigManager.setBaseUrl(temp.api_url2)
                                RetrofitUrlManager.getInstance().setGlobalDomain(temp.api_url2)
                            }
                            AdConfigManager.setIsProjection(temp.is_projection)
                            AdConfigManager.setWebSite(temp.website)

                            AdConfigManager.setMaxViewNum(temp.max_view_num)
                            // The server sends seconds and they are stored as milliseconds, so 5
                            // becomes 5000.
                            AdConfigManager.setAdViewTime(temp.ad_view_time * 1000)
                            AdConfigManager.setAdCenterViewTime(temp.show_ad_time * 1000)
                            AdConfigManager.setTodayViewAd(temp.today_view_ad)
                            AdConfigManager.setAdDownloadNum(temp.ad_download_num)
                            if (!StringUtils.isEmpty(temp.hide_ad))
                                // A non-empty hide_ad must hold an integer string, because toInt
                                // throws on anything else; an empty value leaves the stored
                                // setting unchanged.
                                AdConfigManager.setAdTop(temp.hide_ad.toInt())
                            // Only "0" turns this off; any other non-empty value turns it on, and
                            // an empty value keeps the previous setting.
                            if (!StringUtils.isEmpty(temp.is_open_1)) {
                                if (temp.is_open_1 == "0") {
                                    AdConfigManager.setIsTdOpen(false)
                                } else {
                                    AdConfigManager.setIsTdOpen(true)
                                }
                            }
                            if (!StringUtils.isEmpty(temp.is_break)) {
                                AdConfigManager.setIsHwOrHonorOpen(temp.is_break)
                            }
                            AdConfigManager.setFeedbackTags(temp.feedback_tags)
                            AdConfigManager.setVodFeedbackTags(temp.vod_feedback_tags)
                            AdConfigManager.setReloadCount(temp.reload_count)
                            // A value of zero or less keeps the previously stored time.
                            if (temp.show_open_screen_ad_time > 0) {
                                AdConfigManager.setbackgroundAdTime(temp.show_open_screen_ad_time)
                            }
                            // Refreshes the collection data with arguments 1 and 2 once the server
                            // settings are stored.
                            ApiBaseRequestUtil.getMyCollectionVideo(1)
                            ApiBaseRequestUtil.getMyCollectionSpecial(2)
                        }
                    }
                }
            })
    }

    /**
     * 获取我的用户信息
     */
    fun loadWDUserInfo() {
        val map: MutableMap<String, Any?> = HashMap()
        // The request is sent with an empty parameter map.
        model!!.getMineUserMess(map)
            .retryWhen(RetryWithDelay())
            .compose { upstream: Single<BaseInitResponse<MineUserInfo>?> ->
                RxTransformers.toSimpleSingle(
                    upstream
                )
            }
            .compose { upstream: Single<BaseInitResponse<MineUserInfo>?> ->
                RxTransformers.exceptionTransformers(
                    upstream
                )
            }
            .subscribe(object : SingleObserver<BaseInitResponse<MineUserInfo>?> {
                override fun onSubscribe(d: Disposable) {
                    // Handing the disposable to addSubscribe ties this request to the ViewModel's
                    // subscription handling.
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    // The dialog is dismissed only on error; the success path does not call
                    // dismissDialog.
                    dismissDialog()
                }

                override fun onSuccess(resp: BaseInitResponse<MineUserInfo>) {
                    if (resp.isOk() && resp.getResult() != null) {
                        resp.getResult()?.let { temp ->
                            invitedCount.set("已推广" + temp.invited_count + "人")
                            if (temp.is_vip == 0) {
                                invitedTime.set("暂未享受免广告特权")
                            } else {
                                // Any non-zero is_vip shows an expiry date; vip_validity is in
                                // seconds, so 1700000000 becomes 1700000000000 ms before
                                // formatting.
                                invitedTime.set("免广告至：" + TimeUtils.formatDateTimeDetail(temp.vip_validity.toLong() * 1000))
                            }

                            // Only an is_vip of exactly 1 turns on ad-free mode; another non-zero
                            // value still shows a date above but stores false.
                            if (temp.is_vip==1){
                                AdConfigManager.setFreeAd(true)
                            }else{
                                AdConfigManager.setFreeAd(false)
                            }
                            AdConfigManager.setIsUpdateUser(temp.is_update)
                            // Sex and age are stored only when is_update is 1. The server value 0
                            // is stored as "2", 1 as "1", and any other value as an empty string.
                            if (temp.is_update == 1) {
                                if (temp.sex == 0) {
                                    AdConfigManager.setSex("2")
                                } else if (temp.sex == 1) {
                                    AdConfigManager.setSex("1")
                                } else {
                                    AdConfigManager.setSex("")
                                }
                                AdConfigManager.setAge(temp.birthday)
                            }
                        }
                    }
                }
            })
    }
}
