/*
 * Drives the paged, pull-to-refresh Jyxc list: page 1 is fetched for the current tab and shown
 * under a banner row holding the five category tabs, and later pages are appended. Picking a tab
 * stores its id in nowTabId and reloads from page 1, while tapping a row opens
 * DetailDisplayActivity for that row's id. lastPageMark is set when a response is shorter than
 * Constants.PAGE_SIZE, and it stops further load-more requests until the next request starts.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.JyxcPresent
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity
import com.ellalio.zxwlpro.net.entity.TabEntity
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.JyxcAdapter
import com.ellalio.zxwlpro.ui.main.JyxcFragment
import com.ellalio.zxwlpro.utils.Constants

class JyxcFragVM(var fragment: JyxcFragment) : BaseSwipListVM<JyxcPresent, JyxcAdapter>(fragment.context!!, JyxcPresent()) {
    init {
        // The adapter reports tab picks here. The id must be stored before refreshList, because
        // queryDataFromServer reads nowTabId when it builds the request.
        adapter = JyxcAdapter(object : JyxcAdapter.TabClickListener {
            override fun click(item: TabEntity) {
                nowTabId = item.id
                refreshList()
            }
        })
        //设置点击事件监听器
        adapter?.setOnItemClickListener { item ->
            val intent = Intent(mContext, DetailDisplayActivity::class.java)
            intent.putExtra("EXTRA_STRING_ID", item.id)
            intent.putExtra("EXTRA_TYPE", Constants.DETAILTYPE_JYXC)
            mContext.startActivity(intent)
        }
    }

    override fun refreshList() {
        // Always restarts at page 1, which is the only page that rebuilds the banner row.
        queryDataFromServer(1)
    }

    var lastPageMark: Boolean = false
    var nowTabId: Int = 1
    /**
     * 获取带栏目标签的轮播头部对象
     */
    fun getBannerItem(nowTabId: Int): JyxcFragItemEntity {
        // Marks at most one tab selected: with nowTabId 3 the third tab is selected, and an id
        // outside 1 to 5 leaves all five unselected.
        val list = arrayListOf<TabEntity>()
        var entity = TabEntity(1, "纪检之声", false)
        if (nowTabId == entity.id) {
            entity.selected = true
        }
        list.add(entity)
        entity = TabEntity(2, "以案讲廉", false)
        if (nowTabId == entity.id) {
            entity.selected = true
        }
        list.add(entity)
        entity = TabEntity(3, "纪法学堂", false)
        if (nowTabId == entity.id) {
            entity.selected = true
        }
        list.add(entity)
        entity = TabEntity(4, "家训家规", false)
        if (nowTabId == entity.id) {
            entity.selected = true
        }
        list.add(entity)
        entity = TabEntity(5, "红廉浸润", false)
        if (nowTabId == entity.id) {
            entity.selected = true
        }
        list.add(entity)
        val bannerItem = JyxcFragItemEntity()
        bannerItem.bannerFlag = true
        bannerItem.tabList = list
        return bannerItem
    }

    override fun loadMoreList() {
        if (lastPageMark) {
            ToastUtil.show(mContext, "没有更多数据了")
            // Both flags are cleared so any refresh or load-more indicator stops, even though no
            // request is sent.
            isRefreshing = false
            isLoadingMore = false
        } else {
            // mCurPage advances only on a successful response, so a failed page is requested again
            // with the same index.
            val pageIndex = mCurPage + 1
            queryDataFromServer(pageIndex)
        }
    }

    fun queryDataFromServer(pageIndex: Int) {
        present.getPageList(nowTabId, pageIndex, object : ReqCallback<ArrayList<JyxcFragItemEntity>?> {
            override fun onReqStart() {
                // The list is disabled while a request is in flight and re-enabled in both the
                // success and the error callbacks.
                fragment.getRecyclerView()?.isEnabled = false
                lastPageMark = false
            }

            override fun onNetResp(response: ArrayList<JyxcFragItemEntity>?) {
                fragment.getRecyclerView()?.isEnabled = true
                mCurPage = pageIndex
                val tempList = response ?: ArrayList()
                // A short page, including an empty or null one, is taken as the last one.
                if (tempList.size < Constants.PAGE_SIZE) {
                    lastPageMark = true
                }
                if (pageIndex == 1) {
                    // Inserting the banner at index 0 keeps it the first row, which
                    // refreshListWithoutBanner checks through bannerFlag.
                    tempList.add(0, getBannerItem(nowTabId))
                    refreshListWithoutBanner(tempList)
                } else {
                    adapter?.addItemsToEnd(tempList)
                }
                isRefreshing = false
                isLoadingMore = false
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                fragment.getRecyclerView()?.isEnabled = true
                // When the first page fails the list falls back to the banner alone, keeping the
                // tabs available for switching or retrying; a later page keeps the rows loaded.
                if (pageIndex == 1) {
                    val list = ArrayList<JyxcFragItemEntity>()
                    list.add(getBannerItem(nowTabId))
                    adapter?.list = list
                }
                isRefreshing = false
                isLoadingMore = false
            }
        })
    }

    /**
     * 刷新列表；首项已是轮播头部时只替换数据并通知刷新
     */
    fun refreshListWithoutBanner(list: ArrayList<JyxcFragItemEntity>) {
        if (adapter != null && adapter!!.list.size > 0 && adapter!!.list[0].bannerFlag) {
            adapter?.setListWithNoUpdate(list)
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.list = list
        }
    }
}
