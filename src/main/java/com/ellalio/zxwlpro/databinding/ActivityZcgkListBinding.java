/*
 * Binds a list screen, a SwipeToLoadLayout wrapping a RecyclerView, to an observable ZcgkListVM
 * that supplies the refresh and load-more states, their listeners, the layout manager and the
 * adapter. Each of those properties has its own dirty bit, 0x2 to 0x40, set when the view model
 * reports that property changed; bit 0x1 stands for a new or wholly changed view model and 0x80
 * for invalidate-all. executeBindings reads only the properties whose own bit, the view-model bit
 * or the invalidate bit is set, then pushes them into the views. A change to one property
 * therefore reaches only that property's setter.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.zcgk.ZcgkListVM;

public class ActivityZcgkListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header and footer are found by id at indices 3 and 4; the root, the swipe layout and
        // the list come from binding tags at 0, 1 and 2.
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ellalio.baselibrary.view.LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final com.ellalio.baselibrary.view.RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    // variables
    @Nullable
    private ZcgkListVM mViewModel;

    public ActivityZcgkListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, holds the view model's registration.
        super(bindingComponent, root, 1);
        // The array size 5 covers binding indices 0 to 4 assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (com.ellalio.baselibrary.view.LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (com.ellalio.baselibrary.view.RefreshHeaderView) bindings[3];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone reapplies everything, because every mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: viewModel variable id
        if (47 == variableId) {
            setViewModel((ZcgkListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZcgkListVM ViewModel) {
        // Re-registers slot 0 on the new view model and detaches from the old one, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model refreshes all six
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public ZcgkListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZcgkListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZcgkListVM ViewModel, int fieldId) {
        // Each known property id maps to one dirty bit and returns true; ids not listed return
        // false, so changes to properties this layout does not bind cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // refreshing
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // loadingMore
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // loadMoreListener
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // refreshListener
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // layoutManager
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // adapter
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets notifications during the pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshing = false;
        com.ellalio.zxwlpro.ui.zcgk.ZcgkListAdapter viewModelAdapter = null;
        android.support.v7.widget.LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelLoadingMore = false;
        com.ellalio.zxwlpro.vm.zcgk.ZcgkListVM viewModel = mViewModel;
        com.aspsine.swipetoloadlayout.OnLoadMoreListener viewModelLoadMoreListener = null;
        com.aspsine.swipetoloadlayout.OnRefreshListener viewModelRefreshListener = null;

        // 0xff covers every flag, so with no bit set nothing is read and no setter below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x80; for a refreshing change alone
            // dirtyFlags is 0x2, 0x2 & 0x83 is nonzero so refreshing is read, while 0x2 & 0xc1 is
            // zero so the adapter is left untouched.
            if ((dirtyFlags & 0x83L) != 0) {

                    // With a null view model the defaults stay false or null, so the views below
                    // receive those defaults instead of keeping older values.
                    if (viewModel != null) {
                        // read ViewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingMore
                        viewModelLoadingMore = viewModel.getLoadingMore();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
        }
        // Runs before setAdapter, so when both bits are dirty in one pass the list gets its layout
        // manager first.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The same 0x83 mask guards the read above, so the value passed is the one just read,
            // or false with no view model.
            this.swipeToLoadLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.swipeToLoadLayout.setLoadingMore(viewModelLoadingMore);
        }
        // Listeners are replaced each time their bit is set; with no view model the swipe layout
        // is passed null.
        if ((dirtyFlags & 0x89L) != 0) {

            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
        }
    }

    @NonNull
    public static ActivityZcgkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZcgkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZcgkListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zcgk_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZcgkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZcgkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_zcgk_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityZcgkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZcgkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_zcgk_list carries this root tag; any other view fails
        // at once with a RuntimeException naming the tag found.
        if (!"layout/activity_zcgk_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZcgkListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.loadingMore
        flag 3 (0x8L): viewModel.loadMoreListener
        flag 4 (0x10L): viewModel.refreshListener
        flag 5 (0x20L): viewModel.layoutManager
        flag 6 (0x40L): viewModel.adapter
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
