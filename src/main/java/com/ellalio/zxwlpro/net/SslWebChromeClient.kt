/*
 * Logs each WebView loading progress value (0 to 100) after the default handling, and it is open
 * so subclasses can build on it.
 */
package com.ellalio.zxwlpro.net

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.ellalio.baselibrary.log.LogUtil

open class SslWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        LogUtil.i("SslWebChromeClient 加载进度:${newProgress}%....")
    }
}
