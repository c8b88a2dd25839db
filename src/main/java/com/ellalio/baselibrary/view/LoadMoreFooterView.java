/*
 * A fixed-text footer that the swipe layout shows under the list while more rows load.
 */
package com.ellalio.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;

/**
 * Footer of a SwipeToLoadLayout (@id/swipe_load_more_footer): one line of text.
 */
public class LoadMoreFooterView extends TextView implements SwipeLoadMoreTrigger {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12dp in pixels, truncated by the cast: at density 2.75 this gives 33px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("正在加载");
    }

    /**
     * Nothing changes here when loading starts, so the text set in the constructor stays.
     */
    @Override
    public void onLoadMore() {
    }
}
