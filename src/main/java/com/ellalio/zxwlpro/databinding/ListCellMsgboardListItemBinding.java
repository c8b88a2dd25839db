/*
 * Binds one message-board row to a MsgBoardCellVM. The row shows the item's description, then an
 * image row and four image slots, and then two strings from getFromStr and getTimeStr. The model
 * supplies the row's visibility and, for each slot, a visibility value and a URL. The inflate and
 * bind helpers check the layout tag, the constructor maps nine views by index, and setViewModel
 * observes the model in slot 0 and schedules a pass. executeBindings reads every value in one
 * block and writes them all in a second block. One cached OnClickListenerImpl is set on all four
 * image views and routes their clicks to onImgClick.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.vm.main.MsgBoardCellVM;

/**
 * Binds one message-board entry to a MsgBoardCellVM: the text, a row of four photo slots
 * (img_0 to img_3, each clicking to onImgClick, which tells them apart by id), the phone model
 * and the date.
 */
public class ListCellMsgboardListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView img0;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private MsgBoardCellVM mViewModel;
    /**
     * One listener shared by the four images, built on first need and retargeted on each pass.
     */
    private OnClickListenerImpl mViewModelOnImgClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation. Both fall in mask 0x3, so
     * any pending change refreshes every bound view. The -1 is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListCellMsgboardListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, for the view model.
        super(bindingComponent, root, 1);
        // Nine slots: 0 root, 1 description text, 2 image row, 3 to 6 the images img0 to img3, 7
        // and 8 the two trailing texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each binding tag after mapping; the root keeps none once setRootTag stores the
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.img0 = (ImageView) bindings[3];
        this.img0.setTag(null);
        this.img1 = (ImageView) bindings[4];
        this.img1.setTag(null);
        this.img2 = (ImageView) bindings[5];
        this.img2.setTag(null);
        this.img3 = (ImageView) bindings[6];
        this.img3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2 and fills the views from whatever model is set, or from
        // defaults if there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial -1 included, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is viewModel, the only variable of this layout.
        if (47 == variableId) {
            setViewModel((MsgBoardCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgBoardCellVM ViewModel) {
        // Moves slot 0 to the new model so that its BR._all notifications reach onFieldChange;
        // with null, observation just stops.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 47 to observers of this binding.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MsgBoardCellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; other ids report no change.
                return onChangeViewModel((MsgBoardCellVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MsgBoardCellVM ViewModel, int fieldId) {
        // Only BR._all (the whole model) triggers a rebind; the model has no other bindable the
        // layout reads.
        if (fieldId == com.ellalio.zxwlpro.BR._all) {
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
        // Taking and zeroing the flags under one lock means a change during this pass sets a new
        // bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so this whole pass draws on a single object.
        MsgBoardCellVM viewModel = mViewModel;
        com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity viewModelItem = null;
        java.lang.String viewModelFromStr = null;
        java.lang.String viewModelTimeStr = null;
        // Visibility ints default to 0, which equals View.VISIBLE, so with no model the image row
        // and all four images stay shown, with null URLs.
        int viewModelImageRowVisible = 0;
        int viewModelImage0Visible = 0;
        java.lang.String viewModelImage0Url = null;
        int viewModelImage1Visible = 0;
        java.lang.String viewModelImage1Url = null;
        int viewModelImage2Visible = 0;
        java.lang.String viewModelImage2Url = null;
        int viewModelImage3Visible = 0;
        java.lang.String viewModelImage3Url = null;
        java.lang.String viewModelItemDescription = null;
        OnClickListenerImpl viewModelOnImgClickAndroidViewViewOnClickListener = null;

        // Both bits this class sets fall inside 0x3, so every pending pass reads and writes
        // everything; for example 0x3 & 0x3 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default and no listener is set.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // These values come straight from the model, so they are read even when the
                    // item is null.
                    viewModelFromStr = viewModel.getFromStr();
                    viewModelTimeStr = viewModel.getTimeStr();
                    viewModelImageRowVisible = viewModel.getImageRowVisible();
                    viewModelImage0Visible = viewModel.getImage0Visible();
                    viewModelImage0Url = viewModel.getImage0Url();
                    viewModelImage1Visible = viewModel.getImage1Visible();
                    viewModelImage1Url = viewModel.getImage1Url();
                    viewModelImage2Visible = viewModel.getImage2Visible();
                    viewModelImage2Url = viewModel.getImage2Url();
                    viewModelImage3Visible = viewModel.getImage3Visible();
                    viewModelImage3Url = viewModel.getImage3Url();
                    // read viewModel::onImgClick
                    if (mViewModelOnImgClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnImgClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener because the model here is non-null.
                    viewModelOnImgClickAndroidViewViewOnClickListener = mViewModelOnImgClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // Only the description depends on the item; a null item leaves it null.
                if (viewModelItem != null) {
                    viewModelItemDescription = viewModelItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the write when the description is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemDescription);
            // The value is applied as it is; under View's constants, 0, 4 and 8 mean visible,
            // invisible and gone.
            this.mboundView2.setVisibility(viewModelImageRowVisible);
            // Each slot gets the same three writes in the same order: listener, then visibility,
            // then image.
            this.img0.setOnClickListener(viewModelOnImgClickAndroidViewViewOnClickListener);
            this.img0.setVisibility(viewModelImage0Visible);
            // The URL is loaded even when the slot's visibility value hides it.
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.img0, viewModelImage0Url);
            this.img1.setOnClickListener(viewModelOnImgClickAndroidViewViewOnClickListener);
            this.img1.setVisibility(viewModelImage1Visible);
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.img1, viewModelImage1Url);
            this.img2.setOnClickListener(viewModelOnImgClickAndroidViewViewOnClickListener);
            this.img2.setVisibility(viewModelImage2Visible);
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.img2, viewModelImage2Url);
            this.img3.setOnClickListener(viewModelOnImgClickAndroidViewViewOnClickListener);
            this.img3.setVisibility(viewModelImage3Visible);
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.img3, viewModelImage3Url);
            // The strings from getFromStr and getTimeStr go to the last two text views, slots 7
            // and 8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFromStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeStr);
        }
    }

    /**
     * One instance serves all four images; setValue points it at the current model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MsgBoardCellVM value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(MsgBoardCellVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Each image passes itself as the view argument to onImgClick on the model from the
            // last setValue.
            this.value.onImgClick(view);
        }
    }

    @NonNull
    public static ListCellMsgboardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMsgboardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout id and attaches the view to root only
        // when attachToRoot is true.
        return (ListCellMsgboardListItemBinding)DataBindingUtil.<ListCellMsgboardListItemBinding>inflate(inflater, R.layout.list_cell_msgboard_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListCellMsgboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMsgboardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check runs.
        return bind(inflater.inflate(R.layout.list_cell_msgboard_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ListCellMsgboardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMsgboardListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from list_cell_msgboard_list_item carries this tag.
        if (!"layout/list_cell_msgboard_list_item_0".equals(view.getTag())) {
            // Throws for a view from any other layout and reports the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListCellMsgboardListItemBinding(bindingComponent, view);
    }
}
