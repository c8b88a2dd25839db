/*
 * Drives a paged, swipe-refreshable list of test items for MycsFragment. It installs a
 * MycsAdapter, asks MycsPresent for pages, and sends item taps to one of two activities depending
 * on the item's status. A refresh always requests page 1, which clears the adapter when the
 * request starts and replaces its list on response, while load-more requests mCurPage + 1 and
 * appends the result. A response shorter than Constants.PAGE_SIZE sets lastPageMark, which blocks
 * further load-more until the next request starts. Every outcome, including errors and the
 * last-page shortcut, stops both the refresh and load-more indicators.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.ui.main.MycsAdapter
import com.ellalio.zxwlpro.ui.main.MycsFragment
import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordActivity
import com.ellalio.zxwlpro.utils.Constants

/**
 * fragment.context!! throws if the fragment is not attached when this view model is built.
 */
class MycsFragVM(var fragment: MycsFragment) : BaseSwipListVM<MycsPresent, MycsAdapter>(fragment.context!!, MycsPresent()) {

    var lastPageMark: Boolean = false

    init {
        setAdapter(MycsAdapter())
        adapter?.setOnItemClickListener { entiy ->
            if (Constants.TEST_STATU_FINISHED.equals(entiy.status)) {
                //跳转到记录详情
                val intent = Intent(mContext, MycsFinishedRecordActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID", entiy.id)
                fragment.startActivity(intent)
            } else {
                //跳转到正常做题
                val intent = Intent(mContext, MycsDoTestActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID", entiy.id)
                // Opened for a result with request code REQCODE, so the fragment receives it in
                // onActivityResult. Finished tests open the record screen without a result.
                fragment.startActivityForResult(intent, MycsFragment.REQCODE)
            }
        }
    }

    override fun refreshList() {
        queryDataFromServer(1)
    }

    override fun loadMoreList() {
        // No request is made after a short page, so the user only gets the toast and the spinners
        // are stopped.
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            setRefreshing(false)
            setLoadingMore(false)
            return
        }
        queryDataFromServer(mCurPage + 1)
    }

    fun queryDataFromServer(pageIndex: Int) {
        present.getPageList(pageIndex, object : ReqCallback<ArrayList<MycsFragItemEntity>> {
            override fun onReqStart() {
                if (pageIndex == 1) {
                    adapter?.clearList()
                }
                // The flag is cleared as each request starts, so after a failed request a later
                // load-more will try the server again.
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<MycsFragItemEntity>?) {
                // mCurPage only moves forward on success, so a failed page N+1 is asked for again
                // by the next load-more.
                mCurPage = pageIndex
                var list = response ?: ArrayList()
                // A null response counts as an empty list and so marks the end. If PAGE_SIZE were
                // 20, a page of 7 items would set the flag, but an exactly full last page needs
                // one more, empty request before the end is known.
                if (list.size < Constants.PAGE_SIZE) {
                    lastPageMark = true
                }
                if (pageIndex == 1) {
                    adapter?.setList(list)
                } else {
                    adapter?.addItemsToEnd(list)
                }
                setRefreshing(false)
                setLoadingMore(false)
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                setRefreshing(false)
                setLoadingMore(false)
            }
        })
    }


    /**
     * Fills the adapter with four fixed local items and does not call the server.
     */
    fun loadTestData() {
        var temp = ArrayList<MycsFragItemEntity>()
        temp.add(MycsFragItemEntity("1", "测试1", "", "1"))
        temp.add(MycsFragItemEntity("2", "测试2", "", "2"))
        temp.add(MycsFragItemEntity("3", "测试3", "", "1"))
        temp.add(MycsFragItemEntity("4", "测试4", "", "3"))
        adapter?.setList(temp)

        setRefreshing(false)
        setLoadingMore(false)
    }

}
