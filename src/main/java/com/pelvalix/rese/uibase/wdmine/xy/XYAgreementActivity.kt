/*
 * Shows an in-app web page chosen by the integer "flag" extra. initBaseData reads the extras, sets
 * the toolbar title on the view model, and then builds and loads the WebView. Flags 1 and 2 open
 * bundled asset pages, flag 4 opens the "type_url" extra, and any other flag leaves the title
 * unset. Page progress drives the layout's progress bar through the binding, and onDestroy
 * detaches the chrome client and clears the cache.
 */
package com.pelvalix.rese.uibase.wdmine.xy

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivityXyAgreementBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel

class XYAgreementActivity : BaseInitActivity<ActivityXyAgreementBinding, XYAgreementViewModel>() {

    /**
     * Read from the "flag" extra and 0 when absent. Zero matches no branch in initBaseData or
     * initWebView.
     */
    private var agreementType = 0
    private var typeUrl = ""
    private var webView: WebView? =null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xy_agreement
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): XYAgreementViewModel? {
        return XYAgreementViewModel(
            MyAppApplication
                .getInstance(), RepositoryProvider.factory.provideRepository()
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        agreementType = intent.getIntExtra("flag", 0)
        // Appending "" always yields a String. A missing extra becomes the text "null" rather than
        // a Kotlin null.
        typeUrl = intent.getStringExtra("type_url") + ""
        if (agreementType == 1) {
            viewModel!!.middleTitle.set("用户协议")
        } else if (agreementType == 2) {
            viewModel!!.middleTitle.set("隐私政策")
        } else if (agreementType == 3) {
            viewModel!!.middleTitle.set("")
        } else if(agreementType == 4){
            viewModel!!.middleTitle.set("常见问题")
        }
        // This must run after agreementType and typeUrl are read, because initWebView picks its
        // URL from them.
        initWebView()
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Only the activity on top of AppManager's stack shows the dialog, so an instance in the
        // background stays silent.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Leaving the network dialog closes the whole app through AppManager, not just this
        // screen.
        AppManager.getAppManager().AppExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView!=null) {
            // Detaching the chrome client stops onProgressChanged from reaching binding after the
            // activity is destroyed.
            webView!!.webChromeClient = null
            webView?.settings?.javaScriptEnabled = false
            webView!!.clearCache(true)
            webView = null
        }
    }

    fun initWebView() {
        // If the layout has no view with this id, the field stays null and nothing below runs.
        webView = findViewById(R.id.webView)
        if (webView != null) {
            val webSettings = webView!!.settings
            // The WebView uses this encoding only for pages that do not declare a charset of their
            // own.
            webSettings.defaultTextEncodingName = "GBK"
            webView!!.setVerticalScrollbarOverlay(true)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // 缩放 放大 缩小
            webSettings.setBuiltInZoomControls(true)
            webSettings.setSupportZoom(true)
            webSettings.setDisplayZoomControls(false)
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 自动适应
            webSettings.domStorageEnabled = true
            // 加载Web
            webView!!.webViewClient = WebViewClient()
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Flag 3 and any unmatched flag leave this as "".
            var loadUrl = ""
            if (agreementType == 1) {
                loadUrl = "file:///android_asset/lh_user_policy.html"
            } else if(agreementType == 2) {
                loadUrl = "file:///android_asset/lh_user_agreement.html"
            } else if(agreementType == 3){
                loadUrl = ""
            } else if(agreementType == 4){
                loadUrl = typeUrl
            }
            LogUtils.i("devtag", "链接为：$loadUrl")
            webView!!.loadUrl(loadUrl)
            webView!!.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // For example, updates of 30 and 70 set the bar's value, while 100 hides it
                    // with GONE. Nothing here makes the bar visible again on a later load.
                    if (newProgress == 100) {
                        binding!!.progressBar.visibility = View.GONE //加载完网页进度条消失
                    } else {
                        binding!!.progressBar.progress = newProgress //设置进度值
                    }
                    super.onProgressChanged(view, newProgress)
                }

            }
        }
    }
}
