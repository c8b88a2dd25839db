/*
 * Connects the fragment_xfjb_input layout to an XfjbInputVM through the Android data binding
 * library. The constructor looks up four text fields, a photo RecyclerView, audio and video icons
 * and two buttons once. The view model's change events arrive at onFieldChange, which sets one bit
 * per property in mDirtyFlags. executeBindings later takes and clears those bits and rewrites only
 * the views that each bit touches. Text typed into the fields flows back through inverse listeners
 * that call the model's setters, and click listeners pass taps on to the model's handler methods.
 */
package com.ellalio.zxwlpro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater;
import com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM;

/**
 * The dirty-bit word mDirtyFlags is the state shared between the observer callbacks and the
 * rebinding pass. Every method here reads or writes it inside synchronized(this). Bit 0x1 stands
 * for the model itself, bits 0x2 through 0x400 for single model properties, and 0x800 for a full
 * invalidate.
 */
public class FragmentXfjbInputBinding extends ViewDataBinding  {

    /**
     * Both stay null, so mapBindings is told there are no included layouts and no extra views to
     * look up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These four EditText fields are bound both ways: the model fills them, and their text is
     * written back to the model.
     */
    @NonNull
    public final EditText edtReportedName;
    @NonNull
    public final EditText edtReportedOrgname;
    @NonNull
    public final EditText edtReportedPhone;
    @NonNull
    public final EditText edtTxt;
    @NonNull
    public final RecyclerView recyclerviewPhotos;
    /**
     * Root LinearLayout of the layout, held at index 0 of the mapped views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * While this is null, the text fields receive null text, the audio and video icons are
     * INVISIBLE and the text area is GONE.
     */
    @Nullable
    private XfjbInputVM mViewModel;
    /**
     * Listener objects are created the first time they are needed in executeBindings and then
     * reused; each rebind only swaps the model they forward to.
     */
    private OnClickListenerImpl mViewModelOnAudioClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnVideoPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnAudioPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnVideoRecordClickAndroidViewViewOnClickListener;

