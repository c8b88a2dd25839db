package com.ellalio.baselibrary.net.retrofit

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.log.LogW

/**
 * ReqCallback with nothing to do on start and an error that is only logged.
 */
abstract class BaseReqCallback<T> : ReqCallback<T> {
    override fun onReqStart() {
    }

    override fun onReqError(httpEvent: HttpEvent?) {
        LogW.i("onReqError: ${httpEvent?.message}(${httpEvent?.code})")
    }
}
