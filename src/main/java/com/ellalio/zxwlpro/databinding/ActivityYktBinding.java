/*
 * Binds the activity_ykt layout to a YktVM view model: four EditText fields and a submit button.
 * Data flows both ways. executeBindings copies view-model getters into the fields, and four
 * inverse listeners push edited text back through the matching setters. The two directions
 * coordinate through a bit mask in mDirtyFlags. Bit 0x1 means the model was replaced or fully
 * changed, 0x2 means property 28 changed, and 0x4 means a full rebind. setViewModel and
 * onFieldChange set bits, and executeBindings consumes them in one pass.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityYktBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.EditText mUserNameView;
    @NonNull
    private final android.widget.EditText mIdNumberView;
    @NonNull
    private final android.widget.EditText mOrgNameView;
    @NonNull
    private final android.widget.EditText mPhoneNumView;
    @NonNull
    private final android.widget.Button mSubmitButton;
    // variables
    @Nullable
    private com.ellalio.zxwlpro.vm.main.YktVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener mUserNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user-name field's text changes. It reads the current text and stores it
        // through setUserName. If no view model is bound yet, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) newValue)
            java.lang.String userNameText = android.databinding.adapters.TextViewBindingAdapter.getTextString(mUserNameView);
            com.ellalio.zxwlpro.vm.main.YktVM viewModel = mViewModel;
            if ((viewModel) != null) {
                viewModel.setUserName(userNameText);
            }
        }
    };

    private android.databinding.InverseBindingListener mIdNumberTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the user-name listener, but for the ID field and setIdNubmer.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNubmer
            //         is viewModel.setIdNubmer((java.lang.String) newValue)
            java.lang.String idNubmerText = android.databinding.adapters.TextViewBindingAdapter.getTextString(mIdNumberView);
            com.ellalio.zxwlpro.vm.main.YktVM viewModel = mViewModel;
            if ((viewModel) != null) {
                viewModel.setIdNubmer(idNubmerText);
            }
        }
    };

    private android.databinding.InverseBindingListener mOrgNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the user-name listener, but for the organisation field and setOrgName.
        @Override
        public void onChange() {
            // Inverse of viewModel.orgName
            //         is viewModel.setOrgName((java.lang.String) newValue)
            java.lang.String orgNameText = android.databinding.adapters.TextViewBindingAdapter.getTextString(mOrgNameView);
            com.ellalio.zxwlpro.vm.main.YktVM viewModel = mViewModel;
            if ((viewModel) != null) {
                viewModel.setOrgName(orgNameText);
            }
        }
    };

    private android.databinding.InverseBindingListener mPhoneNumTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the user-name listener, but for the phone field and setPhoneNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum
            //         is viewModel.setPhoneNum((java.lang.String) newValue)
            java.lang.String phoneNumText = android.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneNumView);
            com.ellalio.zxwlpro.vm.main.YktVM viewModel = mViewModel;
            if ((viewModel) != null) {
                viewModel.setPhoneNum(phoneNumText);
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1;

    /**
     * Passing 1 to super reserves one observed-object slot, which is local field id 0 used by
     * setViewModel and onFieldChange. mapBindings collects the six views into indexes 0–5.
     * Clearing each tag removes the lookup markers so they do not linger on the views.
     */
    public ActivityYktBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mUserNameView = (android.widget.EditText) bindings[1];
        this.mUserNameView.setTag(null);
        this.mIdNumberView = (android.widget.EditText) bindings[2];
        this.mIdNumberView.setTag(null);
        this.mOrgNameView = (android.widget.EditText) bindings[3];
        this.mOrgNameView.setTag(null);
        this.mPhoneNumView = (android.widget.EditText) bindings[4];
        this.mPhoneNumView.setTag(null);
        this.mSubmitButton = (android.widget.Button) bindings[5];
        this.mSubmitButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is also the only pass that installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it, so the initial -1 is reduced to just the
        // full-rebind bit 0x4. Both executeBindings masks, 0x5 and 0x7, include 0x4, so every view
        // is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 47 is accepted, which sets the view model. Any other id leaves the binding
     * untouched and returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.main.YktVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 0 from the previous model to this one. A later
     * property change on the new model then reaches onFieldChange, while the old model stops
     * triggering rebinds.
     */
    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.main.YktVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.main.YktVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.main.YktVM) object, fieldId);
        }
        return false;
    }
    /**
     * The returned true tells the framework a rebind is needed. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.main.YktVM ViewModel, int fieldId) {
        // 0 is the whole view model, 28 a single property of it
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives while the
        // views are updating then sets fresh bits and triggers another pass, instead of being
        // wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellalio.zxwlpro.vm.main.YktVM viewModel = mViewModel;
        java.lang.String viewModelPhoneNum = null;
        java.lang.String viewModelIdNubmer = null;
        java.lang.String viewModelOrgName = null;
        java.lang.String viewModelUserName = null;
        OnClickListenerImpl viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The organisation value is read for any dirty bit, including 0x2. The other getters
            // run only for 0x1 or 0x4.
            if (viewModel != null) {
                // read viewModel.orgName
                viewModelOrgName = viewModel.getOrgName();
            }
            // With a null view model, all locals stay null. The three fields are then cleared and
            // the button loses its click listener, because setValue is never reached and the
            // listener local stays null.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.userName
                viewModelUserName = viewModel.getUserName();
                // read viewModel.idNubmer
                viewModelIdNubmer = viewModel.getIdNubmer();
                // read View.OnClickListener((viewModel)::onSubmitClick)
                mViewModelOnSubmitClickAndroidViewViewOnClickListener = mViewModelOnSubmitClickAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : mViewModelOnSubmitClickAndroidViewViewOnClickListener;
                // The single listener instance is created once and re-pointed at the current model
                // on each pass. This avoids allocating a new listener every time the binding runs.
                viewModelOnSubmitClickAndroidViewViewOnClickListener = mViewModelOnSubmitClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.phoneNum
                viewModelPhoneNum = viewModel.getPhoneNum();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameView, viewModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mIdNumberView, viewModelIdNubmer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneNumView, viewModelPhoneNum);
            this.mSubmitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        // Watchers are attached only on a full rebind, bit 0x4. Model swaps and property changes
        // reuse the watchers already installed. Because each watcher reads mViewModel when it
        // fires, it always targets the current model.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mUserNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUserNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mIdNumberView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mIdNumberTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mOrgNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOrgNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneNumView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneNumTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOrgNameView, viewModelOrgName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.main.YktVM value;
        /**
         * Returns null for a null model. The button then receives no listener, instead of one
         * holding a null target.
         */
        public OnClickListenerImpl setValue(com.ellalio.zxwlpro.vm.main.YktVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound model's onSubmitClick.
            this.value.onSubmitClick(arg0)            ;
        }
    }
    @NonNull
    public static ActivityYktBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYktBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unlike the LayoutInflater-only overloads below, DataBindingUtil can attach the inflated
        // layout to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityYktBinding>inflate(inflater, com.ellalio.zxwlpro.R.layout.activity_ykt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYktBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYktBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(com.ellalio.zxwlpro.R.layout.activity_ykt, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityYktBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYktBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag. Binding any other view fails fast
        // with the tag it actually found, rather than failing later with casting errors inside
        // mapBindings.
        if (!"layout/activity_ykt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYktBinding(bindingComponent, view);
    }
}
