/*
 * Ties the fragment_tab_jyxc layout to a JyxcFragVM. The layout is a SwipeToLoadLayout around a
 * RecyclerView, with a refresh header and a load-more footer. The view model supplies the list's
 * layout manager and adapter, plus the swipe layout's refreshing and loading-more states and its
 * two listeners. Each of those six properties owns one bit of mDirtyFlags, which is set when the
 * view model reports that property changed. executeBindings fetches and applies only the
 * properties whose own bit, the whole-model bit or the full-refresh bit is set.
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
import com.ellalio.zxwlpro.ui.main.JyxcAdapter;
import com.ellalio.zxwlpro.vm.main.JyxcFragVM;

public class FragmentTabJyxcBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header and footer are found by id and take slots 3 and 4. Slots 1 and 2 are the
        // tagged swipe layout and RecyclerView.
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
    private JyxcFragVM mViewModel;

    /**
     * Bits: 0x1 model replaced or field 0, 0x2 refreshing (field 33), 0x4 loadingMore (field 20),
     * 0x8 loadMoreListener (field 19), 0x10 refreshListener (field 32), 0x20 layoutManager (field
     * 18), 0x40 adapter (field 1), 0x80 full refresh. Starting at -1 sets every bit, so the first
     * pass updates all six views.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabJyxcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model, at local slot 0.
        super(bindingComponent, root, 1);

        // Five slots: 0 root ConstraintLayout, 1 swipe layout, 2 RecyclerView, 3 header, 4 footer;
        // the casts below depend on this order.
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
            // 128 is 0x80, a bit contained in every mask in executeBindings, so all six setters
            // run on the next pass.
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
        // Only the view-model id is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        switch(variableId) {
            // variable id of viewModel
            case 47 :
                setViewModel((JyxcFragVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;

    }

    public void setViewModel(@Nullable JyxcFragVM ViewModel) {
        // Moves observation to the new view model at slot 0, or stops it when null; later property
        // changes then reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 is in all six masks, so replacing the model refreshes every view setting. The
        // change is then announced under id 47 and a rebind is requested.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }       notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public JyxcFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is observed; any other slot returns false.
                return onChangeViewModel((JyxcFragVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(JyxcFragVM ViewModel, int fieldId) {
        // Each property id turns on the bit of the single setting that depends on it. For example,
        // id 33 sets 0x2, which only mask 0x83 contains, so only setRefreshing reruns. Field 0
        // sets the whole-model bit. Unknown ids return false and leave the flags unchanged.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        JyxcAdapter adapter = null;
        OnLoadMoreListener loadMoreListener = null;
        LinearLayoutManager layoutManager = null;
        JyxcFragVM viewModel = mViewModel;
        OnRefreshListener refreshListener = null;
        boolean refreshing = false;
        boolean loadingMore = false;
        // 0xff matches any bit. Each nested test adds the model bit 0x1 and the full-refresh bit
        // 0x80 to one property bit. For example, flags of 0x2 match only 0x83, so only
        // getRefreshing is called.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {

                        // With a null view model every local keeps its default of null or false,
                        // and the second block still writes those defaults to the views.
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

        // The views are written with the same masks used for reading, so each setter runs only
        // when its value was fetched above. The layout manager is applied before the adapter.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.swipeTarget.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.swipeTarget.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // false is applied too, so a model reporting the end of a refresh stops the indicator.
            this.swipeToLoadLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.swipeToLoadLayout.setLoadingMore(loadingMore);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null listener from a missing model is also passed on, replacing whatever listener
            // was set before.
            this.swipeToLoadLayout.setOnLoadMoreListener(loadMoreListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.swipeToLoadLayout.setOnRefreshListener(refreshListener);
        }
    }

    @NonNull
    public static FragmentTabJyxcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabJyxcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabJyxcBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_jyxc, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentTabJyxcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabJyxcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_tab_jyxc, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTabJyxcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabJyxcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag marker. Any other tag, including null, throws
        // here.
        if (!"layout/fragment_tab_jyxc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabJyxcBinding(bindingComponent, view);
    }
}
