/*
 * Drives a swipe-refresh list of JgszFragItemEntity rows. Construction installs a JgszAdapter
 * whose item clicks open DetailDisplayActivity with the row's id and DETAILTYPE_JGSZ. refreshList
 * asks AboutUsPresent for the whole list and replaces the adapter contents. loadMoreList fetches
 * nothing and only clears both indicators.
 */
package com.ellalio.zxwlpro.vm.aboutus

import android.support.v4.app.Fragment
import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.AboutUsPresent
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.ui.aboutus.JgszAdapter
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.utils.Constants

/**
 * fragment.context!! throws if the view model is built before the fragment is attached.
 */
class JgszFragVM(fragment: Fragment):BaseSwipListVM<AboutUsPresent,JgszAdapter>(fragment.context!!,AboutUsPresent()){
    init {
        setAdapter(JgszAdapter())
        getAdapter()?.setOnItemClickListener(object :OnItemClickListener<JgszFragItemEntity>{
            override fun onItemClick(entity: JgszFragItemEntity) {
                var intent= Intent(mContext,DetailDisplayActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID",entity.id)
                intent.putExtra("EXTRA_TYPE",Constants.DETAILTYPE_JGSZ)
                mContext.startActivity(intent)
            }
        })
    }
    override fun refreshList() {
        queryOrgList()
    }
    override fun loadMoreList() {
        setRefreshing(false)
        setLoadingMore(false)
    }
    private fun queryOrgList(){
        mPresent?.getOrgList(object :ReqCallback<ArrayList<JgszFragItemEntity>>{
            override fun onReqStart() {
            }
            // A failed request also drops the old rows, so the screen shows an empty list rather
            // than stale data.
            override fun onReqError(httpEvent: HttpEvent?) {
                getAdapter()?.clearList()
                setRefreshing(false)
                setLoadingMore(false)
            }
            override fun onNetResp(response: ArrayList<JgszFragItemEntity>?) {
                // A null or empty reply clears the list too. Both branches then stop the refresh
                // and load-more indicators.
                if(response==null||response.isEmpty()){
                    getAdapter()?.clearList()
                }else{
                    getAdapter()?.setList(response)
                }
                setRefreshing(false)
                setLoadingMore(false)
            }
        })
    }
    /**
     * Fills the adapter with four fixed entries without making a network call.
     */
    fun initTestList(){
        var list=ArrayList<JgszFragItemEntity>()
        list.add(JgszFragItemEntity("1","办公室1"))
        list.add(JgszFragItemEntity("2","办公室2"))
        list.add(JgszFragItemEntity("3","办公室3"))
        list.add(JgszFragItemEntity("4","办公室4"))
        getAdapter()?.setList(list)
    }
}
