/*
 * Connects a screen layout to a MycsFinishedRecordVM, so that the view model drives a
 * SwipeToLoadLayout and the RecyclerView inside it. setViewModel and onChangeViewModel turn
 * changes of the model, or of one of its observed properties, into bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes a snapshot of the bits and re-reads only the getters whose
 * bits are set. It pushes those values into the views: layout manager and adapter on the list;
 * refreshing, loading-more and both listeners on the swipe layout. The static inflate and bind
 * methods build an instance from the layout resource or from a view already inflated.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ellalio.baselibrary.view.LoadMoreFooterView;
import com.ellalio.baselibrary.view.RefreshHeaderView;
import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.ui.mycs.MycsFinishedRecordAdapter;
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM;

public class ActivityMycsFinshedRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the header and footer are entered here, at slots 3 and 4 of the bindings array;
     * mapBindings fills slots 0 to 2 without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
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
    private MycsFinishedRecordVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x80
     * before any bind runs; the flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMycsFinshedRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; slot 0 is the one setViewModel registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // Five slots, matching the casts below: 0 root, 1 swipe layout, 2 recycler, 3 header, 4
        // footer.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on slots 0, 1 and 2; the header and footer, found by id, keep
        // theirs.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[3];
        this.swipeTarget = (RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask in executeBindings, so the next pass re-reads and
                // reapplies all six view-model values.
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
        // 47 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (47 == variableId) {
            setViewModel((MycsFinishedRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MycsFinishedRecordVM ViewModel) {
        // Moves observer slot 0 to the new model, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every per-property mask, so a new model causes all six values to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MycsFinishedRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MycsFinishedRecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MycsFinishedRecordVM ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks bit 0; each following id marks one
        // property bit (33 refreshing, 20 loadingMore, 19 loadMoreListener, 32 refreshListener, 18
        // layoutManager, 1 adapter). Returning true asks for a rebind, and unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread while the views
        // update is not wiped; it waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingMore = false;
        MycsFinishedRecordAdapter viewModelAdapter = null;
        OnRefreshListener viewModelRefreshListener = null;
        LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelRefreshing = false;
        // The locals keep their null and false defaults when viewModel is null, so the views then
        // receive a null layout manager, adapter and listeners, and both states become false.
        MycsFinishedRecordVM viewModel = mViewModel;

        // 0xff covers all eight bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x89L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.getLoadingMore();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            // Example: if only refreshing changed, dirtyFlags is 0x2; 0x83 is the only mask that
            // contains bit 1, so only getRefreshing and setRefreshing run, and the adapter and the
            // other views stay as they are.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
        }
        // Each mask is 0x80 plus 0x1 plus one property bit; for example 0xa1 is 0x80, 0x20
        // (layoutManager) and 0x1 (the whole model).
        if ((dirtyFlags & 0xa1L) != 0) {

            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.swipeToLoadLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.swipeToLoadLayout.setLoadingMore(viewModelLoadingMore);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
        }
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates through
        // DataBindingUtil with the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMycsFinshedRecordBinding)DataBindingUtil.<ActivityMycsFinshedRecordBinding>inflate(inflater, R.layout.activity_mycs_finshed_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.activity_mycs_finshed_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsFinshedRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, so a view from another layout
        // cannot be cast into these fields.
        if (!"layout/activity_mycs_finshed_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycsFinshedRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.loadingMore
        flag 3 (0x8L): viewModel.loadMoreListener
        flag 4 (0x10L): viewModel.refreshListener
        flag 5 (0x20L): viewModel.layoutManager
        flag 6 (0x40L): viewModel.adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
