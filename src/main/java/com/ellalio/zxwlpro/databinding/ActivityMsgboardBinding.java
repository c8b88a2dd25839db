/*
 * Keeps a MsgBoardVM's list and swipe states on screen. setViewModel registers the model for
 * change notices, onChangeViewModel turns each notified field id into one dirty bit, and
 * executeBindings re-reads only the getters whose bits are set and pushes the values into the
 * RecyclerView, the SwipeToLoadLayout and the button. Bit 0 (a new view model) and bit 7 (full
 * bind) refresh every view. The dirty flags are shared between change notices and the rebind, so
 * each read or write of them happens under the binding's lock. Instances come from inflate or
 * bind, which check the root's layout tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ellalio.baselibrary.view.LoadMoreFooterView;
import com.ellalio.baselibrary.view.RefreshHeaderView;
import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.ui.main.MsgBoardAdapter;
import com.ellalio.zxwlpro.vm.main.MsgBoardVM;

/**
 * Binds a swipe-to-load list to a MsgBoardVM. It sets the RecyclerView's adapter and layout
 * manager, the refreshing and loading-more states, and their listeners, and sends the new message
 * button's clicks to onNewMsgClick.
 */
public class ActivityMsgboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    private final Button mboundView3;
    @Nullable
    private MsgBoardVM mViewModel;
    /**
     * One listener instance is kept across passes and only re-pointed at the current view model,
     * so rebinding does not allocate a new one.
     */
    private OnClickListenerImpl mViewModelOnNewMsgClickAndroidViewViewOnClickListener;
    // Bits 0-6: view model and its observed properties; bit 7: initial full bind
    private long mDirtyFlags;

    public ActivityMsgboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields watched; the view model is registered at local
        // id 0 by setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 swipe layout, 2 RecyclerView, 3 button (these four are un-tagged
        // below), 4 header and 5 footer found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.swipeLoadMoreFooter = ((LoadMoreFooterView) bindings[5]);
        this.swipeRefreshHeader = ((RefreshHeaderView) bindings[4]);
        this.swipeTarget = ((RecyclerView) bindings[2]);
        this.swipeTarget.setTag(null);
        this.swipeToLoadLayout = ((SwipeToLoadLayout) bindings[1]);
        this.swipeToLoadLayout.setTag(null);
        this.mboundView3 = ((Button) bindings[3]);
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 128 replaces the constructor's all-ones value with bit 7 alone, which
            // every mask in executeBindings includes, so the first pass sets every view.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // notice marks a bit.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            this.setViewModel((MsgBoardVM) variable);
        } else {
            // Any id but the view model's is rejected with false, so a caller such as a shared
            // holder can tell the variable does not belong here.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MsgBoardVM ViewModel) {
        // Registering at local id 0 moves change notices from any previous model to this one,
        // which then reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new model, or null, refreshes all seven view
            // properties in the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MsgBoardVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired;
        switch(localFieldId) {
            case 0:
                rebindRequired = this.onChangeViewModel((MsgBoardVM) object, fieldId);
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }

    private boolean onChangeViewModel(MsgBoardVM ViewModel, int fieldId) {
        boolean rebindRequired;
        switch(fieldId) {
            // Field id 0 sets the same bit as a new model, so every property is re-read.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                rebindRequired = true;
                break;
            // Field id 1 sets bit 6 (64), which only the adapter mask 193 contains.
            case 1:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }

                rebindRequired = true;
                break;
            // Field id 18 sets bit 5 (32), read through mask 161 for the layout manager.
            case 18:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }

                rebindRequired = true;
                break;
            // Field id 19 sets bit 3 (8), read through mask 137 for the load-more listener.
            case 19:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                rebindRequired = true;
                break;
            // Field id 20 sets bit 2 (4), read through mask 133 for the loading-more state.
            case 20:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                rebindRequired = true;
                break;
            // Field id 32 sets bit 4 (16), read through mask 145 for the refresh listener.
            case 32:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                rebindRequired = true;
                break;
            // Field id 33 sets bit 1 (2), read through mask 131 for the refreshing state.
            case 33:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                rebindRequired = true;
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }

    @Override
    protected void executeBindings() {
        boolean viewModelLoadingMore = false;
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MsgBoardVM viewModel = this.mViewModel;
        OnLoadMoreListener viewModelLoadMoreListener = null;
        LinearLayoutManager viewModelLayoutManager = null;
        OnRefreshListener viewModelRefreshListener = null;
        MsgBoardAdapter viewModelAdapter = null;
        boolean viewModelRefreshing = false;
        OnClickListenerImpl viewModelOnNewMsgClickAndroidViewViewOnClickListener = null;
        // Each mask is one property bit plus 1 and 128; for example a notice with field id 20
        // leaves dirtyFlags at 4, so 4 & 133 is non-zero and only getLoadingMore is read and
        // applied.
        if ((dirtyFlags & 255L) != 0L) {
            if ((dirtyFlags & 137L) != 0L) {
                // With a null view model the locals keep their defaults, so the views below
                // receive null listeners, a null adapter and false states.
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                }
            }

            if ((dirtyFlags & 133L) != 0L) {
                if (viewModel != null) {
                    viewModelLoadingMore = viewModel.getLoadingMore();
                }
            }

            if ((dirtyFlags & 193L) != 0L) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

            if ((dirtyFlags & 145L) != 0L) {
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
            }

            if ((dirtyFlags & 161L) != 0L) {
                if (viewModel != null) {
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }

            if ((dirtyFlags & 131L) != 0L) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            }

            // The click handler depends only on the view model itself: bits 1 and 128.
            if ((dirtyFlags & 129L) != 0L) {
                if (viewModel != null) {
                    // setValue returns the reused listener only for a non-null model; the lazy
                    // creation means one instance serves all passes.
                    viewModelOnNewMsgClickAndroidViewViewOnClickListener = (((mViewModelOnNewMsgClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNewMsgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNewMsgClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }

        // These writes use the same masks as the reads above, so a view is touched only when the
        // value it shows was re-read.
        if ((dirtyFlags & 161L) != 0L) {
            this.swipeTarget.setLayoutManager(viewModelLayoutManager);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.swipeTarget.setAdapter(viewModelAdapter);
        }

        if ((dirtyFlags & 131L) != 0L) {
            this.swipeToLoadLayout.setRefreshing(viewModelRefreshing);
        }

        if ((dirtyFlags & 133L) != 0L) {
            this.swipeToLoadLayout.setLoadingMore(viewModelLoadingMore);
        }

        if ((dirtyFlags & 137L) != 0L) {
            this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
        }

        if ((dirtyFlags & 145L) != 0L) {
            this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
        }

        if ((dirtyFlags & 129L) != 0L) {
            // A null listener here clears the button's click handling when there is no view model.
            this.mboundView3.setOnClickListener(viewModelOnNewMsgClickAndroidViewViewOnClickListener);
        }

    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MsgBoardVM value;
        public OnClickListenerImpl setValue(MsgBoardVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // leaving one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged to the view model's handler.
            this.value.onNewMsgClick(arg0);
        }
    }

    @NonNull
    public static ActivityMsgboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMsgboardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_msgboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, the root carries no parent layout params; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_msgboard, null, false), component);
    }

    @NonNull
    public static ActivityMsgboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root of this layout, tagged with its layout name, is accepted; any other view
        // throws.
        if(!"layout/activity_msgboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMsgboardBinding(component, view);
        }
    }

    static {
        sIncludes = ((ViewDataBinding.IncludedLayouts) null);
        sViewsWithIds = new SparseIntArray();
        // Only the header and footer are registered by id; the other bound views fill their slots
        // through the tags the constructor clears.
        ActivityMsgboardBinding.sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        ActivityMsgboardBinding.sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }
}
