/*
 * Drives a fragment that shows a server page in a WebView and opens MycsListActivity when next is
 * clicked. initWeb must run first because it fills the lateinit webView field. It installs
 * SslWebViewClient and SslWebChromeClient, turns on JavaScript and multiple windows, and loads the
 * page with type=4. It also makes the back key step through the page history.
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
import com.ellalio.zxwlpro.ui.mycs.MycsListActivity
import com.ellalio.zxwlpro.ui.mycs.MycsXyFragment

class MycsXyFragVM(var fragment: MycsXyFragment)
    : BaseVM<MycsPresent>(MycsPresent()) {


    private var mWebViewClient: WebViewClient? = null
    /**
     * Reading this before initWeb has run throws UninitializedPropertyAccessException.
     */
    lateinit var webView:WebView

    fun onNextClick(view: View) {

        fragment.startActivity(Intent(fragment.context, MycsListActivity::class.java))

    }

    fun initWeb(webView: WebView)
    {
        this.webView = webView;
        val context = fragment.context

        // The !! throws if the fragment is not attached to a context when initWeb is called.
        mWebViewClient = SslWebViewClient(context!!)
        webView.settings.javaScriptEnabled = true
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.webViewClient = mWebViewClient
        webView.webChromeClient = object : SslWebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }

        webView.loadUrl("${Constants.SERVER_ROOT}jwOurApp/viewOur?type=4")

        // Let the back key navigate the page history before leaving the screen
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_DOWN is handled, so one back press, which sends both a down and an
                // up event, goes back a single page.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                // Returning false passes the key on, so the host handles back when the page has no
                // history.
                return false
            }
        })
    }


}
