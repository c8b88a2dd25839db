/*
 * Connects the login form to a LoginVM in both directions. executeBindings writes the view model's
 * username and password into the two fields and installs three click listeners. Two inverse
 * listeners push each edit back through setUsername and setPassword. Only two dirty bits exist,
 * the view model bit and the full-invalidation bit, so any rebind rewrites all five views
 * together. The text watchers that carry edits back are attached only on a pass that includes the
 * full-invalidation bit, which the constructor's invalidateAll supplies.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.login.LoginVM;

/**
 * Binds activity_login: the user name and password fields two-way to LoginVM, the login button to
 * onLoginClick, and the register and forgot texts to onRegistClick and onForgetClick.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText userNameView;
    @NonNull
    private final android.widget.EditText passwordView;
    @NonNull
    private final android.widget.Button loginButton;
    @NonNull
    private final android.widget.TextView registText;
    @NonNull
    private final android.widget.TextView forgetText;
    // variables
    @Nullable
    private LoginVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRegistClickAndroidViewViewOnClickListener;
    /**
     * The three listener fields start null and are filled on the first pass that has a view model.
     * Later passes reuse them and only swap the view model they forward to.
     */
    private OnClickListenerImpl2 mViewModelOnForgetClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener userNameViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameView);
            // mViewModel is read at the moment of the edit, so text typed after a setViewModel
            // goes to the new view model. With no view model, the edit is dropped.
            LoginVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setUsername(callbackArg_0);
            }
        }
    };
    /**
     * This works like the user name listener, but reads the password field and calls setPassword.
     */
    private android.databinding.InverseBindingListener passwordViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            LoginVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots. Slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Six slots, all found by tag: root, the two fields, the button and the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.EditText) bindings[1];
        this.userNameView.setTag(null);
        this.passwordView = (android.widget.EditText) bindings[2];
        this.passwordView.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.registText = (android.widget.TextView) bindings[4];
        this.registText.setTag(null);
        this.forgetText = (android.widget.TextView) bindings[5];
        this.forgetText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2. That bit is what makes the first pass attach both text watchers,
        // so edits reach the view model only after that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks, 0x3 and 0x2, so a full invalidation rewrites every view
                // and attaches both watchers again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after setViewModel or
            // a whole-object change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 47 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginVM ViewModel) {
        // Observation moves to the new view model, so its change notices reach onFieldChange under
        // local id 0. Passing null only stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in 0x3 but not in 0x2, so a new view model rewrites the fields and listeners
            // without attaching the watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginVM ViewModel, int fieldId) {
        // username and password are plain properties, so only a whole-object change rebinds.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a whole-object notice from the view model arrives as field id 0
                        // and sets 0x1. The next pass then reads username and password again and
                        // rewrites both fields.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id, such as a single-property notice, returns false and schedules
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change that arrives during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM viewModel = mViewModel;
        // These defaults apply when the view model is null: both fields get null text, and all
        // three click listeners are removed.
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewVi = null;
        android.view.View.OnClickListener viewModelOnRegistClickAndroidViewVi = null;
        android.view.View.OnClickListener viewModelOnForgetClickAndroidViewVi = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                        // read viewModel::onLoginClick(android.view.View)
                        viewModelOnLoginClickAndroidViewVi = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRegistClick(android.view.View)
                        viewModelOnRegistClickAndroidViewVi = (((mViewModelOnRegistClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegistClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRegistClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onForgetClick(android.view.View)
                        viewModelOnForgetClickAndroidViewVi = (((mViewModelOnForgetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnForgetClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnForgetClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        // This runs for either bit, so the two texts and the three listeners are always refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches
            // the value, so a rebind with an unchanged username does not reset what is being
            // typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, viewModelUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewModelPassword);
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewVi);
            this.registText.setOnClickListener(viewModelOnRegistClickAndroidViewVi);
            this.forgetText.setOnClickListener(viewModelOnForgetClickAndroidViewVi);
        }
        // The text watchers are attached once, on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks mean only the inverse listener is attached. Each text
            // change then calls onChange, which copies the text back into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameViewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordViewandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginVM value;
        public OnClickListenerImpl setValue(LoginVM value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener. Here it is only called inside the view model null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value always holds the view model from the most recent pass that had one.
            this.value.onLoginClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginVM value;
        public OnClickListenerImpl1 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This forwards the register text's click to the current view model.
            this.value.onRegistClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginVM value;
        public OnClickListenerImpl2 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This forwards the forgot text's click to the current view model.
            this.value.onForgetClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when asked, then builds this binding from
        // the inflated root view.
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws before its
        // children are mapped.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
