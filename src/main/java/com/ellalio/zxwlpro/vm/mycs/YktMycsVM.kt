/*
 * Drives a paged list of tests: refresh requests page 1, and load-more requests mCurPage + 1
 * unless the last page has already been seen. Page 1 replaces the adapter list and later pages are
 * appended. mCurPage advances only after a successful response. Clicking an item opens the
 * finished-record screen for finished tests and the test screen for anything else, both receiving
 * the item id.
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
import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordActivity
import com.ellalio.zxwlpro.ui.mycs.YktMycsActivity
import com.ellalio.zxwlpro.utils.Constants

/**
 * @PackageName : com.ellalio.zxwlpro.vm.mycs
 * @Description : 测评列表VM
 */
class YktMycsVM(activity: YktMycsActivity) : BaseSwipListVM<MycsPresent, MycsAdapter>(activity, MycsPresent()) {

    var activity: YktMycsActivity = activity
    // 最后一页的标记，默认为false；
    // 加载发现小于PAGE_SIZE，置为true
    var lastPageMark = false

    init {
        adapter = MycsAdapter()
        adapter?.onItemClickListener = object : OnItemClickListener<MycsFragItemEntity> {
            override fun onItemClick(entity: MycsFragItemEntity) {
                // Any status other than the finished constant, including null, takes the do-test
                // branch.
                if (Constants.TEST_STATU_FINISHED == entity.status) {
                    var intent = Intent(mContext, MycsFinishedRecordActivity::class.java)
                    intent.putExtra("EXTRA_STRING_ID", entity.id)
                    this@YktMycsVM.activity.startActivity(intent)
                } else {
                    var intent = Intent(mContext, MycsDoTestActivity::class.java)
                    intent.putExtra("EXTRA_STRING_ID", entity.id)
                    // Unlike the finished-record screen, this one is started for a result under
                    // request code 1000.
                    this@YktMycsVM.activity.startActivityForResult(intent, 1000)
                }
            }
        }
    }


    override fun refreshList() {
        queryDataFromServer(1)
    }

    override fun loadMoreList() {
        // Returns without a request, so the page counter stays where it is.
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            setRefreshing(false)
            setLoadingMore(false)
        } else {
            // Example: after pages 1 and 2 have loaded, mCurPage is 2 and this asks for page 3.
            queryDataFromServer(mCurPage + 1)
        }
    }

    private fun queryDataFromServer(pageIndex: Int) {

        present.getYktMycsPageList(pageIndex, object : ReqCallback<ArrayList<MycsFragItemEntity>>  {
            override fun onReqStart() {
                // Page 1 clears the list as soon as the request starts, so a failed refresh leaves
                // it empty.
                if (pageIndex == 1) {
                    adapter?.clearList()
                }
                // Reset before every request; onNetResp sets it again if the page comes back
                // short.
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<MycsFragItemEntity>?) {
                // Updated only on success; onReqError leaves mCurPage unchanged, so the next
                // load-more retries the same page.
                mCurPage = pageIndex
                // A null response is treated as an empty list, which counts as short and marks the
                // last page.
                var list = response ?: ArrayList<MycsFragItemEntity>()
                //加载到数据少于预设，说明没有更多数据
                if (list.size < Constants.PAGE_SIZE) {
                    // A page of exactly PAGE_SIZE items keeps the mark false, so one more request
                    // is made and returns fewer items, possibly none.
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


}
