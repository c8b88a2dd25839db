/*
 * Pages through the test list into MycsAdapter and routes taps according to each test's status.
 * refreshList requests page 1, and loadMoreList requests mCurPage + 1 unless lastPageMark says the
 * end was reached. A response shorter than Constants.PAGE_SIZE sets that mark. Page 1 replaces the
 * adapter contents, while later pages are appended. Finished tests open
 * MycsFinishedRecordActivity, and all others open MycsInfoActivity for a result with request code
 * 1000.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.ui.main.MycsAdapter
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordActivity
import com.ellalio.zxwlpro.ui.mycs.MycsInfoActivity
import com.ellalio.zxwlpro.ui.mycs.MycsListActivity
import com.ellalio.zxwlpro.utils.Constants

import java.util.ArrayList

class MycsListVM(activity: MycsListActivity) : BaseSwipListVM<MycsPresent, MycsAdapter>(activity, MycsPresent()) {

    var activity=activity

    init {
        adapter=MycsAdapter()
        adapter?.setOnItemClickListener(object : OnItemClickListener<MycsFragItemEntity>{
            override fun onItemClick(entity: MycsFragItemEntity) {

                if(Constants.TEST_STATU_FINISHED== entity.status){
                    val intent=Intent(mContext,MycsFinishedRecordActivity::class.java)
                    intent.putExtra("EXTRA_STRING_ID",entity.id)
                    this@MycsListVM.activity.startActivity(intent)
                }else {
                    val intent = Intent(mContext, MycsInfoActivity::class.java)
                    intent.putExtra("EXTRA_STRING_ID", entity.id)
                    this@MycsListVM.activity.startActivityForResult(intent, 1000)
                }
            }
        })
    }

    /**
     * Becomes true after a short page, for example 4 rows when PAGE_SIZE is 10. It blocks further
     * load-more requests until a refresh resets it in onReqStart.
     */
    var lastPageMark=false

    override fun refreshList() {
        queryDataFromServer(1)
    }

    override fun loadMoreList() {
        if(lastPageMark) {
            // No request is sent, so the flags must be cleared here or the spinner would keep
            // running.
            ToastUtil.show(mContext, "没有更多数据了")
            isRefreshing = false
            isLoadingMore = false
        }else {
            queryDataFromServer(mCurPage + 1)
        }
    }

    fun queryDataFromServer(pageIndex: Int){
        present.getPageList(pageIndex,object : ReqCallback<ArrayList<MycsFragItemEntity>> {
            override fun onReqStart() {
                if (pageIndex == 1) {
                    // Clearing at request start leaves the list empty while a refresh is in
                    // flight.
                    adapter?.clearList()
                }
                lastPageMark=false
            }

            override fun onNetResp(response: ArrayList<MycsFragItemEntity>?) {
                // mCurPage only advances on success, so a failed load-more retries the same page
                // next time.
                mCurPage = pageIndex
                // A null response is treated as an empty page, which also sets lastPageMark.
                val appraisalAnswers = response?:ArrayList<MycsFragItemEntity>()

                if (appraisalAnswers.size < Constants.PAGE_SIZE) {
                    lastPageMark=true
                }
                if (pageIndex == 1) {
                    adapter?.setList(appraisalAnswers)
                } else {
                    adapter?.addItemsToEnd(appraisalAnswers)
                }
                isRefreshing = false
                isLoadingMore = false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                // On error the list and page counter are left unchanged, and only the spinners
                // stop.
                isRefreshing=false
                isLoadingMore=false
            }

        })
    }
}
