/*
 * Wraps an inflated activity_about_us view tree: it finds the root LinearLayout, the tab layout
 * and the pager, and holds on to the AboutUsVM passed through setVariable or setViewModel. Dirty
 * flags record that a pass is due, but executeBindings only takes and resets them. Instances come
 * from the static inflate and bind methods, which check the root's layout tag before constructing
 * one.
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
import com.ellalio.zxwlpro.vm.aboutus.AboutUsVM;

/**
 * Binding for activity_about_us. It exposes the tab layout and the pager; AboutUsActivity gives
 * the pager its adapter itself, so no view reads anything from the view model.
 */
public class ActivityAboutUsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are the only ones looked up by id, into slots 1 and 2; slot 0 is the
        // root, which the constructor un-tags.
        sViewsWithIds.put(R.id.tabHost, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabHost;
    @NonNull
    public final com.ellalio.zxwlpro.ui.aboutus.MyViewPager viewPager;
    // variables
    @Nullable
    private AboutUsVM mViewModel;

    public ActivityAboutUsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch; onFieldChange handles
        // local id 0, the view model.
        super(bindingComponent, root, 1);
        // Three slots are collected: the root LinearLayout, then the tabs and the pager by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabHost = (android.support.design.widget.TabLayout) bindings[1];
        this.viewPager = (com.ellalio.zxwlpro.ui.aboutus.MyViewPager) bindings[2];
        setRootTag(root);
        // Field initialisation has already set all 64 dirty bits; invalidateAll narrows them to
        // bit 1 (0x2) and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, but bit 1 alone keeps
                // hasPendingBindings true until executeBindings clears it.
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
            setViewModel((AboutUsVM) variable);
        }
        else {
            // Any id other than the view model's leaves the binding unchanged and reports false to
            // the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsVM ViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public AboutUsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AboutUsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AboutUsVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 marks bit 0 and returns true; any other field
                        // id is ignored and returns false.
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
            // Reading and zeroing under the same lock the setters use means a bit marked during
            // the swap is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and can attach the root to
        // the given parent.
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root without parent layout params; bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be this layout's root carrying its layout tag; any other view, or one with
        // no tag, throws.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
