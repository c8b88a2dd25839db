/*
 * Binds the list layout to a MycsListVM, which supplies a MycsAdapter, a layout manager,
 * refreshing and loading-more flags, and refresh and load-more listeners. Property notifications
 * from the view model arrive in onFieldChange, where each known field id sets one bit in
 * mDirtyFlags. executeBindings takes those bits under the lock and, for each view setter, reads
 * and applies the value only when that setter's mask overlaps them. Instances come from the static
 * inflate overloads or from bind on an already inflated view that carries the layout's root tag.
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
import com.ellalio.zxwlpro.ui.main.MycsAdapter;
import com.ellalio.zxwlpro.vm.mycs.MycsListVM;

public class ActivityMycsListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 and 4 to the refresh header and load-more footer by id; the first three slots
     * are located without an id entry.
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
    private MycsListVM mViewModel;
    /**
     * Every bit is set at first, but the constructor's call to invalidateAll replaces that with
     * 0x80; the names of the bits are in the flag mapping below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMycsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observed field, which is index 0 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root, swipe layout and recycler lose their tags here; the header and footer keep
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
                // Bit 7 appears in all six masks, so a full invalidation makes every view setter
                // run again.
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
        // Any variable id other than 47 is refused with false.
        if (47 == variableId) {
            setViewModel((MycsListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MycsListVM ViewModel) {
        // Slot 0 now observes the new model; changes to its properties will come back as
        // onFieldChange(0, model, fieldId).
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 belongs to every mask, so a new model makes all six values be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MycsListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MycsListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MycsListVM ViewModel, int fieldId) {
        // Each field id maps to one bit: 0 means the whole model, 33 refreshing, 20 loadingMore,
        // 19 loadMoreListener, 32 refreshListener, 18 layoutManager and 1 adapter. Only these ids
        // return true and schedule a rebind.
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
        // The snapshot and reset happen together under the lock, so no bit set in between is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingMore = false;
        MycsAdapter viewModelAdapter = null;
        OnRefreshListener viewModelRefreshListener = null;
        LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelRefreshing = false;
        // The locals default to null or false, so a null model clears the adapter, layout manager
        // and listeners and turns both progress states off.
        MycsListVM viewModel = mViewModel;

        // With no bit among the low eight set, the reads are skipped.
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
            // Example: an adapter change sets 0x40; 0xc1 is the only mask containing it, so only
            // getAdapter runs, and setAdapter below is then called with that value.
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
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
        }
        // Each setter is guarded by the same mask as its read above, so it never receives a
        // default value while the model holds a real one.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(viewModelAdapter);
        }
        // Example: a refreshing change gives dirtyFlags 0x2, and 0x2 & 0x83 is non-zero, so
        // setRefreshing runs; 0x2 & 0x85 is zero, so setLoadingMore does not.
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
    public static ActivityMycsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent, attach flag and binding component.
        return (ActivityMycsListBinding)DataBindingUtil.<ActivityMycsListBinding>inflate(inflater, R.layout.activity_mycs_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMycsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_mycs_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMycsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is rejected with a RuntimeException that includes
        // the tag it did have.
        if (!"layout/activity_mycs_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycsListBinding(bindingComponent, view);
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
