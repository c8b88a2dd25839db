package com.ellalio.zxwlpro.net

import android.content.Context
import android.webkit.WebViewClient

/**
 * The app's web view client: with it set, pages and the links in them open inside the web view
 * rather than in a browser. Certificate errors keep WebViewClient's default handling (the load
 * is cancelled).
 */
open class SslWebViewClient(var context: Context) : WebViewClient()
