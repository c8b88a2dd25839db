/*
 * Binds a layout whose root ConstraintLayout holds a SwipeToLoadLayout wrapping a RecyclerView,
 * with a refresh header and a load-more footer, to an LdbzFragVM view model. Callers get an
 * instance from inflate or bind, then hand over the view model through setViewModel or
 * setVariable, which registers it for property-change callbacks. Each reported change sets one bit
 * in mDirtyFlags through onFieldChange, and a requested rebind later runs executeBindings, which
 * snapshots and clears the bits and pushes only the affected values: layout manager and adapter
 * onto the RecyclerView, refreshing and loading-more state and both listeners onto the
 * SwipeToLoadLayout. A null view model binds nulls and false.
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
import com.ellalio.zxwlpro.vm.aboutus.LdbzFragVM;

public class FragmentAboutusLbdzBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to their slot in the bindings array:
     * header to 3, footer to 4, matching the casts in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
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
    private LdbzFragVM mViewModel;

    /**
     * Passing 1 to the superclass reserves a single observable slot, index 0, which setViewModel
     * uses for the view model's registration.
     */
    public FragmentAboutusLbdzBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills five slots: 0 is the root, 1 (SwipeToLoadLayout) and 2 (RecyclerView) are found by
        // their binding tags, 3 and 4 by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tags only served to locate these views during mapping; the id-found header
        // and footer carry none, so they are left alone.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (com.ellalio.baselibrary.view.LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (com.ellalio.baselibrary.view.RefreshHeaderView) bindings[3];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run by this point; this overwrites it
        // with 0x80 so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) means rebind everything: every mask in executeBindings includes
                // 0x80, so one pass pushes all six values even though no view model field changed.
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
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((LdbzFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LdbzFragVM ViewModel) {
        // Registers the new view model in slot 0 so its property changes reach onFieldChange,
        // replacing whatever was registered there before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the whole view model as replaced; every mask in executeBindings
            // includes 0x1, so all six values are read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public LdbzFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LdbzFragVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id reported by the view model to its dirty bit and returns true so a rebind
     * follows; an unknown id returns false and leaves the flags alone. Example: a change with
     * field id 32 (refreshListener) sets 0x10, and in the next pass only the 0x91 checks pass, so
     * only setOnRefreshListener runs.
     */
    private boolean onChangeViewModel(LdbzFragVM ViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // refreshing
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loadingMore
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loadMoreListener
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // refreshListener
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // layoutManager
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // adapter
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same view model.
        com.ellalio.zxwlpro.vm.aboutus.LdbzFragVM viewModel = mViewModel;
        com.ellalio.zxwlpro.ui.aboutus.LdbzAdapter viewModelAdapter = null;
        android.support.v7.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.aspsine.swipetoloadlayout.OnRefreshListener viewModelRefreshListener = null;
        boolean viewModelRefreshing = false;
        boolean viewModelLoadingMore = false;
        com.aspsine.swipetoloadlayout.OnLoadMoreListener viewModelLoadMoreListener = null;

        // 0xff covers all eight flags; with none set, nothing is read and every setter below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one property bit plus 0x1 (view model replaced) and 0x80 (rebind all);
            // here 0x89 = 0x80 | 0x08 | 0x01 for loadMoreListener.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read viewModel != null ? viewModel.loadMoreListener : null
                    viewModelLoadMoreListener = ((viewModel) != (null)) ? viewModel.getLoadMoreListener() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    // read viewModel != null ? viewModel.loadingMore : false
                    viewModelLoadingMore = ((viewModel) != (null)) ? viewModel.getLoadingMore() : false;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.adapter : null
                    viewModelAdapter = ((viewModel) != (null)) ? viewModel.getAdapter() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel != null ? viewModel.refreshListener : null
                    viewModelRefreshListener = ((viewModel) != (null)) ? viewModel.getRefreshListener() : null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel != null ? viewModel.layoutManager : null
                    viewModelLayoutManager = ((viewModel) != (null)) ? viewModel.getLayoutManager() : null;
            }
            // 0x83 = 0x80 | 0x02 | 0x01; with a null view model this yields false, so the layout
            // is told to stop refreshing.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read viewModel != null ? viewModel.refreshing : false
                    viewModelRefreshing = ((viewModel) != (null)) ? viewModel.getRefreshing() : false;
            }
        }
        // Each setter uses the same mask as its read above, so a local still at its default
        // because it was not read is never pushed to a view.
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
    public static FragmentAboutusLbdzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusLbdzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for this layout.
        return (FragmentAboutusLbdzBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_aboutus_lbdz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutusLbdzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusLbdzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_aboutus_lbdz, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAboutusLbdzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusLbdzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_aboutus_lbdz_0"; any other view, including
        // one with no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/fragment_aboutus_lbdz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutusLbdzBinding(bindingComponent, view);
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
        flag 7 (0x80L): null
    flag mapping end*/
}