    public FragmentXfjbInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, with local id 0, which setViewModel
        // later points at the model.
        super(bindingComponent, root, 1);
        // Finds the 13 bound views by their layout tags; each index from 0 to 12 matches the field
        // it is cast into below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edtReportedName = (EditText) bindings[1];
        // Clears the tag that was used only to locate this view, so the tag no longer marks it as
        // a binding target.
        this.edtReportedName.setTag(null);
        this.edtReportedOrgname = (EditText) bindings[2];
        this.edtReportedOrgname.setTag(null);
        this.edtReportedPhone = (EditText) bindings[3];
        this.edtReportedPhone.setTag(null);
        this.edtTxt = (EditText) bindings[4];
        this.edtTxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerviewPhotos = (RecyclerView) bindings[5];
        this.recyclerviewPhotos.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Sets bit 0x800 and schedules the first pass, which writes every view and installs the
        // text watchers.
        invalidateAll();
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener edtReportedNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called through the watcher installed in executeBindings on each text change. It
            // copies the current text into the model's reportedName, and the edit is simply not
            // stored when no model is set.
            java.lang.String edtReportedNameTextString = TextViewBindingAdapter.getTextString(edtReportedName);
            XfjbInputVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReportedName(edtReportedNameTextString);
            }
        }
    };
    private InverseBindingListener edtReportedOrgnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the organisation field, into setReportedOrgName.
            java.lang.String edtReportedOrgnameTextString = TextViewBindingAdapter.getTextString(edtReportedOrgname);
            XfjbInputVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReportedOrgName(edtReportedOrgnameTextString);
            }
        }
    };
    private InverseBindingListener edtReportedPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the phone field, into setReportedPhoneNum.
            java.lang.String edtReportedPhoneTextString = TextViewBindingAdapter.getTextString(edtReportedPhone);
            XfjbInputVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReportedPhoneNum(edtReportedPhoneTextString);
            }
        }
    };
    private InverseBindingListener edtTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the main text field, into setContent.
            java.lang.String edtTxtTextString = TextViewBindingAdapter.getTextString(edtTxt);
            XfjbInputVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setContent(edtTxtTextString);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. Every mask in executeBindings contains
                // 0x800, so this one bit forces all reads and writes. The text watchers are
                // installed only when this bit is set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only id accepted, and it routes to setViewModel. Any other id returns false so
        // the caller can tell that the variable was not taken.
        if (47 == variableId) {
            setViewModel((XfjbInputVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable XfjbInputVM ViewModel) {
        // Moves observable slot 0 onto the new model, so that model's property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model makes every property re-read
            // and every view rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 47, the same id setVariable accepts for this variable.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public XfjbInputVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((XfjbInputVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(XfjbInputVM ViewModel, int fieldId) {
        // Field id 0 means the model reported a change to all of its fields at once. That is
        // treated like a new model and marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // reportedName
            synchronized(this) {
                    // Each named property gets its own bit, and returning true tells the base
                    // class that a rebind is needed. An unknown field id falls through to false
                    // and nothing is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // reportedOrgName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // reportedPhoneNum
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // content
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // txtShow
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // adapter
            synchronized(this) {
                    // The adapter and layoutManager bits drive the RecyclerView, so swapping
                    // either object on the model re-applies it.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // layoutManager
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // audioShow
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // audioTime
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // videoShow
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null strings, and
        // visibility derived from false.
        int viewModelAudioShowVisibility = 0;
        int viewModelVideoShowVisibility = 0;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelReportedName = null;
        XfjbInputImageListApdater viewModelAdapter = null;
        XfjbInputVM viewModel = mViewModel;
        GridLayoutManager viewModelLayoutManager = null;
        int viewModelTxtShowVisibility = 0;
        java.lang.String viewModelAudioTime = null;
        java.lang.String viewModelReportedPhoneNum = null;
        java.lang.String viewModelReportedOrgName = null;
        boolean viewModelVideoShow = false;
        boolean viewModelAudioShow = false;
        boolean viewModelTxtShow = false;

        // 0xfff covers all twelve bits, from the model bit 0x1 up to the invalidate bit 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask combines 0x800, 0x1 and one property bit. For example, 0x805 is 0x800, 0x4
            // and 0x1, so reportedOrgName is re-read on invalidate, on a new model, or when that
            // property alone changed.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportedOrgName
                        viewModelReportedOrgName = viewModel.getReportedOrgName();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportedName
                        viewModelReportedName = viewModel.getReportedName();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportedPhoneNum
                        viewModelReportedPhoneNum = viewModel.getReportedPhoneNum();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioTime
                        viewModelAudioTime = viewModel.getAudioTime();
                    }
            }
            // videoShow maps to VISIBLE or INVISIBLE, so the video play icon keeps its space in
            // the layout when hidden.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoShow
                        viewModelVideoShow = viewModel.getVideoShow();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelVideoShow) {
                            dirtyFlags |= 0x20000L;
                        }
                    else {
                            dirtyFlags |= 0x10000L;
                        }
                }

                // read viewModel.videoShow ? View.VISIBLE : View.INVISIBLE
                viewModelVideoShowVisibility = viewModelVideoShow ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The same flag drives both the audio play icon and the duration text below.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioShow
                        viewModelAudioShow = viewModel.getAudioShow();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(viewModelAudioShow) {
                            dirtyFlags |= 0x8000L;
                        }
                    else {
                            dirtyFlags |= 0x4000L;
                        }
                }

                // read viewModel.audioShow ? View.VISIBLE : View.INVISIBLE
                viewModelAudioShowVisibility = viewModelAudioShow ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            // Unlike the media flags, txtShow hides the text field with GONE, so it gives up its
            // space when hidden.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtShow
                        viewModelTxtShow = viewModel.getTxtShow();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(viewModelTxtShow) {
                            dirtyFlags |= 0x2000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                        }
                }

                // read viewModel.txtShow ? View.VISIBLE : View.GONE
                viewModelTxtShowVisibility = viewModelTxtShow ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
            }
        }
        // The adapter's setText leaves the view alone when the text already matches. Text that
        // came from the watcher therefore is not written back and does not loop.
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtReportedName, viewModelReportedName);
        }
        // Only a full invalidate installs the watchers, because the listeners read mViewModel at
        // call time and never need re-registering when the model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReportedName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReportedNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReportedOrgname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReportedOrgnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReportedPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReportedPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtReportedOrgname, viewModelReportedOrgName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtReportedPhone, viewModelReportedPhoneNum);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxt, viewModelContent);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.edtTxt.setVisibility(viewModelTxtShowVisibility);
        }
        // With mask 0x801, listeners are rebound only on invalidate or a new model. setValue
        // returns null for a null model, so setOnClickListener(null) turns the clicks off until a
        // model is set.
        if ((dirtyFlags & 0x801L) != 0) {

            // Video record icon goes to onVideoRecordClick, button 11 to onBackClick, button 12 to
            // onSubmitClick. The audio play icon goes to onAudioPlayClick, the audio icon to
            // onAudioClick and the video play icon to onVideoPlayClick.
            this.mboundView10.setOnClickListener(((OnClickListenerImpl5) mViewModelOnVideoRecordClickAndroidViewViewOnClickListener == null ? (mViewModelOnVideoRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnVideoRecordClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView11.setOnClickListener(((OnClickListenerImpl4) mViewModelOnBackClickAndroidViewViewOnClickListener == null ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView12.setOnClickListener(((OnClickListenerImpl3) mViewModelOnSubmitClickAndroidViewViewOnClickListener == null ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView6.setOnClickListener(((OnClickListenerImpl2) mViewModelOnAudioPlayClickAndroidViewViewOnClickListener == null ? (mViewModelOnAudioPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnAudioPlayClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView8.setOnClickListener(((OnClickListenerImpl) mViewModelOnAudioClickAndroidViewViewOnClickListener == null ? (mViewModelOnAudioClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAudioClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView9.setOnClickListener(((OnClickListenerImpl1) mViewModelOnVideoPlayClickAndroidViewViewOnClickListener == null ? (mViewModelOnVideoPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnVideoPlayClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Both views read the same audioShow value, so the icon and its time label always
            // appear and disappear together.
            this.mboundView6.setVisibility(viewModelAudioShowVisibility);
            this.mboundView7.setVisibility(viewModelAudioShowVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAudioTime);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView9.setVisibility(viewModelVideoShowVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // Example: a change to adapter alone sets 0x40, which matches 0x841 here but no other
            // mask, so only the RecyclerView adapter is reset.
            this.recyclerviewPhotos.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.recyclerviewPhotos.setLayoutManager(viewModelLayoutManager);
        }
    }

    @NonNull
    public static FragmentXfjbInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the view may be attached to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentXfjbInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout by id and returns the binding created for its root view.
        return (FragmentXfjbInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_xfjb_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentXfjbInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentXfjbInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root gets no layout params from a container. It then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_xfjb_input, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentXfjbInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentXfjbInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag used for this binding. Any other view, including one
        // with a null tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/fragment_xfjb_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentXfjbInputBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that the next click forwards to; set again on each rebind of the listeners.
         */
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            // A null model yields a null listener, so the view gets no click handler rather than
            // one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed while this object is only installed through setValue, which
            // never hands it out with a null model.
            this.value.onAudioClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl1 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onVideoPlayClick along with the clicked view.
            this.value.onVideoPlayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl2 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onAudioPlayClick along with the clicked view.
            this.value.onAudioPlayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl3 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onSubmitClick along with the clicked view.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl4 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onBackClick along with the clicked view.
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value;
        public OnClickListenerImpl5 setValue(com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onVideoRecordClick along with the clicked view.
            this.value.onVideoRecordClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
