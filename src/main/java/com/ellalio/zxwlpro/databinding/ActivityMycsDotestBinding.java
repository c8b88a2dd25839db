/*
 * Connects the activity_mycs_dotest layout to a MycsDoTestVM model. It holds the layout's nine
 * views and copies the question, option names, check states, answer text and button text from the
 * model into them. User edits of the check boxes and the answer field are copied back into the
 * model. Pending work is kept as bits in mDirtyFlags: setViewModel and the model's property
 * notifications set bits, and executeBindings takes a snapshot of the bits, clears them and
 * updates only the views whose inputs changed. Instances come from the static inflate and bind
 * methods, which require the root view's layout tag before the constructor runs.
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
import com.ellalio.zxwlpro.vm.mycs.MycsDoTestVM;

import java.util.ArrayList;

/**
 * Every read and write of mDirtyFlags goes through synchronized(this), so bits set by
 * notifications never interleave with the snapshot taken at the start of executeBindings.
 */
public class ActivityMycsDotestBinding extends ViewDataBinding {
    /**
     * Both of these are null, so mapBindings finds views only through their binding tags and
     * expects no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    public final CheckBox rb4;
    @NonNull
    public final CheckBox rbA;
    @NonNull
    public final CheckBox rbB;
    @NonNull
    public final CheckBox rbC;
    @NonNull
    public final TextView txvTitle;
    /**
     * Created the first time a pass reads a non-null model, then reused by every later pass;
     * setValue points it at the current model.
     */
    private ActivityMycsDotestBinding.OnClickListenerImpl mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Two-way link for the answer field: each text change reads the EditText's current text and
     * pushes it into the model through setAnswerText. While no model is set, the edit stays only
     * in the view.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String answerText = TextViewBindingAdapter.getTextString(mboundView7);

