/*
 * A WebView client whose URL hook returns the platform default, so each navigated link loads
 * inside the WebView instead of leaving the app.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DefaultWebClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
