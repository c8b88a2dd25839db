/*
 * Message-board presenter that saves messages, lists them a page at a time and uploads files, all
 * through one MsgBoardWorker.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity
import com.ellalio.zxwlpro.net.worker.MsgBoardWorker
import com.ellalio.zxwlpro.utils.Constants
import java.io.File
import java.util.ArrayList

class MsgBoardPresent : BasePresent(){


    private val mWorker = MsgBoardWorker()


    /**
     * filePhotoIds is a single String passed through unchanged; this class does not build it from
     * uploadFile results.
     */
    fun saveMessage(description: String, filePhotoIds: String, callback: ReqCallback<String>) {

        mWorker.saveMessage(description,filePhotoIds,callback)
    }

    fun getMsgBoardPageList(page: Int, callback: ReqCallback<ArrayList<MsgBoardItemEntity>>){

        // Page size is fixed at Constants.PAGE_SIZE, and the page number is passed on as given.
        mWorker.getMsgBoardPageList(page, Constants.PAGE_SIZE,callback)
    }

    /**
     * 上传文件
     */
    fun uploadFile(file: File, reqCallback: ReqCallback<FileRspEntity>) {
        mWorker.uploadFile(file,reqCallback)
    }

}
