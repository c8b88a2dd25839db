/*
 * Keeps the detail screen's star icon and share text in step with a DetailDisplayVM. Each change
 * to a watched input is recorded as a bit in mDirtyFlags, and the next binding pass applies only
 * the view updates that match those bits. setViewModel and onChangeViewModel set bits under the
 * binding's lock, then a rebind is requested. executeBindings takes and clears all bits in one
 * step before it reads the view model. Clicks go through two small listener objects that are
 * created once and pointed at the current view model on each pass, while the WebView is only
 * looked up and exposed.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.common.DetailDisplayVM;

/**
 * Binds activity_display_detail: the collect star (shown by scVisible, drawn from scIcRes, selected
 * by concern, clicks to OnConcernClick), the share text (clicks to OnShareClick) and a WebView
 * reached by id.
 */
public class ActivityDisplayDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.webView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  public final WebView webView;
  // variables
  @Nullable
  private DetailDisplayVM mViewModel;
  // listeners
  private OnClickListenerImpl mViewModelOnConcernClickAndroidViewViewOnClickListener;
  /**
   * Both listener fields start null and are built on the first pass that has a view model. Later
   * passes reuse the same objects and only change the view model they forward to.
   */
  private OnClickListenerImpl1 mViewModelOnShareClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDisplayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed slots. Slot 0 is the view model registered in setViewModel.
    super(bindingComponent, root, 1);
    // Index 0 is the root, 1 the star, 2 the share text, all found by tag; 3 is the WebView, found
    // by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.webView = (WebView) bindings[3];
    // This runs after the child tags are cleared, so the root ends up holding a reference back to
    // this binding.
    setRootTag(root);
    // This replaces the all-ones start value with 0x10, so the first pass refreshes every view
    // even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19, 0x11), so this
            // single bit forces all four view updates.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction until the first executeBindings, and again after any
        // setViewModel or any observed property change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 47, the view model, is accepted. Any other id leaves the binding unchanged and
    // returns false.
    if (47 == variableId) {
      setViewModel((DetailDisplayVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailDisplayVM ViewModel) {
    // Observation moves to the new view model, so its property changes arrive in onFieldChange
    // under local id 0. Passing null only stops observing.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 is in every mask as well, so setting a view model, or null, refreshes all views
        // and rewires both listeners.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Nullable
  public DetailDisplayVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DetailDisplayVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailDisplayVM ViewModel, int fieldId) {
    // Field id 0 means the whole object changed, so it is treated like a new view model. Ids not
    // listed below return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 39) {
      // viewModel.scVisible
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 38) {
      // viewModel.scIcRes
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 10) {
      // viewModel.concern
      synchronized(this) {
              // Example: a change to concern sets only 0x8. In executeBindings, 0x8 & 0x13, 0x8 &
              // 0x15 and 0x8 & 0x11 are all zero, so only setSelected runs.
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change that lands while the views
      // are being updated sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailDisplayVM viewModel = mViewModel;
    // These defaults are what the views receive when the view model is null: the star GONE, image
    // resource 0, not selected, and no click listeners.
    boolean viewModelScVisible = false;
    int viewModelScVisibleViewVISIBLEViewGONE = 0;
    int viewModelScIcRes = 0;
    boolean viewModelConcern = false;
    OnClickListenerImpl viewModelOnConcernClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelOnShareClickAndroidViewViewOnClickListener = null;

    // 0x1f is the union of all five bits, so every read is skipped when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.scVisible
                viewModelScVisible = viewModel.getScVisible();
            }
            // This is computed outside the null check, so a missing view model hides the star.
            viewModelScVisibleViewVISIBLEViewGONE = ((viewModelScVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.scIcRes
                viewModelScIcRes = viewModel.getScIcRes();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.concern
                viewModelConcern = viewModel.getConcern();
            }
        }
        // The listeners depend only on the view model itself, so they are refreshed by bit 0x1 or
        // 0x10 and never by a single property change.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                // read viewModel::OnConcernClick
                viewModelOnConcernClickAndroidViewViewOnClickListener = (((mViewModelOnConcernClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConcernClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnConcernClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::OnShareClick
                viewModelOnShareClickAndroidViewViewOnClickListener = (((mViewModelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnShareClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        this.mboundView1.setVisibility(viewModelScVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.mboundView1.setImageResource(viewModelScIcRes);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.mboundView1.setSelected(viewModelConcern);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // With a null view model both locals stay null, which removes click handling from the star
        // and the share text.
        this.mboundView1.setOnClickListener(viewModelOnConcernClickAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewModelOnShareClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DetailDisplayVM value;
        public OnClickListenerImpl setValue(DetailDisplayVM value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener. Here it is only called with a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model from the most recent pass that had one.
            this.value.OnConcernClick(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetailDisplayVM value;
        public OnClickListenerImpl1 setValue(DetailDisplayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnShareClick(arg0); 
        }
    }

  @NonNull
  public static ActivityDisplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDisplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing root and attachToRoot goes through DataBindingUtil, which builds this binding from
    // the inflated root.
    return DataBindingUtil.<ActivityDisplayDetailBinding>inflate(inflater, R.layout.activity_display_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDisplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDisplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This inflates with no parent and then goes through bind, so the root tag check still
    // applies.
    return bind(inflater.inflate(R.layout.activity_display_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDisplayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDisplayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted. Any other view throws before its
    // children are mapped.
    if (!"layout/activity_display_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDisplayDetailBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.scVisible
      flag 2 (0x4L): viewModel.scIcRes
      flag 3 (0x8L): viewModel.concern
      flag 4 (0x10L): null
    flag mapping end*/
}
