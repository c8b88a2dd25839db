/*
 * Shows a server page in a WebView and lets the user move on to YktActivity. initWeb must run
 * before anything reads webView. It enables JavaScript and multiple windows, installs the SSL web
 * and chrome clients, loads a page under Constants.SERVER_ROOT, and maps the back key to web
 * history. onNextClick opens YktActivity and finishes this activity.
 */
package com.ellalio.zxwlpro.vm.mycs

import com.ellalio.zxwlpro.utils.Constants
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.SslWebChromeClient
import com.ellalio.zxwlpro.net.SslWebViewClient
import com.ellalio.zxwlpro.ui.main.YktActivity
import com.ellalio.zxwlpro.ui.mycs.YktXyActivity

/**
 * @PackageName : com.ellalio.zxwlpro.vm.mycs
 * @Description : 学源提点界面VM
 */
class YktXyVM(activity: YktXyActivity) : BaseVM<MycsPresent>(MycsPresent()) {

    var activity: YktXyActivity = activity
    /**
     * Set only by initWeb; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    private var mWebViewClient: WebViewClient? = null

    fun onNextClick(view: View) {
        activity.startActivity(Intent(activity, YktActivity::class.java))
        // Finishing removes this screen from the back stack, so back from YktActivity does not
        // return here.
        activity.finish()
    }

    fun initWeb(webView: WebView) {
        this@YktXyVM.webView = webView
        mWebViewClient = SslWebViewClient(activity)
        val webSettings = webView.settings
        //开启JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // With multiple windows enabled, window.open requests go to the chrome client's
        // onCreateWindow instead of loading in this view.
        webView.settings.setSupportMultipleWindows(true)
        //设置WebViewClient，否则跳转到系统的浏览器
        webView.webViewClient = mWebViewClient
        webView.webChromeClient = object : SslWebChromeClient() {
            // The title is received but not used.
            override fun onReceivedTitle(view: WebView, title: String) {
                //该方法可以获得网页的title
            }
        }
        // The path is appended directly to SERVER_ROOT, so that constant must end with a slash.
        webView.loadUrl("${Constants.SERVER_ROOT}jwOurApp/viewOur?type=5")

        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, e: KeyEvent): Boolean {
                //设置手机返回键后退网页
                if (e.action == KeyEvent.ACTION_DOWN) {
                    if (KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) {
                        webView.goBack()
                        // Returning true consumes the key so the activity stays open; once history
                        // is empty, false lets back reach the activity as usual.
                        return true
                    }
                }
                return false
            }
        })

    }
}
