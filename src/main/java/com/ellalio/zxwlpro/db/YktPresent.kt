/*
 * Uses two workers. Saving a person's name, sfzh, organisation and phone goes to MycsWorker, and
 * the organisation list comes from AboutUsWorker. Both return their results through ReqCallback.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.net.worker.AboutUsWorker
import com.ellalio.zxwlpro.net.worker.MycsWorker

class YktPresent : BasePresent() {


    private val mycsWorker = MycsWorker()
    private val aboutUsWorker = AboutUsWorker()

    fun saveYktInfo(name:String,sfzh:String,orgName:String,phoneNumber:String,callback: ReqCallback<String>){
        mycsWorker.saveYktInfo(name,sfzh,orgName,phoneNumber,callback)
    }

    fun getOrgList(callback: ReqCallback<ArrayList<JgszFragItemEntity>>){
        aboutUsWorker.getOrgList(callback)
    }
}
