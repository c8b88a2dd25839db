/*
 * Connects the registration screen's layout to a RegistVM so that its button and login text call
 * the view model when clicked. The constructor looks up the layout's views by index, keeps the
 * four edit texts public for the screen to read, and marks everything for a first binding pass.
 * Setting or changing the view model raises dirty bits and asks for a rebind. executeBindings then
 * reads and clears those bits under a lock and attaches cached click listeners that forward to the
 * view model. The static inflate and bind helpers create the layout or wrap an existing view.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.login.RegistVM;

public class ActivityRegistBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four edit texts have no bound expressions, so they are found by resource ID and
        // stored at slots 3 to 6 of the bindings array; slots 0 to 2 are the tagged root, button
        // and login text.
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_code, 4);
        sViewsWithIds.put(R.id.edt_psw_new, 5);
        sViewsWithIds.put(R.id.edt_psw_repeat, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText edtCode;
    @NonNull
    public final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.EditText edtPswNew;
    @NonNull
    public final android.widget.EditText edtPswRepeat;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button registButton;
    @NonNull
    private final android.widget.TextView loginText;
    // variables
    @Nullable
    private RegistVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRegistClickAndroidViewViewOnClickListener;

    public ActivityRegistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the view model alone is watched, as local
        // field 0.
        super(bindingComponent, root, 1);
        // Seven slots are needed because the highest index used is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtCode = (android.widget.EditText) bindings[4];
        this.edtPhone = (android.widget.EditText) bindings[3];
        this.edtPswNew = (android.widget.EditText) bindings[5];
        this.edtPswRepeat = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker used to find the view, and the root tag is then set
        // again through setRootTag.
        this.rootLayout.setTag(null);
        this.registButton = (android.widget.Button) bindings[1];
        this.registButton.setTag(null);
        this.loginText = (android.widget.TextView) bindings[2];
        this.loginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass sets
                // both click listeners even when no view model has been set; they are then null.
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
        // 47: viewModel
        if (47 == variableId) {
            // Only variable id 47 is accepted; any other id returns false, and a value that is not
            // a RegistVM throws ClassCastException.
            setViewModel((RegistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegistVM ViewModel) {
        // Registering under local id 0 routes later property notifications from this view model to
        // onFieldChange case 0 and drops the observer on any earlier one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public RegistVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegistVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties changed, marks the binding dirty, because the
     * listeners depend on the view model object and not on any single property.
     */
    private boolean onChangeViewModel(RegistVM ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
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
            // The flags are copied and reset inside the lock so that a change arriving during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewVi = null;
        android.view.View.OnClickListener viewModelOnRegistClickAndroidViewVi = null;

        // With a null view model both listeners stay null, so setViewModel(null) sets bit 0x1,
        // passes this mask and removes the click listeners from the button and the login text.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onLoginClick(android.view.View)
                        viewModelOnLoginClickAndroidViewVi = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRegistClick(android.view.View)
                        viewModelOnRegistClickAndroidViewVi = (((mViewModelOnRegistClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegistClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRegistClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.registButton.setOnClickListener(viewModelOnRegistClickAndroidViewVi);
            this.loginText.setOnClickListener(viewModelOnLoginClickAndroidViewVi);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegistVM value;
        /**
         * The one cached listener is pointed at the current view model on each pass; a null value
         * makes it return null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(RegistVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because setValue returns this listener only for a non-null
            // view model.
            this.value.onLoginClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegistVM value;
        public OnClickListenerImpl1 setValue(RegistVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRegistClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding)android.databinding.DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; any other view throws, and the message includes
        // the tag found.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
}
