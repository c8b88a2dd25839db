/*
 * Connects the fragment_tab_zcgk layout, a SwipeToLoadLayout wrapping a refresh header, a
 * LinearLayout content area and a load-more footer, to a ZcgkFragVM that supplies the refreshing
 * and loading-more states and the two listeners. mDirtyFlags holds 0x1 for the view model itself,
 * 0x2 to 0x10 for those four properties as the mapping at the end of the class lists, and 0x20 for
 * invalidateAll. Change ids from the registered view model become bits in onChangeViewModel, and
 * executeBindings applies only the properties whose mask meets a pending bit. The content
 * LinearLayout is only exposed as a field; nothing here binds to it.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.ellalio.zxwlpro.vm.main.ZcgkFragVM;

public class FragmentTabZcgkBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Header, content area and footer are found by id in slots 2, 3 and 4 and keep their tags;
    // only the root and the SwipeToLoadLayout, in slots 0 and 1, have their tags cleared in the
    // constructor.
    sViewsWithIds.put(R.id.swipe_refresh_header, 2);
    sViewsWithIds.put(R.id.swipe_target, 3);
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
  public final LinearLayout swipeTarget;
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;
  // variables
  @Nullable
  private ZcgkFragVM mViewModel;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTabZcgkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];
    this.swipeRefreshHeader = (RefreshHeaderView) bindings[2];
    this.swipeTarget = (LinearLayout) bindings[3];
    this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
    this.swipeToLoadLayout.setTag(null);
    setRootTag(root);
    // 0x20, set by invalidateAll, is part of every mask in executeBindings, so this first pass
    // sets both states and both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x20L;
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
    // Any variable id other than 47 returns false; 47 is also what setViewModel reports through
    // notifyPropertyChanged.
    if (47 == variableId) {
      setViewModel((ZcgkFragVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ZcgkFragVM ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting 0x1 alone is enough to reread all four properties, since each mask in
        // executeBindings includes it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Nullable
  public ZcgkFragVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ZcgkFragVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ZcgkFragVM ViewModel, int fieldId) {
    // fieldId 0 counts as a new view model; ids 33, 20, 19 and 32 set 0x2, 0x4, 0x8 and 0x10, so
    // for example a change with id 20 leads only to setLoadingMore under mask 0x25.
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
    // Any other id returns false and schedules no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model these defaults are applied: both states false and both listeners
    // null, which detaches any listener set earlier.
    boolean loadingMore = false;
    ZcgkFragVM viewModel = mViewModel;
    boolean refreshing = false;
    OnLoadMoreListener viewModelLoadMoreListener = null;
    OnRefreshListener viewModelRefreshListener = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 = 0x20 | 0x8 | 0x1: the load-more listener is reread after invalidateAll, a new
        // view model, or a change with fieldId 19, and left alone when only refreshing changes.
        if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                    }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        loadingMore = viewModel.getLoadingMore();
                    }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
        }
        // 0x23 covers the refreshing bit 0x2 with the two shared bits; a lone fieldId 33 change
        // gives dirtyFlags 0x2, which meets this mask and none of 0x25, 0x29 or 0x31.
        if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        refreshing = viewModel.getRefreshing();
                    }
        }
    }
    // Setters use the same masks as the reads, so a setter runs only in a pass that also read its
    // value, and properties not marked keep their current view state.
    if ((dirtyFlags & 0x23L) != 0) {

        this.swipeToLoadLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.swipeToLoadLayout.setLoadingMore(loadingMore);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
    }
  }

  @NonNull
  public static FragmentTabZcgkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabZcgkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabZcgkBinding>inflate(inflater, R.layout.fragment_tab_zcgk, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentTabZcgkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabZcgkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and binds through the tag check below.
    return bind(inflater.inflate(R.layout.fragment_tab_zcgk, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentTabZcgkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabZcgkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without the tag layout/fragment_tab_zcgk_0 makes this throw a RuntimeException that
    // includes the tag found.
    if (!"layout/fragment_tab_zcgk_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabZcgkBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.refreshing
      flag 2 (0x4L): viewModel.loadingMore
      flag 3 (0x8L): viewModel.loadMoreListener
      flag 4 (0x10L): viewModel.refreshListener
      flag 5 (0x20L): null
    flag mapping end*/
}
