package com.pelvalix.rese.utils

import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.ObjectStore
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.SharedPreferencesUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TimeUtils
import com.dormelor.sdk.library.VideoCollectionManager
import com.pelvalix.rese.database.entry.UserDeviceEntity
import com.pelvalix.rese.database.entry.ad.AdInfoEntry
import com.pelvalix.rese.database.entry.ad.AdSysConfEntry
import com.pelvalix.rese.database.entry.mine.MineUserInfo
import com.pelvalix.rese.database.table.SpecialCollectionEntry
import com.pelvalix.rese.database.table.VideoCollectionEntry
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * The requests that several screens start and whose answers go into the app's shared state
 * (AdConfigManager, MyAppApplication, the local collection copy), and the statistics reports.
 */
object ApiBaseRequestUtil {

    /** conf_key of the public configuration the player reads (AdConfigManager.getPublicStringConf). */
    private const val CONF_KEY_PUBLIC = "p2p_config"

    /** conf_key of the ad switch (AdConfigManager.getLoadAdShow: 1 show ads, 0 none, 2 not loaded). */
    private const val CONF_KEY_AD = "ad_config"

    private fun <T> Single<BaseInitResponse<T>>.request(onOk: (T) -> Unit) {
        compose { RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<T>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(resp: BaseInitResponse<T>) {
                    val result = resp.result
                    if (resp.isOk && result != null) {
                        onOk(result)
                    }
                }

                // The shared state keeps its last values when a request fails.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Loads the public configuration. The home page passes true when it asks again because the
     * value is still missing; the answer is stored the same way either time.
     */
    @JvmStatic
    fun getPublicStringSysConf(reload: Boolean) {
        val map = HashMap<String, Any>()
        map["conf_key"] = CONF_KEY_PUBLIC
        RepositoryProvider.provideRepository().getPublicSysConf(map).request {
            AdConfigManager.setPublicStringConf(it)
        }
    }

    /**
     * Registers the device (with the invite code from the clipboard, if any) and applies the
     * session and the server configuration it answers with.
     */
    @JvmStatic
    fun getMyInitUserDevice(invitedBy: String?) {
        val map = HashMap<String, Any>()
        map["invited_by"] = invitedBy ?: ""
        map["is_install"] = if (AppUtils.isExistFile()) "1" else "0"
        RepositoryProvider.provideRepository().getInitUserDevice(map).request { result ->
            applyUserDevice(result)
        }
    }

    private fun applyUserDevice(result: UserDeviceEntity) {
        // Before the new token is stored: an empty token means the previous account is gone.
        if (StringUtils.isEmpty(AdConfigManager.getToken())) {
            VideoCollectionManager.getInstance().clearHistory()
        }
        result.user_info?.let { temp ->
            AdConfigManager.setUserId(temp.user_id)
            AdConfigManager.setToken(temp.token)
            AdConfigManager.setLoginType(temp.login_type)
            if (StringUtils.isEmpty(AdConfigManager.getCreateTime()) && !StringUtils.isEmpty(temp.create_time)) {
                AdConfigManager.setCreateTime(temp.create_time)
                // registered more than a day ago
                val oldUser = System.currentTimeMillis() - TimeUtils.dateToStamp(temp.create_time) > 86400000L
                AdConfigManager.setShareState(if (oldUser) 1 else 0)
                if (oldUser) {
                    AdConfigManager.setAdReward(1)
                }
            }
        }
        result.sys_conf?.let { temp ->
            MyAppApplication.apiConfList = temp.api_conf
            SharedPreferencesUtils.setDataList(MyAppApplication.getInstance(), "CACHE_DOMAIN_LIST", temp.api_conf)
            if (!StringUtils.isEmpty(temp.api_url2) && AdConfigManager.getBaseUrl() != temp.api_url2) {
                AdConfigManager.setBaseUrl(temp.api_url2)
                RetrofitUrlManager.getInstance().setGlobalDomain(temp.api_url2)
            }
            AdConfigManager.setIsProjection(temp.is_projection)
            AdConfigManager.setWebSite(temp.website)
            AdConfigManager.setMaxViewNum(temp.max_view_num)
            // seconds to milliseconds
            AdConfigManager.setAdViewTime(temp.ad_view_time * 1000)
            AdConfigManager.setAdCenterViewTime(temp.show_ad_time * 1000)
            AdConfigManager.setTodayViewAd(temp.today_view_ad)
            AdConfigManager.setAdDownloadNum(temp.ad_download_num)
            if (!StringUtils.isEmpty(temp.hide_ad)) {
                AdConfigManager.setAdTop(temp.hide_ad.toInt())
            }
            if (!StringUtils.isEmpty(temp.is_open_1)) {
                AdConfigManager.setIsTdOpen(temp.is_open_1 != "0")
            }
            if (!StringUtils.isEmpty(temp.is_break)) {
                AdConfigManager.setIsHwOrHonorOpen(temp.is_break)
            }
            AdConfigManager.setFeedbackTags(temp.feedback_tags)
            AdConfigManager.setVodFeedbackTags(temp.vod_feedback_tags)
            AdConfigManager.setReloadCount(temp.reload_count)
            if (temp.show_open_screen_ad_time > 0) {
                AdConfigManager.setbackgroundAdTime(temp.show_open_screen_ad_time)
            }
            // after the config, including a new base URL, is applied
            getMyCollectionVideo(1)
            getMyCollectionSpecial(2)
        }
    }

    /**
     * Loads the ad positions and sources, keeps them for the screens and for the next start.
     */
    @JvmStatic
    fun getPBAdInfo() {
        RepositoryProvider.provideRepository().getAdInfo().request { result: AdInfoEntry ->
            ObjectStore.putObject(MyAppApplication.getInstance(), result)
            MyAppApplication.adConfig = result
        }
    }

    /**
     * Loads the ad switch. Every caller passes false for both flags (no dialog, not the first
     * load), so the answer is simply stored.
     */
    @JvmStatic
    fun getPBSysConfAd(showDia: Boolean, initTag: Boolean) {
        val map = HashMap<String, Any>()
        map["conf_key"] = CONF_KEY_AD
        RepositoryProvider.provideRepository().getPublicSysConfAd(map).request { result: AdSysConfEntry ->
            AdConfigManager.setLoadAdShow(result.load_ad_show)
        }
    }

    /**
     * Reports a tap (event code, kind, module, list type, video id, user).
     */
    @JvmStatic
    fun getStatisClickInfo(code: String, type: Int, moduleId: Int, loadType: Int, vodId: Int, userId: Long) {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["type"] = type
        map["module_id"] = moduleId
        map["load_type"] = loadType
        map["vod_id"] = vodId
        map["user_id"] = userId
        RepositoryProvider.provideRepository().getStatisClickInfo(map).request { }
    }

    /**
     * Reports an ad event: type 1 load error (adId is then the error code), 2 shown, 3 clicked,
     * 4 closed, 5 rewarded, 6 skipped; status 1 success, 0 failure.
     */
    @JvmStatic
    fun getAdStatistInfo(
        type: Int, adType: Int, adSourceId: Int, adPosition: Int, adId: Int, status: Int,
        adCenterId: Int, adRangeType: Int
    ) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["ad_type"] = adType
        map["ad_source_id"] = adSourceId
        map["ad_position"] = adPosition
        map["ad_id"] = adId
        map["status"] = status
        map["ad_center_id"] = adCenterId
        map["ad_range_type"] = adRangeType
        RepositoryProvider.provideRepository().getGgStatistInfo(map).request { }
    }

    /**
     * Reports a parse-server request for an episode: type 3 failed, 4 succeeded, with the two
     * addresses and the answer.
     */
    @JvmStatic
    fun getBFRequestThreeUrlInfo(type: Int, officialUrl: String?, jxUrl: String?, result: String?, vodId: Int, collectionId: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["official_url"] = officialUrl ?: ""
        map["jx_url"] = jxUrl ?: ""
        map["result"] = result ?: ""
        map["vod_id"] = vodId
        map["collection_id"] = collectionId
        RepositoryProvider.provideRepository().getBFRequestThreeUrlInfo(map).request { }
    }

    /**
     * Re-reads the user's VIP state after an activation: a VIP watches without ads.
     */
    @JvmStatic
    fun loadIsFreeAd() {
        RepositoryProvider.provideRepository().getMineUserMess(HashMap()).request { result: MineUserInfo ->
            AdConfigManager.setFreeAd(result.is_vip == 1)
        }
    }

    /**
     * Copies the user's collected videos (type 1) into the local collection table.
     */
    @JvmStatic
    fun getMyCollectionVideo(type: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        RepositoryProvider.provideRepository().getMyCollection(map).request { result: List<VideoCollectionEntry> ->
            VideoCollectionManager.getInstance().saveVideoList(result)
        }
    }

    /**
     * Copies the user's collected topics (type 2) into the local table.
     */
    @JvmStatic
    fun getMyCollectionSpecial(type: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        RepositoryProvider.provideRepository().getMyCollectionSpecial(map).request { result: List<SpecialCollectionEntry> ->
            VideoCollectionManager.getInstance().saveSpecialList(result)
        }
    }
}
