/*
 * Supplies list cells for report entries: each position gets a new MyXfjbCellVM wrapping its item,
 * and the cell layout is inflated without attaching it.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMyxfjbItemBinding
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.vm.xfjb.MyXfjbCellVM

class MyXfjbAdapter : EventListAdapter<XfjbReportEntity, MyXfjbCellVM>() {
    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ListCellMyxfjbItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun getViewModel(position: Int): MyXfjbCellVM {
        val vm = MyXfjbCellVM(getItem(position))
        // Every cell shares the adapter's listener, so clicks go back to the adapter's owner.
        vm.itemClickListener = listener
        return vm
    }
}
