/*
 * Binds a layout whose root ConstraintLayout holds a WebView and exposes that WebView for callers
 * to drive directly, alongside a ZyznFragVM variable. No view reads a view model value:
 * setViewModel only stores the reference, registering nothing and requesting no rebind, and
 * executeBindings merely clears the dirty bits. An instance comes from inflate or bind, and bind
 * first checks the root's layout tag.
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
import com.ellalio.zxwlpro.vm.aboutus.ZyznFragVM;

public class FragmentAboutusZyznBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The WebView is found by its id and placed in slot 1 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private ZyznFragVM mViewModel;

    public FragmentAboutusZyznBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 reserves a single observable slot, index 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root, found by its binding tag, and 1 is the WebView, found by id,
        // so only the root's tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the rebind-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here flag 1 (0x2) is the rebind-all bit; executeBindings only clears it.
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
            setViewModel((ZyznFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZyznFragVM ViewModel) {
        // Only the reference is kept: no registration in slot 0, no dirty bit and no rebind
        // request.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public ZyznFragVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZyznFragVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and asks for a rebind; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModel(ZyznFragVM ViewModel, int fieldId) {
        // whole object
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAboutusZyznBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusZyznBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for this layout.
        return (FragmentAboutusZyznBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_aboutus_zyzn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutusZyznBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusZyznBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_aboutus_zyzn, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAboutusZyznBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutusZyznBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_aboutus_zyzn_0"; any other view, including
        // one with no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/fragment_aboutus_zyzn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutusZyznBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
