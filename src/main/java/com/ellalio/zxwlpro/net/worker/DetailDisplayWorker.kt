/*
 * Loads a detail body by id, and checks, saves or cancels a collection mark for an item, all
 * through DetailDisplayService. The three collection calls send ZxwlApplication.deviceID with the
 * type and infoId, so the mark is keyed to this device. Each method hands its call and the
 * caller's String callback to defaultCall from BaseWorker.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.service.DetailDisplayService

class DetailDisplayWorker : BaseWorker() {

    /**
     * Resolved once, when the worker is built, and shared by all four methods.
     */
    private val detailDisplayService: DetailDisplayService =
        RetrofitHelper.getInstance().callAPI(DetailDisplayService::class.java)

    /**
     * 获取详情内容
     * */
    fun getXcjyDetail(id: String, callback: ReqCallback<String>) =
        defaultCall(detailDisplayService.getXcjyDetail(id), callback)

    /**
     *判断是否收藏
     */
    fun isCollection(type: String, infoId: String, callback: ReqCallback<String>) = defaultCall(
        detailDisplayService.doIsCollection(ZxwlApplication.deviceID, type, infoId),
        callback
    )

    /**
     *保存收藏
     */
    fun saveCollection(type: String, infoId: String, callback: ReqCallback<String>) = defaultCall(
        detailDisplayService.doSaveCollection(ZxwlApplication.deviceID, type, infoId),
        callback
    )

    /**
     *取消收藏
     */
    fun cancelCollection(type: String, infoId: String, callback: ReqCallback<String>) = defaultCall(
        detailDisplayService.doCancelCollection(ZxwlApplication.deviceID, type, infoId),
        callback
    )
}
