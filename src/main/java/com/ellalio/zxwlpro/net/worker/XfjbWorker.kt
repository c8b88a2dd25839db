/*
 * Uploads an attachment with a type, saves a report built from an XfjbSaveEntity, and reads the
 * device's report list and a single report by id, all through XfjbService and defaultCall from
 * BaseWorker. saveXfjb flattens the entity into a map keyed with the device ID and takes the
 * attachment ids from the entity's fileInfoIds String. getXfjbInfo sends only the id, without the
 * device ID.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.net.service.XfjbService

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class XfjbWorker : BaseWorker() {
    /**
     * Resolved once at construction and shared by all four methods.
     */
    private val xfjbService: XfjbService = RetrofitHelper.getInstance().callAPI(XfjbService::class.java)

    /**
     * 上传文件
     */
    fun uploadFile(file: File, type: Int, callback: ReqCallback<FileRspEntity>) {
        // The file is streamed from disk only when the request is written, so it must not be
        // deleted before the upload runs.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The part is sent under the form field name "file", and the type Int travels beside it as
        // a separate service argument.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        defaultCall(xfjbService.uploadFile(part, type), callback)

    }

    /**
     * 保存群众举报信息
     */
    fun saveXfjb(entity: XfjbSaveEntity, callback: ReqCallback<String>) {
        // Holds one entry per entity field plus uuid, ten keys in all. A fresh map is built for
        // each report, so no state carries over between saves.
        val map = HashMap<String, String>()
        map["uuid"] = ZxwlApplication.deviceID
        map["content"] = entity.content
        map["realName"] = entity.realName
        map["fileInfoIds"] = entity.fileInfoIds
        map["sfzh"] = entity.sfzh
        map["phoneNumber"] = entity.phoneNumber
        map["address"] = entity.address
        map["reportedName"] = entity.reportedName
        map["reportedOrgName"] = entity.reportedOrgName
        map["reportedPhoneNum"] = entity.reportedPhoneNum
        defaultCall(xfjbService.saveXfjb(map), callback)
    }

    /**
     * 获取我的举报列表
     */
    fun getMyXfjbPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<XfjbReportEntity>>) = defaultCall(
        xfjbService.getMyXfjbPageList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 获取举报详情
     */
    fun getXfjbInfo(id: String, callback: ReqCallback<XfjbReportEntity>) = defaultCall(
        xfjbService.getXfjbInfo(id),
        callback
    )
}
