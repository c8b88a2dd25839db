/*
 * Supplies list rows for YktItemEntity items. Each row is inflated from its cell layout and gets a
 * new YktCellVM built from the item and the finishSet flag.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellYtkItemBinding
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.vm.mycs.YktCellVM

class YktAdapter : EventListAdapter<YktItemEntity, YktCellVM> {

    constructor() : super()

    /**
     * Stays false with the no-argument constructor. The second constructor delegates to it first
     * and then sets the flag.
     */
    var finishSet: Boolean = false
    constructor(finishSet: Boolean) : this() {
        this.finishSet = finishSet
    }

    override fun getViewModel(position: Int): YktCellVM {
        var vm = YktCellVM(getItem(position), finishSet)
        // Passes the adapter's listener to each cell view model, so that clicks on a row reach it.
        vm.itemClickListener = listener
        return vm
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ListCellYtkItemBinding.inflate(layoutInflater, parent, false)
    }
}
