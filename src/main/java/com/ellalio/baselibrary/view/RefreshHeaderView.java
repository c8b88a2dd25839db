/*
 * A fixed-text header that the swipe layout shows above the list while it refreshes.
 */
package com.ellalio.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;

/**
 * Header of a SwipeToLoadLayout (@id/swipe_refresh_header): one line of text.
 */
public class RefreshHeaderView extends TextView implements SwipeRefreshTrigger {

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12dp in pixels, truncated by the cast: at density 1.5 this gives 18px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("正在刷新");
    }

    /**
     * Nothing changes here when refreshing starts, so the text set in the constructor stays.
     */
    @Override
    public void onRefresh() {
    }
}
