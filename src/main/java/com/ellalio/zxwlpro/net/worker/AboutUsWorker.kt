/*
 * Fetches two lists from the server through AboutUsService, one of JgszFragItemEntity items and
 * one of LdbzFragItemEntity items. Each method builds the service call and passes it, with the
 * caller's callback, to defaultCall inherited from BaseWorker.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity
import com.ellalio.zxwlpro.net.service.AboutUsService

import java.util.ArrayList

class AboutUsWorker : BaseWorker() {
    /**
     * Resolved once, when the worker is constructed, and reused by both methods.
     */
    private val mService: AboutUsService = RetrofitHelper.getInstance().callAPI(AboutUsService::class.java)

    /**
     * 获取机构设置列表
     * */
    fun getOrgList(callback: ReqCallback<ArrayList<JgszFragItemEntity>>) =
        defaultCall(mService.getOrgList(), callback)

    /**
     * 获取领导列表
     * */
    fun getLeaderList(callback: ReqCallback<ArrayList<LdbzFragItemEntity>>) =
        defaultCall(mService.getLeaderList(), callback)
}
