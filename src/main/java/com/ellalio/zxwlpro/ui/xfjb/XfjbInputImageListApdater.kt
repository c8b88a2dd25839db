/*
 * Turns a list of ImageEntity items into cells, each backed by an XfjbInputImageListCellVM. Before
 * a cell's view model is built, getViewModel writes the cell's current position and the adapter's
 * editable flag onto the entity itself. Which constructor is used depends on which listeners are
 * set. The second click listener and the position are handed to the view model only when an action
 * listener is present.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener2
import com.ellalio.zxwlpro.base.adapter.EventListAdapter
import com.ellalio.zxwlpro.databinding.ListCellXfjbInputImgItemBinding
import com.ellalio.zxwlpro.net.entity.ImageEntity
import com.ellalio.zxwlpro.vm.xfjb.XfjbInputImageListCellVM

class XfjbInputImageListApdater() : EventListAdapter<ImageEntity, XfjbInputImageListCellVM>()
{
    var itemClickListener2: OnItemClickListener2<ImageEntity>? = null
    /**
     * Defaults to true and is copied onto each entity in getViewModel, so a change only shows in
     * cells built after it.
     */
    var editable = true
    constructor(editable: Boolean):this(){this.editable = editable}
    override fun buildBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding
    {
        return ListCellXfjbInputImgItemBinding.inflate(layoutInflater, parent, false)
    }


    override fun getViewModel(position: Int): XfjbInputImageListCellVM
    {
        val entity = getItem(position)
        entity.position = position
        entity.editable = editable
        // With an action listener, the view model gets both listeners plus itemClickListener2 and
        // the position. Otherwise it gets the click listener if one is set, or only the entity.
        return if (getActionListener() != null)
        {
            // the action listener needs a click listener too, so fall back to a no-op one
            if (getListener() == null)
            {
                setListener(OnItemClickListener<ImageEntity>{})
            }
            val viewModel = XfjbInputImageListCellVM(entity, getListener()!!, getActionListener()!!)
            viewModel.itemClickListener2 = itemClickListener2
            viewModel.position = position
            viewModel
        } else
        {
            if (getListener() == null)
            {
                XfjbInputImageListCellVM(entity)
            } else
            {
                XfjbInputImageListCellVM(entity, getListener()!!)
            }
        }
    }

    /**
     * Finds the entity's index with a linear equals search, so equal entities share the first
     * match's index and an absent one gives -1.
     */
    override fun getIndex(t: ImageEntity): Long
    {
        return getList().indexOf(t).toLong()
    }

    fun setOnItemClickListener2(listener: OnItemClickListener2<ImageEntity>)
    {
        this.itemClickListener2 = listener
    }

}
