/*
 * Turns MycsFragItemEntity items into rows for EventListAdapter. Each cell view model also
 * receives the adapter's finishSet flag, and each row uses a ListCellMycsFragItemBinding.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMycsFragItemBinding
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.vm.main.MycsFragCellVM

/**
 * finishSet is read only when a cell view model is created, so changing it later affects only
 * cells built afterwards.
 */
class MycsAdapter(
        var finishSet: Boolean = false)
    : EventListAdapter<MycsFragItemEntity, MycsFragCellVM>() {

    override fun getViewModel(position: Int): MycsFragCellVM {
        // Only the item click listener is passed on. Unlike the attention and collection adapters,
        // no actionListener is set.
        return MycsFragCellVM(getItem(position), finishSet).also {
            it.itemClickListener = this@MycsAdapter.listener
        }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ListCellMycsFragItemBinding.inflate(layoutInflater, parent, false)
    }
}
