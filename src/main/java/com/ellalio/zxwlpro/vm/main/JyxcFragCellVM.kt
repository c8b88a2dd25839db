/*
 * Wraps one Jyxc list item and, when the header holder has a TabLayout, fills it with the item's
 * tabs and passes tab selections to a listener. The secondary constructor stores that TabLayout
 * and calls initTab, which rebuilds the tabs from item.tabList; an item made with the primary
 * constructor touches no tabs.
 */
package com.ellalio.zxwlpro.vm.main

import android.support.design.widget.TabLayout
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity
import com.ellalio.zxwlpro.net.entity.TabEntity
import com.ellalio.zxwlpro.ui.main.JyxcAdapter

class JyxcFragCellVM : BaseCellVM<JyxcFragItemEntity> {
    constructor(item: JyxcFragItemEntity) : super(item)
    constructor(item: JyxcFragItemEntity, holder: JyxcAdapter.MyHeaderHolder, listener: JyxcAdapter.TabClickListener?) : this(item) {
        if (holder.bannerTab != null) {
            bannerTab = holder.bannerTab
            initTab(listener)
        }
    }

    var bannerTab: TabLayout? = null
    private fun initTab(listener: JyxcAdapter.TabClickListener?) {
        if (bannerTab == null) {
            return
        }
        if (item.tabList == null || item.tabList!!.size == 0) {
            return
        }
        val list = item.tabList
        bannerTab?.tabMode = TabLayout.MODE_FIXED
        // Tabs and listeners are cleared first, so binding the same TabLayout again does not add
        // duplicate tabs or stack callbacks.
        bannerTab?.removeAllTabs()
        bannerTab?.clearOnTabSelectedListeners()
        for (entity in list!!) {
            val tab = bannerTab?.newTab() ?: throw NullPointerException()
            tab.text = entity.name
            tab.tag = entity
            // A tab flagged selected is added as the current one. The listener is attached only
            // after the loop, so this first selection does not call listener.click.
            if (entity.selected) {
                bannerTab?.addTab(tab, true)
            } else {
                bannerTab?.addTab(tab)
            }
        }
        bannerTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                val tabTag = tab.tag
                if (listener == null || (tabTag == null) || tabTag !is TabEntity) {
                    return
                }
                listener.click(tabTag)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
