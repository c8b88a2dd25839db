/*
 * Loads one unpaged list of finished records for the stored id into an adapter that shows scores.
 * When the server marks the response as winning, it also opens LotteryActivity with the whole
 * response. initList stores the id and fires the request; refreshList repeats it with the same id,
 * while load-more only stops the spinners. Every callback path ends by clearing both the refresh
 * and load-more indicators.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.ui.mycs.LotteryActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordAdapter
import com.ellalio.zxwlpro.ui.mycs.YktFinishedRecordActivity
import java.io.Serializable

/**
 * @PackageName : com.ellalio.zxwlpro.vm.mycs
 * @Description : 测评记录列表
 */
class YktFinishedRecordVM(activity: YktFinishedRecordActivity) : BaseSwipListVM<MycsPresent, MycsFinishedRecordAdapter>(activity, MycsPresent()) {
    var activity: YktFinishedRecordActivity = activity

    /**
     * Empty until initList is called; refreshList sends whatever value is stored here.
     */
    var id = ""

    init {
        adapter = MycsFinishedRecordAdapter()
        adapter?.showScore = true
    }

    fun initList(id: String) {
        this@YktFinishedRecordVM.id = id
        requestDataFromServer()
    }

    override fun refreshList() {
        requestDataFromServer()
    }

    /**
     * There is no paging because the whole list comes in one request, so load-more only ends the
     * spinners.
     */
    override fun loadMoreList() {
        setRefreshing(false)
        setLoadingMore(false)
    }

    private fun requestDataFromServer() {
        mPresent?.getYktTestFinishedList(id, object : ReqCallback<MycsTestEntity>  {
            override fun onReqStart() {
            }

            override fun onNetResp(response: MycsTestEntity?) {
                // A null response or null items empties the list rather than keeping stale rows.
                if (response?.items == null) {
                    adapter?.clearList()
                } else {
                    adapter?.setList(response!!.items!!)
                }
                // This is checked apart from items, so a winning response with no items still
                // opens the lottery screen.
                if (response?.isWinning == true) {
                    var intent = Intent(activity, LotteryActivity::class.java)
                    // The entire response entity is passed as the extra, and LotteryActivity reads
                    // it back under this key.
                    intent.putExtra("EXTRA_OBJECT", response as Serializable)
                    activity.startActivity(intent)
                }
                setRefreshing(false)
                setLoadingMore(false)
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                // On error the list is emptied as well, matching the null-response case.
                adapter?.clearList()
                setRefreshing(false)
                setLoadingMore(false)
            }
        })
    }
}
