/*
 * Feeds a list of JyxcFragItemEntity rows to a RecyclerView, where position 0 may be a banner
 * header. getItemViewType returns 1 only for a first item whose bannerFlag is true.
 * onCreateViewHolder then inflates the header layout into a MyHeaderHolder, and onBindViewHolder
 * binds it with a JyxcFragCellVM that receives the holder and tabListener. Every other row uses
 * the item layout in a plain BaseViewHolder, with a view model that carries the adapter's item
 * click listener.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellalio.zxwlpro.base.adapter.BaseViewHolder
import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellJyxcFragHeaderBinding
import com.ellalio.zxwlpro.databinding.ListCellJyxcFragItemBinding
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity
import com.ellalio.zxwlpro.net.entity.TabEntity
import com.ellalio.zxwlpro.vm.main.JyxcFragCellVM

class JyxcAdapter(var tabListener: TabClickListener?) : EventListAdapter<JyxcFragItemEntity, JyxcFragCellVM>() {
    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // View type 1 is the banner header, and any other value gets the item layout.
        if (viewType == 1) {
            return ListCellJyxcFragHeaderBinding.inflate(layoutInflater, parent, false)
        }
        return ListCellJyxcFragItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val dataBinding = buildBinding(inflater, parent, viewType)
            return MyHeaderHolder(dataBinding)
        }

        val inflater = LayoutInflater.from(parent.context)
        val dataBinding = buildBinding(inflater, parent, viewType)
        return BaseViewHolder(dataBinding)
    }

    /**
     * The header view model receives the holder, whose bannerTab is the header's TabLayout,
     * together with tabListener for tab clicks.
     */
    private fun getHeaderViewModel(position: Int, holder: MyHeaderHolder): JyxcFragCellVM {
        return JyxcFragCellVM(getItem(position), holder, tabListener)
    }

    override fun getViewModel(position: Int): JyxcFragCellVM {
        return JyxcFragCellVM(getItem(position)).apply {
            itemClickListener = getListener()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // This dispatches on the holder's class rather than the view type. A MyHeaderHolder only
        // comes from view type 1 in onCreateViewHolder.
        if (holder is MyHeaderHolder) {
            holder.bindData(getHeaderViewModel(position, holder))
        } else {
            holder.bindData(getViewModel(position))
        }
    }

    /**
     * A first item with bannerFlag true gives 1. A null first item, a bannerFlag of false or null,
     * or any position above 0 gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            val item = getItem(position)
            return if (item?.bannerFlag == true) {
                1
            } else {
                0
            }
        }
        return 0
    }

    class MyHeaderHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {
        var bannerTab: TabLayout? = null

        init {
            // bannerTab stays null when the holder is given any other binding type.
            if (dataBinding is ListCellJyxcFragHeaderBinding) {
                bannerTab = dataBinding.tabBanner
            }
        }
    }

    interface TabClickListener {
        fun click(item: TabEntity)
    }

}
