/*
 * Pages YktItemEntity items from getMyYktPageList into a YktAdapter for a swipe-refresh list, and
 * opens YktFinishedRecordActivity with an item's cloudTestId on tap. refreshList always asks for
 * page 1 and loadMoreList for mCurPage + 1. queryDataFromServer empties the adapter when a page-1
 * request starts, then replaces or appends the items, records the page number and raises
 * lastPageMark on a short page.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.ui.mycs.MyYktActivity
import com.ellalio.zxwlpro.ui.mycs.YktAdapter
import com.ellalio.zxwlpro.ui.mycs.YktFinishedRecordActivity
import com.ellalio.zxwlpro.utils.Constants

class MyYktVM(activity: MyYktActivity) : BaseSwipListVM<MycsPresent, YktAdapter>(activity, MycsPresent()) {

    var activity: MyYktActivity = activity
    /**
     * While true, loadMoreList only shows a toast and clears the busy flags instead of querying.
     */
    var lastPageMark = false

    init {
        adapter = YktAdapter(true)
        adapter?.setOnItemClickListener { item ->
            val intent = Intent(mContext, YktFinishedRecordActivity::class.java)
            intent.putExtra("EXTRA_STRING_ID", item.cloudTestId)
            this.activity.startActivity(intent)
        }

    }

    /** 刷新数据 */
    override fun refreshList() {
        queryDataFromServer(1)
    }

    /** 加载更多数据 */
    override fun loadMoreList() {
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            isRefreshing = false
            isLoadingMore = false
        } else {
            queryDataFromServer(mCurPage + 1)
        }
    }


    /**
     * 获得服务器数据
     * -pageIndex 传递服务器的页码，用来区分刷新还是加载更多，刷新会先清除adapter数据
     */
    private fun queryDataFromServer(pageIndex: Int) {
        present.getMyYktPageList(pageIndex, object : ReqCallback<ArrayList<YktItemEntity>> {
            override fun onReqStart() {
                //如果刷新列表的话 先清除adapter原有数据
                if (pageIndex == 1) {
                    adapter?.clearList()
                }
                // Cleared at the start of each request; onNetResp sets it again if the new page is
                // short.
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<YktItemEntity>?) {

                /** 标记当前页码 */
                mCurPage = pageIndex
                // Example: if page 2 returns fewer items than PAGE_SIZE, mCurPage becomes 2 and
                // lastPageMark becomes true, so further load-more calls stop at the toast.
                val rspList = response ?: ArrayList<YktItemEntity>()
                //如果没有更多数据了，按规定的页面容量判断
                if (rspList.size < Constants.PAGE_SIZE) {
                    lastPageMark = true
                }
                //往列表添加数据
                if (pageIndex == 1) {
                    adapter?.setList(rspList)
                } else {
                    adapter?.addItemsToEnd(rspList)
                }

                //结束刷新状态
                isRefreshing = false
                isLoadingMore = false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                // mCurPage advances only on success, so after an error the same page is requested
                // next time.
                isRefreshing = false
                isLoadingMore = false
            }

        })
    }
}
