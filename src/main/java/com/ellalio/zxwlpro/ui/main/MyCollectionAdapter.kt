/*
 * Turns CollectionEntity items into rows for EventListAdapter. getViewModel builds a
 * MyCollectionCellVM for the item at each position, and buildBinding inflates the
 * ListCellMycollectionItemBinding row that shows it.
 */
package com.ellalio.zxwlpro.ui.main

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMycollectionItemBinding
import com.ellalio.zxwlpro.net.entity.CollectionEntity
import com.ellalio.zxwlpro.vm.main.MyCollectionCellVM

class MyCollectionAdapter : EventListAdapter<CollectionEntity, MyCollectionCellVM>() {

    /**
     * Each call makes a fresh cell view model and hands it both the item click listener and the
     * action listener. Cells built before a listener changes keep the old one.
     */
    override fun getViewModel(position: Int): MyCollectionCellVM {
        return MyCollectionCellVM(getItem(position)).apply {
            itemClickListener = this@MyCollectionAdapter.listener
            actionListener = this@MyCollectionAdapter.actionListener
        }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {

        // Inflates without attaching, so the adapter's parent adds the row itself.
        return ListCellMycollectionItemBinding.inflate(layoutInflater, parent, false)
    }
}
