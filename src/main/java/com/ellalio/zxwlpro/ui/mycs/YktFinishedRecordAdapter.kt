/*
 * Supplies list cells for finished test records: each position gets a new MycsFinishedRecordCellVM
 * built from the item there, and the cell layout is inflated without attaching it to the parent.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMycsFinishedRecordItemBinding
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordCellVM

class YktFinishedRecordAdapter : EventListAdapter<MycsTestItemEntity, MycsFinishedRecordCellVM>() {
    override fun getViewModel(position: Int): MycsFinishedRecordCellVM {
        val vm = MycsFinishedRecordCellVM(position, getItem(position), true)
        // Each cell's view model gets the adapter's listener, so cell clicks reach whoever set it
        // on the adapter.
        vm.itemClickListener = listener
        return vm
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ListCellMycsFinishedRecordItemBinding.inflate(layoutInflater, parent, false)
    }

}
