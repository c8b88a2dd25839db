/*
 * Adapter that inflates ListCellZcgkListItemBinding cells, each backed by a ZcgkListCellVM
 * wrapping one ZcgkListItemEntity.
 */
package com.ellalio.zxwlpro.ui.zcgk

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellZcgkListItemBinding
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity
import com.ellalio.zxwlpro.vm.zcgk.ZcgkListCellVM

class ZcgkListAdapter : EventListAdapter<ZcgkListItemEntity, ZcgkListCellVM>()
{
    /**
     * Builds a new view model on every call and passes it the adapter's current click listener,
     * which may be null. A listener set later reaches only cells built after that.
     */
    override fun getViewModel(position: Int): ZcgkListCellVM
    {
        val viewModel = ZcgkListCellVM(getItem(position))
        viewModel.itemClickListener = getListener()
        return viewModel
    }

    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding
    {
        return ListCellZcgkListItemBinding.inflate(layoutInflater, parent, false)
    }

}
