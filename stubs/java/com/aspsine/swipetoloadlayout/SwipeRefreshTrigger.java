/*
 * A small replacement for com.aspsine:swipetoloadlayout's SwipeRefreshTrigger (no registry here serves
 * that library): the refresh header view is told when a refresh starts.
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
