/*
 * Holds the state a swipe list layout binds to: the adapter, a LinearLayoutManager made from the
 * context, the two busy flags and two listeners. Each setter stores its value and sends its BR id,
 * so the binding reads the new value through the @Bindable getter. The listeners only forward to
 * the abstract refreshList and loadMoreList.
 */
package com.ellalio.zxwlpro.base.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.ellalio.baselibrary.db.BasePresent;
import com.ellalio.zxwlpro.BR;

/**
 * View model of a pull-to-refresh / load-more list (SwipeToLoadLayout around a RecyclerView).
 * A pull calls refreshList, a push-up calls loadMoreList; subclasses set refreshing and
 * loadingMore back to false when their request ends, which stops the layout's indicators.
 * mCurPage is the last page loaded (0 before any).
 */
public abstract class BaseSwipListVM<P extends BasePresent, A extends RecyclerView.Adapter<?>> extends BaseVM<P> {
    protected Context mContext;
    protected int mCurPage = 0;

    private A adapter;
    private LinearLayoutManager layoutManager;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * Built once per view model, so every read of getRefreshListener or getLoadMoreListener gives
     * the layout the same instance.
     */
    private final OnRefreshListener refreshListener = () -> refreshList();
    private final OnLoadMoreListener loadMoreListener = () -> loadMoreList();

    public BaseSwipListVM(Context context, P present) {
        super(present);
        this.mContext = context;
        // A LinearLayoutManager built this way lays rows out vertically. setLayoutManager replaces
        // it.
        this.layoutManager = new LinearLayoutManager(context);
    }

    public abstract void refreshList();

    public abstract void loadMoreList();

    public P getPresent() {
        return getMPresent();
    }

    @Bindable
    public A getAdapter() {
        return adapter;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        notifyPropertyChanged(BR.adapter);
    }

    @Bindable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        notifyPropertyChanged(BR.layoutManager);
    }

    @Bindable
    public boolean getRefreshing() {
        return refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Setting false after a request is what ends the indicator. Setting the same value again still
     * sends the notification.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(BR.refreshing);
    }

    @Bindable
    public boolean getLoadingMore() {
        return loadingMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        // Works like setRefreshing, for the load-more indicator.
        this.loadingMore = loadingMore;
        notifyPropertyChanged(BR.loadingMore);
    }

    @Bindable
    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    @Bindable
    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }
}
