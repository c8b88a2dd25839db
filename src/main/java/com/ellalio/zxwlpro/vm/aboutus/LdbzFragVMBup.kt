/*
 * Shows a fixed grid of eight LdbzFragItemEntity cells and never calls the network. The
 * constructor sets an LdbzAdapter, a six-column GridLayoutManager whose span sizes depend only on
 * position, and the list. refreshList and loadMoreList only stop the swipe indicators, so the
 * entries never change.
 */
package com.ellalio.zxwlpro.vm.aboutus

import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.AboutUsPresent
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity
import com.ellalio.zxwlpro.ui.aboutus.LdbzAdapter

/**
 * 领导班子的VM
 *
 * 使用固定的测试数据,按位置决定条目在GridLayoutManager中占的列数
 */
class LdbzFragVMBup(fragment: Fragment):BaseSwipListVM<AboutUsPresent,LdbzAdapter>(fragment.context!!,AboutUsPresent()){
    init {
        setAdapter(LdbzAdapter())
        var manager=GridLayoutManager(mContext,6)
        // Position 0 spans all 6 columns, positions 1 and 2 take 3 each, and every later position
        // takes 2. With eight entries, the rows hold 1, 2, 3 and 2 cells.
        manager.spanSizeLookup=object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                if(position==0){
                    return 6
                }
                if(1<=position&&2>=position){
                    return 3
                }
                return 2
            }
        }
        setLayoutManager(manager)
        // This call must come after setAdapter, because initTestList writes into getAdapter() and
        // would do nothing on a null adapter.
        initTestList()
    }

    override fun refreshList() {
        setRefreshing(false)
        setLoadingMore(false)
    }

    override fun loadMoreList() {
        setRefreshing(false)
        setLoadingMore(false)
    }
    fun initTestList(){
        var list=ArrayList<LdbzFragItemEntity>()
        list.add(LdbzFragItemEntity("1","领导1"))
        list.add(LdbzFragItemEntity("2","领导2"))
        list.add(LdbzFragItemEntity("3","领导3"))
        list.add(LdbzFragItemEntity("4","领导4"))
        list.add(LdbzFragItemEntity("5","领导5"))
        list.add(LdbzFragItemEntity("6","领导6"))
        list.add(LdbzFragItemEntity("7","领导7"))
        list.add(LdbzFragItemEntity("8","领导8"))
        getAdapter()?.setList(list)
    }
}
