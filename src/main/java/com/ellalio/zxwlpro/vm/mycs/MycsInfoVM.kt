/*
 * Shows a test's description page in a WebView and then moves on to the test itself. initWeb must
 * be called before anything else, because it sets webView and csId. It also enables JavaScript and
 * multiple windows, attaches the SSL-aware clients and loads SERVER_ROOT +
 * "jwQuestionApp/view?id=" + csId. onNextClick passes csId to MycsDoTestActivity and closes this
 * screen.
 */
package com.ellalio.zxwlpro.vm.mycs

import com.ellalio.zxwlpro.utils.Constants
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.SslWebChromeClient
import com.ellalio.zxwlpro.net.SslWebViewClient
import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.ui.mycs.MycsInfoActivity

class MycsInfoVM(activity: MycsInfoActivity) : BaseVM<MycsPresent>(MycsPresent()) {

    var activity=activity

    var csId=""

    lateinit var webView: WebView

    /**
     * initWeb replaces this instance with the client it actually attaches to webView.
     */
    var mWebViewClient:SslWebViewClient= SslWebViewClient(activity)

    fun initWeb(webView: WebView, csId: String) {
        this.webView=webView
        this.csId=csId
        val mWebViewClient = SslWebViewClient(activity)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
        this.mWebViewClient = mWebViewClient
        webView.setWebViewClient(mWebViewClient)
        webView.setWebChromeClient(object : SslWebChromeClient() {
            // Page titles are ignored, so the activity title does not follow the web page.
            override fun onReceivedTitle(view: WebView, title: String) {
            }
        })
        // csId is appended as is, with no URL encoding.
        webView.loadUrl("${Constants.SERVER_ROOT}jwQuestionApp/view?id=" + csId)

        // Back key navigates inside the web page history first
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only key-down is handled, so one back press steps back one page.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                // Returning false when there is no web history lets the activity handle back and
                // close the screen.
                return false
            }
        })
    }

    fun onNextClick(view:View){
        val intent=Intent(activity,MycsDoTestActivity::class.java)
        intent.putExtra("EXTRA_STRING_ID",csId)
        activity.startActivityForResult(intent,1000)
        // Finishing here removes the info page from the back stack, so leaving the test does not
        // return to it.
        activity.finish()
    }
}
