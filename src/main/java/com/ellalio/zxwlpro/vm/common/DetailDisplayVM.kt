/*
 * Loads a server detail page into a WebView and manages the page's star (collection) state and
 * sharing. The URL is built from a type constant plus an id. initWeb must run before
 * refreshDetailInfo, because the refresh methods call loadUrl on the lateinit webView.
 * refreshDetailInfo picks the URL path and, for two of the types, sets scType and asks the server
 * whether the item is collected. That response sets isConcern and notifies the three bindable
 * getters. The page title from the chrome client is kept as the share title, and realUrl is the
 * link that gets shared.
 */
package com.ellalio.zxwlpro.vm.common

import android.databinding.Bindable
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.DetailDisplayPresent
import com.ellalio.zxwlpro.net.SslWebChromeClient
import com.ellalio.zxwlpro.net.SslWebViewClient
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.utils.Constants
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class DetailDisplayVM(activity: DetailDisplayActivity) : BaseVM<DetailDisplayPresent>(DetailDisplayPresent()) {
    var activity: DetailDisplayActivity = activity
    private var type: String = "" //Constants.DETAILTYPE_JYXC或Constants.DETAILTYPE_ZCGK或Constants.DETAILTYPE_LDBZ或Constants.DETAILTYPE_JGSZ
    private var idStr: String = ""  // webView加载页面id
    private var realUrl: String = ""// 真实的url，实际访问的完整地址

    private var scType: String = "" // 收藏、取消收藏的类型，接口传参类型
    /**
     * Null until the first status response arrives. The star stays hidden and clicks are ignored
     * while it is null.
     */
    private var isConcern: Boolean? = null
    /**
     * Null until the page reports its title; OnShareClick then uses a fixed fallback title.
     */
    private var titleStr: String? = null
    private var mWebViewClient: WebViewClient? = null

    private lateinit var webView: WebView

    fun initWeb(webView: WebView) {
        this.webView = webView
        mWebViewClient = SslWebViewClient(activity)
        val webSettings = webView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportMultipleWindows(true)
        webView.setWebViewClient(mWebViewClient)
        webView.setWebChromeClient(object : SslWebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                titleStr = title
                activity.setTitle(title)
            }
        })
        // Back key: if the WebView has history, it steps back and consumes the event. Otherwise it
        // returns false so the activity handles back normally. Only ACTION_DOWN is checked, so the
        // matching ACTION_UP falls through to false.
        val onKeyListener = View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return@OnKeyListener true
                    }
                }
            }
            false
        }
        webView.setOnKeyListener(onKeyListener)
    }

    /**
     * The id and type are stored before the empty check, so later share and collection calls see
     * these values even when nothing is loaded.
     */
    fun refreshDetailInfo(idStr: String, type: String) {
        this.type = type
        this.idStr = idStr
        // An empty id or type means no page load and no status request.
        if (idStr.isEmpty() || type.isEmpty()) {
            return
        }
        // Example: type DETAILTYPE_ZCGK with id "12" sets scType to SC_TYPE_LQGS, loads
        // SERVER_ROOT + "jwOpenPolicyApp/view?id=12", then asks whether that item is collected.
        if (Constants.DETAILTYPE_JYXC == type) {
            scType = Constants.SC_TYPE_SXLQ
            refreshXcjyDetail()
            refreshConcerStatu()
        } else if (Constants.DETAILTYPE_ZCGK == type) {
            scType = Constants.SC_TYPE_LQGS
            refreshZcgkDetail()
            refreshConcerStatu()
        } else if (Constants.DETAILTYPE_LDBZ == type) {
            refreshLdbzDetail()
        } else if (Constants.DETAILTYPE_JGSZ == type) {
            refreshJgszDetail()
        }
    }

    @Bindable
    fun getScVisible(): Boolean {
        return (Constants.SC_TYPE_SXLQ == scType || Constants.SC_TYPE_LQGS == scType) && null != isConcern
    }

    @Bindable
    fun getScIcRes(): Int {
        // Null is treated as not collected, so the empty star is shown.
        val res = if (null != isConcern && isConcern!!) {
            R.mipmap.ic_star_full
        } else {
            R.mipmap.ic_star_empty
        }
        return res
    }

    @Bindable
    fun getConcern(): Boolean {
        return null != isConcern && isConcern!!
    }

    fun refreshXcjyDetail() {
        // realUrl is kept so OnShareClick shares the same address that was loaded.
        realUrl = "${Constants.SERVER_ROOT}jwEductionApp/view?id=" + idStr
        webView.loadUrl(realUrl)
    }

    fun refreshZcgkDetail() {
        realUrl = "${Constants.SERVER_ROOT}jwOpenPolicyApp/view?id=" + idStr
        webView.loadUrl(realUrl)
    }

    fun refreshLdbzDetail() {
        realUrl = "${Constants.SERVER_ROOT}jwOurApp/view?id=" + idStr
        webView.loadUrl(realUrl)
    }

    fun refreshJgszDetail() {
        realUrl = "${Constants.SERVER_ROOT}jwOurApp/orgView?id=" + idStr
        webView.loadUrl(realUrl)
    }

    /**
     * 分享按钮点击事件
     */
    fun OnShareClick(view: View) {
        val web = UMWeb(realUrl)
        web.thumb = UMImage(activity, R.mipmap.ic_launcher)
        // Falls back to a fixed title when no page title has been received.
        web.title = if (null == titleStr) "文章分享" else titleStr
        web.description = "来自好友的掌心问廉文章分享"
        // Opens the share panel limited to three SHARE_MEDIA targets and shows a toast for
        // success, cancel or error. onStart does nothing.
        ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        activity.showToast("分享成功")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                        activity.showToast("取消分享")
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                        activity.showToast("分享失败：" + t?.message)
                    }

                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                })
                .open()
    }

    /**
     * 关注，取消关注
     */
    fun OnConcernClick(view: View) {
        // Does nothing while isConcern is null. Either branch re-queries the status on a response
        // instead of flipping isConcern locally, so the icon follows the server's answer.
        isConcern?.also {
            if (it) {
                mPresent?.cancelCollection(scType, idStr, object : BaseReqCallback<String>() {
                    override fun onNetResp(response: String?) {
                        refreshConcerStatu()
                    }
                })
            } else {
                mPresent?.saveCollection(scType, idStr, object : BaseReqCallback<String>() {
                    override fun onNetResp(response: String?) {
                        refreshConcerStatu()
                    }
                })
            }
        }
    }

    /**
     * 刷新收藏状态
     */
    fun refreshConcerStatu() {
        mPresent?.isCollection(scType, idStr, object : BaseReqCallback<String>() {
            override fun onNetResp(response: String?) {
                // Only the exact string "true" counts as collected; any other text or null gives
                // false. All three properties are notified because each is derived from isConcern.
                isConcern = "true" == response
                notifyPropertyChanged(BR.scVisible)
                notifyPropertyChanged(BR.scIcRes)
                notifyPropertyChanged(BR.concern)
            }
        })
    }
}
