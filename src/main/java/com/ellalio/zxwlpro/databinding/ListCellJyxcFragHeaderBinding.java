/*
 * Binds the header layout of a list cell and can hold a JyxcFragCellVM. The static inflate and
 * bind helpers check the layout tag on the root and build the binding, and the constructor maps
 * the root and the tab bar from the view tree. The view model is observed in slot 0, so a BR._all
 * notification from it sets the dirty flag and asks for a rebind. The rebind then writes to no
 * view. After construction, the dirty flags are changed only inside blocks locked on the binding
 * itself.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.main.JyxcFragCellVM;

/**
 * Binds the header row of the education list. The layout holds no expressions: the tab bar is
 * found by id and filled by JyxcFragCellVM itself through JyxcAdapter.MyHeaderHolder, so
 * executeBindings only clears the flags. Bit 0x1 marks a view model change and 0x2 a full
 * invalidation.
 */
public class ListCellJyxcFragHeaderBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The tab bar carries only an id, so mapBindings finds it through this table at slot 1.
        sViewsWithIds.put(R.id.tab_banner, 1);

    }

    @NonNull

    public final TabLayout tabBanner;

    @Nullable

    private JyxcFragCellVM mViewModel;

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ListCellJyxcFragHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 tells the base class that there is one observable slot, and the view model takes
        // it through updateRegistration(0, ...).
        super(bindingComponent, root, 1);

        // Maps two views: root at 0 and the tab bar at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.tabBanner = (TabLayout) bindings[1];

        // Clears the layout tag that bind checked, so a later call to this class's bind on the
        // same root fails that check.
        root.setTag(null);

        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);

        // Schedules the first pass with the full invalidation bit.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            mDirtyFlags = 0x2L;

        }

        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 47 is the id that setViewModel itself announces; any other id is not stored and is
        // reported as false.
        if (47 == variableId) {

            setViewModel((JyxcFragCellVM) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable JyxcFragCellVM ViewModel) {

        // Moves observation slot 0 from the old model to the new one; with null, the slot is just
        // cleared.
        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        // Tells observers of this binding that variable 47 changed.
        notifyPropertyChanged(47);

        // A pass is scheduled even though it writes no view, so hasPendingBindings returns to
        // false once that pass has run.
        super.requestRebind();

    }

    @Nullable

    public JyxcFragCellVM getViewModel() {

        return mViewModel;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the only slot registered, so a change from any other slot id reports no
        // change.
        switch (localFieldId) {

            case 0 :

                return onChangeViewModel((JyxcFragCellVM) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModel(JyxcFragCellVM ViewModel, int fieldId) {

        switch (fieldId) {

            // Only a whole-object notification is handled; a single-property id falls through,
            // returns false and leaves the flags as they were.
            case com.ellalio.zxwlpro.BR._all: {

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

        // No view reads the model, so the pass only takes and clears the flags.
        synchronized(this) {

            mDirtyFlags = 0;

        }

    }



    @NonNull

    public static ListCellJyxcFragHeaderBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellJyxcFragHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, so no container's layout params apply; bind then checks the tag
        // and builds the binding.
        return bind(inflater.inflate(R.layout.list_cell_jyxc_frag_header, null, false), bindingComponent);

    }

    @NonNull

    public static ListCellJyxcFragHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellJyxcFragHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil picks the binding class for this layout id and attaches the view to root
        // only when attachToRoot is true.
        return (ListCellJyxcFragHeaderBinding)DataBindingUtil.<ListCellJyxcFragHeaderBinding>inflate(inflater, R.layout.list_cell_jyxc_frag_header, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ListCellJyxcFragHeaderBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellJyxcFragHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The data binding library writes this tag on the root of this layout at inflation, so a
        // view from any other layout is rejected with a RuntimeException that shows the tag it
        // found.
        if (!"layout/list_cell_jyxc_frag_header_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ListCellJyxcFragHeaderBinding(bindingComponent, view);

    }

}
