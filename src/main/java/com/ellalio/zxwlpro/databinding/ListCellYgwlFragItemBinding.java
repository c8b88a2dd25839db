/*
 * Binds one list cell to a YgwlFragCellVM, filling a rounded title image and a title text and
 * making the whole row clickable. The constructor maps the root LinearLayout, image and text, then
 * forces a first pass. setViewModel watches the model in slot 0 and sets bit 0x1, a whole-object
 * notification sets the same bit, and invalidateAll sets 0x2. executeBindings copies and clears
 * the bits, reads the model's item, then writes the image URL, title and click listener whenever
 * either bit is set. The static inflate and bind methods create instances and reject root views
 * whose tag doesn't match this layout.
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

import com.ellalio.baselibrary.view.RoundCornerImageView;
import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.main.YgwlFragCellVM;

public class ListCellYgwlFragItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    public final RoundCornerImageView imgTitle;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    public final TextView txvTitle;

    @Nullable

    private YgwlFragCellVM mViewModel;

    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the view model was set or notified, and bit 0x2 means a full rebind was
     * requested. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ListCellYgwlFragItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 1);

        // Three views are mapped: index 0 is the row, 1 is the title image and 2 is the title
        // text. Clearing each tag afterwards removes the binding tags from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.imgTitle = (RoundCornerImageView) bindings[1];

        this.imgTitle.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.txvTitle = (TextView) bindings[2];

        this.txvTitle.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // Sets only 0x2, which is enough because the single write block in executeBindings
            // checks the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only id 47 reaches setViewModel, and the same id is passed to notifyPropertyChanged.
        // Other ids return false.
        if (47 == variableId) {

            setViewModel((YgwlFragCellVM) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable YgwlFragCellVM ViewModel) {

        // The observer moves to the new model before the dirty bit and the rebind request, so a
        // later notification from this model triggers onFieldChange.
        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(47);

        super.requestRebind();

    }

    @Nullable

    public YgwlFragCellVM getViewModel() {

        return mViewModel;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModel((YgwlFragCellVM) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModel(YgwlFragCellVM ViewModel, int fieldId) {

        switch (fieldId) {

            // Only a whole-object change (BR._all) marks the cell dirty. A notification for a
            // single field returns false and doesn't refresh the cell.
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

        long dirtyFlags = 0;

        // Taking and clearing the bits under the lock keeps a change that arrives during the pass
        // from being lost. It sets new bits and schedules another pass.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        YgwlFragCellVM viewModel = mViewModel;

        java.lang.String viewModelItemTitleImage = null;

        com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy viewModelItem = null;

        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;

        java.lang.String viewModelItemTitle = null;



        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both item and listener stay null. The image then gets a null
                // URL, the title gets null text and the row's click handler is cleared.
                if (viewModel != null) {

                    // read ViewModel.item

                    viewModelItem = viewModel.getItem();


                    // The listener is created once and reused, and setValue just retargets it to
                    // the current model.
                    if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {

                        mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();

                    }

                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);

                }

                // Kept outside the model check so that a model returning a null item leaves the
                // title and image URL null.
                if (viewModelItem != null) {

                    // read ViewModel.item.titleImage

                    viewModelItemTitleImage = viewModelItem.getTitleImage();

                    // read ViewModel.item.title

                    viewModelItemTitle = viewModelItem.getTitle();

                }

        }

        if ((dirtyFlags & 0x3L) != 0) {



            // Loading the image is handed to loadImage with the title image URL. The text and
            // listener are written in the same pass.
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.imgTitle, viewModelItemTitleImage);

            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitle, viewModelItemTitle);

        }

    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        private YgwlFragCellVM value;

        public OnClickListenerImpl setValue(YgwlFragCellVM value){

            this.value = value;

            // A null model yields null, so no listener is set whose onClick would dereference
            // null.
            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View arg0) {

            this.value.onItemClick(arg0);

        }

    }



    @NonNull

    public static ListCellYgwlFragItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYgwlFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflated detached, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.list_cell_ygwl_frag_item, null, false), bindingComponent);

    }

    @NonNull

    public static ListCellYgwlFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYgwlFragItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ListCellYgwlFragItemBinding)DataBindingUtil.<ListCellYgwlFragItemBinding>inflate(inflater, R.layout.list_cell_ygwl_frag_item, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ListCellYgwlFragItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYgwlFragItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Throws when the root doesn't carry this layout's tag, and the message includes the tag
        // that was found.
        if (!"layout/list_cell_ygwl_frag_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ListCellYgwlFragItemBinding(bindingComponent, view);

    }

}
