/*
 * Connects the activity_lottery layout to a LotteryVM so that taps on the detail button reach
 * onDetailClick and taps on the close text reach onCloseClick. The static inflate and bind methods
 * check the root tag and build the binding. The constructor captures three tagged views and calls
 * invalidateAll. setViewModel, invalidateAll and onChangeViewModel only mark bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * installs two reusable listener objects, each holding the view model it was last given.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.mycs.LotteryVM;

/**
 * Binds LotteryVM click handlers to the detail button and close text of activity_lottery.
 */
public class ActivityLotteryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views located by
     * resource id, so mapBindings finds every view through its binding tag.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button detailButton;
    @NonNull
    private final android.widget.TextView closeText;
    // variables
    @Nullable
    private LotteryVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnDetailClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a view model and is then reused.
     * Later passes only swap the view model it holds.
     */
    private OnClickListenerImpl1 mViewModelOnCloseClickAndroidViewViewOnClickListener;

    public ActivityLotteryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1);
        // Indices 0 to 2 are the root, the detail button and the close text, all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings to locate the views, so each is cleared
        // once the view is held.
        this.rootLayout.setTag(null);
        this.detailButton = (android.widget.Button) bindings[1];
        this.detailButton.setTag(null);
        this.closeText = (android.widget.TextView) bindings[2];
        this.closeText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then queues the first pass
        // that installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1 (0x2). The flag mapping calls it viewModel.null, but
                // executeBindings tests the mask 0x3, so this bit alone forces a pass that sets
                // both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as a pending pass, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 47 is accepted, and a value under it that is not a LotteryVM fails the cast with
        // ClassCastException. Every other id returns false and changes nothing.
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((LotteryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LotteryVM ViewModel) {
        // Watches the view model under slot 0 so its change events arrive in onFieldChange.
        // Passing null drops the watch on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 falls inside 0x3, so the next pass re-reads both handlers. With a null view
            // model both views get null listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public LotteryVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LotteryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LotteryVM ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, needs a rebind. Every property-specific id
        // returns false because neither listener depends on a single property.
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
            // The copy and the reset happen together under the lock, so a bit set by another
            // thread while the views are updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnDetailClickAndroidViewVi = null;
        android.view.View.OnClickListener viewModelOnCloseClickAndroidViewVi = null;

        // Example: setViewModel(vm) leaves 0x1, and 0x1 & 0x3 = 1, so both listeners are fetched
        // and attached below.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model both locals stay null, which removes the click
                    // listeners below.
                    if (viewModel != null) {
                        // read viewModel::onDetailClick(android.view.View)
                        viewModelOnDetailClickAndroidViewVi = (((mViewModelOnDetailClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDetailClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCloseClick(android.view.View)
                        viewModelOnCloseClickAndroidViewVi = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters share the same bits, so they always run together.
            this.detailButton.setOnClickListener(viewModelOnDetailClickAndroidViewVi);
            this.closeText.setOnClickListener(viewModelOnCloseClickAndroidViewVi);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LotteryVM value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one whose
         * onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(LotteryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null here, because setValue returns this only after storing a
            // non-null view model.
            this.value.onDetailClick(view); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onCloseClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LotteryVM value;
        public OnClickListenerImpl1 setValue(LotteryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_lottery under root and returns the binding attached to
        // it.
        return (ActivityLotteryBinding)android.databinding.DataBindingUtil.<ActivityLotteryBinding>inflate(inflater, R.layout.activity_lottery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the fresh root.
        return bind(inflater.inflate(R.layout.activity_lottery, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_lottery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLotteryBinding(bindingComponent, view);
    }
}
