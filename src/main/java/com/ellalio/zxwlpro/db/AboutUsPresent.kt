/*
 * Passes the org-list and leader-list requests to one AboutUsWorker, handing over the caller's
 * ReqCallback unchanged, so results arrive through that callback.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity
import com.ellalio.zxwlpro.net.worker.AboutUsWorker
import java.util.ArrayList

class AboutUsPresent : BasePresent() {

    /**
     * Created with the presenter, so every call from one instance goes through the same worker.
     */
    private val mWorker = AboutUsWorker()


    fun getOrgList(callback: ReqCallback<ArrayList<JgszFragItemEntity>>) {

        mWorker.getOrgList(callback)
    }


    fun getLeaderList(callback: ReqCallback<ArrayList<LdbzFragItemEntity>>) {
        mWorker.getLeaderList(callback)
    }




}
