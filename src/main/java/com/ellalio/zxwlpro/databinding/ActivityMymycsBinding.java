/*
 * Connects activity_mymycs to a MyMycsVM. The RecyclerView gets its layout manager and adapter,
 * and the SwipeToLoadLayout its refresh and load-more state and listeners. Each watched property
 * has its own bit in mDirtyFlags: onChangeViewModel maps a changed field id to a bit, setViewModel
 * sets bit 1 and invalidateAll sets bit 128. executeBindings takes and clears the bits, calls only
 * the getters whose mask matches, and pushes each value to its view, so one property change drives
 * one view call. The header and footer views are found by id and exposed as fields but never
 * bound.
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
import com.ellalio.zxwlpro.vm.mycs.MyMycsVM;

/**
 * The four views with ids are public fields; the root LinearLayout stays private.
 */
public class ActivityMymycsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Bit 1 is the whole view model, bits 2 through 64 are single properties, and 128 means
     * invalidate everything.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MyMycsVM mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }

    public ActivityMymycsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, used by the view model.
        super(bindingComponent, root, 1);
        // -1 marks everything dirty until invalidateAll narrows it to 128.
        this.mDirtyFlags = -1;
        // Five slots: root, SwipeToLoadLayout, RecyclerView, header and footer.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header and footer keep their tags, as they are located by id rather than by tag.
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[3];
        this.swipeTarget = (RecyclerView) bindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 appears in every mask below, so invalidation reapplies all six view values.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id returns false.
        if (47 == variableId) {
            setViewModel((MyMycsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyMycsVM ViewModel) {
        // Registering slot 0 routes this view model's property changes to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MyMycsVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyMycsVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MyMycsVM ViewModel, int fieldId) {
        // fieldId 0 sets bit 1, which is in every mask, so a whole-object change refreshes all six
        // values; each other id sets one bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 1) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    protected void executeBindings() {
        boolean viewModelLoadingmore = false;
        long dirtyFlags;
        MyMycsVM viewModel;
        OnLoadMoreListener viewModelLoadMoreListener;
        OnRefreshListener viewModelRefreshListener;
        LinearLayoutManager viewModelLayoutManager;
        boolean viewModelRefreshing;
        boolean viewModelRefreshingJavaLangObjectNullViewModelRefreshing;
        MycsAdapter viewModelAdapter;
        boolean viewModelLoadingmoreJavaLangObjectNullViewModelLoadingmore;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        viewModelLoadMoreListener = null;
        viewModelRefreshListener = null;
        viewModelLayoutManager = null;
        viewModelRefreshing = false;
        viewModelRefreshingJavaLangObjectNullViewModelRefreshing = false;
        viewModelAdapter = null;
        viewModelLoadingmoreJavaLangObjectNullViewModelLoadingmore = false;
        // 255 covers all eight bits, so the reads run whenever anything is dirty.
        if ((255 & dirtyFlags) != 0) {
            // Each mask is 128 plus 1 plus the property's own bit; 137 = 128 + 8 + 1 selects the
            // load-more listener.
            if ((dirtyFlags & 137) != 0 && viewModel != null) {
                viewModelLoadMoreListener = viewModel.getLoadMoreListener();
            }
            if ((dirtyFlags & 133) != 0) {
                // With no view model the booleans stay false and the objects stay null, so the
                // views stop refreshing and loading and lose their adapter, manager and listeners.
                if (viewModel != null) {
                    viewModelLoadingmore = viewModel.getLoadingMore();
                }
                viewModelLoadingmoreJavaLangObjectNullViewModelLoadingmore = viewModelLoadingmore;
            }
            if ((dirtyFlags & 193) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
            if ((dirtyFlags & 145) != 0 && viewModel != null) {
                viewModelRefreshListener = viewModel.getRefreshListener();
            }
            if ((dirtyFlags & 161) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
            if ((dirtyFlags & 131) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                viewModelRefreshingJavaLangObjectNullViewModelRefreshing = viewModelRefreshing;
            }
        }
        // Each view call uses the same mask as its read above, so a value is pushed only when it
        // was read in this pass.
        if ((dirtyFlags & 161) != 0) {
            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 193) != 0) {
            this.swipeTarget.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 131) != 0) {
            // The local variable is false unless a view model supplied a value.
            this.swipeToLoadLayout.setRefreshing(viewModelRefreshingJavaLangObjectNullViewModelRefreshing);
        }
        if ((dirtyFlags & 133) != 0) {
            this.swipeToLoadLayout.setLoadingMore(viewModelLoadingmoreJavaLangObjectNullViewModelLoadingmore);
        }
        if ((dirtyFlags & 137) != 0) {
            // Null when no view model is set, which removes the load-more listener.
            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
        }
        if ((dirtyFlags & 145) != 0) {
            // Likewise null without a view model, removing the refresh listener.
            this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
        }
    }

    @NonNull
    public static ActivityMymycsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMymycsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMymycsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mymycs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMymycsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMymycsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mymycs, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMymycsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMymycsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected, and the exception shows the tag found.
        if ("layout/activity_mymycs_0".equals(view.getTag())) {
            return new ActivityMymycsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
