/*
 * WebView client that lets the WebView load http and https pages itself and hands every other
 * scheme to an installed app through an Intent.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExternalLinkWebViewClient extends WebViewClient {
    public static final int NO_FLAGS = 0;
    public Context context;

    public ExternalLinkWebViewClient(Context context) {
        this.context = context;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load the page; startsWith matches any scheme that
        // begins with http.
        if (url.startsWith("http")) {
            return false;
        }
        try {
            // Non-http links are handed to a matching app, if one is installed
            Intent intent = Intent.parseUri(url, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector and adding BROWSABLE limits the parsed intent to
            // activities that accept browser links.
            intent.setComponent(null);
            intent.setSelector(null);
            if (intent.resolveActivity(this.context.getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true, so the WebView never loads a non-http URL, even when no app matched or
        // parsing threw.
        return true;
    }
}
