/*
 * Turns ZcgkFragItemEntiy items into rows for EventListAdapter. A ZcgkFragCellVM is built for each
 * position, and each row is a ListCellZcgkFragItemBinding.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellZcgkFragItemBinding
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.vm.main.ZcgkFragCellVM

class ZcgkAdapter:EventListAdapter<ZcgkFragItemEntiy, ZcgkFragCellVM>() {
    /**
     * Each call makes a fresh view model that carries only the adapter's item click listener, not
     * actionListener.
     */
    override fun getViewModel(position: Int): ZcgkFragCellVM {
        return ZcgkFragCellVM(getItem(position)).also {
            it.itemClickListener = this@ZcgkAdapter.listener
        }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Inflated detached; the list adds the row to parent.
        return ListCellZcgkFragItemBinding.inflate(layoutInflater, parent, false)
    }

}
