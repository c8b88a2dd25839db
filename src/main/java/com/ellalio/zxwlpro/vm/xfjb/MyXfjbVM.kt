/*
 * Drives a paged, pull-to-refresh list of reports. refreshList asks for page 1 and loadMoreList
 * asks for the page after mCurPage; both go through queryDataFromServer, which fetches through
 * XfjbPresent and fills MyXfjbAdapter. lastPageMark is set once a short page arrives and blocks
 * further load-more requests until a new request starts. Every ending path resets refreshing and
 * loadingMore on the base class. Tapping a row opens XfjbDetailActivity with the report id under
 * EXTRA_STRING_ID.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.ui.xfjb.MyXfjbActivity
import com.ellalio.zxwlpro.ui.xfjb.MyXfjbAdapter
import com.ellalio.zxwlpro.ui.xfjb.XfjbDetailActivity
import com.ellalio.zxwlpro.utils.Constants

class MyXfjbVM(var mActivity: MyXfjbActivity) : BaseSwipListVM<XfjbPresent, MyXfjbAdapter>(mActivity, XfjbPresent()) {

    /**
     * True once the server has returned fewer items than a full page, meaning no later page is
     * expected.
     */
    var lastPageMark = false

    init {

        adapter = MyXfjbAdapter()

        adapter?.setOnItemClickListener(object : OnItemClickListener<XfjbReportEntity> {
            override fun onItemClick(entity: XfjbReportEntity) {
                val intent = Intent(mContext, XfjbDetailActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID",entity.id)
                mActivity.startActivity(intent)
            }
        })
    }

    override fun refreshList() {
        queryDataFromServer(1)
    }

    override fun loadMoreList() {
        // No request is sent here, so no callback will reset the loading flags; they are cleared
        // directly instead.
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            refreshing = false
            loadingMore = false
            return
        }
        // mCurPage only advances in onNetResp, so after a failed load the next attempt asks for
        // the same page again.
        queryDataFromServer(mCurPage + 1)
    }

    private fun queryDataFromServer(pageIndex: Int) {
        present.getMyXfjbPageList(pageIndex, object : ReqCallback<ArrayList<XfjbReportEntity>> {
            override fun onReqStart() {
                // A refresh empties the list as soon as the request starts, before any data
                // arrives; a failed refresh therefore leaves it empty.
                if (pageIndex == 1) {
                    if (adapter != null)
                        adapter!!.clearList()
                }
                // Cleared at every start, so a refresh after reaching the end allows load-more
                // again.
                lastPageMark = false
            }

            override fun onNetResp(resp: ArrayList<XfjbReportEntity>?) {
                mCurPage = pageIndex
                var list: ArrayList<XfjbReportEntity>
                if (resp == null) {
                    list = ArrayList()
                } else {
                    list = resp
                }
                // With a page size of 20, a page of 7 items marks the end. A page of exactly 20
                // does not, so one more request follows, and its empty result then sets the mark.
                if (list.size < Constants.PAGE_SIZE) {
                    lastPageMark = true
                }
                // Page 1 replaces the whole list, while later pages append to it.
                if (pageIndex == 1) {
                    if (adapter != null)
                        adapter!!.setList(list)
                } else {
                    if (adapter != null)
                        adapter!!.addItemsToEnd(list)
                }
                refreshing = false
                loadingMore = false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                refreshing = false
                loadingMore = false
            }
        })
    }
}
