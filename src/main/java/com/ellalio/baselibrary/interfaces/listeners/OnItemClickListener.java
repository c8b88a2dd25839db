/*
 * Callback receiving the clicked item, without its position.
 */
package com.ellalio.baselibrary.interfaces.listeners;

public interface OnItemClickListener<T> {
    void onItemClick(T t);
}
