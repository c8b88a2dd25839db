/*
 * Connects the fragment_tab_xfjb layout, a LinearLayout root holding a Button and a WebView, to an
 * XfjbFragVM so that a click on the button reaches the view model's onNextClick. The static
 * inflate and bind methods check the root's layout tag and construct the binding, and the
 * constructor calls invalidateAll so that a first pass runs. setViewModel and change notifications
 * from the registered view model set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the object's lock and then reattaches the button's listener. The WebView is only
 * exposed as a public field, and nothing here binds to it.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.main.XfjbFragVM;

public class FragmentTabXfjbBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the WebView is located by id, into slot 2; the root and button fill slots 0 and 1 without
   * an id entry, and the constructor clears their tags after mapping.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  @NonNull
  public final WebView webView;
  // variables
  @Nullable
  private XfjbFragVM mViewModel;
  // listeners
  private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTabXfjbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 passed to super is the number of observed fields; slot 0 is the view model registered
    // in setViewModel.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.webView = (WebView) bindings[2];
    setRootTag(root);
    // invalidateAll sets bit 0x2, which lies inside the 0x3 mask of executeBindings, so the first
    // pass runs even if no view model is ever set and leaves the button with a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
    // Id 47 is the only variable this layout accepts, and it is the same id setViewModel reports
    // through notifyPropertyChanged; any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (47 == variableId) {
      setViewModel((XfjbFragVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable XfjbFragVM ViewModel) {
    // Moves slot 0's change listener to the new view model, or removes it for null, so later
    // notifications from it arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Nullable
  public XfjbFragVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((XfjbFragVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(XfjbFragVM ViewModel, int fieldId) {
    // fieldId 0 sets the same bit as replacing the view model; this layout reads no single
    // property, so any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit for
      // the next rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    XfjbFragVM viewModel = mViewModel;
    OnClickListenerImpl viewModelOnNextClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // One OnClickListenerImpl is created lazily and reused across passes, with setValue
        // repointing it at the current view model.
        if (viewModel != null) {
            // read viewModel::onNextClick
            viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel));

        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model this passes null and removes any listener attached earlier.
        this.mboundView1.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private XfjbFragVM value;
        public OnClickListenerImpl setValue(XfjbFragVM value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings clear the listener
            // instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }

  @NonNull
  public static FragmentTabXfjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabXfjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTabXfjbBinding>inflate(inflater, R.layout.fragment_tab_xfjb, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentTabXfjbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabXfjbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_tab_xfjb, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentTabXfjbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTabXfjbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/fragment_tab_xfjb_0; a view inflated from another layout
    // fails here with a RuntimeException naming the tag it found.
    if (!"layout/fragment_tab_xfjb_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabXfjbBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
