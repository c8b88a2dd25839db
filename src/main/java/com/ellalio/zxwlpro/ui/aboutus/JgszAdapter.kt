/*
 * Supplies list cells for JgszFragItemEntity rows. Each position gets a new JgszFragCellVM that
 * wraps that item, and each cell view is inflated from ListCellJgszFragItemBinding.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellJgszFragItemBinding
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.vm.aboutus.JgszFragCellVM

class JgszAdapter : EventListAdapter<JgszFragItemEntity, JgszFragCellVM>() {

    override fun getViewModel(position: Int): JgszFragCellVM {
        // A new view model is built on every call instead of being cached, so a cell always wraps
        // the item now at that position.
        val itemVM = JgszFragCellVM(getItem(position))
        // Hands the adapter's listener to the cell so that item clicks reach whoever registered it
        // on the adapter.
        itemVM.itemClickListener = listener
        return itemVM
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Passing false leaves attaching the inflated view to its parent for the list to do later.
        return ListCellJgszFragItemBinding.inflate(layoutInflater,parent,false)
    }

}
