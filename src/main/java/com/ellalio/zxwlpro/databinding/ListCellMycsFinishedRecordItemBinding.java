/*
 * Binds a nine-view answered-question row to a MycsFinishedRecordCellVM, with no click handling.
 * The constructor captures the views and marks all dirty. setViewModel or a model-wide change sets
 * a dirty bit and queues executeBindings, which pulls a styled title, four answer strings, a
 * right-answer string and six visibility values from the model in one pass and applies them. The
 * model decides every visibility; this class only copies the values into setVisibility, and bind
 * refuses views inflated from other layouts.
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
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordCellVM;

/**
 * Binds one answered question to a MycsFinishedRecordCellVM: the title, up to four chosen
 * answers (the first with an icon hidden for text questions) and the right answer when scores
 * are shown.
 */
public class ListCellMycsFinishedRecordItemBinding extends ViewDataBinding {

    /**
     * Null: no included binding layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all nine views are reached through binding tag indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private MycsFinishedRecordCellVM mViewModel;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation. Both fall in mask 0x3, so
     * any pending change refreshes every bound view. The -1 is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListCellMycsFinishedRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot; slot 0 carries the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        // Nine tagged views at indexes 0 to 8; index 2 is a LinearLayout and 3 an ImageView, so
        // those casts differ from the text views around them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first full pass runs even without a model, leaving every part visible with empty
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone already passes the 0x3 mask, so a dropped
                // 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first pass, and after each model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id; the cast throws if 47 is given another type.
        boolean variableSet = true;
        // 47 is viewModel, the only variable of this layout.
        if (47 == variableId) {
            setViewModel((MycsFinishedRecordCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MycsFinishedRecordCellVM ViewModel) {
        // Moves the slot-0 observer onto the new model, so an earlier model no longer marks this
        // row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on the binding see that viewModel changed, ahead of the queued rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MycsFinishedRecordCellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MycsFinishedRecordCellVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MycsFinishedRecordCellVM ViewModel, int fieldId) {
        // Only BR._all (the whole model) triggers a rebind; the model has no other bindable the
        // layout reads.
        if (fieldId == com.ellalio.zxwlpro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True hands the rebind to the base class; executeBindings then sees the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a change made during the pass from being
            // wiped without a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MycsFinishedRecordCellVM viewModel = mViewModel;
        android.text.Spanned viewModelTitleStr = null;
        // Visibility values default to 0, which is View.VISIBLE, so with a null model every part
        // is shown and every text is null.
        int viewModelItem1Visible = 0;
        int viewModelIconVisible = 0;
        java.lang.String viewModelAnswerStr = null;
        int viewModelItem2Visible = 0;
        java.lang.String viewModelAnswer2 = null;
        int viewModelItem3Visible = 0;
        java.lang.String viewModelAnswer3 = null;
        int viewModelItem4Visible = 0;
        java.lang.String viewModelAnswer4 = null;
        int viewModelAnswerVisible = 0;
        java.lang.String viewModelAnswerRight = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so all twelve values
        // are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default and no listener is set.
                if (viewModel != null) {
                    // A Spanned title keeps whatever styling the model put in it; setText below
                    // shows it styled.
                    viewModelTitleStr = viewModel.getTitleStr();
                    // Each visibility getter is read once per pass and must return View.VISIBLE,
                    // INVISIBLE or GONE, since it goes straight to setVisibility.
                    viewModelItem1Visible = viewModel.getItem1Visible();
                    viewModelIconVisible = viewModel.getIconVisible();
                    // The first answer text goes to view 4, while view 2 follows item1Visible and
                    // the icon at view 3 follows its own flag.
                    viewModelAnswerStr = viewModel.getAnswerStr();
                    viewModelItem2Visible = viewModel.getItem2Visible();
                    viewModelAnswer2 = viewModel.getAnswer2();
                    viewModelItem3Visible = viewModel.getItem3Visible();
                    viewModelAnswer3 = viewModel.getAnswer3();
                    viewModelItem4Visible = viewModel.getItem4Visible();
                    viewModelAnswer4 = viewModel.getAnswer4();
                    viewModelAnswerVisible = viewModel.getAnswerVisible();
                    viewModelAnswerRight = viewModel.getAnswerRight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current one, so repeated passes with the same model avoid needless redraws.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleStr);
            // View 2 is shown or hidden as a whole by item1Visible.
            this.mboundView2.setVisibility(viewModelItem1Visible);
            this.mboundView3.setVisibility(viewModelIconVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAnswerStr);
            this.mboundView5.setVisibility(viewModelItem2Visible);
            // Views 5 to 7 each take a visibility and a text from a matching pair of getters; a
            // hidden view still receives its text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAnswer2);
            this.mboundView6.setVisibility(viewModelItem3Visible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAnswer3);
            this.mboundView7.setVisibility(viewModelItem4Visible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAnswer4);
            this.mboundView8.setVisibility(viewModelAnswerVisible);
            // View 8 shows the right answer, and answerVisible decides whether it appears.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAnswerRight);
        }
    }

    @NonNull
    public static ListCellMycsFinishedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMycsFinishedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the returned binding belongs to the
        // newly inflated view.
        return (ListCellMycsFinishedRecordItemBinding)DataBindingUtil.<ListCellMycsFinishedRecordItemBinding>inflate(inflater, R.layout.list_cell_mycs_finished_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListCellMycsFinishedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMycsFinishedRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.list_cell_mycs_finished_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static ListCellMycsFinishedRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCellMycsFinishedRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from list_cell_mycs_finished_record_item carries this tag.
        if (!"layout/list_cell_mycs_finished_record_item_0".equals(view.getTag())) {
            // A view with no tag fails too, since equals on the literal is false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListCellMycsFinishedRecordItemBinding(bindingComponent, view);
    }
}
