/*
 * Builds list cells for LdbzFragItemEntity rows. Each position wraps its item in a new
 * LdbzFragCellVM, and each cell view is inflated from ListCellLdbzFragItemBinding.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellLdbzFragItemBinding
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity
import com.ellalio.zxwlpro.vm.aboutus.LdbzFragCellVM

class LdbzAdapter : EventListAdapter<LdbzFragItemEntity, LdbzFragCellVM>() {

    override fun getViewModel(position: Int): LdbzFragCellVM {
        // A view model is created on each call, so it never keeps an item that has since moved to
        // another position.
        val itemVM = LdbzFragCellVM(getItem(position))
        // Passes the adapter's listener on, so a click on this cell is reported to the listener
        // registered on the adapter.
        itemVM.itemClickListener = listener
        return itemVM
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Passing false means the inflated cell is not attached to the parent here.
        return ListCellLdbzFragItemBinding.inflate(layoutInflater,parent,false)
    }

}
