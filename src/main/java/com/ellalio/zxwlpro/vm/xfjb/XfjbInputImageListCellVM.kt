/*
 * Cell model for one image in the image grid. It decides whether the delete control shows, and it
 * forwards clicks to the base cell's listener and to an optional second listener that also
 * receives the position. The three constructors only pass the item and the optional click and
 * action listeners on to BaseCellVM.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.view.View

import com.ellalio.baselibrary.interfaces.listeners.OnItemActionListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener2
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.ImageEntity

class XfjbInputImageListCellVM : BaseCellVM<ImageEntity> {

    /**
     * This listener is set after construction; while it is null, only the base listener hears
     * clicks.
     */
    var itemClickListener2: OnItemClickListener2<ImageEntity>? = null
    /**
     * A cell with addMark never shows delete, and any other cell shows it only when editable. For
     * example, addMark false with editable true gives true, while addMark true gives false
     * whatever editable is.
     */
    val deleteShow: Boolean
        get() = if (item.addMark) {
            false
        } else {
            item.editable
        }

    constructor(item: ImageEntity, listener: OnItemClickListener<ImageEntity>, actionListener: OnItemActionListener<ImageEntity>) : super(item, listener, actionListener) {

    }

    constructor(item: ImageEntity) : super(item) {

    }

    constructor(item: ImageEntity, listener: OnItemClickListener<ImageEntity>) : super(item, listener) {

    }

    /**
     * itemClickListener is told about the click as in the base cell, and itemClickListener2 too,
     * with the item and its position.
     */
    override fun onItemClick(view: View) {
        super.onItemClick(view)
        if (itemClickListener2 != null) {
            itemClickListener2!!.onItemClick(item, position)
        }
    }

}
