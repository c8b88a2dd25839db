/*
 * Connects the activity_mycs_tests_txt layout to a MycsTestsTxtVM so that tapping its button calls
 * the view model's onSubmitClick. The constructor maps the root and the button and calls
 * invalidateAll. setViewModel and whole-object change notices set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits atomically, then sets or clears the
 * button's click listener through one reused OnClickListenerImpl. The inflate and bind helpers
 * reject a root whose tag does not name this layout.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.mycs.MycsTestsTxtVM;

/**
 * Binds a MycsTestsTxtVM to a layout whose only bound expression is the submit button's click
 * listener.
 */
public class ActivityMycsTestsTxtBinding extends ViewDataBinding {
    /**
     * No included layouts and no views looked up by id; both mapped views come from tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private MycsTestsTxtVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitClickListener;
    /**
     * Starts fully dirty; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMycsTestsTxtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, used as slot 0 for the view model.
        super(bindingComponent, root, 1);
        // Index 0 is the root LinearLayout and index 1 the button, so the array has two entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so invalidation always
                // reapplies the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except the view model's, letting the caller try other
        // bindings; a value of the wrong type under this id throws ClassCastException.
        if (47 == variableId) {
            setViewModel((MycsTestsTxtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MycsTestsTxtVM ViewModel) {
        // Registering slot 0 first routes this view model's change notices to onFieldChange; null
        // just removes the old observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MycsTestsTxtVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, so other slots report no change.
            case 0 :
                return onChangeViewModel((MycsTestsTxtVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MycsTestsTxtVM ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty; single-property changes
        // return false because the layout reads no property.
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
            // Taking and clearing the bits together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnSubmitClickListener = null;
        MycsTestsTxtVM viewModel = mViewModel;

        // 0x3 matches either the view model bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the listener stays null and the button's listener is
                // removed below.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    viewModelOnSubmitClickListener = (((mViewModelOnSubmitClickListener == null) ? (mViewModelOnSubmitClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnSubmitClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten on each rebind, so the one instance forwards to the current view model.
         */
        private MycsTestsTxtVM value;
        public OnClickListenerImpl setValue(MycsTestsTxtVM value) {
            this.value = value;
            // Null in gives null out, so the caller installs no listener for a missing view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClick(view);
        }
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMycsTestsTxtBinding)DataBindingUtil.<ActivityMycsTestsTxtBinding>inflate(inflater, R.layout.activity_mycs_tests_txt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mycs_tests_txt, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMycsTestsTxtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag is reported in the exception.
        if (!"layout/activity_mycs_tests_txt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycsTestsTxtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
