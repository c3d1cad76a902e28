package com.pelvalix.rese.uibase.play

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.GsonUtils
import com.dormelor.sdk.library.StringUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.play.BFDetailVerifyEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import java.util.ArrayList

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener {

    var videoBeanList: List<VideoDetailBean> = ArrayList()
    var clingDeviceDialog: BFClingDeviceDialog? = null
    var index = 0

    var videoId = 0

    var webView: WebView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bf_content_detail
    }

    override fun initVariableId(): Int {
        return 5
    }

    // Receives slide-verification data from the page, then loads the detail or collection info
    // with it, or reloads the page when the data is not valid.
    inner class SlideVerifyBridge {
        /**
         * Called from page script, on a thread other than the main one, so the view model fields
         * below are set off the main thread.
         */
        @JavascriptInterface
        fun getSlideVerifyData(data: String) {
            if (GsonUtils.isGoodGsonVideoVerify(data, BFDetailVerifyEntry::class.java)) {
                val bfDetailVerifyEntry = GsonUtils.fromJson(data, BFDetailVerifyEntry::class.java)
                viewModel.isSlideVerify.set(false)
                viewModel.isPhoneVerify.set(false)
                if (isDetailVerify()) {
                    viewModel.isNoNet.set(false)
                    viewModel.isLoading.set(true)
                    // With no public config yet, only the config fetch runs and no detail request
                    // is sent with this verification data.
                    if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                        viewModel.getPublicStringSysConf()
                    } else {
                        // A port below 7000 triggers loading the P2P SDK before the detail
                        // request.
                        if (MyAppApplication.p2pPort < 7000) {
                            MyAppApplication.instance.loadP2pSdk()
                        }
                        viewModel.loadBFDetailInfo(
                            videoId, bfDetailVerifyEntry.session_id,
                            bfDetailVerifyEntry.sig, bfDetailVerifyEntry.nc_token,
                            "", "", isDetailVerify()
                        )
                    }
                } else {
                    // Index must lie within videoBeanList; an empty list throws here.
                    viewModel.getBFCollectionInfo(
                        videoBeanList[index].vod_token,
                        videoBeanList[index].cur_time,
                        bfDetailVerifyEntry.session_id,
                        bfDetailVerifyEntry.sig,
                        bfDetailVerifyEntry.nc_token,
                        "",
                        "",
                        videoId,
                        videoBeanList[index].id,
                        isCollectionStatus()
                    )
                }
            } else {
                // Data that fails the check is never parsed; reloading the page lets the user
                // retry the slide check.
                webView?.reload()
            }
        }
    }
}
