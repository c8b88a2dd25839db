/*
 * Binds a list screen to a YktMycsVM: a RecyclerView with a MycsAdapter inside a
 * SwipeToLoadLayout, whose refresh and load-more state and listeners come from the view model. The
 * factories inflate or check a root view and construct the binding. setViewModel then registers
 * the view model and sets its bit. onFieldChange turns each property change into one bit of
 * mDirtyFlags. executeBindings clears the bits under the lock, calls only the getters whose mask
 * matches and applies those values to the views. mDirtyFlags is only touched while synchronized on
 * the binding.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;

public class ActivityYktmycsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header and footer have ids but no expressions, so they are mapped into slots 3 and 4,
     * after the root, swipe layout and RecyclerView in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Looked up by id only, so their tags stay untouched, unlike the bound views.
     */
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
    private com.ellalio.zxwlpro.vm.mycs.YktMycsVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYktmycsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 observed object matches registration slot 0 in setViewModel.
        super(bindingComponent, root, 1);
        // Fills 5 slots by walking the inflated tree; the casts below rely on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapping tags leaves the views' tags free for the app.
        this.rootLayout.setTag(null);
        this.swipeLoadMoreFooter = (com.ellalio.baselibrary.view.LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (com.ellalio.baselibrary.view.RefreshHeaderView) bindings[3];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        // Lets a later binding lookup on the root view return this instance.
        setRootTag(root);
        // Invalidating here makes the first pass apply every property, whether or not a view model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask below, so a full pass runs each getter and setter
                // once.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including between construction and the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.mycs.YktMycsVM) variable);
        }
        else {
            // Unknown ids are refused with false. A wrong type for id 47 throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.mycs.YktMycsVM ViewModel) {
        // Moves the listener from the previous view model to this one, or removes it for null, so
        // its changes come back through slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every read mask, so swapping the view model refreshes all six properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the viewModel variable changed.
        notifyPropertyChanged(47);
        // Only schedules a pass; it does not bind at once.
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.mycs.YktMycsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; anything else causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.mycs.YktMycsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.mycs.YktMycsVM ViewModel, int fieldId) {
        // A whole-object change (fieldId 0) re-reads everything, the same as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True marks the binding as needing a rebind; ids not listed fall through to false.
            return true;
        }
        else if (fieldId == 19) {
            // viewModel.loadMoreListener
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // viewModel.adapter
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // viewModel.loadingMore
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // viewModel.layoutManager
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // viewModel.refreshing
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // viewModel.refreshListener
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means bits set by a change during the view
            // updates survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults (null and false) are still applied, which detaches
        // the adapter and layout manager and turns both indicators off.
        com.aspsine.swipetoloadlayout.OnRefreshListener viewModelRefreshListener = null;
        com.ellalio.zxwlpro.vm.mycs.YktMycsVM viewModel = mViewModel;
        com.aspsine.swipetoloadlayout.OnLoadMoreListener viewModelLoadMoreListener = null;
        com.ellalio.zxwlpro.ui.main.MycsAdapter viewModelAdapter = null;
        boolean viewModelLoadingMore = false;
        boolean viewModelRefreshing = false;
        android.support.v7.widget.LinearLayoutManager viewModelLayoutManager = null;

        // 0xff covers all eight bits, so any pending change enters the read block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Masks combine one property bit with 0x1 and 0x80. For example, a refreshListener
            // change gives 0x10; 0x10 & 0x89 = 0, so the load-more listener is left alone, while
            // 0x10 & 0x91 = 0x10.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.getLoadingMore();
                    }
            }
            // 0xc1 = adapter bit 0x40 plus 0x1 and 0x80; the adapter is read only then.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            // Set before the adapter, so when both change in one pass the RecyclerView already has
            // a manager when the items arrive.
            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Worked case: only refreshing changed, so dirtyFlags is 0x2; 0x2 & 0x83 = 0x2 makes
            // this run, and every other block below is skipped.
            this.swipeToLoadLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.swipeToLoadLayout.setLoadingMore(viewModelLoadingMore);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The refresh listener is replaced only when its bit, the view-model bit or the
            // invalidate-all bit is set.
            this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
        }
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktmycsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktmycsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
       // Inflates detached and without a parent, then checks the root tag in bind.
       return bind(inflater.inflate(R.layout.activity_yktmycs, null, false), bindingComponent);
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktmycsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktmycsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and hands back the binding for this
        // layout.
        return android.databinding.DataBindingUtil.<ActivityYktmycsBinding>inflate(inflater, R.layout.activity_yktmycs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYktmycsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYktmycsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout has this tag. Any other view, or a null tag, throws
        // RuntimeException.
        if (!"layout/activity_yktmycs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYktmycsBinding(bindingComponent, view);
    }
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
