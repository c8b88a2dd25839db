/*
 * Turns AttentionEntity items into list rows for EventListAdapter. getViewModel pairs each
 * position with a new MyAttentionCellVM, and buildBinding supplies the
 * ListCellMyattentionItemBinding row it is shown in.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMyattentionItemBinding
import com.ellalio.zxwlpro.net.entity.AttentionEntity
import com.ellalio.zxwlpro.vm.main.MyAttentionCellVM

class MyAttentionAdapter : EventListAdapter<AttentionEntity, MyAttentionCellVM>() {

    /**
     * A new cell view model is built on every call. It copies the adapter's current item and
     * action listeners, so each cell keeps the listeners the adapter held when that cell was
     * built.
     */
    override fun getViewModel(position: Int): MyAttentionCellVM {
        return MyAttentionCellVM(getItem(position)).apply {
            itemClickListener = this@MyAttentionAdapter.listener
            actionListener = this@MyAttentionAdapter.actionListener
        }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // attachToParent is false so the list, not the inflater, attaches the row.
        return ListCellMyattentionItemBinding.inflate(layoutInflater, parent, false)
    }
}
