/*
 * Drives the activity_lottery_detail views from a LotteryDetailVM. inflate or bind checks the root
 * tag, and the constructor takes the root, address text and close button and calls invalidateAll.
 * setViewModel, invalidateAll and onChangeViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under the lock and tests a separate mask for each
 * target. An awardAddress change therefore rewrites the text alone, while a new view model also
 * rewires the close button through one reused listener object.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;

/**
 * Keeps the address text of activity_lottery_detail in step with a LotteryDetailVM's awardAddress,
 * and sends the close button's clicks to onCloseClick.
 */
public class ActivityLotteryDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so all three views come from binding
     * tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.Button closeButton;
    // variables
    @Nullable
    private com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnCloseClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLotteryDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed slot 0 for the view model.
        super(bindingComponent, root, 1);
        // Three slots, all found by tag: root at 0, address text at 1 and close button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[1];
        this.addressView.setTag(null);
        this.closeButton = (android.widget.Button) bindings[2];
        this.closeButton.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside both masks used by executeBindings, 0x7 and 0x5, so this
                // forces a pass that sets both the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 47 is accepted, and its value must be a LotteryDetailVM or the cast throws.
        // Other ids return false.
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM ViewModel) {
        // Watches the view model under slot 0. Passing null stops watching the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 lies in both masks, so a new view model re-reads the address and rebinds the
            // close button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and other local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM ViewModel, int fieldId) {
        // Field id 0 is the whole-object change and is treated like a new view model. Id 6 is
        // awardAddress. Any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // viewModel.awardAddress
            synchronized(this) {
                    // Bit 1 is in 0x7 but not in 0x5. With 0x2, 0x2 & 0x7 = 2 re-reads the text,
                    // while 0x2 & 0x5 = 0 leaves the listener as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps any bit set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAwardAddress = null;
        android.view.View.OnClickListener viewModelOnCloseClickAndroidViewVi = null;
        com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM viewModel = mViewModel;

        // 0x7 covers every bit, so the address is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model the address stays null and null is passed to the text view.
                if (viewModel != null) {
                    // read viewModel.awardAddress
                    viewModelAwardAddress = viewModel.getAwardAddress();
                }
                // Only bits 0 and 2 affect the listener, and an awardAddress change skips this
                // branch.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onCloseClick(android.view.View)
                        viewModelOnCloseClickAndroidViewVi = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAwardAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes click handling from the close button.
            this.closeButton.setOnClickListener(viewModelOnCloseClickAndroidViewVi);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one whose
         * onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null here, because setValue returns this only after storing a
            // non-null view model.
            this.value.onCloseClick(view);
        }
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityLotteryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityLotteryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
       // Inflates with no parent and without attaching, then checks the root tag in bind.
       return bind(inflater.inflate(R.layout.activity_lottery_detail, null, false), bindingComponent);
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityLotteryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityLotteryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding attached to it.
        return android.databinding.DataBindingUtil.<ActivityLotteryDetailBinding>inflate(inflater, R.layout.activity_lottery_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLotteryDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLotteryDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_lottery_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLotteryDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.awardAddress
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
