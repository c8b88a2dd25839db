/*
 * A small replacement for com.aspsine:swipetoloadlayout's OnRefreshListener (no registry here serves
 * that library): called when SwipeToLoadLayout starts refreshing.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
