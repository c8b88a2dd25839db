/*
 * Binds one list cell (a LinearLayout holding three TextViews) to a MycsFragCellVM so that it
 * shows the item's name, a date string, and a button-like text with its own text, color, left
 * drawable and click handler. Setting the view model, or a watched property of it changing, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. The static inflate and bind methods are the
 * entry points; they reach the constructor, which maps the views and marks everything dirty so
 * that the first pass fills every view.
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

import com.ellalio.zxwlpro.vm.main.MycsFragCellVM;

public class ListCellMycsFragItemBinding extends ViewDataBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings collects just the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.item.name, and is set to null text when the view model or its item is null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Acts as the button: its text, text color, left drawable and click listener all come from the
     * view model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private MycsFragCellVM mViewModel;
    /**
     * Created lazily on the first pass that has a non-null view model, then reused and retargeted
     * through setValue on later passes.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * One bit per tracked source (see the flag mapping at the end). It starts as -1, all bits,
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListCellMycsFragItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 4 is the number of bound views; bindings[0] is the root LinearLayout and bindings[1..3]
        // are the TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows it was not applied. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (47 == variableId) {
            setViewModel((MycsFragCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MycsFragCellVM ViewModel) {
        // Registers this view model in slot 0, so that its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MycsFragCellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MycsFragCellVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to its dirty bit and returns true so that a rebind
     * follows; unknown ids return false. Example: a btnTextColor change (id 9) sets 0x8, which
     * only the 0x29 mask matches, so only mboundView3's text color is reapplied.
     */
    private boolean onChangeViewModel(MycsFragCellVM ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dateTimeStr
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // btnImage
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // btnTextColor
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // btnText
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: null texts, no drawable, no listener,
        // and text color 0, which is fully transparent.
        int viewModelBtnTextColor = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBtnText = null;
        android.graphics.drawable.Drawable viewModelBtnImage = null;
        com.ellalio.zxwlpro.vm.main.MycsFragCellVM viewModel = mViewModel;
        com.ellalio.zxwlpro.net.entity.MycsFragItemEntity viewModelItem = null;
        java.lang.String viewModelDateTimeStr = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so with no bit set nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = invalidate all (0x20) | btnTextColor (0x8) | whole view model (0x1).
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnTextColor
                        viewModelBtnTextColor = viewModel.getBtnTextColor();
                    }
            }
            // 0x21 is only invalidate-all plus the whole view model. The item has no bit of its
            // own, so a new item, its name or the click target refresh only when field id 0 is
            // reported or the view model is set again.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel::onItemClick
                        if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the cached listener at this view model and returns that
                        // same instance, so the view keeps one listener across rebinds.
                        viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }


                    if (viewModelItem != null) {
                        // read viewModel.item.name
                        viewModelTitle = viewModelItem.getName();
                    }
            }
            // 0x31 = invalidate all | btnText (0x10) | whole view model.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
            }
            // 0x23 = invalidate all | dateTimeStr (0x2) | whole view model.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dateTimeStr
                        viewModelDateTimeStr = viewModel.getDateTimeStr();
                    }
            }
            // 0x25 = invalidate all | btnImage (0x4) | whole view model.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnImage
                        viewModelBtnImage = viewModel.getBtnImage();
                    }
            }
        }
        // The listener and the title share the 0x21 mask, so they are always applied together.
        if ((dirtyFlags & 0x21L) != 0) {

            // The click goes to the button TextView only, not the whole row. A null listener
            // removes any earlier handler.
            this.mboundView3.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateTimeStr);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, viewModelBtnImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setTextColor(viewModelBtnTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBtnText);
        }
    }
    /**
     * Uses the default component. The four-argument form lets DataBindingUtil inflate under root
     * and attach it when asked.
     */
    public static ListCellMycsFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListCellMycsFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListCellMycsFragItemBinding)DataBindingUtil.<ListCellMycsFragItemBinding>inflate(inflater, com.ellalio.zxwlpro.R.layout.list_cell_mycs_frag_item, root, attachToRoot, bindingComponent);
    }
    public static ListCellMycsFragItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then goes through bind, so the tag check still
     * applies.
     */
    public static ListCellMycsFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ellalio.zxwlpro.R.layout.list_cell_mycs_frag_item, null, false), bindingComponent);
    }
    public static ListCellMycsFragItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListCellMycsFragItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Any other view, including an untagged one,
        // throws before any field is mapped.
        if (!"layout/list_cell_mycs_frag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListCellMycsFragItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to whichever view model the last setValue stored; one instance is kept per
     * binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MycsFragCellVM value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(MycsFragCellVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads the field at click time, so a click after a rebind reaches the latest view
            // model.
            this.value.onItemClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dateTimeStr
        flag 2 (0x4L): viewModel.btnImage
        flag 3 (0x8L): viewModel.btnTextColor
        flag 4 (0x10L): viewModel.btnText
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