            MycsDoTestVM vm = mViewModel;
            if (vm != null) {
                vm.setAnswerText(answerText);
            }
        }
    };
    /**
     * rb4 is bound to option_d and options[3]. Like the other check-box listeners, it copies
     * isChecked into the model and does nothing while mViewModel is null.
     */
    private InverseBindingListener rb4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean option_d = rb4.isChecked();

            MycsDoTestVM vm = mViewModel;
            if (vm != null) {
                vm.setOption_d(option_d);
            }
        }
    };
    /**
     * rbA pairs with option_a and options[0].
     */
    private InverseBindingListener rbAandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean option_a = rbA.isChecked();

            MycsDoTestVM vm = mViewModel;
            if (vm != null) {
                vm.setOption_a(option_a);
            }
        }
    };
    /**
     * rbB pairs with option_b and options[1].
     */
    private InverseBindingListener rbBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean option_b = rbB.isChecked();

            MycsDoTestVM vm = mViewModel;
            if (vm != null) {
                vm.setOption_b(option_b);
            }
        }
    };
    /**
     * rbC pairs with option_c and options[2].
     */
    private InverseBindingListener rbCandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean option_c = rbC.isChecked();

            MycsDoTestVM vm = mViewModel;
            if (vm != null) {
                vm.setOption_c(option_c);
            }
        }
    };
    /**
     * Starts as all ones, so a new binding counts as pending until its first pass. Bits: 0x1 model
     * replaced or all of its fields changed, 0x2 questionStr, 0x4 selectShow, 0x8 option_a, 0x10
     * options, 0x20 option_b, 0x40 option_c, 0x80 option_d, 0x100 answerText, 0x200 btnText, 0x400
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MycsDoTestVM mViewModel;

    public ActivityMycsDotestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setViewModel's updateRegistration and
        // onFieldChange use as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views by index: 0 root, 1 title, 2 option container, 3 to 6 the
        // four check boxes, 7 answer field, 8 submit button.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Leaves only bit 0x400 set and schedules the first pass, which also attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so
            // this bit alone refreshes every view and any specific bits already pending would add
            // nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // each time any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            setViewModel((MycsDoTestVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MycsDoTestVM ViewModel) {
        // Moves the single observer slot to the new model, so property notifications from that
        // model arrive in onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask that reads the model, so a new model refreshes every view.
            // With a null model the locals keep their defaults: all four boxes GONE, the option
            // container GONE and the answer field VISIBLE and empty.
            mDirtyFlags |= 0x1L;
        }
        // Reports to observers of this binding that its viewModel property, id 47, changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MycsDoTestVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MycsDoTestVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MycsDoTestVM ViewModel, int fieldId) {
        // Each known property id sets its own bit and returns true, which makes the base class
        // schedule a rebind. Unknown ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            // _all
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            // questionStr
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 42) {
            // selectShow
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 23) {
            // option_a
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 27) {
            // options
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) {
            // option_b
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 25) {
            // option_c
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 26) {
            // option_d
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 3) {
            // answerText
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 8) {
            // btnText
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelOption_b = false;
        boolean viewModelOption_a = false;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        String questionStr = null;
        ArrayList<MycsTestItemOptionEntity> options = null;
        MycsTestItemOptionEntity optionA = null;
        MycsTestItemOptionEntity optionB = null;
        MycsTestItemOptionEntity optionC = null;
        MycsTestItemOptionEntity optionD = null;
        boolean optionANull = false;
        boolean optionBNull = false;
        boolean optionCNull = false;
        boolean optionDNull = false;
        String optionAName = null;
        String optionBName = null;
        String optionCName = null;
        String optionDName = null;
        int optionAVisibility = 0;
        int optionBVisibility = 0;
        int optionCVisibility = 0;
        int optionDVisibility = 0;
        String btnText = null;
        int selectViewGONEViewVISIBLE = 0;
        boolean viewModelOption_c = false;
        boolean viewModelOption_d = false;
        String answerText = null;
        int answerEtGONEViewVISIBLE = 0;
        MycsDoTestVM vm = mViewModel;
        boolean selectShow = false;// 布尔类型，决定问答选择与填空中哪一个隐藏

        // 0x7ff covers every bit that is set outside this method. When all of them are clear, no
        // model value is read and every view update below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is a property bit plus 0x1 and 0x400. For example, 0x421 is full rebind,
            // option_b and model. Toggling option_b in the model sets only 0x20, so this read and
            // the rbB update run while the title, options and answer stay untouched.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (vm != null) {
                        // read viewModel.option_b
                        viewModelOption_b = vm.getOption_b();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read viewModel.option_a
                        viewModelOption_a = vm.getOption_a();
                    }
            }
            // With a null model the local stays null, so the submit button ends up with no click
            // listener instead of one holding a stale model.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (vm != null) {
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new ActivityMycsDotestBinding.OnClickListenerImpl()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (vm != null) {
                        // read viewModel.questionStr
                        questionStr = vm.getQuestionStr();
                    }
            }
            // A new options list refreshes the names and visibility of all four check boxes
            // together.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read viewModel.options
                        options = vm.getOptions();
                    }
                    // getFromList returns null for an index past the end of the list. With two
                    // options, C and D stay null, so rbC and rb4 become GONE with null text while
                    // rbA and rbB show the first two names.
                    if (options != null) {
                        // read viewModel.options[0], [3], [1], [2]
                        optionA = getFromList(options, 0);
                        optionD = getFromList(options, 3);
                        optionB = getFromList(options, 1);
                        optionC = getFromList(options, 2);
                    }

                    // If options itself is null, all four entries stay null and all four boxes are
                    // hidden.
                    optionANull = optionA == null;
                    optionDNull = optionD == null;
                    optionBNull = optionB == null;
                    optionCNull = optionC == null;

                if ((dirtyFlags & 0x411L) != 0) {
                    if (optionANull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (optionDNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (optionBNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (optionCNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // A name is read only from an entry that exists; absent entries leave their
                    // label null.
                    if (optionA != null) {
                        // read viewModel.options[0].name
                        optionAName = optionA.getName();
                    }
                    if (optionD != null) {
                        // read viewModel.options[3].name
                        optionDName = optionD.getName();
                    }
                    if (optionB != null) {
                        // read viewModel.options[1].name
                        optionBName = optionB.getName();
                    }
                    if (optionC != null) {
                        // read viewModel.options[2].name
                        optionCName = optionC.getName();
                    }

                    // a missing option hides its check box
                    optionAVisibility = optionANull ? View.GONE : View.VISIBLE;
                    optionDVisibility = optionDNull ? View.GONE : View.VISIBLE;
                    optionBVisibility = optionBNull ? View.GONE : View.VISIBLE;
                    optionCVisibility = optionCNull ? View.GONE : View.VISIBLE;
            }

            // The button caption is refreshed on a new model, a full rebind or a btnText
            // notification (0x200).
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read viewModel.btnText
                        btnText = vm.getBtnText();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (vm != null) {
                        // read viewModel.option_d
                        viewModelOption_d = vm.getOption_d();
                    }
            }

            // Picks the answer input for the question: true shows the check-box container
            // (mboundView2) and hides the answer field (mboundView7), false does the reverse.
            // Either way exactly one of the two is visible after the update below.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (vm != null) {
                        // read viewModel.selectShow
                        selectShow = vm.isSelectShow();
                    }
                if ((dirtyFlags & 0x405L) != 0) {
                    if (selectShow) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.selectShow ? View.VISIBLE : View.GONE
                    selectViewGONEViewVISIBLE = (selectShow) ? View.VISIBLE : View.GONE;
                    // read viewModel.selectShow ? View.GONE : View.VISIBLE
                    answerEtGONEViewVISIBLE = (selectShow) ? View.GONE : View.VISIBLE;
            }
            // option_c is read only for bit 0x40, a new model or a full rebind.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read viewModel.option_c
                        viewModelOption_c = vm.getOption_c();
                    }
            }

            // answerText is read only for bit 0x100, a new model or a full rebind.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read viewModel.answerText
                        answerText = vm.getAnswerText();
                    }
            }
        }
        // Installs the listener prepared above, or null when there is no model.
        if ((dirtyFlags & 0x401L) != 0) {

            this.btnSubmit.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.btnSubmit, btnText);
        }
        // Both visibilities come from the same selectShow value, so the two views never show or
        // hide together.
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView2.setVisibility(selectViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(answerEtGONEViewVISIBLE);
        }
        // TextViewBindingAdapter.setText skips the write when the content is equal. Text echoed
        // back from the model after mboundView7androidTextAttrChanged therefore does not reset the
        // field.
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, answerText);
        }
        // Listeners are attached only on a full rebind, at construction or after invalidateAll;
        // setViewModel alone does not reattach them. They read mViewModel at change time, so they
        // follow a later model swap without being replaced.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three plain text callbacks are null, so only the inverse listener is attached as
            // the text watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            // With a null OnCheckedChangeListener, only the inverse listener reacts to check
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.rb4, (CompoundButton.OnCheckedChangeListener)null, rb4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbA, (CompoundButton.OnCheckedChangeListener)null, rbAandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbB, (CompoundButton.OnCheckedChangeListener)null, rbBandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbC, (CompoundButton.OnCheckedChangeListener)null, rbCandroidCheckedAttrChanged);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs, so
        // echoing a value the user just toggled does not fire the listener again.
        if ((dirtyFlags & 0x481L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rb4, viewModelOption_d);
        }
        // rb4 takes options[3]; rbA, rbB and rbC take entries 0, 1 and 2.
        if ((dirtyFlags & 0x411L) != 0) {

            this.rb4.setVisibility(optionDVisibility);
            TextViewBindingAdapter.setText(this.rb4, optionDName);
            this.rbA.setVisibility(optionAVisibility);
            TextViewBindingAdapter.setText(this.rbA, optionAName);
            this.rbB.setVisibility(optionBVisibility);
            TextViewBindingAdapter.setText(this.rbB, optionBName);
            this.rbC.setVisibility(optionCVisibility);
            TextViewBindingAdapter.setText(this.rbC, optionCName);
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
        // The title is refreshed on questionStr (0x2), a new model or a full rebind.
        if ((dirtyFlags & 0x403L) != 0) {

            TextViewBindingAdapter.setText(this.txvTitle, questionStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; each pass that reads a non-null model sets it.
         */
        private MycsDoTestVM value;
        public OnClickListenerImpl setValue(MycsDoTestVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's onSubmitClick.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Inflates the layout in {@code res/layout/activity_mycs_dotest.xml}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewDataBinding.
     */
    @NonNull
    public static ActivityMycsDotestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout in {@code res/layout/activity_mycs_dotest.xml}.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ViewDataBinding.
     */
    @NonNull
    public static ActivityMycsDotestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag and builds
        // the binding.
        return bind(inflater.inflate(R.layout.activity_mycs_dotest, null, false), bindingComponent);
    }

    /**
     * Bind an inflated Content View to its ViewDataBinding.
     *
     * @param rootView The root View for the inflated View hierarchy
     * @return The bound {@link ViewDataBinding} that binds the root View to its fields.
     * @throws RuntimeException if the root View's tag doesn't match the expected layout.
     */
    @NonNull
    public static ActivityMycsDotestBinding bind(@NonNull View rootView) {
        // Uses the default component registered with DataBindingUtil for the tag check and
        // construction.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated Content View to its ViewDataBinding.
     *
     * @param rootView The root View for the inflated View hierarchy
     * @param bindingComponent The DataBindingComponent to use.
     * @return The bound {@link ViewDataBinding} that binds the root View to its fields.
     * @throws RuntimeException if the root View's tag doesn't match the expected layout.
     */
    @NonNull
    public static ActivityMycsDotestBinding bind(@NonNull View rootView,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws
        // before the constructor casts the mapped views.
        if (!"layout/activity_mycs_dotest_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }
        return new ActivityMycsDotestBinding(bindingComponent, rootView);
    }

    /**
     * Inflates the layout in {@code res/layout/activity_mycs_dotest.xml}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View to attach the inflated View hierarchy.
     * @param attachToRoot true to attach and inflated View hierarchy to root.
     * @return The ViewDataBinding.
     */
    @NonNull
    public static ActivityMycsDotestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout in {@code res/layout/activity_mycs_dotest.xml}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root View to attach the inflated View hierarchy.
     * @param attachToRoot true to attach and inflated View hierarchy to root.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The ViewDataBinding.
     */
    @NonNull
    public static ActivityMycsDotestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for R.layout.activity_mycs_dotest; the cast
        // relies on that class being this one.
        return (ActivityMycsDotestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mycs_dotest, root, attachToRoot, bindingComponent);
    }

}
