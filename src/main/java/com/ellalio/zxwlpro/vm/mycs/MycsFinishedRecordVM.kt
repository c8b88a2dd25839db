/*
 * Loads the finished answers of one test into MycsFinishedRecordAdapter as a single, unpaged list.
 * initList must run first, because refreshList reuses the stored id. Each response replaces the
 * list, or clears it when there are no items. When the response is marked as winning,
 * LotteryActivity is opened with the whole response attached. Both the success and error paths
 * reset the refreshing and loading flags.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.ui.mycs.LotteryActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordActivity
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordAdapter


class MycsFinishedRecordVM( activity:MycsFinishedRecordActivity) : BaseSwipListVM<MycsPresent, MycsFinishedRecordAdapter>(activity, MycsPresent()) {

    var activity=activity

    var id=""

    init {
        adapter=MycsFinishedRecordAdapter()
    }

    /**
     * 初始化列表
     */
    fun initList(id:String){
        this.id=id
        requestDataFromServer()
    }

    override fun refreshList() {
        requestDataFromServer()
    }

    /**
     * There is no paging here, so a load-more gesture only stops the spinners.
     */
    override fun loadMoreList() {
        isRefreshing=false
        isLoadingMore=false
    }

    private fun requestDataFromServer(){
        mPresent?.getMycsTestFinishedList(id,object : ReqCallback<MycsTestEntity> {
            override fun onReqStart() {

            }

            override fun onNetResp(response: MycsTestEntity?) {
                // A null response and a response with null items are both shown as an empty list.
                if(response?.items==null) {
                    adapter?.clearList()
                }else{
                    adapter?.setList(response!!.items!!)
                }
                // Runs on every response with isWinning true, including pull-to-refresh, so each
                // refresh can open the lottery screen again.
                if(response?.isWinning==true){
                   val intent= Intent(activity,LotteryActivity::class.java)
                    intent.putExtra("EXTRA_OBJECT",response)
                    activity.startActivity(intent)
                }
                isRefreshing=false
                isLoadingMore=false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                // On failure the list is emptied rather than kept from the previous load.
                adapter?.clearList()
                isRefreshing=false
                isLoadingMore=false
            }

        })
    }
}
