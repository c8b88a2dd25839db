/*
 * Groups calls over three workers: getYktVilidate goes to MycsWorker, sendAttention goes to
 * ZcgkWorker, and the collection, attention-list and push-count requests go to MainWorker. Each
 * method forwards its arguments and the caller's ReqCallback unchanged, so results come back only
 * through that callback.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.AttentionEntity
import com.ellalio.zxwlpro.net.entity.CollectionEntity
import com.ellalio.zxwlpro.net.worker.MainWorker
import com.ellalio.zxwlpro.net.worker.MycsWorker
import com.ellalio.zxwlpro.net.worker.ZcgkWorker
import com.ellalio.zxwlpro.utils.Constants
import java.util.ArrayList

class MainPresent : BasePresent() {

    private val mycsWorker = MycsWorker()
    private val mainWorker = MainWorker()
    private val zcgkWorker = ZcgkWorker()


    /**
     * 一卡通数据验证
     */
    fun getYktVilidate(callback: ReqCallback<String>) {

        mycsWorker.getYktVerify(callback)
    }




    fun getCollectionList(index:Int,callback: ReqCallback<ArrayList<CollectionEntity>>){

        // Only the collection list is paged here, with a fixed page size of Constants.PAGE_SIZE,
        // and index is passed on as given.
        mainWorker.getCollectionList(index,Constants.PAGE_SIZE,callback)

    }

    fun getAttentionList(callback: ReqCallback<ArrayList<AttentionEntity>>){

        mainWorker.getAttentionList(callback)
    }


    /**
     * regId is forwarded as received, with no check for an empty value.
     */
    fun setPushCount(regId:String,callback: ReqCallback<String>){

        mainWorker.setPushCount(regId,callback)

    }

    fun sendAttention(orgId:String,callback: ReqCallback<String>){

        zcgkWorker.sendAttention(orgId,callback)
    }

}
