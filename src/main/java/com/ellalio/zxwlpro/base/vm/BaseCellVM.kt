/*
 * Wraps one list item of type T in an observable view model whose click handlers, bound from
 * layouts, pass the item to optional listeners. Item clicks go to itemClickListener, and action
 * and delete clicks go to actionListener. A null listener makes the click do nothing.
 */
package com.ellalio.zxwlpro.base.vm

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.ellalio.baselibrary.interfaces.listeners.OnItemActionListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener

open class BaseCellVM<T>(item: T) : BaseObservable()
{

    /**
     * Marked for data binding, but assigning it does not call notifyPropertyChanged, so bound
     * views refresh only when the caller notifies them.
     */
    @Bindable
    var item: T = item

    /**
     * Stays -1 until the owner sets it, and onDeleteClick passes it on unchanged.
     */
    var position: Int = -1

    var actionListener: OnItemActionListener<T>? = null
    var itemClickListener: OnItemClickListener<T>? = null


    constructor(item: T, listener: OnItemClickListener<T>) : this(item) {
        this.item = item
        this.itemClickListener = listener
    }

    constructor(item: T, listener: OnItemActionListener<T>) : this(item) {
        this.item = item
        this.actionListener = listener
    }


    constructor(item: T, itemClickListener: OnItemClickListener<T>, actionListener: OnItemActionListener<T>) : this(item) {
        this.item = item
        this.itemClickListener = itemClickListener
        this.actionListener = actionListener
    }


    /**
     * The View parameter is not read here; it gives the method the shape of a click handler that
     * layouts can bind to.
     */
    open fun onItemClick(view: View) {

        itemClickListener?.onItemClick(item)

    }

    open fun onActionClick(view: View) {
        actionListener?.onActionClick(item)
    }


    open fun onDeleteClick(view: View) {
        actionListener?.onDeleteClick(item, position)
    }


}
