/*
 * Binds a form of four text fields and three buttons to an XfjbUserInfofragVM in both directions.
 * Values flow from the view model's getters into the EditTexts through executeBindings, and each
 * edit flows back through a per-field InverseBindingListener into the matching setter.
 * setViewModel, invalidateAll and property changes reported through onFieldChange set bits in the
 * shared dirtyFlags word and request a rebind. executeBindings then takes those bits under a lock
 * and refreshes only the views the set bits map to. The buttons forward clicks to the view model
 * through three reusable listener holders.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM;

/**
 * Instances come from the static inflate and bind factories at the end, which all reach the
 * constructor.
 */
public class FragmentXfjbUserinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText realNameEdit;
    @NonNull
    private final EditText idNumberEdit;
    @NonNull
    private final EditText phoneNumberEdit;
    @NonNull
    private final EditText addressEdit;
    @NonNull
    private final Button backButton;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final Button submitNmButton;
    /**
     * Runs on each text change in realNameEdit and writes the current text to the view model. It
     * is registered in executeBindings only when bit 0x20 is set. While no view model is attached
     * it does nothing, so text typed before setViewModel is not stored anywhere.
     */
    private InverseBindingListener realNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            //         is viewModel.setRealName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(realNameEdit);
            // Reads the binding's field at call time rather than capturing a model, so after
            // setViewModel swaps models the text goes to the new one.
            com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel = FragmentXfjbUserinfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as realNameAttrChanged, from idNumberEdit into setIdNumber.
     */
    private InverseBindingListener idNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber
            //         is viewModel.setIdNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idNumberEdit);
            com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel = FragmentXfjbUserinfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as realNameAttrChanged, from phoneNumberEdit into setPhoneNumber.
     */
    private InverseBindingListener phoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberEdit);
            com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel = FragmentXfjbUserinfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as realNameAttrChanged, from addressEdit into setAddress.
     */
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel = FragmentXfjbUserinfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Null until setViewModel is called, and setViewModel also accepts null.
     */
    @Nullable
    private XfjbUserInfofragVM viewModel;
    /**
     * The holders are created lazily in executeBindings and then reused; each rebind only replaces
     * the model they point at.
     */
    private OnClickListenerImpl1 backClickListener;
    private OnClickListenerImpl submitClickListener;
    private OnClickListenerImpl2 submitNmClickListener;
    /**
     * Bits of pending work: 0x1 whole view model, 0x2 realName, 0x4 idNumber, 0x8 phoneNumber,
     * 0x10 address, 0x20 full rebind. The word starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x20. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1;

    public FragmentXfjbUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects; slot 0 holds the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects the layout's 8 views into an array by index; viewsWithIds is null, so every
        // view is found through its binding tag rather than by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameEdit = (EditText) bindings[1];
        this.realNameEdit.setTag(null);
        this.idNumberEdit = (EditText) bindings[2];
        this.idNumberEdit.setTag(null);
        this.phoneNumberEdit = (EditText) bindings[3];
        this.phoneNumberEdit.setTag(null);
        this.addressEdit = (EditText) bindings[4];
        this.addressEdit.setTag(null);
        this.backButton = (Button) bindings[5];
        this.backButton.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.submitNmButton = (Button) bindings[7];
        this.submitNmButton.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which also
        // installs the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains 0x20.
                // This one bit forces every view to refresh, and it is the only bit that installs
                // the text watchers.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change or invalidation until the executeBindings pass that clears the
            // word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel) {
        // Moves the observation in slot 0 to the new model, so property changes from the old model
        // no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask except the watcher one, so all text fields and button
            // listeners refresh from the new model. With a null model they get null text and null
            // click listeners.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 47 changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to its dirty bit. Returning true tells the
     * caller a rebind is needed; ids for properties this layout doesn't show return false.
     */
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM object, int fieldId) {
        if (fieldId == 0) {
            // whole view model changed
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // realName
            synchronized(this) {
                    // For example, a realName change arrives as fieldId 31 and sets 0x2. In the
                    // next pass only the 0x23 mask matches it, so only realNameEdit's text is
                    // rewritten.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // idNumber
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // phoneNumber
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // address
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while views
            // are updating set fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRealName = null;
        java.lang.String viewModelIdNumber = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM viewModel = this.viewModel;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelAddress = null;
        OnClickListenerImpl viewModelOnSubmitClick = null;
        OnClickListenerImpl1 viewModelOnBackClick = null;
        OnClickListenerImpl2 viewModelOnSubmitNmClick = null;
        // 0x3f covers every bit, so values are gathered only when something is dirty. With a null
        // model the locals keep their null defaults, and those nulls are then written to the
        // views.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each read is guarded by its own bit plus 0x1 (new model) and 0x20 (full rebind);
                // here 0x23 = 0x20 | 0x2 | 0x1.
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Click listeners depend only on the model itself, not on any property, so their
                // mask is just 0x20 | 0x1.
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    if (submitClickListener == null) {
                        submitClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the reused holder at the current model and returns the
                    // holder.
                    viewModelOnSubmitClick = submitClickListener.setValue(viewModel);
                    if (backClickListener == null) {
                        backClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnBackClick = backClickListener.setValue(viewModel);
                    if (submitNmClickListener == null) {
                        submitNmClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnSubmitNmClick = submitNmClickListener.setValue(viewModel);
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.idNumber
                    viewModelIdNumber = viewModel.getIdNumber();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEdit, viewModelRealName);
        }
        // Watchers are installed only on a full rebind and not on model or property changes,
        // because they look up the model from the field at each edit.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdit, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdit, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelAddress);
        }
        // With no model these locals stay null, which removes the click listeners from all three
        // buttons.
        if ((dirtyFlags & 0x21L) != 0) {
            this.backButton.setOnClickListener(viewModelOnBackClick);
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
            this.submitNmButton.setOnClickListener(viewModelOnSubmitNmClick);
        }
    }
    /**
     * Forwards back-button clicks to the model it was last given.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value;
        public OnClickListenerImpl1 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored model without a null check; executeBindings only attaches a holder
            // after giving it a non-null model.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards submit clicks to onSubmitClick on the stored model, with the same null handling as
     * OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value;
        public OnClickListenerImpl setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSubmitNmClick on the stored model, with the same null handling as
     * OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value;
        public OnClickListenerImpl2 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitNmClick(arg0); 
        }
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout.
        return (FragmentXfjbUserinfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellalio.zxwlpro.R.layout.fragment_xfjb_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the detached root directly.
        return bind(inflater.inflate(com.ellalio.zxwlpro.R.layout.fragment_xfjb_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentXfjbUserinfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's binding tag, so bind fails at once when
        // given a view from another layout.
        if (!"layout/fragment_xfjb_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentXfjbUserinfoBinding(bindingComponent, view);
    }
}
