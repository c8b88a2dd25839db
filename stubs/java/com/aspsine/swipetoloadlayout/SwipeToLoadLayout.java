/*
 * A small replacement for com.aspsine:swipetoloadlayout's SwipeToLoadLayout, which no registry here
 * serves. Only the members the app and its binding classes call. Its children are found by id:
 * swipe_refresh_header above, swipe_target filling the layout, swipe_load_more_footer below; the
 * header and footer stay out of view (clipped) unless pulled or active. A pull down at the top of the
 * target, or setRefreshing(true), starts a refresh; a pull up at its end, or setLoadingMore(true),
 * starts loading more. As in the library, the listeners are called just after the start (posted),
 * and setRefreshing(false)/setLoadingMore(false) end it.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Moves the target only by changing its offset and calling requestLayout, so on release, on a
 * refresh or load starting and on its end the content jumps into place, while the library scrolls
 * it there with an animation. There is one arrangement (header above the moving target, footer
 * below it) instead of the library's several swipe styles. The header and footer hear only that a
 * refresh or load has started; unlike the library's SwipeTrigger callbacks, this stub tells them
 * nothing while being pulled, on release or when loading ends.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mDefaultTrigger;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private float mDownY;
    private boolean mDragging;
    /** Offset of the target while dragged: > 0 pulled down, < 0 pulled up. */
    private int mDragOffset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findViewById(R.id.swipe_refresh_header);
        mTargetView = findViewById(R.id.swipe_target);
        mFooterView = findViewById(R.id.swipe_load_more_footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mFooterView != null) {
            measureChild(mFooterView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mRefreshing && mHeaderView != null) {
            top += mHeaderView.getMeasuredHeight();
        } else if (mLoadingMore && mFooterView != null) {
            top -= mFooterView.getMeasuredHeight();
        } else {
            top += mDragOffset;
        }
        int bottom = top + (mTargetView != null ? mTargetView.getMeasuredHeight() : b - t - getPaddingTop() - getPaddingBottom());
        if (mTargetView != null) {
            mTargetView.layout(left, top, left + mTargetView.getMeasuredWidth(), bottom);
        }
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
        }
    }

    private boolean canPullDown() {
        return mRefreshEnabled && mHeaderView != null && mTargetView != null && !mTargetView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mLoadMoreEnabled && mFooterView != null && mTargetView != null && !mTargetView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mRefreshing && !mLoadingMore) {
                    float dy = ev.getY() - mDownY;
                    mDragging = (dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mRefreshing && !mLoadingMore) {
                    float dy = ev.getY() - mDownY;
                    mDragging = (dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp());
                }
                if (mDragging) {
                    int offset = (int) ((ev.getY() - mDownY) / 2);
                    mDragOffset = offset > 0 ? (canPullDown() ? offset : 0) : (canPullUp() ? offset : 0);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int offset = mDragOffset;
                mDragging = false;
                mDragOffset = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset > 0 && offset >= triggerHeight(mHeaderView)) {
                        setRefreshing(true);
                    } else if (offset < 0 && -offset >= triggerHeight(mFooterView)) {
                        setLoadingMore(true);
                    }
                }
                requestLayout();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int triggerHeight(View view) {
        int height = view != null ? view.getMeasuredHeight() : 0;
        return height > 0 ? height : mDefaultTrigger;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!mRefreshEnabled || mHeaderView == null || mRefreshing || mLoadingMore) return;
            mRefreshing = true;
            requestLayout();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!mRefreshing) return;
                    if (mHeaderView instanceof SwipeRefreshTrigger) {
                        ((SwipeRefreshTrigger) mHeaderView).onRefresh();
                    }
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
            });
        } else if (mRefreshing) {
            mRefreshing = false;
            requestLayout();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!mLoadMoreEnabled || mFooterView == null || mLoadingMore || mRefreshing) return;
            mLoadingMore = true;
            requestLayout();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!mLoadingMore) return;
                    if (mFooterView instanceof SwipeLoadMoreTrigger) {
                        ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
                    }
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (mLoadingMore) {
            mLoadingMore = false;
            requestLayout();
        }
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }
}
