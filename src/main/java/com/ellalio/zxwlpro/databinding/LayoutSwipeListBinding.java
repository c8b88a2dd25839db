/*
 * Binds a swipe-to-load list layout to a MycsFinishedRecordVM in one direction only. Values read
 * from the model set the RecyclerView's layout manager and adapter and the SwipeToLoadLayout's
 * refreshing and loading states and listeners. setViewModel, invalidateAll and property changes
 * reported through onFieldChange set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock and pushes only the affected values. No view writes
 * back to the model.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ellalio.baselibrary.view.LoadMoreFooterView;
import com.ellalio.baselibrary.view.RefreshHeaderView;
import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM;

public class LayoutSwipeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh_header, 2);
        viewsWithIds.put(R.id.swipe_load_more_footer, 3);
    }
    @Nullable
    private MycsFinishedRecordVM viewModel;
    @NonNull
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Bits of pending work: 0x1 model, 0x2 refreshing, 0x4 loadingMore, 0x8 loadMoreListener, 0x10
     * refreshListener, 0x20 layoutManager, 0x40 adapter, 0x80 full rebind. The word is guarded by
     * synchronized(this) and starts at -1 until invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public LayoutSwipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, filled with the view model by updateRegistration(0, …).
        super(bindingComponent, root, 1);
        // 4 views: the root at 0, the list at 1, and the header and footer at the indexes given in
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[3];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[2];
        this.swipeTarget = (RecyclerView) bindings[1];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[0];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask of executeBindings, so this single bit refreshes all
                // six view properties.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; other ids return false and change nothing.
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes all six properties. A null
            // model pushes false states and a null manager, adapter and listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to its bit; ids this layout does not use return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM object, int fieldId) {
        if (fieldId == 0) {
            // whole view model changed
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // refreshing
            synchronized(this) {
                    // For example, a refreshing change sets only 0x2. Of the masks only 0x83 (0x80
                    // | 0x2 | 0x1) contains it, so the next pass calls getRefreshing and
                    // setRefreshing and nothing else.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // loadingMore
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // loadMoreListener
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // refreshListener
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // layoutManager
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // adapter
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by changes during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.support.v7.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        boolean viewModelGetLoadingMore = false;
        com.aspsine.swipetoloadlayout.OnLoadMoreListener viewModelGetLoadMoreListener = null;
        // Snapshot of the model so the getters and the null checks in this pass all see the same
        // object.
        com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM viewModel = this.viewModel;
        boolean viewModelGetRefreshing = false;
        com.aspsine.swipetoloadlayout.OnRefreshListener viewModelGetRefreshListener = null;
        com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordAdapter viewModelGetAdapter = null;

        // 0xff covers all eight bits; when none is set no getter runs and every check below fails.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each property is read under its own bit plus 0x1 and 0x80; here 0x85 = 0x80 | 0x4 |
            // 0x1.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read vm.loadingMore
                        viewModelGetLoadingMore = viewModel.getLoadingMore();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read vm.loadMoreListener
                        viewModelGetLoadMoreListener = viewModel.getLoadMoreListener();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read vm.adapter
                        viewModelGetAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read vm.layoutManager
                        viewModelGetLayoutManager = viewModel.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read vm.refreshListener
                        viewModelGetRefreshListener = viewModel.getRefreshListener();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read vm.refreshing
                        viewModelGetRefreshing = viewModel.getRefreshing();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.swipeTarget.setLayoutManager(viewModelGetLayoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.swipeTarget.setAdapter(viewModelGetAdapter);
        }
        // A state is pushed whenever its bit is dirty, even if the value is unchanged, such as
        // false when the model is null.
        if ((dirtyFlags & 0x83L) != 0) {
            this.swipeToLoadLayout.setRefreshing(viewModelGetRefreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.swipeToLoadLayout.setLoadingMore(viewModelGetLoadingMore);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelGetLoadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.swipeToLoadLayout.setOnRefreshListener(viewModelGetRefreshListener);
        }
    }
    @NonNull
    public static LayoutSwipeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSwipeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout.
        return (LayoutSwipeListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellalio.zxwlpro.R.layout.layout_swipe_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSwipeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSwipeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the detached root directly.
        return bind(inflater.inflate(com.ellalio.zxwlpro.R.layout.layout_swipe_list, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSwipeListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSwipeListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's binding tag, so a view from another
        // layout is refused before the constructor runs.
        if (!"layout/layout_swipe_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSwipeListBinding(bindingComponent, view);
    }
}
