/*
 * Keeps navigation in this WebView, since every requested URL is loaded there and reported as
 * handled.
 */
package com.pelvalix.rese.uibase.play

import android.webkit.WebView
import android.webkit.WebViewClient

class PlayerWebViewClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
