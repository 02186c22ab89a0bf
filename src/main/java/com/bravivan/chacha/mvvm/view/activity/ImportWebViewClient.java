/*
 * WebView client for the import guide page that leaves every navigation decision to the default
 * WebViewClient.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ImportWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default returns false, so links load inside this WebView rather than being handed to
        // another app.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
