/*
 * Fetches one page of JyxcFragItemEntity items for a given type through XcjyService. The type,
 * page and limit go to the service as passed, with no device ID, and defaultCall from BaseWorker
 * runs the request.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity
import com.ellalio.zxwlpro.net.service.XcjyService

import java.util.ArrayList

class XcjyWorker : BaseWorker() {
    private val xcjyService: XcjyService = RetrofitHelper.getInstance().callAPI(XcjyService::class.java)

    /**
     * 分页获取学习教育列表
     * */
    fun getXcjyPageList(type: Int, page: Int, limit: Int, callback: ReqCallback<ArrayList<JyxcFragItemEntity>>) =
        defaultCall(xcjyService.getXcjyPageList(type, page, limit), callback)
}
