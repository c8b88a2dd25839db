/*
 * Loads pages of MycsFragItemEntity items from getMyMycsPageList into a MycsAdapter for a
 * swipe-refresh list. refreshList requests page 1 and loadMoreList requests the page after
 * mCurPage, both through queryDataFromServer. That method clears the adapter before a refresh,
 * replaces or appends the results, and sets lastPageMark when a page comes back short. Tapping an
 * item opens MycsFinishedRecordActivity with the item's questionId.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.ui.main.MycsAdapter
import com.ellalio.zxwlpro.ui.mycs.MyMycsActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordActivity
import com.ellalio.zxwlpro.utils.Constants

class MyMycsVM(activity: MyMycsActivity) : BaseSwipListVM<MycsPresent, MycsAdapter>(activity, MycsPresent()) {

    var activity: MyMycsActivity = activity
    /**
     * Set when the last response held fewer than Constants.PAGE_SIZE items; while it is set,
     * loadMoreList sends no request.
     */
    var lastPageMark = false

    init {
        adapter = MycsAdapter(true)
        adapter?.setOnItemClickListener { item ->
            val intent = Intent(mContext, MycsFinishedRecordActivity::class.java)
            intent.putExtra("EXTRA_STRING_ID", item.questionId)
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
        present.getMyMycsPageList(pageIndex, object : ReqCallback<ArrayList<MycsFragItemEntity>> {
            override fun onReqStart() {
                //如果刷新列表的话 先清除adapter原有数据
                if (pageIndex == 1) {
                    adapter?.clearList()
                }
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<MycsFragItemEntity>?) {

                /** 标记当前页码 */
                mCurPage = pageIndex
                // A null body counts as an empty page, which also marks the last page.
                val rspList = response ?: ArrayList<MycsFragItemEntity>()
                //如果没有更多数据了，按规定的页面容量判断
                if (rspList.size < Constants.PAGE_SIZE) {
                    // A page of exactly PAGE_SIZE items leaves the flag clear, so one more request
                    // may return an empty page before loading stops.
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
                // On failure mCurPage stays as it was, so the next load-more asks for the same
                // page again.
                isRefreshing = false
                isLoadingMore = false
            }

        })
    }
}
