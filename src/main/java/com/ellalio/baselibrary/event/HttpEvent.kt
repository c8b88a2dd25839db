package com.ellalio.baselibrary.event

/**
 * A failed request: the server's (or HTTP) code and message.
 */
class HttpEvent(val code: Int, val message: String?)
