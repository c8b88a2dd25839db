/*
 * Loads one page of JyxcFragItemEntity items of a given type through a single XcjyWorker.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity
import com.ellalio.zxwlpro.net.worker.XcjyWorker
import com.ellalio.zxwlpro.utils.Constants
import java.util.ArrayList

class JyxcPresent :  BasePresent(){


    private val xcjyWorker = XcjyWorker()

    /**
     * Page size is fixed at Constants.PAGE_SIZE, so callers choose only the type and the page
     * number.
     */
    fun getPageList(type: Int, page: Int, callback: ReqCallback<ArrayList<JyxcFragItemEntity>>) {

        xcjyWorker.getXcjyPageList(type,page, Constants.PAGE_SIZE,callback)
    }

}
