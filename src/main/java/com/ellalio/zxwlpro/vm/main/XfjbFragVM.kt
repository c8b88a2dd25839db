/*
 * Backs a fragment that shows a server web page in a WebView and can open the input screen.
 * initWeb needs the fragment to have a context already, since it reads fragment.context with !!.
 * It installs the SSL-aware clients, enables JavaScript and pop-up windows, loads the page and
 * records each received title in titleStr.
 */
package com.ellalio.zxwlpro.vm.main

import com.ellalio.zxwlpro.utils.Constants
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.SslWebChromeClient
import com.ellalio.zxwlpro.net.SslWebViewClient
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.XfjbFragment
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputFragment

class XfjbFragVM(fragment: XfjbFragment) : BaseVM<XfjbPresent>(XfjbPresent()) {
    private var webView: WebView? = null
    private var titleStr: String? = null
    var fragment: XfjbFragment
    private var realUrl = ""
    private var mWebViewClient: WebViewClient? = null

    init {
        this.fragment = fragment;

    }

    fun onNextClick(view: View) {
        MainActivity.showFragment(XfjbInputFragment(), "xfjb_input", false)
    }

    fun initWeb(webView: WebView) {
        this.webView = webView
        mWebViewClient = SslWebViewClient(fragment.context!!)
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        webView.setWebViewClient(mWebViewClient)
        webView.setWebChromeClient(object : SslWebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                titleStr = title
            }
        })
        // The URL is Constants.SERVER_ROOT followed by a relative path with type=3, so the two are
        // joined with no separator in between.
        webView.loadUrl("${Constants.SERVER_ROOT}jwOurApp/viewOur?type=3")
        // 返回键优先在网页内后退
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of Back is consumed, and only when the page has history.
                // Returning false in every other case leaves Back to the host, so Back on the
                // first page still reaches the activity.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack()
                    return true
                }
                return false
            }
        })
    }

}
