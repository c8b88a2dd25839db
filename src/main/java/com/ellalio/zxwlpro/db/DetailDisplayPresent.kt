/*
 * Passes collection queries, saves and cancels for an item, identified by a type and an infoId,
 * straight to a single DetailDisplayWorker.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.worker.DetailDisplayWorker

class DetailDisplayPresent : BasePresent() {

    private val detailDisplayWorker = DetailDisplayWorker()


    /**
     * All three methods forward type, infoId and the callback unchanged and add no checks, so any
     * validation or parsing of the String result happens beyond this class.
     */
    fun isCollection(type: String, infoId: String, callback: ReqCallback<String>) {

        detailDisplayWorker.isCollection(type,infoId,callback)

    }

    fun saveCollection(type: String, infoId: String, callback: ReqCallback<String>) {

        detailDisplayWorker.saveCollection(type,infoId,callback)
    }

    fun cancelCollection(type: String, infoId: String, callback: ReqCallback<String>) {

        detailDisplayWorker.cancelCollection(type,infoId,callback)
    }

}
