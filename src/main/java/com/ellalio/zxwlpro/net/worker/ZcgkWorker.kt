/*
 * Wraps a ZcgkService proxy from RetrofitHelper. Each method builds one service call and passes
 * it, together with the caller's ReqCallback, to the inherited defaultCall. The org-list and
 * attention requests also send ZxwlApplication.deviceID, which is read on each call rather than
 * once at construction.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity
import com.ellalio.zxwlpro.net.service.ZcgkService

class ZcgkWorker : BaseWorker() {
    private val zcgkService: ZcgkService
    init {
        // If callAPI returns null, the !! throws while the worker is being constructed.
        zcgkService = RetrofitHelper.getInstance().callAPI(ZcgkService::class.java)!!
    }

    fun getZcgkPageList(orgId:String,page:Int,limit:Int,callback: ReqCallback<ArrayList<ZcgkListItemEntity>>) {
        defaultCall(zcgkService.getZcgkPageList(orgId,page,limit), callback)
    }

    fun getZcgkOrgList(callback: ReqCallback<ArrayList<ZcgkFragItemEntiy>>) {
        defaultCall(zcgkService.getZcgkOrgList(ZxwlApplication.deviceID), callback)
    }

    /**
     * The callback gets a String result for this orgId, which is sent paired with the current
     * device ID.
     */
    fun sendAttention(orgId:String,callback: ReqCallback<String>) {
        defaultCall(zcgkService.sendAttention(orgId,ZxwlApplication.deviceID), callback)
    }

}
