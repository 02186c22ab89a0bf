/*
 * Hands every navigation back to the default WebViewClient, which returns false and lets the web
 * view load each link itself.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CheatSheetWebClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
