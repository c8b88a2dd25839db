/*
 * Turns MsgBoardItemEntity items into list cells: each position gets a new MsgBoardCellVM, and
 * each cell view is inflated from ListCellMsgboardListItemBinding.
 */
package com.ellalio.zxwlpro.ui.main

import android.content.Context
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellMsgboardListItemBinding
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity
import com.ellalio.zxwlpro.vm.main.MsgBoardCellVM

class MsgBoardAdapter(var context: Context) :
    EventListAdapter<MsgBoardItemEntity, MsgBoardCellVM>()
{
    override fun getViewModel(position: Int): MsgBoardCellVM
    {
        // A new cell view model is built on every call, and each one gets the adapter's current
        // listener, so cell clicks go to that listener.
        return MsgBoardCellVM(getItem(position), context).apply { itemClickListener = listener }
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding
    {
        // Inflated with attachToParent set to false, so the list attaches the view itself.
        return ListCellMsgboardListItemBinding.inflate(layoutInflater, parent, false)
    }
}
