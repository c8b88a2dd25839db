package com.ellalio.baselibrary.interfaces.listeners;

/**
 * Item click that also carries the item's position.
 */
public interface OnItemClickListener2<T> {
    void onItemClick(T t, int position);
}
