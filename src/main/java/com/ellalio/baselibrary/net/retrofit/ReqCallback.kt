package com.ellalio.baselibrary.net.retrofit

import com.ellalio.baselibrary.event.HttpEvent

/**
 * Result of one request: onReqStart first, then exactly one of onNetResp / onReqError.
 * Contravariant in T, so a ReqCallback<String?> is accepted where a ReqCallback<String> is asked.
 */
interface ReqCallback<in T> {
    fun onReqStart()

    fun onNetResp(response: T?)

    fun onReqError(httpEvent: HttpEvent?)
}
