/*
 * Connects the fragment_tab_ygwl layout, a SwipeToLoadLayout wrapping a refresh header, a
 * RecyclerView and a load-more footer, to a YgwlFragVM that supplies the refreshing and
 * loading-more states, both listeners, the adapter and the layout manager. mDirtyFlags keeps one
 * bit per property, bits 0x2 to 0x40 as listed in the mapping at the end of the class, plus 0x1
 * for the view model itself and 0x80 for invalidateAll. onChangeViewModel turns change ids into
 * bits, and executeBindings reads from the view model and pushes to the views only the properties
 * whose mask meets a pending bit. Instances come from the static inflate and bind methods, which
 * check the root's layout tag.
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
import com.ellalio.zxwlpro.ui.main.YgwlAdapter;
import com.ellalio.zxwlpro.vm.main.YgwlFragVM;

public class FragmentTabYgwlBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header and footer are found by id in slots 3 and 4; the SwipeToLoadLayout and
    // RecyclerView take slots 1 and 2 without an id entry and have their tags cleared in the
    // constructor.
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
  private YgwlFragVM mViewModel;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTabYgwlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];
    this.swipeRefreshHeader = (RefreshHeaderView) bindings[3];
    this.swipeTarget = (RecyclerView) bindings[2];
    this.swipeTarget.setTag(null);
    this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
    this.swipeToLoadLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x80, which every mask in executeBindings contains, so the first pass
    // applies all six properties, with false and null defaults if no view model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 47 is accepted; it is also the id setViewModel passes to notifyPropertyChanged.
    if (47 == variableId) {
      setViewModel((YgwlFragVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable YgwlFragVM ViewModel) {
    // Re-registers slot 0 on the new view model so its notifications reach onFieldChange; for null
    // the old registration is dropped.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Only 0x1 is set, but every mask in executeBindings includes it, so a new view model has
        // all six properties reread.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Nullable
  public YgwlFragVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((YgwlFragVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(YgwlFragVM ViewModel, int fieldId) {
    // fieldId 0 is treated like a new view model; every other accepted id sets one property bit,
    // for example 33 sets 0x2, which only the refreshing mask 0x83 tests, so just setRefreshing
    // runs on the next pass.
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
    // Ids not handled above return false, so the base class schedules no rebind for them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the view model is null: both states false, and the
    // listeners, adapter and layout manager null.
    boolean loadingMore = false;
    YgwlFragVM viewModel = mViewModel;
    boolean refreshing = false;
    OnLoadMoreListener viewModelLoadMoreListener = null;
    OnRefreshListener viewModelRefreshListener = null;
    YgwlAdapter viewModelAdapter = null;
    LinearLayoutManager viewModelLayoutManager = null;

    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask is one property bit plus 0x1 and 0x80; 0x89 = 0x80 | 0x8 | 0x1, so the
        // load-more listener is reread after invalidateAll, a new view model, or a change with
        // fieldId 19.
        if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.getLoadMoreListener();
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
                        refreshing = viewModel.getRefreshing();
                    }
        }
    }
    // The setters use the same masks as the reads, so a property that was not read in this pass is
    // not written either, and its view keeps its current value.
    if ((dirtyFlags & 0xa1L) != 0) {

        this.swipeTarget.setLayoutManager(viewModelLayoutManager);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        this.swipeTarget.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        this.swipeToLoadLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        this.swipeToLoadLayout.setLoadingMore(loadingMore);
    }
    // A null view model yields null listeners here, detaching the ones set on an earlier pass.
    if ((dirtyFlags & 0x89L) != 0) {

        this.swipeToLoadLayout.setOnLoadMoreListener(viewModelLoadMoreListener);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        this.swipeToLoadLayout.setOnRefreshListener(viewModelRefreshListener);
    }
  }

  @NonNull
  public static FragmentTabYgwlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabYgwlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabYgwlBinding>inflate(inflater, R.layout.fragment_tab_ygwl, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentTabYgwlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabYgwlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and nothing attached, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_tab_ygwl, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentTabYgwlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabYgwlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails with a RuntimeException when the root lacks the tag layout/fragment_tab_ygwl_0, as for
    // a view inflated from another layout.
    if (!"layout/fragment_tab_ygwl_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabYgwlBinding(bindingComponent, view);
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
