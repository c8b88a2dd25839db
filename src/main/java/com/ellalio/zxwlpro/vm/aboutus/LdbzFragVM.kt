/*
 * Drives a six-column grid of LdbzFragItemEntity cells with swipe refresh. The constructor
 * installs an LdbzAdapter, a click handler that opens DetailDisplayActivity with the entity id and
 * DETAILTYPE_LDBZ, and a rank-based span lookup. refreshList replaces the adapter's list from
 * getLeaderList. loadMoreList only stops the indicators.
 */
package com.ellalio.zxwlpro.vm.aboutus

import android.support.v4.app.Fragment
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.AboutUsPresent
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity
import com.ellalio.zxwlpro.ui.aboutus.LdbzAdapter
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.utils.Constants

/**
 * 领导班子的VM
 *
 * 按领导的rank决定条目在GridLayoutManager中占的列数
 */
class LdbzFragVM(var fragment: Fragment):BaseSwipListVM<AboutUsPresent,LdbzAdapter>(fragment.context!!,AboutUsPresent()){
    init {
        setAdapter(LdbzAdapter())
        getAdapter()?.setOnItemClickListener(object :OnItemClickListener<LdbzFragItemEntity>{
            override fun onItemClick(entity: LdbzFragItemEntity) {
                var intent= Intent(mContext,DetailDisplayActivity::class.java)
                intent.putExtra("EXTRA_STRING_ID",entity.id)
                intent.putExtra("EXTRA_TYPE",Constants.DETAILTYPE_LDBZ)
                mContext.startActivity(intent)
            }
        })
        // The cast below assumes this GridLayoutManager is still the one getLayoutManager returns.
        setLayoutManager(GridLayoutManager(mContext,6))
        //设置拼接模式
        var layoutManager=getLayoutManager() as GridLayoutManager
        // Spans are counted out of 6: rank 1 fills a row, rank 2 takes half and any other rank
        // takes a third. For example, ranks 1, 2, 2, 3, 3, 3 lay out as rows of one, two and three
        // cells.
        layoutManager.spanSizeLookup=object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // With no adapter or no item at the position, both checks fall through and the
                // cell gets 2 columns.
                getAdapter()?.getItem(position)?.let {
                    if(1==it.rank){
                        return 6
                    }
                }
                getAdapter()?.getItem(position)?.let {
                    if(2==it.rank){
                        return 3
                    }
                }
                return 2
            }
        }
    }

    override fun refreshList() {
        present.getLeaderList(object :ReqCallback<ArrayList<LdbzFragItemEntity>>{
            override fun onReqStart() {
            }

            // Unlike JgszFragVM, an error keeps the current rows and only shows a toast before
            // stopping the indicators.
            override fun onReqError(httpEvent: HttpEvent?) {
                ToastUtil.show(mContext,"获取数据失败")
                setRefreshing(false)
                setLoadingMore(false)
            }

            override fun onNetResp(response: ArrayList<LdbzFragItemEntity>?) {
                // A null reply shows the same toast. An empty list is still passed to setList,
                // which clears the grid.
                if(response==null){
                    ToastUtil.show(mContext,"获取数据失败")
                }else{
                    getAdapter()?.setList(response)
                }
                setRefreshing(false)
                setLoadingMore(false)
            }
        })
    }

    override fun loadMoreList() {
        setRefreshing(false)
        setLoadingMore(false)
    }
}
