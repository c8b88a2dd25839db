/*
 * Reads the device's collection list page by page and its attention articles, and sends a regid
 * for the device, all through MainService. Every request carries ZxwlApplication.deviceID, read
 * fresh on each call. Each request is run by defaultCall from BaseWorker with the caller's
 * callback.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.AttentionEntity
import com.ellalio.zxwlpro.net.entity.CollectionEntity
import com.ellalio.zxwlpro.net.service.MainService

import java.util.ArrayList

class MainWorker : BaseWorker() {
    /**
     * Resolved once at construction and reused by all three methods.
     */
    private val mService: MainService = RetrofitHelper.getInstance().callAPI(MainService::class.java)

    /**
     * 获取收藏列表
     */
    fun getCollectionList(page: Int, limit: Int, callback: ReqCallback<ArrayList<CollectionEntity>>) = defaultCall(
        mService.getCollectionList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 获取关注文章
     */
    fun getAttentionList(callback: ReqCallback<ArrayList<AttentionEntity>>) = defaultCall(
        mService.getAttentionList(ZxwlApplication.deviceID),
        callback
    )

    /**
     * 提交推送注册ID
     */
    fun setPushCount(regid: String, callback: ReqCallback<String>) = defaultCall(
        mService.setPushCount(ZxwlApplication.deviceID, regid),
        callback
    )
}
