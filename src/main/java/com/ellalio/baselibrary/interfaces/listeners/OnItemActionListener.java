/*
 * Callbacks for an item's action click and its delete click.
 */
package com.ellalio.baselibrary.interfaces.listeners;

public interface OnItemActionListener<T> {
    void onActionClick(T t);

    void onDeleteClick(T t, int position);
}
