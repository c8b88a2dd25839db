/*
 * Fetches one page of YgwlFragItemEntiy items through a YgwlService proxy obtained from
 * RetrofitHelper, and hands the call and the caller's callback to the inherited defaultCall.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy
import com.ellalio.zxwlpro.net.service.YgwlService

class YgwlWorker : BaseWorker() {
    private val ygwlService: YgwlService
    init {
        // If callAPI returns null, the !! throws while the worker is being constructed.
        ygwlService = RetrofitHelper.getInstance().callAPI(YgwlService::class.java)!!
    }

    fun getYgwlPageList(page:Int,limit:Int,callback: ReqCallback<ArrayList<YgwlFragItemEntiy>>) {
        defaultCall(ygwlService.getYgwlPageList(page,limit), callback)
    }

}
