/*
 * Ties the fragment_mycsxy layout to a MycsXyFragVM so that tapping the layout's button calls the
 * view model's onNextClick. The static inflate and bind methods create the binding. The
 * constructor maps the root LinearLayout, the button and the WebView, then marks everything dirty.
 * setViewModel and change notifications from the view model set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and gives the button one reused
 * OnClickListenerImpl that points at the current view model.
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
import com.ellalio.zxwlpro.vm.mycs.MycsXyFragVM;

public class FragmentMycsxyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView is found by its id rather than by a binding tag, and it lands in slot 2 of
        // the array that the constructor reads.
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
    private MycsXyFragVM mViewModel;

    // listeners
    private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;

    /**
     * Bit 1 means the view model changed and bit 2 is the full-refresh bit from invalidateAll.
     * Starting at -1 (all bits set) keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMycsxyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);

        // Gathers 3 views indexed 0 to 2; the casts below rely on these slots matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

        this.webView = (WebView) bindings[2];

        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. executeBindings tests mask 0x3, so the value 2 is
            // enough to reinstall the click listener.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Any id other than the view-model id returns false, so a caller setting variables by id
        // can tell the value was not taken.
        switch(variableId) {
            // variable id of viewModel
            case 47 :
                setViewModel((MycsXyFragVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;

    }

    public void setViewModel(@Nullable MycsXyFragVM ViewModel) {
        // Registering at local slot 0 moves change observation from the previous view model to
        // this one, or stops it when null; its notifications then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 1 makes the next executeBindings rebuild the click listener. The change is then
        // announced under id 47 and a rebind is requested.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }       notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MycsXyFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is observed; any other slot returns false.
                return onChangeViewModel((MycsXyFragVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MycsXyFragVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change this layout reacts to; it marks the view model dirty.
            // Other ids set no bits and return false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnNextClickAndroidViewViewOnClickListener = null;
        MycsXyFragVM viewModel = mViewModel;
        // 0x3 covers both the view-model bit and the invalidate bit. For example, after the
        // constructor the flags are 2, and 2 & 3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, which clears the button's click
                // listener. The one OnClickListenerImpl is created on first use and kept; later
                // passes only swap its target.
                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentMycsxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycsxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMycsxyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mycsxy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMycsxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycsxyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_mycsxy, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMycsxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycsxyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker. A view from another layout, or one whose
        // tag is gone, throws here.
        if (!"layout/fragment_mycsxy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMycsxyBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MycsXyFragVM value;
        /**
         * Returns null when given null, so executeBindings passes the button no listener instead
         * of one whose target is null.
         */
        public OnClickListenerImpl setValue(MycsXyFragVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onNextClick(view); 
        }
    }
}
