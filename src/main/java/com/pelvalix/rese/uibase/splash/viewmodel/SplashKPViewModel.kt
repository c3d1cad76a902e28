/*
 * Runs the splash screen's startup requests for ad configuration, the system entry configuration
 * and the home tab titles, and reports each outcome to the view through single-fire live events.
 * Every request is composed with RxTransformers.toSimpleSingle and then exceptionTransformers, and
 * its Disposable goes to addSubscribe so the base view model holds it. Ad config results are
 * persisted with ObjectStore, assigned to MyAppApplication.adConfig and emitted on adShowEvent,
 * while any failure emits enterEvent so the screen can still move on. The entry config result is
 * written both to enterSysEvent and to AdConfigManager's small-video flag. The three requests are
 * independent, and this class enforces no order between them.
 */
package com.pelvalix.rese.uibase.splash.viewmodel

import android.app.Application
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.CacheUtil
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.ObjectStore
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.ad.AdInfoEntry
import com.pelvalix.rese.database.entry.splash.SysConfEnterEntry
import com.pelvalix.rese.init.MyAppApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class SplashKPViewModel(application: Application, model: CollectionRepository) : BaseInitViewModel<CollectionRepository>(application, model) {
    /**
     * Fired with no payload when the ad request errors or returns a non-ok or null result, so the
     * splash can continue without ads.
     */
    var enterEvent = SingleLiveEvent<Void>()
    var entryMainEvent = SingleLiveEvent<Void>()
    /**
     * Carries the ad config after it has been stored, and possibly after it has been filtered.
     */
    var adShowEvent = SingleLiveEvent<AdInfoEntry>()
    /**
     * Carries "1" or "0" after a successful response, or the previously stored small-video flag
     * when the request errors.
     */
    var enterSysEvent = SingleLiveEvent<String>()

    fun  getAdInfo(){
        model.adInfo.compose {
            RxTransformers.toSimpleSingle(it)
        }.compose {
            RxTransformers.exceptionTransformers(it)
        }.subscribe(object : SingleObserver<BaseInitResponse<AdInfoEntry>> {
            override fun onSubscribe(d: Disposable) {
                this@SplashKPViewModel.addSubscribe(d)
            }

            override fun onSuccess(t: BaseInitResponse<AdInfoEntry>) {
                // Both checks must pass. A non-ok response with a body still falls to the else
                // branch and calls enterEvent.
                if (t.isOk && null != t.result) {
                    // The result is stored unchanged unless getIsQsn is true and getIsTdOpen is
                    // false. Only that combination triggers the filtering below.
                    if (!AdConfigManager.getIsQsn() || AdConfigManager.getIsTdOpen())
                    {
                        ObjectStore.putObject(MyAppApplication.getInstance(), t.result)
                        MyAppApplication.adConfig=t.result
                        adShowEvent.value=t.result
                    }
                    else
                    {
                        t.apply {
                            //每个广告位移除第一个 ad_source_id 为 4 的广告源
                            if(null!=this.result!!.ad_position_1){
                                // Each list is changed in place inside t.result, and only the
                                // first entry with ad_source_id 4 is removed. For example, sources
                                // [4, 2, 4] become [2, 4]. The break matters because m.indices was
                                // taken before the removal, so continuing would read past the
                                // shortened list.
                                val m=this.result!!.ad_position_1!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                            if(null!=this.result!!.ad_position_2){
                                val m=this.result!!.ad_position_2!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                            if(null!=this.result!!.ad_position_3){
                                val m=this.result!!.ad_position_3!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                            if(null!=this.result!!.ad_position_4){
                                val m=this.result!!.ad_position_4!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                            if(null!=this.result!!.ad_position_5){
                                val m=this.result!!.ad_position_5!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                            if(null!=this.result!!.ad_position_8){
                                val m=this.result!!.ad_position_8!!
                                if(m.isNotEmpty()){
                                    for(i in m.indices){
                                        if(m[i].ad_source_id==4){
                                            m.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }

                            // Saving happens after the filtering, so the persisted copy, the
                            // in-memory adConfig and the emitted value all hold the same trimmed
                            // lists.
                            ObjectStore.putObject(MyAppApplication.getInstance(), this.result!!)
                            MyAppApplication.adConfig=this.result!!
                            adShowEvent.value=this.result!!
                        }
                    }
                } else {
                    //当广告接口错误时也要进入首页
                    enterEvent.call()
                }
            }

            // Network and transformer errors take the same path as a bad response, so the user
            // still reaches the home flow.
            override fun onError(e: Throwable) {
                enterEvent.call()
            }
        })
    }

    /**
     * 获取系统入口配置
     */
    fun getSysConfEnter() {
        val map = HashMap<String, Any>()
        // The request carries this single fixed key and nothing else.
        map["conf_key"] = "conf_key1"
        model.getPublicSysConfEnter(map).compose {
            RxTransformers.toSimpleSingle(it)
        }.compose {
            RxTransformers.exceptionTransformers(it)
        }.subscribe(object : SingleObserver<BaseInitResponse<MutableList<SysConfEnterEntry>>> {
            // On error the stored flag is re-emitted unchanged and is not overwritten, so the last
            // successful decision still applies.
            override fun onError(e: Throwable) {
                enterSysEvent.value = AdConfigManager.getIsSmallVideo()
            }

            override fun onSuccess(t: BaseInitResponse<MutableList<SysConfEnterEntry>>) {
                // An empty list fails the size check and is treated like a failed response, which
                // resolves to "0".
                if (t.isOk && null != t.result && t.result?.size!! > 0) {
                    var bean: SysConfEnterEntry? = null
                    // There is no break, so if several entries share version 36200, the last one
                    // wins. For example, matches at indexes 1 and 3 leave bean at index 3.
                    for (i in 0 until t.result!!.size) {
                        if (null!=t.result!![i]&&36200 == t.result!![i]!!.version) {
                            bean = t.result!![i]
                        }
                    }
                    if (null != bean) {
                        // The answer is "1" only when the app's meta-data value returned by
                        // getAppMetaData appears in the bean's channel list.
                        if (AppUtils.isListHave(bean.channel, AppUtils.getAppMetaData(MyAppApplication.getInstance()))) {
                            enterSysEvent.value = "1"
                            AdConfigManager.setIsSmallVideo("1")
                        } else {
                            enterSysEvent.value = "0"
                            AdConfigManager.setIsSmallVideo("0")
                        }
                    } else {
                        // If no entry has the matching version, the result is "0", the same as a
                        // bad response.
                        enterSysEvent.value = "0"
                        AdConfigManager.setIsSmallVideo("0")
                    }
                } else {
                    enterSysEvent.value = "0"
                    AdConfigManager.setIsSmallVideo("0")
                }
            }

            override fun onSubscribe(d: Disposable) {
                this@SplashKPViewModel.addSubscribe(d)
            }

        })
    }

    /**
     * 首页TAB数据请求
     */
    fun loadHomeTitleData(){
        val map = HashMap<String, Any>()

        // The signature is added only when getRandomNum returns 5. Otherwise the request map stays
        // empty.
        if (5== AppUtils.getRandomNum()){
            map["cgl"]= AppUtils.getSignature()
        }

        // Here the Disposable returned by the lambda subscribe is passed to addSubscribe directly,
        // rather than from onSubscribe as in the other two requests.
        addSubscribe(model.getHomeTitleList(map).compose {
            RxTransformers.toSimpleSingle(it)
        }.compose {
            RxTransformers.exceptionTransformers(it)
        }.subscribe({t ->
            if (t.isOk) {
                // The cache is written only on an ok response. Failures and errors, which the
                // empty lambda swallows, leave any earlier cached list in place.
                CacheUtil.saveData("CACHE_HOME_TITLE_LIST_SY", t.result)
            }
        },{

        }))
    }
}
