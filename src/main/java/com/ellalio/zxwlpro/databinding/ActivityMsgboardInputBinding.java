/*
 * Binds a layout with a back view, a text field, a photo RecyclerView and a submit button to a
 * MsgBoardInputVM. Setting the view model, or a change notification from it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under the
 * lock and pushes only the dirty values into the views. Text typed into the field flows the other
 * way, through contentTextAttrChanged into setMsgContent. bind checks the root's tag and builds
 * the binding; the inflate overloads inflate the layout first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater;
import com.ellalio.zxwlpro.vm.main.MsgBoardInputVM;

public class ActivityMsgboardInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These listener objects are cached and re-pointed at the current view model by
     * executeBindings, instead of being created again on each bind.
     */
    private OnClickListenerImpl1 mViewModelOnBackClickListener;
    private OnClickListenerImpl mViewModelOnSubmitClickListener;
    @Nullable
    private MsgBoardInputVM mViewModel;
    /**
     * This is the reverse binding. It is installed on contentEdit only during a full bind and
     * copies the edited text into the view model; when no view model is set, the edit is dropped.
     */
    private InverseBindingListener contentTextAttrChanged;
    @NonNull
    private final TextView backView;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button submitButton;
    @NonNull
    public final RecyclerView recyclerviewPhotos;
    // Bits 0-3: view model, msgContent, adapter, layoutManager; bit 4: initial full bind
    private long mDirtyFlags;

    public ActivityMsgboardInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.contentTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String contentEditTextString = TextViewBindingAdapter.getTextString(contentEdit);
                // mViewModel is read once into a local so that the null check and the setter call
                // use the same instance.
                MsgBoardInputVM msgBoardInputVM = mViewModel;
                boolean msgBoardInputVMJavaLangObjectNull = (((msgBoardInputVM) != (null)));
                if (msgBoardInputVMJavaLangObjectNull) {
                    msgBoardInputVM.setMsgContent(((contentEditTextString)));
                }
            }
        };
        // A value of -1 marks every bit dirty while the views are mapped; invalidateAll at the end
        // of the constructor narrows it to the full-bind bit alone.
        this.mDirtyFlags = -1L;
        // mapBindings returns the five tagged views in an array. The casts below rely on the
        // layout's order: 0 root, 1 back, 2 text, 3 photos, 4 submit.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backView = ((TextView) bindings[1]);
        this.backView.setTag(null);
        this.contentEdit = ((EditText) bindings[2]);
        this.contentEdit.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.submitButton = ((Button) bindings[4]);
        this.submitButton.setTag(null);
        this.recyclerviewPhotos = ((RecyclerView) bindings[3]);
        this.recyclerviewPhotos.setTag(null);
        // Each view's tag is cleared after lookup, and setRootTag links the root view to this
        // binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, yet the next bind still refreshes everything. Every mask in
            // executeBindings (17, 19, 21, 25, 31) includes 16, and this bit alone also installs
            // the text watcher.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (47 == variableId) {
            this.setViewModel((MsgBoardInputVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MsgBoardInputVM ViewModel) {
        // Registers the new model as local field 0 for change callbacks, replacing any earlier
        // registration, so its notifications reach onFieldChange; null removes the registration.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 appears in every mask, so a new view model causes all its values and both
            // listeners to be read again.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public MsgBoardInputVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired;
        switch(localFieldId) {
            case 0:
                rebindRequired = this.onChangeViewModel((MsgBoardInputVM) object, fieldId);
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }

    /**
     * Maps each property id the model reports to one dirty bit. Id 0 sets bit 0, like
     * setViewModel. Id 1 sets bit 2 (adapter), 18 sets bit 3 (layout manager) and 21 sets bit 1
     * (message text). Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(MsgBoardInputVM ViewModel, int fieldId) {
        boolean rebindRequired;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                rebindRequired = true;
                break;
            case 1:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                rebindRequired = true;
                break;
            case 18:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                rebindRequired = true;
                break;
            case 21:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                rebindRequired = true;
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MsgBoardInputVM viewModel = this.mViewModel;
        OnClickListenerImpl1 viewModelOnBackClickListener = null;
        XfjbInputImageListApdater viewModelAdapter = null;
        java.lang.String viewModelMsgContent = null;
        OnClickListenerImpl viewModelOnSubmitClickListener = null;
        GridLayoutManager viewModelLayoutManager = null;
        // The mask 31 covers all five bits. For example, after id 21 fires, dirtyFlags is 2. Since
        // 2 & 19 is nonzero, getMsgContent is read. The results 2 & 17, 2 & 21 and 2 & 25 are all
        // zero, so the listeners, adapter and layout manager stay untouched.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 21L) != 0L) {
                // With a null view model every local stays null, so the views below receive null
                // text, listeners, adapter and layout manager.
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }

            if ((dirtyFlags & 17L) != 0L) {
                if (viewModel != null) {
                    if (mViewModelOnSubmitClickListener == null) {
                        mViewModelOnSubmitClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the cached listener, now holding this model; the outer
                    // null check means it is never given null here.
                    viewModelOnSubmitClickListener = mViewModelOnSubmitClickListener.setValue(viewModel);
                    if (mViewModelOnBackClickListener == null) {
                        mViewModelOnBackClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnBackClickListener = mViewModelOnBackClickListener.setValue(viewModel);
                }
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }

            if ((dirtyFlags & 19L) != 0L) {
                if (viewModel != null) {
                    viewModelMsgContent = viewModel.getMsgContent();
                }
            }
        }

        if ((dirtyFlags & 17L) != 0L) {
            this.backView.setOnClickListener(((viewModelOnBackClickListener)));
            this.submitButton.setOnClickListener(((viewModelOnSubmitClickListener)));
        }

        if ((dirtyFlags & 19L) != 0L) {
            TextViewBindingAdapter.setText(this.contentEdit, viewModelMsgContent);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // This runs only on the full-bind bit, so the watcher is attached once and keeps
            // feeding edits to contentTextAttrChanged across later binds.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, ((TextViewBindingAdapter.BeforeTextChanged) null), ((TextViewBindingAdapter.OnTextChanged) null), ((TextViewBindingAdapter.AfterTextChanged) null), this.contentTextAttrChanged);
        }

        if ((dirtyFlags & 21L) != 0L) {
            this.recyclerviewPhotos.setAdapter(viewModelAdapter);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.recyclerviewPhotos.setLayoutManager(viewModelLayoutManager);
        }

    }

    @NonNull
    public static ActivityMsgboardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMsgboardInputBinding)DataBindingUtil.inflate(inflater, R.layout.activity_msgboard_input, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgboardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_msgboard_input, null, false), component);
    }

    @NonNull
    public static ActivityMsgboardInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgboardInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout tag. Any other view, including the root of a different
        // layout, makes bind throw.
        if(!"layout/activity_msgboard_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMsgboardInputBinding(component, view);
        }
    }

    static {
        sIncludes = ((ViewDataBinding.IncludedLayouts) null);
        sViewsWithIds = ((SparseIntArray) null);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MsgBoardInputVM value;

        public OnClickListenerImpl1 setValue(MsgBoardInputVM value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener, instead of one
            // whose onClick would dereference a null value.
            return (((value) == (null)))?(null):(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to whichever view model the last setValue call stored.
            this.value.onBackClick(((view)));
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MsgBoardInputVM value;

        public OnClickListenerImpl setValue(MsgBoardInputVM value) {
            this.value = value;
            return (((value) == (null)))?(null):(this);
        }

        @Override
        public void onClick(View view) {
            this.value.onSubmitClick(((view)));
        }
    }
}
