package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy
import com.ellalio.zxwlpro.net.worker.YgwlWorker
import com.ellalio.zxwlpro.utils.Constants

class YgwlPresent : BasePresent() {

    private val ygwlWorker = YgwlWorker()

    /**
     * The index is sent as the page to getYgwlPageList, with Constants.PAGE_SIZE items per page.
     */
    fun getPageList(index: Int, callback: ReqCallback<ArrayList<YgwlFragItemEntiy>>) {
        ygwlWorker.getYgwlPageList(index, Constants.PAGE_SIZE, callback)
    }
}
