/*
 * Binds one image cell of a list to an XfjbInputImageListCellVM. The constructor looks up the root
 * RelativeLayout and the two ImageViews, then marks everything dirty so that a first pass runs.
 * setViewModel, or setVariable with id 47, stores the model, watches it for changes and sets dirty
 * bit 0x1. A whole-object change notification sets the same bit. executeBindings takes the bits
 * and clears them under the lock, then reads deleteShow and the item's URLs and addMark. From
 * these it sets the delete icon's visibility, the placeholder drawable, the image load and two
 * click listeners, while the static inflate and bind methods build instances after a tag check.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.xfjb.XfjbInputImageListCellVM;

public class ListCellXfjbInputImgItemBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map, and
     * finds its views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imgDelete;

    @NonNull

    public final ImageView imgItem;

    @Nullable

    private XfjbInputImageListCellVM mViewModel;

    private OnClickListenerImpl mViewModelOnDeleteClickAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. Bit 0x1 means the view model changed or notified, and bit 0x2
     * means a full rebind was requested.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final RelativeLayout mboundView0;
    /**
     * The root must already have passed the tag check in bind. The 1 passed to super is the number
     * of observed slots, and slot 0 holds the view model.
     */
    public ListCellXfjbInputImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 1);

        // Three views are mapped: index 0 is the root, 1 is the item image and 2 is the delete
        // icon. Each tag is cleared after lookup so the binding tags don't stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.imgDelete = (ImageView) bindings[2];

        this.imgDelete.setTag(null);

        this.imgItem = (ImageView) bindings[1];

        this.imgItem.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // Forces a first bind so the cell is never drawn with only the layout's defaults.
        invalidateAll();

    }

    /**
     * Replaces all pending bits with 0x2 alone. Every write in executeBindings is guarded by the
     * mask 0x3, so this one bit redoes every view.
     */
    @Override

    public void invalidateAll() {

        synchronized(this) {

            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    /**
     * Only variable id 47 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing, and a non-null value of another type fails on the cast with
     * ClassCastException.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (47 == variableId) {

            setViewModel((XfjbInputImageListCellVM) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    /**
     * updateRegistration moves the slot-0 observer to the new model, or drops it for null, before
     * the bit is set and a rebind is scheduled. Later notifications from this model then reach
     * onFieldChange.
     */
    public void setViewModel(@Nullable XfjbInputImageListCellVM ViewModel) {

        updateRegistration(0, ViewModel);

        this.mViewModel = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(47);

        super.requestRebind();

    }

    @Nullable

    public XfjbInputImageListCellVM getViewModel() {

        return mViewModel;

    }



    /**
     * Slot 0 is the only observed slot. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModel((XfjbInputImageListCellVM) object, fieldId);

        }

        return false;

    }

    /**
     * Only a whole-object notification (BR._all) marks the cell dirty. Single-field notifications
     * return false and leave the views unchanged.
     */
    private boolean onChangeViewModel(XfjbInputImageListCellVM ViewModel, int fieldId) {

        switch (fieldId) {

            case com.ellalio.zxwlpro.BR._all: {

                synchronized(this) {

                     mDirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }



    /**
     * Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits and
     * schedules another pass instead of being lost.
     */
    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // The locals start at the null-model results: delete icon GONE, img_default drawable, null
        // URLs and null listeners.
        XfjbInputImageListCellVM viewModel = mViewModel;

        boolean viewModelDeleteShowViewVISIBLEViewGONE = false;

        boolean viewModelItemAddMarkImgAdd = false;

        java.lang.String viewModelItemLocalUrl = null;

        java.lang.String viewModelItemNetUrl = null;

        android.graphics.drawable.Drawable imgItemAndroidDrawableImgAddImgItemAndroidDrawableImgDefault = null;

        OnClickListenerImpl viewModelOnDeleteClickAndroidViewViewOnClickListener = null;

        int viewModelDeleteShowViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;

        OnClickListenerImpl1 viewModelOnItemClickAndroidViewViewOnClickListener = null;



        if ((dirtyFlags & 0x3L) != 0) {





                // Every read needs a non-null model. A null item keeps both URLs null and addMark
                // false, which gives the img_default placeholder.
                if (viewModel != null) {

                    // read ViewModel.deleteShow()

                    viewModelDeleteShowViewVISIBLEViewGONE = viewModel.getDeleteShow();

                    // read ViewModel.item

                    com.ellalio.zxwlpro.net.entity.ImageEntity viewModelItem = viewModel.getItem();


                    if (viewModelItem != null) {

                        // read ViewModel.item.localUrl

                        viewModelItemLocalUrl = viewModelItem.getLocalUrl();

                        // read ViewModel.item.netUrl

                        viewModelItemNetUrl = viewModelItem.getNetUrl();

                        // read ViewModel.item.addMark

                        viewModelItemAddMarkImgAdd = viewModelItem.getAddMark();

                    }





                    // Each listener object is created once and reused across passes, and setValue
                    // only points it at the current model.
                    if (mViewModelOnDeleteClickAndroidViewViewOnClickListener == null) {

                        mViewModelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();

                    }

                    viewModelOnDeleteClickAndroidViewViewOnClickListener = mViewModelOnDeleteClickAndroidViewViewOnClickListener.setValue(viewModel);



                    if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {

                        mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();

                    }

                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);

                }

            if ((dirtyFlags & 0x3L) != 0) {

                if(viewModelDeleteShowViewVISIBLEViewGONE) {

                        dirtyFlags |= 0x8L;

                }

                else {

                        dirtyFlags |= 0x4L;

                }

            }





                // read ViewModel.deleteShow() ? View.VISIBLE : View.GONE

                viewModelDeleteShowViewVISIBLEViewGONEViewVISIBLEViewGONE = ((viewModelDeleteShowViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0x3L) != 0) {





                    if(viewModelItemAddMarkImgAdd) {

                        dirtyFlags |= 0x20L;

                    }

                    else {

                        dirtyFlags |= 0x10L;

                    }

            }





                // read ViewModel.item.addMark ? @drawable/img_add : @drawable/img_default

                imgItemAndroidDrawableImgAddImgItemAndroidDrawableImgDefault = viewModelItemAddMarkImgAdd ? getDrawableFromResource(imgItem, R.drawable.img_add) : getDrawableFromResource(imgItem, R.drawable.img_default);

        }

        // All views are written together because each depends only on bits 0x1 or 0x2. Example:
        // deleteShow true and addMark false give a VISIBLE delete icon and img_default on imgItem.
        if ((dirtyFlags & 0x3L) != 0) {



            this.imgDelete.setOnClickListener(viewModelOnDeleteClickAndroidViewViewOnClickListener);

            this.imgDelete.setVisibility(viewModelDeleteShowViewVISIBLEViewGONEViewVISIBLEViewGONE);

            // The placeholder drawable is applied first. Then loadImageWithLocal receives the same
            // ImageView with the network URL and the local URL.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgItem, imgItemAndroidDrawableImgAddImgItemAndroidDrawableImgDefault);

            com.ellalio.zxwlpro.vm.BindingAdapters.loadImageWithLocal(this.imgItem, viewModelItemNetUrl, viewModelItemLocalUrl);

            // With a null model the listener is null, which clears the root's click handler.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);

        }

    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        private XfjbInputImageListCellVM value;

        /**
         * Returns null for a null model, so the view ends up with no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(XfjbInputImageListCellVM value){

            this.value = value;

            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View arg0) {

            // Forwards the tapped view to the model stored at the last bind.
            this.value.onDeleteClick(arg0);

        }

    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{

        private XfjbInputImageListCellVM value;

        public OnClickListenerImpl1 setValue(XfjbInputImageListCellVM value){

            this.value = value;

            return value == null ? null : this;

        }

        @Override

        public void onClick(android.view.View arg0) {

            this.value.onItemClick(arg0);

        }

    }



    @NonNull

    public static ListCellXfjbInputImgItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellXfjbInputImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, then goes through bind so that the tag check still runs.
        return bind(inflater.inflate(R.layout.list_cell_xfjb_input_img_item, null, false), bindingComponent);

    }

    @NonNull

    public static ListCellXfjbInputImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellXfjbInputImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ListCellXfjbInputImgItemBinding)DataBindingUtil.<ListCellXfjbInputImgItemBinding>inflate(inflater, R.layout.list_cell_xfjb_input_img_item, root, attachToRoot, bindingComponent);

    }

    @NonNull

    public static ListCellXfjbInputImgItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static ListCellXfjbInputImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag. A view from another layout, or an untagged one,
        // throws RuntimeException with the tag that was found.
        if (!"layout/list_cell_xfjb_input_img_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ListCellXfjbInputImgItemBinding(bindingComponent, view);

    }

}
