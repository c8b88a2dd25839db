/*
 * Drives a paged, swipe-refresh list of video items. Constructing it creates the YgwlAdapter,
 * hooks item clicks to video playback and requests page 1 right away, so the fragment must already
 * have a context. refreshList and loadMoreList both go through queryDataFromServer. Its callback
 * clears or appends adapter rows, updates mCurPage and lastPageMark, and stops the refresh and
 * load-more indicators on both success and error.
 */
package com.ellalio.zxwlpro.vm.main

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.YgwlPresent
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy
import com.ellalio.zxwlpro.ui.main.YgwlAdapter
import com.ellalio.zxwlpro.ui.main.YgwlFragment
import com.ellalio.zxwlpro.utils.Constants
import com.ellalio.zxwlpro.utils.SystemUtil
import com.ellalio.zxwlpro.utils.ViewUtil

import java.util.ArrayList

class YgwlFragVM(fragment: YgwlFragment) : BaseSwipListVM<YgwlPresent, YgwlAdapter>(fragment.context!!, YgwlPresent()) {
    var fragment: YgwlFragment
    /**
     * Becomes true when a page comes back short, after which loadMoreList stops requesting. It is
     * reset at the start of each request.
     */
    var lastPageMark = false

    init {
        this.fragment = fragment
        adapter = YgwlAdapter()
        adapter?.setOnItemClickListener(object : OnItemClickListener<YgwlFragItemEntiy> {
            override fun onItemClick(item: YgwlFragItemEntiy) {
                // Items with a null or empty link show a toast instead of playing.
                if(item.link!=null&&item.link?.length!=0){
                    playVideoUrl(item.link?:"")
                }else{
                    ViewUtil.showTost("内容不可播放")
                }
            }
        })
        refreshList()
    }

    override fun refreshList() {
        queryDataFromServer(1)
    }
    override fun loadMoreList() {
        if(lastPageMark){
            ToastUtil.show(mContext,"没有更多数据了")
            setRefreshing(false)
            setLoadingMore(false)
        }else{
            queryDataFromServer(mCurPage+1)
        }
    }

    fun queryDataFromServer(pageIndex:Int){
        present.getPageList(pageIndex,object : ReqCallback<ArrayList<YgwlFragItemEntiy>> {
            override fun onReqStart() {
                if(pageIndex==1){
                    adapter?.clearList()
                }
                lastPageMark=false
            }

            override fun onNetResp(response: ArrayList<YgwlFragItemEntiy>?) {
                // mCurPage advances only on success, so after an error the next load-more asks for
                // the same page again.
                mCurPage=pageIndex
                val list = response ?: ArrayList()
                // For example, with a page size of 20, a page returning 7 items marks the last
                // page, and so does a null response, which is treated as empty.
                if(list.size<Constants.PAGE_SIZE){
                    lastPageMark=true
                }
                if(pageIndex==1){
                    adapter?.setList(list)
                }else{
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
    private fun playVideoUrl(url:String){
        SystemUtil.playNetVedio(fragment.context,url)
    }
}
