/*
 * Connects the my-collection list layout to a MyCollectionVM: a SwipeToLoadLayout holding a
 * RecyclerView, with a refresh header and a load-more footer. The static inflate and bind methods
 * build an instance, and the constructor pulls the views out of the layout by slot and marks
 * everything dirty. Replacing the view model, or a change notice from it, sets bits in
 * mDirtyFlags. executeBindings later takes those bits, calls only the matching view model getters
 * and pushes their values into the RecyclerView and the SwipeToLoadLayout. Every read and write of
 * mDirtyFlags is done while synchronized on the instance.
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
import com.ellalio.zxwlpro.ui.main.MyCollectionAdapter;
import com.ellalio.zxwlpro.vm.main.MyCollectionVM;

public class ActivityMycollectionListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per source of change: 1 for a new view model, 2 to 64 for single view model fields,
     * 128 for everything. It starts at -1, so hasPendingBindings reports true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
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
    @Nullable
    private MyCollectionVM mViewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
    }

    public ActivityMycollectionListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 1 is the number of observed objects; slot 0 holds the view model.
        super(dataBindingComponent, view, 1);
        // Fills the five view slots that the casts below read by index.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) mapBindings[4];
        this.swipeRefreshHeader = (RefreshHeaderView) mapBindings[3];
        this.swipeTarget = (RecyclerView) mapBindings[2];
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) mapBindings[1];
        this.swipeToLoadLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pushes all six values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so the next pass re-reads and
            // reapplies every value.
            this.mDirtyFlags = 128L;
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
        // Only variable id 47 belongs to this binding; any other id returns false and changes
        // nothing.
        if (47 != variableId) {
            return false;
        }
        setViewModel((MyCollectionVM) variable);
        return true;
    }

    public void setViewModel(@Nullable MyCollectionVM myCollectionVM) {
        // Registers the new view model in slot 0 so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, myCollectionVM);
        this.mViewModel = myCollectionVM;
        synchronized (this) {
            // Bit 1 is part of every mask, so all six values are re-read; with a null view model
            // they are reset to null or false and still applied.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MyCollectionVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MyCollectionVM) object, fieldId);
    }

    private boolean onChangeViewModel(MyCollectionVM myCollectionVM, int fieldId) {
        // Field id 0 is the library's id for all properties, so it is treated like a new view
        // model and sets bit 1.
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
        boolean isRefreshing;
        OnLoadMoreListener onLoadMoreListener;
        boolean isLoadingMore;
        OnRefreshListener onRefreshListener;
        MyCollectionAdapter adapter;
        LinearLayoutManager layoutManager;
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a notice that arrives while binding
            // runs sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCollectionVM myCollectionVM = this.mViewModel;
        LinearLayoutManager viewModelLayoutManager = null;
        // 255 covers all eight bits; if none is set, the else branch leaves every value at null or
        // false and nothing below is applied.
        if ((255 & dirtyFlags) != 0) {
            // Each mask is its own field bit plus bits 1 and 128; here 137 is 128, 8 and 1, so the
            // listener is read only when field 19, a new view model or a full invalidate is
            // pending.
            if ((dirtyFlags & 137) == 0 || myCollectionVM == null) {
                onLoadMoreListener = null;
            } else {
                onLoadMoreListener = myCollectionVM.getLoadMoreListener();
            }
            if ((dirtyFlags & 133) == 0 || myCollectionVM == null) {
                isLoadingMore = false;
            } else {
                isLoadingMore = myCollectionVM.getLoadingMore();
            }
            if ((dirtyFlags & 193) == 0 || myCollectionVM == null) {
                adapter = null;
            } else {
                adapter = myCollectionVM.getAdapter();
            }
            if ((dirtyFlags & 145) == 0 || myCollectionVM == null) {
                onRefreshListener = null;
            } else {
                onRefreshListener = myCollectionVM.getRefreshListener();
            }
            // 161 is 128, 32 and 1, so field 18 drives the layout manager.
            if ((dirtyFlags & 161) != 0 && myCollectionVM != null) {
                viewModelLayoutManager = myCollectionVM.getLayoutManager();
            }
            // 131 is 128, 2 and 1, so field 33 drives the refreshing state.
            if ((dirtyFlags & 131) == 0 || myCollectionVM == null) {
                layoutManager = viewModelLayoutManager;
                isRefreshing = false;
            } else {
                boolean refreshing = myCollectionVM.getRefreshing();
                isRefreshing = refreshing;
                layoutManager = viewModelLayoutManager;
            }
        } else {
            layoutManager = null;
            isRefreshing = false;
            onLoadMoreListener = null;
            isLoadingMore = false;
            onRefreshListener = null;
            adapter = null;
        }
        // Each setter runs only when its own mask matches. For example, a notice for field 20 sets
        // bit 4, so 4 & 133 is nonzero and only setLoadingMore is called.
        if ((dirtyFlags & 161) != 0) {
            this.swipeTarget.setLayoutManager(layoutManager);
        }
        if ((193 & dirtyFlags) != 0) {
            this.swipeTarget.setAdapter(adapter);
        }
        if ((dirtyFlags & 131) != 0) {
            this.swipeToLoadLayout.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 133) != 0) {
            this.swipeToLoadLayout.setLoadingMore(isLoadingMore);
        }
        if ((dirtyFlags & 137) != 0) {
            this.swipeToLoadLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
        if ((dirtyFlags & 145) != 0) {
            this.swipeToLoadLayout.setOnRefreshListener(onRefreshListener);
        }
    }

    @NonNull
    public static ActivityMycollectionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycollectionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityMycollectionListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_mycollection_list, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ActivityMycollectionListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycollectionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view.
        return bind(layoutInflater.inflate(R.layout.activity_mycollection_list, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityMycollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycollectionListBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The root view must carry the layout's tag; any other view, including one with no tag,
        // makes this throw a RuntimeException.
        if ("layout/activity_mycollection_list_0".equals(view.getTag())) {
            return new ActivityMycollectionListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
