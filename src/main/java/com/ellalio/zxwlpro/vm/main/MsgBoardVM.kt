/*
 * Drives a paged message board list, where refreshList loads page 1 and loadMoreList asks for the
 * page after mCurPage unless the last response was short. The shared lastPageMark flag is cleared
 * when each request starts and set when a page returns fewer than Constants.PAGE_SIZE items. Every
 * callback path resets isRefreshing and isLoadingMore so the swipe indicators stop, even on error.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import android.view.View
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MsgBoardPresent
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity
import com.ellalio.zxwlpro.ui.main.MsgBoardActivity
import com.ellalio.zxwlpro.ui.main.MsgBoardAdapter
import com.ellalio.zxwlpro.ui.main.MsgInputActivity
import com.ellalio.zxwlpro.utils.Constants

class MsgBoardVM(var mActivity: MsgBoardActivity) : BaseSwipListVM<MsgBoardPresent, MsgBoardAdapter>(mActivity, MsgBoardPresent()) {

    /**
     * True once a page came back short, which makes loadMoreList only show a toast instead of
     * requesting again.
     */
    var lastPageMark: Boolean = false

    init {
        adapter = MsgBoardAdapter(mActivity)
    }

    override fun refreshList() {
        refreshListFromServer(1)
    }

    override fun loadMoreList() {
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            isRefreshing = false
            isLoadingMore = false
        } else
            refreshListFromServer(mCurPage + 1)
    }

    fun onNewMsgClick(view: View) {
        var intent = Intent(mActivity, MsgInputActivity::class.java)
        // The request code 2000 is what the activity's result handling must match.
        mActivity.startActivityForResult(intent, 2000)
    }


    private fun refreshListFromServer(pageIndex: Int) {
        mPresent?.getMsgBoardPageList(pageIndex, object : ReqCallback<ArrayList<MsgBoardItemEntity>> {
            override fun onReqStart() {
                // On a refresh the list is cleared before the response arrives, so the old items
                // vanish at once.
                if (pageIndex == 1)
                    adapter?.clearList()
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<MsgBoardItemEntity>?) {
                // mCurPage changes only on success, so a failed load-more retries the same page
                // next time.
                mCurPage = pageIndex
                val finalList = response ?: ArrayList()
                // For example, a page holding fewer items than PAGE_SIZE (including an empty or
                // null response) marks the end of the list.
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
