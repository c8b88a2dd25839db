/*
 * Turns YgwlFragItemEntiy items into rows for EventListAdapter, pairing a YgwlFragCellVM built for
 * each position with a ListCellYgwlFragItemBinding row.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellYgwlFragItemBinding
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy
import com.ellalio.zxwlpro.vm.main.YgwlFragCellVM

class YgwlAdapter : EventListAdapter<YgwlFragItemEntiy, YgwlFragCellVM>() {
    /**
     * A new cell view model is made per call. Only the item click listener is copied from the
     * adapter, so the cell gets no action listener here.
     */
    override fun getViewModel(position: Int): YgwlFragCellVM {
        return YgwlFragCellVM(getItem(position)).also {
            it.itemClickListener = this@YgwlAdapter.listener
        }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // attachToParent is false; the list attaches the row.
        return ListCellYgwlFragItemBinding.inflate(layoutInflater, parent, false)
    }

}
