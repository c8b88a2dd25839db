/*
 * Passes report actions to one XfjbWorker: uploading a file, saving a report, paging the user's
 * own reports and loading a single report by id. Every call is asynchronous, and each result or
 * error comes back through the caller's ReqCallback.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.net.worker.XfjbWorker
import com.ellalio.zxwlpro.utils.Constants

import java.io.File

class XfjbPresent : BasePresent() {
    private val xfjbWorker = XfjbWorker()

    fun uploadFile(file: File, type: Int, callback: ReqCallback<FileRspEntity>) {
        xfjbWorker.uploadFile(file, type, callback)
    }

    fun saveXfjb(entity: XfjbSaveEntity, callback: ReqCallback<String>) {
        xfjbWorker.saveXfjb(entity, callback)
    }

    /**
     * Each page holds Constants.PAGE_SIZE items, and the page number goes to the worker unchanged.
     */
    fun getMyXfjbPageList(page: Int, callback: ReqCallback<ArrayList<XfjbReportEntity>>) {
        xfjbWorker.getMyXfjbPageList(page, Constants.PAGE_SIZE, callback)
    }

    fun getXfjbInfo(id: String,callback: ReqCallback<XfjbReportEntity>){
        xfjbWorker.getXfjbInfo(id,callback)
    }

}
