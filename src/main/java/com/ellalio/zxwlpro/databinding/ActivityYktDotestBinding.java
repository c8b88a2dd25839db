/*
 * Binds one inflated layout to a YktDoTestVM: a question title, four option check boxes, a
 * free-text answer field and a submit button. When the view model's observable properties change,
 * onFieldChange sets bits in mDirtyFlags and a rebind is requested. executeBindings then takes and
 * clears those bits, reads only the properties whose masks match, and writes only the matching
 * views. In the other direction, inverse listeners copy the edit text and check-box states back
 * into the view model's setters. The constructor calls invalidateAll, which sets bit 0x400 so the
 * first pass writes every view and attaches those listeners.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.net.entity.MycsTestItemOptionEntity;
import com.ellalio.zxwlpro.vm.mycs.YktDoTestVM;

import java.util.ArrayList;

/**
 * Each public final field is a view pulled from the inflated hierarchy by its index in the
 * mapBindings array. The private mboundView fields are views bound only by expression, with no id
 * of their own.
 */
public class ActivityYktDotestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox rb4;
    @NonNull
    public final CheckBox rbA;
    @NonNull
    public final CheckBox rbB;
    @NonNull
    public final CheckBox rbC;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    public final TextView txvTitle;
    @Nullable
    private YktDoTestVM mViewModel;
    /**
     * Built on first use in executeBindings and then reused. Each rebind only swaps the view model
     * it forwards to.
     */
    private ActivityYktDotestBinding.OnClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Two-way path for the answer field. It reads the current text and passes it to setAnswerText.
     * If no view model is set yet, the edit is dropped. The four check-box listeners below do the
     * same for option_d (rb4), option_a (rbA), option_b (rbB) and option_c (rbC).
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewmboundView7 = TextViewBindingAdapter.getTextString(mboundView7);
            YktDoTestVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                viewModel.setAnswerText(textViewmboundView7);
            }
        }
    };
    private InverseBindingListener rb4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rb4.isChecked();
            YktDoTestVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                viewModel.setOption_d(checked);
            }
        }
    };
    private InverseBindingListener rbAandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rbA.isChecked();
            YktDoTestVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                viewModel.setOption_a(checked);
            }
        }
    };
    private InverseBindingListener rbBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rbB.isChecked();
            YktDoTestVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                viewModel.setOption_b(checked);
            }
        }
    };
    private InverseBindingListener rbCandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rbC.isChecked();
            YktDoTestVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {

                viewModel.setOption_c(checked);
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 stand for the view model and its properties. Bit 0x400 means "bind
     * everything and attach listeners". The starting value of -1 makes hasPendingBindings true
     * before the constructor's invalidateAll sets it to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed local fields. Only the view model, at local
     * id 0, is observed.
     */
    public ActivityYktDotestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Builds the nine-view array from the root. Indexes 0 to 8 are cast to the types below, so
        // the layout's view order must match these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[8];
        this.btnSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rb4 = (CheckBox) bindings[6];
        this.rb4.setTag(null);
        this.rbA = (CheckBox) bindings[3];
        this.rbA.setTag(null);
        this.rbB = (CheckBox) bindings[4];
        this.rbB.setTag(null);
        this.rbC = (CheckBox) bindings[5];
        this.rbC.setTag(null);
        this.txvTitle = (TextView) bindings[1];
        this.txvTitle.setTag(null);
        // invalidateAll must run after every view field is assigned, because the rebind it
        // schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 only. Every mask tested in executeBindings contains
     * 0x400, so this forces a full pass and also attaches the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 47 is accepted, and it is routed to setViewModel. Any other id returns
     * false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setViewModel((YktDoTestVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering at local id 0 routes this object's property-change callbacks through
     * onFieldChange. Bit 0x1 is part of every property mask, so a new view model refreshes every
     * bound view but does not re-attach listeners. Passing null clears the view model.
     */
    public void setViewModel(@Nullable YktDoTestVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public YktDoTestVM getViewModel() {
        return mViewModel;
    }

    /**
     * Local id 0 is the only registration made in this class, so every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((YktDoTestVM) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty flag bit
    private boolean onChangeViewModel(YktDoTestVM ViewModel, int fieldId) {
        // Each accepted property id sets one bit, which executeBindings matches by mask: 30 to
        // questionStr (0x2), 42 to selectShow (0x4), 23 to option_a (0x8), 27 to options (0x10),
        // 24 to option_b (0x20), 25 to option_c (0x40), 26 to option_d (0x80), 3 to answerText
        // (0x100) and 8 to btnText (0x200). Id 0 marks the whole view model (0x1). Unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every local below starts at its default. With a null view model, the check boxes therefore
     * end up unchecked and texts null, while visibilities follow the null rules traced further
     * down.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means any change that arrives while views
        // are being written sets fresh bits and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YktDoTestVM viewModel = mViewModel;
        boolean viewModelOption_b = false;
        boolean viewModelOption_a = false;
        View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        String viewModelQuestionStr = null;
        ArrayList<MycsTestItemOptionEntity> viewModelOptions = null;
        MycsTestItemOptionEntity viewModelOptionsInt0 = null;
        MycsTestItemOptionEntity viewModelOptionsInt1 = null;
        MycsTestItemOptionEntity viewModelOptionsInt2 = null;
        MycsTestItemOptionEntity viewModelOptionsInt3 = null;
        String viewModelOptionsInt0Name = null;
        String viewModelOptionsInt1Name = null;
        String viewModelOptionsInt2Name = null;
        String viewModelOptionsInt3Name = null;
        int viewModelOptionsInt0Visibility = 0;
        int viewModelOptionsInt1Visibility = 0;
        int viewModelOptionsInt2Visibility = 0;
        int viewModelOptionsInt3Visibility = 0;
        String viewModelBtnText = null;
        boolean viewModelOption_d = false;
        boolean viewModelSelectShow = false;
        int mboundView2Visibility = 0;
        int mboundView7Visibility = 0;
        boolean viewModelOption_c = false;
        String viewModelAnswerText = null;

        // 0x7ff is the union of all eleven tracked bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is 0x400 | 0x1 | one property bit. For example, 0x421 means "full rebind,
            // new view model, or option_b changed".
            if (((dirtyFlags & 0x421L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::option_b
                    viewModelOption_b = viewModel.getOption_b();
                }
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::option_a
                    viewModelOption_a = viewModel.getOption_a();
                }
            }
            // A null view model leaves the listener null, and setOnClickListener below then clears
            // the button's click handler. setValue also returns null for a null value.
            if (((dirtyFlags & 0x401L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new ActivityYktDotestBinding.OnClickListenerImpl()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if (((dirtyFlags & 0x403L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::questionStr
                    viewModelQuestionStr = viewModel.getQuestionStr();
                }
            }
            // Options are read only by index 0 to 3, and any items past the fourth are never
            // shown. A null list leaves all four entries null.
            if (((dirtyFlags & 0x411L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::options
                    viewModelOptions = viewModel.getOptions();
                }

                // The data-binding runtime's getFromList gives null for an index beyond the list.
                // So a two-item list leaves indexes 2 and 3 null, and rbC and rb4 are later set to
                // GONE.
                if (viewModelOptions != null) {
                    viewModelOptionsInt0 = getFromList(viewModelOptions, 0);
                    viewModelOptionsInt3 = getFromList(viewModelOptions, 3);
                    viewModelOptionsInt1 = getFromList(viewModelOptions, 1);
                    viewModelOptionsInt2 = getFromList(viewModelOptions, 2);
                }
                // These null tests drive both the text and the visibility of each check box. A
                // present option with a null name stays VISIBLE with empty text.
                boolean viewModelOptionsInt0Null = viewModelOptionsInt0 == null;
                boolean viewModelOptionsInt3Null = viewModelOptionsInt3 == null;
                boolean viewModelOptionsInt1Null = viewModelOptionsInt1 == null;
                boolean viewModelOptionsInt2Null = viewModelOptionsInt2 == null;
                // These bits are ORed only into the local snapshot, not into mDirtyFlags, and no
                // view write below tests them.
                if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModelOptionsInt0Null) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModelOptionsInt3Null) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModelOptionsInt1Null) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModelOptionsInt2Null) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // Index order maps to boxes as follows: 0 to rbA, 1 to rbB, 2 to rbC, and 3 to
                // rb4.
                if (viewModelOptionsInt0 != null) {
                    viewModelOptionsInt0Name = viewModelOptionsInt0.getName();
                }
                if (viewModelOptionsInt3 != null) {
                    viewModelOptionsInt3Name = viewModelOptionsInt3.getName();
                }
                if (viewModelOptionsInt1 != null) {
                    viewModelOptionsInt1Name = viewModelOptionsInt1.getName();
                }
                if (viewModelOptionsInt2 != null) {
                    viewModelOptionsInt2Name = viewModelOptionsInt2.getName();
                }

                // a missing option hides its check box
                viewModelOptionsInt0Visibility = ((viewModelOptionsInt0Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelOptionsInt3Visibility = ((viewModelOptionsInt3Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelOptionsInt1Visibility = ((viewModelOptionsInt1Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelOptionsInt2Visibility = ((viewModelOptionsInt2Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x601L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::btnText
                    viewModelBtnText = viewModel.getBtnText();
                }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::option_d
                    viewModelOption_d = viewModel.getOption_d();
                }
            }
            // A null view model gives selectShow false. The layout at index 2 is then GONE and the
            // answer field is VISIBLE.
            if (((dirtyFlags & 0x405L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::selectShow
                    viewModelSelectShow = viewModel.isSelectShow();
                }
                // When selectShow is true the option layout is shown and the edit text hidden.
                // When it is false the reverse holds, so exactly one of the two is visible after
                // this block runs.
                if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModelSelectShow) {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    }
                }

                // read viewModel.selectShow ? View.GONE : View.VISIBLE
                mboundView7Visibility = ((viewModelSelectShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.selectShow ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((viewModelSelectShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::option_c
                    viewModelOption_c = viewModel.getOption_c();
                }
            }
            // answerText is written back to the field below. Typing in the field then calls
            // setAnswerText through the inverse listener, which can raise id 3 and trigger another
            // rebind of the same text.
            if (((dirtyFlags & 0x501L) != 0)) {

                if (viewModel != null) {
                    // read viewModel::answerText
                    viewModelAnswerText = viewModel.getAnswerText();
                }
            }
        }
        // View writes follow the same masks as the reads above. This makes sure each view is set
        // only from values that were freshly read in this pass.
        if ((dirtyFlags & 0x401L) != 0) {

            this.btnSubmit.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        // A null btnText, including the case with no view model, leaves the button's text empty.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtnText);
        }
        // The two visibilities are always written together, so the option layout and the edit text
        // never fall out of step.
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelAnswerText);
        }
        // This runs only on a full rebind (bit 0x400 alone, with no 0x1). The listeners are
        // attached once per invalidateAll and are not reattached when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rb4, (CompoundButton.OnCheckedChangeListener) null, rb4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbA, (CompoundButton.OnCheckedChangeListener) null, rbAandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbB, (CompoundButton.OnCheckedChangeListener) null, rbBandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbC, (CompoundButton.OnCheckedChangeListener) null, rbCandroidCheckedAttrChanged);
        }
        // rb4's checked state comes from option_d. This is because rb4 shows the option at index
        // 3, not a fourth letter of its own.
        if ((dirtyFlags & 0x481L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rb4, viewModelOption_d);
        }
        // Text and visibility are written together for all four boxes, so a box hidden for a
        // missing option also loses its old label.
        if ((dirtyFlags & 0x411L) != 0) {

            this.rb4.setVisibility(viewModelOptionsInt3Visibility);
            TextViewBindingAdapter.setText(this.rb4, viewModelOptionsInt3Name);
            this.rbA.setVisibility(viewModelOptionsInt0Visibility);
            TextViewBindingAdapter.setText(this.rbA, viewModelOptionsInt0Name);
            this.rbB.setVisibility(viewModelOptionsInt1Visibility);
            TextViewBindingAdapter.setText(this.rbB, viewModelOptionsInt1Name);
            this.rbC.setVisibility(viewModelOptionsInt2Visibility);
            TextViewBindingAdapter.setText(this.rbC, viewModelOptionsInt2Name);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbA, viewModelOption_a);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbB, viewModelOption_b);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbC, viewModelOption_c);
        }
        // The title's mask 0x403 covers full rebinds, a new view model and questionStr changes.
        if ((dirtyFlags & 0x403L) != 0) {

            TextViewBindingAdapter.setText(this.txvTitle, viewModelQuestionStr);
        }
    }

    /**
     * The inflate overloads without a component delegate to the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityYktDotestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates by layout resource and lets DataBindingUtil build this binding, attaching it to
     * root only if attachToRoot is true.
     */
    @NonNull
    public static ActivityYktDotestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityYktDotestBinding>inflate(inflater, R.layout.activity_ykt_dotest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYktDotestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root directly through
     * bind.
     */
    @NonNull
    public static ActivityYktDotestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ykt_dotest, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYktDotestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag the layout compiler assigns to this layout. Any other view fails
     * here with a RuntimeException instead of a bad cast in the constructor.
     */
    @NonNull
    public static ActivityYktDotestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_ykt_dotest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYktDotestBinding(bindingComponent, view);
    }

    /**
     * Forwards button clicks to the view model held in value. One instance is cached per binding
     * and retargeted on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private YktDoTestVM value;

        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener. That clears the handler, so onClick is never reached with a null
         * value through this path.
         */
        public OnClickListenerImpl setValue(YktDoTestVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view through to onSubmitClick unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
