/*
 * Drives a paged, swipe-refreshable list fetched for one orgId. The init block installs the
 * adapter and, on a click, opens DetailDisplayActivity with the item id and the zcgk detail type.
 * A refresh loads page 1 and replaces the list. A load-more asks for the page after mCurPage and
 * appends it. Both the success path and the error path clear refreshing and loadingMore.
 */
package com.ellalio.zxwlpro.vm.zcgk

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.ZcgkPresent
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.zcgk.ZcgkListActivity
import com.ellalio.zxwlpro.ui.zcgk.ZcgkListAdapter
import com.ellalio.zxwlpro.utils.Constants

class ZcgkListVM(activity: ZcgkListActivity) :
        BaseSwipListVM<ZcgkPresent, ZcgkListAdapter>(activity, ZcgkPresent()) {


    /**
     * Set when an appended page comes back shorter than Constants.PAGE_SIZE, and cleared by any
     * page-1 response.
     */
    var lastPageMark: Boolean = false
    var orgId: String  = "'"

    init {
        setAdapter(ZcgkListAdapter())
        getAdapter()?.setOnItemClickListener(object : OnItemClickListener<ZcgkListItemEntity> {
            override fun onItemClick(entity: ZcgkListItemEntity) {
                val intent = Intent(mContext, DetailDisplayActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID", entity.id)
                intent.putExtra("EXTRA_TYPE", Constants.DETAILTYPE_ZCGK)
                mContext.startActivity(intent)
            }
        })
    }

    override fun refreshList() {
        queryDataFromServer(1)
    }

    /**
     * orgId is stored first, so this refresh and every later page request query that org.
     */
    fun refreshList(orgId: String) {
        this.orgId = orgId
        refreshList()
    }

    override fun loadMoreList() {
        queryDataFromServer(mCurPage + 1)
    }

    private fun queryDataFromServer(pageIndex: Int) {
        present.getZcgkPageList(orgId, pageIndex,
                object : BaseReqCallback<ArrayList<ZcgkListItemEntity>>() {
                    override fun onNetResp(response: ArrayList<ZcgkListItemEntity>?) {
                        // mCurPage is advanced only on success, so after a failed load-more the
                        // next attempt asks for the same page again.
                        mCurPage = pageIndex
                        // A null body is handled as an empty page.
                        val itemList = response ?: ArrayList<ZcgkListItemEntity>()
                        if (pageIndex == 1) {
                            // A fresh first page can be paged again.
                            lastPageMark = false
                            getAdapter()?.setList(itemList)
                        } else {
                            // For example, with PAGE_SIZE 10, a page 3 that returns 4 items marks
                            // the end, while a page that returns exactly 10 does not.
                            if (itemList.size < Constants.PAGE_SIZE)
                                lastPageMark = true
                            getAdapter()?.addItemsToEnd(itemList)
                        }
                        refreshing = false
                        loadingMore = false
                    }

                    override fun onReqError(event: HttpEvent?) {
                        // A failed first page empties the list so no earlier rows stay on screen.
                        // A failed later page keeps what is already shown.
                        if (pageIndex == 1) {
                            getAdapter()?.clearList()
                        }
                        refreshing = false
                        loadingMore = false
                    }
                })
    }
}
