/*
 * Shows a server video page in a WebView and handles HTML5 fullscreen. It does this by moving the
 * view supplied by the page into a black overlay on the window's decor view. initWeb configures
 * the WebView and installs a chrome client whose show and hide callbacks call showCustomView and
 * hideCustomView. It then loads SERVER_ROOT + "jwVideoApp/viewVideo?path=" plus the given url.
 * mCustomView, fullscreenContainer and mCustomViewCallback are set together on show. A non-null
 * mCustomView marks fullscreen as active.
 */
package com.ellalio.zxwlpro.vm.common

import com.ellalio.zxwlpro.utils.Constants
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.DetailDisplayPresent
import com.ellalio.zxwlpro.net.SslWebViewClient
import com.ellalio.zxwlpro.ui.common.VideoDisplayActivity

class VideoDisplayVM(activity: VideoDisplayActivity) : BaseVM<DetailDisplayPresent>(DetailDisplayPresent()) {
    /**
     * One params object is shared by the loading view, the custom view and the overlay, so each
     * fills its parent.
     */
    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    var activity: VideoDisplayActivity = activity
    private var mCustomView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var titleStr: String? = null

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb(webView: WebView, mFrameLayout: FrameLayout, url: String) {
        this.webView = webView
        val webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportMultipleWindows(true)
        webSettings.setPluginState(WebSettings.PluginState.ON)
        webSettings.setAllowFileAccess(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportZoom(true)
        // Loads from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.setWebViewClient(SslWebViewClient(activity))
        val webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView, title: String) {
                titleStr = title
                activity.setTitle(title)
            }

            // While video loads, an empty full-size layout is supplied as the progress view.
            override fun getVideoLoadingProgressView(): View {
                val frameLayout = FrameLayout(this@VideoDisplayVM.activity)
                frameLayout.layoutParams = COVER_SCREEN_PARAMS
                return frameLayout
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                this@VideoDisplayVM.showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                this@VideoDisplayVM.hideCustomView()
            }
        }
        webView.setWebChromeClient(webChromeClient)
        webView.loadUrl("${Constants.SERVER_ROOT}jwVideoApp/viewVideo?path=" + url)
    }

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second show request while one is active is refused by reporting it hidden at once.
        if (mCustomView != null) {
            callback.onCustomViewHidden()
            return
        }
        // The overlay is added to the decor view, so it covers all activity content including the
        // title area.
        val rootView = activity.window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(activity)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        rootView.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        mCustomView = view
        activity.setStatusBarVisibility(false)
        mCustomViewCallback = callback
    }

    private fun hideCustomView() {
        // Returns early when nothing is shown, so a hide without a prior show changes nothing.
        if (mCustomView == null) {
            return
        }
        activity.setStatusBarVisibility(true)
        val rootView = activity.window.decorView as FrameLayout
        rootView.removeView(fullscreenContainer)
        fullscreenContainer = null
        mCustomView = null
        // Tells the WebView that the fullscreen view was dismissed.
        mCustomViewCallback?.onCustomViewHidden()
        webView.setVisibility(View.VISIBLE)
    }

    /**
     * A black container whose onTouchEvent returns true, consuming touches that reach it so they
     * do not pass to views beneath the overlay.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }
}
