/*
 * Sets up a fragment's WebView and loads the type=2 page from the same server path used by
 * DwjjFragVM. initWeb must be called once the fragment has a context. It keeps the view and its
 * client, enables JavaScript and multiple windows, and routes back presses into the page history
 * before the host sees them.
 */
package com.ellalio.zxwlpro.vm.aboutus

import com.ellalio.zxwlpro.utils.Constants
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.AboutUsPresent
import com.ellalio.zxwlpro.net.SslWebChromeClient
import com.ellalio.zxwlpro.net.SslWebViewClient

class ZyznFragVM(fragment: Fragment):BaseVM<AboutUsPresent>(AboutUsPresent()){
    private var webView:WebView?=null
    var fragment:Fragment=fragment
    private val url="${Constants.SERVER_ROOT}jwOurApp/viewOur?type=2"
    private var mWebViewClient: WebViewClient?=null
    fun initWeb(webView:WebView){
        this.webView=webView
        // fragment.context!! throws if initWeb runs while the fragment is detached.
        mWebViewClient= SslWebViewClient(fragment.context!!)
        val webViewSetting=webView.settings
        webViewSetting.javaScriptEnabled=true
        webViewSetting.javaScriptCanOpenWindowsAutomatically = true
        webViewSetting.setSupportMultipleWindows(true)
        webView.webViewClient=mWebViewClient
        // The empty onReceivedTitle override means page titles are received but not shown
        // anywhere.
        webView.webChromeClient=object : SslWebChromeClient(){
            override fun onReceivedTitle(view: WebView, title: String) {
                //webview接受到标题后
            }
        }
        webView.loadUrl(url)
        // The listener returns true only for a back key-down when canGoBack is true. Key-ups and
        // other keys return false and pass through.
        webView.setOnKeyListener { v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_BACK){//按下的是返回键
                if(webView.canGoBack()){
                    webView.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }
}
