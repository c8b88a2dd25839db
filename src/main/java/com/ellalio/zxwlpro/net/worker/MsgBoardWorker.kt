/*
 * Posts a message, pages through the message list and uploads a file through MsgBoardService, and
 * runs each request through defaultCall from BaseWorker. uploadFile answers with a FileRspEntity.
 * saveMessage takes filePhotoIds as a single String that the caller builds.
 */
package com.ellalio.zxwlpro.net.worker

import android.os.Build

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity
import com.ellalio.zxwlpro.net.service.MsgBoardService

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * saveMessage also sends Build.MODEL, the device model string. getMsgBoardPageList reads the message
 * list and sends no device ID.
 */
class MsgBoardWorker : BaseWorker() {
    /**
     * Resolved once at construction and used by all three methods.
     */
    private val msgBoardService: MsgBoardService = RetrofitHelper.getInstance().callAPI(MsgBoardService::class.java)

    /**
     * 保存留言
     * */
    fun saveMessage(description: String, filePhotoIds: String, callback: ReqCallback<String>) =
        defaultCall(msgBoardService.saveMessage(ZxwlApplication.deviceID, Build.MODEL, description, filePhotoIds), callback)

    /**
     * 获取留言列表
     */
    fun getMsgBoardPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<MsgBoardItemEntity>>) = defaultCall(
        msgBoardService.getMessageList(page, limit),
        callback
    )

    /**
     * 上传文件
     */
    fun uploadFile(file: File, callback: ReqCallback<FileRspEntity>) {
        // The whole file becomes the request body, tagged multipart/form-data. OkHttp reads the
        // file from disk only when the request is written, so the file must still exist at that
        // point.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The part goes under the form field name "file" with the file's own name, so a file at
        // /sdcard/pic/a.jpg is sent as filename a.jpg.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        defaultCall(msgBoardService.uploadFile(part), callback)

    }
}
