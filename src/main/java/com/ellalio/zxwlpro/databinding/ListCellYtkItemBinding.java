/*
 * Binds one list cell to a YktCellVM, showing the item's name, a date string and a score string in
 * three TextViews and making the row clickable. Dirty bits are per field: 0x1 is the model, 0x2
 * comes from change id 12, 0x4 from change id 41 and 0x8 from invalidateAll. setViewModel and
 * onChangeViewModel set these bits, and executeBindings copies and clears them, then uses the
 * masks 0x9, 0xb and 0xd. Each mask decides which model getters run and which views are rewritten,
 * so a single-field notification touches only its own text view. The static inflate and bind
 * methods build instances after checking the root view's tag.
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
import com.ellalio.zxwlpro.vm.mycs.YktCellVM;

public class ListCellYtkItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @Nullable

    private YktCellVM mViewModel;

    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    private final TextView mboundView1;

    @NonNull

    private final TextView mboundView2;

    @NonNull

    private final TextView mboundView3;
    public ListCellYtkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 1);

        // Four views are mapped: index 0 is the row, and 1, 2 and 3 are the name, date and score
        // texts. Their binding tags are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // 0x8 alone is part of every mask that executeBindings tests (0x9, 0xb, 0xd, 0xf), so
            // it redoes all views.
            mDirtyFlags = 0x8L;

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

        // Only id 47 is accepted, and it is routed to setViewModel. Other ids return false.
        if (47 == variableId) {

            setViewModel((YktCellVM) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(@Nullable YktCellVM ViewModel) {

        // Watches the new model, or stops watching for null, before marking bit 0x1 and scheduling
        // a rebind. Bit 0x1 is in every mask, so a new model refreshes all three texts and the
        // listener.
        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(47);

        super.requestRebind();

    }

    @Nullable

    public YktCellVM getViewModel() {

        return mViewModel;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModel((YktCellVM) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModel(YktCellVM ViewModel, int fieldId) {

        // Maps model notifications to bits: BR._all sets 0x1 (everything), id 12 sets 0x2 (date
        // text only) and id 41 sets 0x4 (score text only). Any other id returns false and causes
        // no rebind.
        switch (fieldId) {

            case com.ellalio.zxwlpro.BR._all: {

                synchronized(this) {

                     mDirtyFlags |= 0x1L;

                }

                return true;

            }

            case 12: {

                synchronized(this) {

                    mDirtyFlags |= 0x2L;

                }

                return true;

            }

            case 41: {

                synchronized(this) {

                    mDirtyFlags |= 0x4L;

                }

                return true;

            }

        }

        return false;

    }



    @Override

    protected void executeBindings() {

        // Copying and clearing the bits under the lock keeps a change during the pass from being
        // lost. It sets new bits and schedules another pass.
        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        YktCellVM viewModel = mViewModel;

        java.lang.String viewModelScoreStr = null;

        java.lang.String viewModelItemName = null;

        com.ellalio.zxwlpro.net.entity.YktItemEntity viewModelItem = null;

        java.lang.String viewModelDateTimeStr = null;

        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;



        // 0xf is the union of all bits, so the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a notification with id 41 sets 0x4. 0x4 & 0x9 and 0x4 & 0xb are zero
                // while 0x4 & 0xd isn't, so only getScoreStr runs and only mboundView3 is
                // rewritten.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {

                            // read ViewModel.item

                            viewModelItem = viewModel.getItem();


                            // The listener is created once and reused, and setValue retargets it
                            // to the current model.
                            if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {

                                mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();

                            }

                            viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);

                        }

                        // A null item leaves the name null, so the first text view is cleared.
                        if (viewModelItem != null) {

                            // read ViewModel.item.name

                            viewModelItemName = viewModelItem.getName();

                        }

                }

                // Bits 0x1, 0x4 or 0x8 refresh the score. With a null model it stays null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {

                            // read ViewModel.scoreStr

                            viewModelScoreStr = viewModel.getScoreStr();

                        }

                }

                // Bits 0x1, 0x2 or 0x8 refresh the date string. With a null model it stays null.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {

                            // read ViewModel.dateTimeStr

                            viewModelDateTimeStr = viewModel.getDateTimeStr();

                        }

                }

        }

        // The listener and the name share mask 0x9 because both come from the model itself and not
        // from a single-field notification.
        if ((dirtyFlags & 0x9L) != 0) {



            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemName);

        }

        if ((dirtyFlags & 0xbL) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateTimeStr);

        }

        if ((dirtyFlags & 0xdL) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreStr);

        }

    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        private YktCellVM value;

        public OnClickListenerImpl setValue(YktCellVM value){

            this.value = value;

            // Returns null for a null model so the row is left with no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View arg0) {

            this.value.onItemClick(arg0);

        }

    }



    @NonNull

    public static ListCellYtkItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYtkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflated with no parent, then sent through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.list_cell_ytk_item, null, false), bindingComponent);

    }

    @NonNull

    public static ListCellYtkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYtkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ListCellYtkItemBinding)DataBindingUtil.<ListCellYtkItemBinding>inflate(inflater, R.layout.list_cell_ytk_item, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ListCellYtkItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellYtkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Rejects any root whose tag isn't this layout's, throwing RuntimeException with the tag
        // that was found.
        if (!"layout/list_cell_ytk_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ListCellYtkItemBinding(bindingComponent, view);

    }

}
