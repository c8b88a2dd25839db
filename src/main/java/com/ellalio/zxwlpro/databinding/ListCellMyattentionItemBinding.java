/*
 * Binds a three-view row layout to a MyAttentionCellVM. The constructor maps the tagged views and
 * marks everything dirty. setViewModel and model-wide change notices add dirty bits and ask for a
 * rebind. executeBindings later takes those bits under the object lock, reads the item's
 * organisation name and the model's two click handlers, and writes them to the views. Two click
 * listener objects are kept per binding and repointed at the current model on each pass, and bind
 * rejects views inflated from other layouts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.main.MyAttentionCellVM;

/**
 * Binds one followed organisation (name, row click to onItemClick and the unfollow text to
 * onActionClick) to a MyAttentionCellVM.
 */
public class ListCellMyattentionItemBinding extends ViewDataBinding {

    /**
     * Null: this layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is picked up by id alone, so every bound view comes from its binding tag
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MyAttentionCellVM mViewModel;
    /**
     * Created on first need and kept, so a later rebind only repoints it at the current model
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Same reuse pattern as the row listener, for the click on the second text view.
     */
    private OnClickListenerImpl1 mViewModelOnActionClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation. Both fall in mask 0x3, so
     * any pending change refreshes every bound view. The -1 is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed up is the number of observable slots; slot 0 is the one setViewModel registers
     * the model in.
     */
    public ListCellMyattentionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 3 is the count of tagged views, so bindings holds indexes 0 to 2 and each cast below
        // must match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is captured, so the plain tag no longer carries
        // layout bookkeeping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a model is set; it also
        // replaces the starting -1 with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; that changes nothing
                // because both bits lead to the same full refresh.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings rather than running it now, so several changes in a row cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after every setViewModel or model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so a caller setting variables generically can tell this
        // layout ignores it; a wrong object type for 47 fails with a ClassCastException in the
        // cast.
        boolean variableSet = true;
        // 47 is viewModel, the only variable of this layout.
        if (47 == variableId) {
            setViewModel((MyAttentionCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyAttentionCellVM ViewModel) {
        // Moves the slot-0 observer from the previous model to this one, or to none when null, so
        // notices from an old model stop reaching this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MyAttentionCellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyAttentionCellVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyAttentionCellVM ViewModel, int fieldId) {
        // Only BR._all (the whole model) triggers a rebind; the model has no other bindable the
        // layout reads.
        if (fieldId == com.ellalio.zxwlpro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class queue the rebind; the bit set above is what
            // executeBindings checks.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAttentionCellVM viewModel = mViewModel;
        com.ellalio.zxwlpro.net.entity.AttentionEntity viewModelItem = null;
        java.lang.String viewModelItemOrgName = null;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnActionClickAndroidViewViewOnClickListener = null;

        // After the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the first pass fills
        // every view; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default and no listener is set.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel::onItemClick
                    if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onActionClick
                    if (mViewModelOnActionClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnActionClickAndroidViewViewOnClickListener = mViewModelOnActionClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // A model whose item is null still gets both listeners, but the name stays null.
                if (viewModelItem != null) {
                    viewModelItemOrgName = viewModelItem.getOrgName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model this passes null and removes any row click handler left from an
            // earlier model.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            // A null name shows as empty text, so a reused row does not keep the previous
            // organisation name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemOrgName);
            this.mboundView2.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyAttentionCellVM value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(MyAttentionCellVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards a tap on the root row to the model's onItemClick with the tapped view.
            this.value.onItemClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MyAttentionCellVM value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl1 setValue(MyAttentionCellVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards a tap on the second text view to the model's onActionClick.
            this.value.onActionClick(view);
        }
    }

    @NonNull
    public static ListCellMyattentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMyattentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new view.
        return (ListCellMyattentionItemBinding)DataBindingUtil.<ListCellMyattentionItemBinding>inflate(inflater, R.layout.list_cell_myattention_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListCellMyattentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMyattentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.list_cell_myattention_item, null, false), bindingComponent);
    }
    @NonNull
    public static ListCellMyattentionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMyattentionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from list_cell_myattention_item carries this tag.
        if (!"layout/list_cell_myattention_item_0".equals(view.getTag())) {
            // A missing tag also lands here, since equals on the literal is false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListCellMyattentionItemBinding(bindingComponent, view);
    }
}
