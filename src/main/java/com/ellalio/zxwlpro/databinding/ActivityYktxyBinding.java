/*
 * Binds a layout holding a root LinearLayout, a button and a WebView to an observable YktXyVM, so
 * that clicks on the button go to the view model's onNextClick. Setting the view model registers a
 * change listener, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the flags under the object's lock and reattaches the click listener. One
 * OnClickListenerImpl is kept and pointed at the current view model on each pass, and bind rejects
 * any view whose root tag does not belong to this layout.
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
import com.ellalio.zxwlpro.vm.mycs.YktXyVM;

public class ActivityYktxyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The WebView is located by its id at binding index 2, while indices 0 and 1 are found
        // through the layout's binding tags.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private YktXyVM mViewModel;
    private com.ellalio.zxwlpro.databinding.ActivityYktxyBinding.OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;

    public ActivityYktxyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observable registration slot, used at index 0 for the view
        // model.
        super(bindingComponent, root, 1);
        // Collects 3 views into an array indexed by binding position, so the indices read below
        // must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Forces the first pass to apply the binding even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 is the invalidate-all bit, and 0x2 & 0x3 is
                // nonzero, so the next executeBindings reapplies the listener.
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
        // 47: viewModel variable id
        if (47 == variableId) {
            setViewModel((YktXyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YktXyVM ViewModel) {
        // Moves the slot-0 listener from any previous view model to this one, so that its change
        // notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // The rebind is only scheduled here; the button's listener changes when executeBindings
        // runs.
        super.requestRebind();
    }
    @Nullable
    public YktXyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((YktXyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(YktXyVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole view model as changed; any other id returns false because
            // this layout reads no single property.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellalio.zxwlpro.vm.mycs.YktXyVM viewModel = mViewModel;
        com.ellalio.zxwlpro.databinding.ActivityYktxyBinding.OnClickListenerImpl viewModelOnNextClickAndroidViewViewOnClickListener = null;
        // 0x3 is the view-model bit plus the invalidate-all bit; with a null view model the local
        // stays null, and the button is given a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel.onNextClick
            if (viewModel != null) {
                    if (mViewModelOnNextClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnNextClickAndroidViewViewOnClickListener = new com.ellalio.zxwlpro.databinding.ActivityYktxyBinding.OnClickListenerImpl();
                    }
                    // setValue returns null when given null, so the button is never handed a
                    // listener that points at no view model.
                    viewModelOnNextClickAndroidViewViewOnClickListener = mViewModelOnNextClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityYktxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYktxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYktxyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yktxy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYktxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYktxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yktxy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYktxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYktxyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_yktxy carries this root tag; any other view fails at
        // once with a RuntimeException naming the tag found.
        if (!"layout/activity_yktxy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYktxyBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private YktXyVM value;
        public OnClickListenerImpl setValue(YktXyVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
