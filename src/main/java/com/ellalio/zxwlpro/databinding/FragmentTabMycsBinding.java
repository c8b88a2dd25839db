/*
 * Ties the fragment_tab_mycs layout to a MycsFragVM. The layout has a SwipeToLoadLayout wrapping a
 * RecyclerView, with a refresh header and a load-more footer. The view model provides the
 * RecyclerView's layout manager and adapter and the swipe layout's refreshing state, loading-more
 * state and listeners. A change report from the model sets the one bit in mDirtyFlags for that
 * property. executeBindings then reads and pushes only the properties whose bit, the whole-model
 * bit or the full-refresh bit is set.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ellalio.baselibrary.view.LoadMoreFooterView;
import com.ellalio.baselibrary.view.RefreshHeaderView;
import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.ui.main.MycsAdapter;
import com.ellalio.zxwlpro.vm.main.MycsFragVM;

public class FragmentTabMycsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header and footer are found by id and take slots 3 and 4; the tagged swipe layout
        // and list take slots 1 and 2.
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    // variables

    @Nullable
    private MycsFragVM mViewModel;

    /**
     * Bits: 0x1 model or field 0, 0x2 refreshing (33), 0x4 loadingMore (20), 0x8 loadMoreListener
     * (19), 0x10 refreshListener (32), 0x20 layoutManager (18), 0x40 adapter (1), 0x80
     * invalidateAll. Starting at -1 makes the first executeBindings apply all six values.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabMycsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observed object is tracked: the view model at local slot 0.
        super(bindingComponent, root, 1);

        // Slots: 0 root ConstraintLayout, 1 SwipeToLoadLayout, 2 RecyclerView, 3 header, 4 footer.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];

        this.swipeRefreshHeader = (RefreshHeaderView) bindings[3];

        this.swipeTarget = (RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);

        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);

        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask below, so the next pass redoes all six view updates.
            mDirtyFlags = 128L;
        }     requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the view model's, so a caller can tell the value was
        // ignored.
        boolean variableSet = true;
        switch(variableId) {
            // variable id of viewModel
            case 47 :
                setViewModel((MycsFragVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;

    }

    public void setViewModel(@Nullable MycsFragVM ViewModel) {
        // Moves observation to this view model at slot 0, or drops it when null, so that its
        // property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Setting 0x1 dirties all six settings at once. The change is then announced under id 47
        // and a rebind is requested.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }       notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MycsFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the view model at slot 0 is watched; other slots return false.
                return onChangeViewModel((MycsFragVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MycsFragVM ViewModel, int fieldId) {
        // Each id lights exactly one property bit. For example, id 18 sets 0x20, which only mask
        // 0xa1 contains, so only setLayoutManager reruns. Id 0 sets the whole-model bit. Ids not
        // listed return false with no flags set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during the update for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        MycsAdapter adapter = null;
        OnLoadMoreListener loadMoreListener = null;
        LinearLayoutManager layoutManager = null;
        OnRefreshListener refreshListener = null;
        MycsFragVM viewModel = mViewModel;
        boolean refreshing = false;
        boolean loadingMore = false;
        // Any set bit enters this block. A flag value of 0x40 after an adapter change passes only
        // the 0xc1 test, so getAdapter is the only getter called.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {

                        // Without a view model the locals keep null and false, and these defaults
                        // are still written to the views below.
                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            loadMoreListener = viewModel.getLoadMoreListener();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingMore
                            loadingMore = viewModel.getLoadingMore();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            adapter = viewModel.getAdapter();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshListener
                            refreshListener = viewModel.getRefreshListener();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutManager
                            layoutManager = viewModel.getLayoutManager();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshing
                            refreshing = viewModel.getRefreshing();
                        }
                }
        }

        // Each setter uses the same mask as its read above, so a view is touched only when its
        // value was fetched. The layout manager is set before the adapter.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.swipeTarget.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Applying false as well lets the model turn the refresh indicator off.
            this.swipeToLoadLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.swipeToLoadLayout.setLoadingMore(loadingMore);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Passing null when there is no model replaces any listener set earlier.
            this.swipeToLoadLayout.setOnLoadMoreListener(loadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.swipeToLoadLayout.setOnRefreshListener(refreshListener);
        }
    }

    @NonNull
    public static FragmentTabMycsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabMycsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabMycsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_mycs, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentTabMycsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabMycsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then verifies the root's tag.
        return bind(inflater.inflate(R.layout.fragment_tab_mycs, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTabMycsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabMycsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must match this layout's marker, or the binding is refused with an
        // exception.
        if (!"layout/fragment_tab_mycs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabMycsBinding(bindingComponent, view);
    }
}
