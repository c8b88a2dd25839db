/*
 * Drives a paged list of collected items and starts the first load from init. Paging follows one
 * rule: page 1 replaces the adapter list, later pages append, and a page shorter than
 * Constants.PAGE_SIZE sets lastPageMark so loadMoreList stops requesting. Tapping an item opens
 * DetailDisplayActivity, choosing the detail type from the entity's type. If the id or type is
 * missing or unknown, it shows a toast instead.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MainPresent
import com.ellalio.zxwlpro.net.entity.CollectionEntity
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.MyCollectionActivity
import com.ellalio.zxwlpro.ui.main.MyCollectionAdapter
import com.ellalio.zxwlpro.utils.Constants

class MyCollectionVM(activity: MyCollectionActivity) : BaseSwipListVM<MainPresent, MyCollectionAdapter>(activity, MainPresent()) {

    /**
     * Set when a page returns fewer than PAGE_SIZE items and cleared at the start of every
     * request.
     */
    var lastPageMark: Boolean = false

    init {
        adapter = MyCollectionAdapter()
        adapter?.setOnItemClickListener(object : OnItemClickListener<CollectionEntity> {
            override fun onItemClick(entity: CollectionEntity) {
                // Both infoId and type are needed to build the detail screen, so a missing one
                // stops here with a toast.
                if (entity.infoId.isNullOrEmpty() || entity.type.isNullOrEmpty()) {
                    activity.showToast("获取详情索引失败，请刷新后重试")
                    return
                }
                val intent = Intent(mContext, DetailDisplayActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID", entity.infoId)
                // SC_TYPE_SXLQ maps to DETAILTYPE_JYXC and SC_TYPE_LQGS maps to DETAILTYPE_ZCGK;
                // any other type starts nothing.
                if (Constants.SC_TYPE_SXLQ == entity.type) {
                    intent.putExtra("EXTRA_TYPE", Constants.DETAILTYPE_JYXC)
                    mContext.startActivity(intent)
                } else if (Constants.SC_TYPE_LQGS == entity.type) {
                    intent.putExtra("EXTRA_TYPE", Constants.DETAILTYPE_ZCGK)
                    mContext.startActivity(intent)
                } else {
                    activity.showToast("获取详情分类失败，请刷新后重试")
                }
            }
        })
        //进来直接请求数据
        refreshList()
    }

    override fun refreshList() {
        queryDataFromServer(1)
    }

    override fun loadMoreList() {
        // The toast is shown and the indicators reset without any network call.
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            isRefreshing = false
            isLoadingMore = false
        } else
            queryDataFromServer(mCurPage + 1)
    }

    private fun queryDataFromServer(pageIndex: Int) {
        present.getCollectionList(pageIndex, object : ReqCallback<ArrayList<CollectionEntity>> {
            override fun onReqStart() {
                // Clearing on page 1 makes a pull-to-refresh start from an empty list.
                if (pageIndex == 1)
                    adapter?.clearList()
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<CollectionEntity>?) {
                // mCurPage advances only on success, so a failed load-more asks for the same page
                // again.
                mCurPage = pageIndex
                val finalList = response ?: ArrayList()
                // An empty or null response also counts as the last page.
                if (finalList.size < Constants.PAGE_SIZE) lastPageMark = true
                if (pageIndex == 1) adapter?.setList(finalList)
                else adapter?.addItemsToEnd(finalList)
                isRefreshing = false
                isLoadingMore = false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                isRefreshing = false
                isLoadingMore = false
            }
        })
    }

}
