/*
 * Drives one image view from the image URL of an ImageDisplayVM. setViewModel and an imgUrl notice
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits,
 * and if any is set, it reads getImgUrl and passes the result to BindingAdapters.loadImage. All
 * three bits lead to the same single update, so no per-property selection is made, and the URL is
 * read again on every pass that runs.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;

/**
 * Loads ImageDisplayVM's imgUrl into the single image view of activity_img_display through
 * BindingAdapters.loadImage.
 */
public class ActivityImgDisplayBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means every bound view is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables
    @Nullable
    private com.ellalio.zxwlpro.vm.common.ImageDisplayVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImgDisplayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots. Slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Two slots, root at 0 and image view at 1, both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // This sets 0x4, so the first pass calls loadImage even before any view model is set,
        // passing a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full invalidation always reloads the
                // image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass, and again after setViewModel
            // or an imgUrl notice.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((com.ellalio.zxwlpro.vm.common.ImageDisplayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellalio.zxwlpro.vm.common.ImageDisplayVM ViewModel) {
        // Observation moves to the new view model, so its imgUrl notices reach onFieldChange under
        // local id 0. Passing null only stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x7 mask, so swapping the view model reloads the image from the
            // new model's URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.ellalio.zxwlpro.vm.common.ImageDisplayVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ellalio.zxwlpro.vm.common.ImageDisplayVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ellalio.zxwlpro.vm.common.ImageDisplayVM ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. It is handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // viewModel.imgUrl
            synchronized(this) {
                    // Example: an imgUrl notice sets 0x2. Since 0x2 & 0x7 is nonzero, the next
                    // pass reads the URL again and calls loadImage.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and leave the image alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a notice that arrives during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgUrl = null;
        com.ellalio.zxwlpro.vm.common.ImageDisplayVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This is called with a null URL when the view model is null, so what the view shows
            // then is decided by loadImage.
            com.ellalio.zxwlpro.vm.BindingAdapters.loadImage(this.imageView, viewModelImgUrl);
        }
    }

    @NonNull
    public static ActivityImgDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImgDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
       // This inflates with no parent and then goes through bind, so the root tag check applies.
       return bind(inflater.inflate(R.layout.activity_img_display, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImgDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImgDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityImgDisplayBinding>inflate(inflater, R.layout.activity_img_display, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImgDisplayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImgDisplayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws before
        // mapping.
        if (!"layout/activity_img_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImgDisplayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imgUrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
