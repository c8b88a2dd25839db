/*
 * A small replacement for com.aspsine:swipetoloadlayout's SwipeLoadMoreTrigger (no registry here serves
 * that library): the load-more footer view is told when loading more starts.
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
