/*
 * Supplies list rows for MycsTestItemEntity items. Each row is inflated from the finished-record
 * cell layout. It gets a new MycsFinishedRecordCellVM that holds its position, its item and the
 * current showScore value.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMycsFinishedRecordItemBinding
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordCellVM

class MycsFinishedRecordAdapter : EventListAdapter<MycsTestItemEntity, MycsFinishedRecordCellVM>() {

    /**
     * Read each time a row view model is built, so a change reaches only rows bound after it.
     */
    var showScore = false

    override fun getViewModel(position: Int): MycsFinishedRecordCellVM {
        var vm = MycsFinishedRecordCellVM(position, getItem(position), showScore)
        // Gives each cell the adapter's listener, so that clicks on a row reach it.
        vm.itemClickListener = listener
        return vm
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ListCellMycsFinishedRecordItemBinding.inflate(layoutInflater, parent, false)
    }
}
