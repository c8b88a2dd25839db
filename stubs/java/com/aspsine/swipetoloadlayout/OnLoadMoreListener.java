/*
 * A small replacement for com.aspsine:swipetoloadlayout's OnLoadMoreListener (no registry here serves
 * that library): called when SwipeToLoadLayout starts loading more.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
