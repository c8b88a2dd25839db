/*
 * Passes organisation requests to a single ZcgkWorker. It loads the organisation list, pages one
 * organisation's items by orgId with Constants.PAGE_SIZE items per page, and sends an attention
 * request for an organisation. Results come back through ReqCallback.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity
import com.ellalio.zxwlpro.net.worker.ZcgkWorker
import com.ellalio.zxwlpro.utils.Constants

class ZcgkPresent : BasePresent() {

    private val zcgkWorker = ZcgkWorker()

    fun getZcgkOrgList(callback: ReqCallback<ArrayList<ZcgkFragItemEntiy>>){
        zcgkWorker.getZcgkOrgList(callback)
    }

    fun getZcgkPageList(orgId:String, page: Int, callback: ReqCallback<ArrayList<ZcgkListItemEntity>>) {
        zcgkWorker.getZcgkPageList(orgId, page, Constants.PAGE_SIZE, callback)
    }

    fun sendAttention(orgId:String,callback: ReqCallback<String>){
        zcgkWorker.sendAttention(orgId,callback)
    }
}
