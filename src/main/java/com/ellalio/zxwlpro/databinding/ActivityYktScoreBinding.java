/*
 * Shows a view model's score text in a TextView and refreshes it when the view model reports a
 * change. The factories inflate or check a root view and construct the binding. setViewModel then
 * registers the YktScoreVM and sets the view-model bit in mDirtyFlags. onFieldChange sets a bit
 * when the score property changes. executeBindings takes and clears the bits under the lock, reads
 * getScoreInfo and sets the text.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;

public class ActivityYktScoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are reached through the bindings array rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView scoreView;
    // variables
    @Nullable
    private com.ellalio.zxwlpro.vm.mycs.YktScoreVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYktScoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 matches the single observed slot 0 used by setViewModel.
        super(bindingComponent, root, 1);
        // Two slots: the root layout at 0 and the score TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[1];
        this.scoreView.setTag(null);
        setRootTag(root);
        // The first pass therefore sets the text even with no view model; the all-ones start value
        // is replaced by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x4 & 0x7 is non-zero, so the text is set on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.mycs.YktScoreVM) variable);
        }
        else {
            // Other ids return false. An object of the wrong type for id 47 fails the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.mycs.YktScoreVM ViewModel) {
        // Moves the change listener to the new view model, or drops it for null, so its changes
        // arrive with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Only schedules executeBindings, so repeated sets fold into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.mycs.YktScoreVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.mycs.YktScoreVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.mycs.YktScoreVM ViewModel, int fieldId) {
        // A whole-object change (fieldId 0) sets the same bit as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // viewModel.scoreInfo
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // True asks the base class for a rebind; unrelated property ids fall through to false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the view model is null, and null is then set as the text.
        android.text.Spanned viewModelScoreInfo = null;
        com.ellalio.zxwlpro.vm.mycs.YktScoreVM viewModel = mViewModel;

        // 0x7 covers all three bits, so a new view model, a scoreInfo change (0x2) or
        // invalidate-all each re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scoreInfo
                    viewModelScoreInfo = viewModel.getScoreInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is a Spanned, so any styling in it is kept when it is set on the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelScoreInfo);
        }
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktScoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
       // Inflates with no parent and no attach; bind then checks the root tag.
       return bind(inflater.inflate(R.layout.activity_ykt_score, null, false), bindingComponent);
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view
     */
    @NonNull
    public static ActivityYktScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns the binding for this layout.
        return android.databinding.DataBindingUtil.<ActivityYktScoreBinding>inflate(inflater, R.layout.activity_ykt_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYktScoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYktScoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with a null tag, throws RuntimeException.
        if (!"layout/activity_ykt_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYktScoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.scoreInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
