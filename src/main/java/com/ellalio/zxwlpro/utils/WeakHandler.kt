/*
 * Delivers messages on the Looper of the thread that built the handler. The listener is held
 * weakly, so messages that arrive after it is collected are dropped.
 */
package com.ellalio.zxwlpro.utils

import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

class WeakHandler(listener: RecevieMsgListener) : Handler() {
    var target: WeakReference<RecevieMsgListener>

    init {
        target = WeakReference<RecevieMsgListener>(listener)
    }


    override fun handleMessage(msg: Message?) {
        target.get()?.handleMessage(msg)
    }

    interface RecevieMsgListener {
        fun handleMessage(msg: Message?) {}
    }
}
