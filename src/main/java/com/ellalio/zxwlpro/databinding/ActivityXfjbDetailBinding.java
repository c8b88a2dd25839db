/*
 * Shows a single report in a detail layout driven by an XfjbDetailVM: six text views show fields
 * of the report entity, one shows the audio time, and label and content pairs for the photo,
 * audio, video, survey and disposal sections are shown or hidden by boolean view model properties.
 * A photo RecyclerView takes its adapter and layout manager from the view model, and the audio and
 * video play buttons forward clicks to it. Each watched property has its own dirty bit, set from
 * onFieldChange, with bit 0x1 for the view model as a whole and 0x400 for a full refresh.
 * executeBindings reads only the properties whose bits, or 0x1 or 0x400, are set, works out the
 * values, and writes them to the views in a second phase.
 */
package com.ellalio.zxwlpro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellalio.zxwlpro.R;
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity;
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater;
import com.ellalio.zxwlpro.vm.xfjb.XfjbDetailVM;

public class ActivityXfjbDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; all 17 are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView edtTxt;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView reportedName;
    @NonNull
    private final android.widget.TextView reportedOrgName;
    @NonNull
    private final android.widget.TextView reportedPhoneNum;
    @NonNull
    private final android.widget.TextView audioTime;
    @NonNull
    private final android.widget.TextView videoLabel;
    @NonNull
    private final android.widget.ImageView videoPlayButton;
    @NonNull
    private final android.widget.TextView surveyLabel;
    @NonNull
    private final android.widget.TextView surveyResults;
    @NonNull
    private final android.widget.TextView disposalLabel;
    @NonNull
    private final android.widget.TextView disposalResult;
    @NonNull
    private final android.widget.TextView photosLabel;
    @NonNull
    private final android.widget.TextView audioLabel;
    @NonNull
    private final android.widget.LinearLayout audioLayout;
    @NonNull
    private final android.widget.ImageView audioPlayButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerviewPhotos;
    // variables
    @Nullable
    private XfjbDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnVideoPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnAudioPlayClickAndroidViewViewOnClickListener;

    public ActivityXfjbDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seventeen slots cover indices 0 to 16; the array index, not the field order, decides
        // which view each field gets.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.edtTxt = (android.widget.TextView) bindings[4];
        this.edtTxt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportedName = (android.widget.TextView) bindings[1];
        this.reportedName.setTag(null);
        this.audioTime = (android.widget.TextView) bindings[10];
        this.audioTime.setTag(null);
        this.videoLabel = (android.widget.TextView) bindings[11];
        this.videoLabel.setTag(null);
        this.videoPlayButton = (android.widget.ImageView) bindings[12];
        this.videoPlayButton.setTag(null);
        this.surveyLabel = (android.widget.TextView) bindings[13];
        this.surveyLabel.setTag(null);
        this.surveyResults = (android.widget.TextView) bindings[14];
        this.surveyResults.setTag(null);
        this.disposalLabel = (android.widget.TextView) bindings[15];
        this.disposalLabel.setTag(null);
        this.disposalResult = (android.widget.TextView) bindings[16];
        this.disposalResult.setTag(null);
        this.reportedOrgName = (android.widget.TextView) bindings[2];
        this.reportedOrgName.setTag(null);
        this.reportedPhoneNum = (android.widget.TextView) bindings[3];
        this.reportedPhoneNum.setTag(null);
        this.photosLabel = (android.widget.TextView) bindings[5];
        this.photosLabel.setTag(null);
        this.audioLabel = (android.widget.TextView) bindings[7];
        this.audioLabel.setTag(null);
        this.audioLayout = (android.widget.LinearLayout) bindings[8];
        this.audioLayout.setTag(null);
        this.audioPlayButton = (android.widget.ImageView) bindings[9];
        this.audioPlayButton.setTag(null);
        this.recyclerviewPhotos = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerviewPhotos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings (0x401, 0x403 up to 0x601),
                // so a full refresh recomputes and writes every view even without a view model.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: viewModel
        if (47 == variableId) {
            // Any id other than 47 leaves the binding unchanged and returns false; a value of
            // another type throws ClassCastException.
            setViewModel((XfjbDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable XfjbDetailVM ViewModel) {
        // Local field id 0 is the view model, so its property notifications reach onFieldChange
        // case 0 and then onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Bit 0x1 joins every mask, so replacing the view model refreshes every view on the next
        // pass.
        super.requestRebind();
    }
    @Nullable
    public XfjbDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((XfjbDetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets only its own bit, so a change refreshes just the views that depend on
     * it. For example, imageShow (id 15) sets 0x4, which matches only mask 0x405, so only the
     * photo label and the RecyclerView change visibility. Id 0 sets 0x1, which matches every mask.
     * Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(XfjbDetailVM ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // reportEntity
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // imageShow
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // adapter
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // layoutManager
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // audioShow
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // audioTime
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // videoShow
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // surveyShow
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // disposalShow
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that changes made while this pass
            // runs raise new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String reportEntityReportedName = null;
        boolean imageShow = false;
        int imageShowViewVisibleGONEViewVisible = 0;
        java.lang.String reportEntityReportedPhoneNum = null;
        java.lang.String reportEntitySurveyResults = null;
        XfjbInputImageListApdater adapter = null;
        int audioShowViewVisibleGONEViewVisible = 0;
        android.support.v7.widget.GridLayoutManager layoutManager = null;
        int disposalShowViewVisibleGONEViewVisible = 0;
        boolean disposalShow = false;
        int videoShowViewVisibleGONEViewVisible = 0;
        java.lang.String reportEntityDisposalResult = null;
        java.lang.String reportEntityContent = null;
        XfjbDetailVM viewModel = mViewModel;
        boolean surveyShow = false;
        int surveyShowViewVisibleGONEViewVisible = 0;
        java.lang.String audioTime = null;
        java.lang.String reportEntityReportedOrgName = null;
        XfjbReportEntity reportEntity = null;
        OnClickListenerImpl viewModelOnVideoPlayClickAndroidViewViewOnClickListener1 = null;
        boolean videoShow = false;
        OnClickListenerImpl1 viewModelOnAudioPlayClickAndroidViewViewOnClickListener1 = null;
        boolean audioShow = false;

        // 0x7ff covers bits 0 to 10, the view model, its nine properties and the full-refresh bit,
        // so this block skips all reads only when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x405 means the view model, imageShow, or a full refresh.
            if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageShow
                        imageShow = viewModel.getImageShow();
                    }
                // The bits set here mark which visibility branch was taken, and only in the local
                // copy of the flags, because the field was already cleared.
                if((dirtyFlags & 0x405L) != 0) {
                    if(imageShow) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read imageShow ? View.VISIBLE : View.GONE
                    imageShowViewVisibleGONEViewVisible = ((imageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x401L) != 0) {

                    // Both listeners depend only on the view model object, so they are refreshed
                    // under mask 0x401 and come out null when there is no view model.
                    if (viewModel != null) {
                        // read viewModel::onVideoPlayClick(android.view.View)
                        viewModelOnVideoPlayClickAndroidViewViewOnClickListener1 = (((mViewModelOnVideoPlayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVideoPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnVideoPlayClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onAudioPlayClick(android.view.View)
                        viewModelOnAudioPlayClickAndroidViewViewOnClickListener1 = (((mViewModelOnAudioPlayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAudioPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAudioPlayClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // A null view model leaves adapter null, which is then passed to setAdapter.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapter = viewModel.getAdapter();
                    }
            }
            // The survey and disposal sections follow the same pattern as the photos, with their
            // own bits 0x100 and 0x200.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.surveyShow
                        surveyShow = viewModel.getSurveyShow();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(surveyShow) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read surveyShow ? View.VISIBLE : View.GONE
                    surveyShowViewVisibleGONEViewVisible = ((surveyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // audioTime is passed to the text view as it is, null included.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioTime
                        audioTime = viewModel.getAudioTime();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoShow
                        videoShow = viewModel.getVideoShow();
                    }
                if((dirtyFlags & 0x481L) != 0) {
                    if(videoShow) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read videoShow ? View.VISIBLE : View.GONE
                    videoShowViewVisibleGONEViewVisible = ((videoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x403 covers a new report entity (0x2), and the entity is read again from the
            // view model before its six string fields are taken.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportEntity
                        reportEntity = viewModel.getReportEntity();
                    }


                    // If the view model or its report entity is null, all six strings stay null
                    // and are still written to their text views below.
                    if (reportEntity != null) {
                        // read reportEntity.reportedName
                        reportEntityReportedName = reportEntity.getReportedName();
                        // read reportEntity.reportedPhoneNum
                        reportEntityReportedPhoneNum = reportEntity.getReportedPhoneNum();
                        // read reportEntity.disposalResult
                        reportEntityDisposalResult = reportEntity.getDisposalResult();
                        // read reportEntity.surveyResults
                        reportEntitySurveyResults = reportEntity.getSurveyResults();
                        // read reportEntity.content
                        reportEntityContent = reportEntity.getContent();
                        // read reportEntity.reportedOrgName
                        reportEntityReportedOrgName = reportEntity.getReportedOrgName();
                    }
            }
            // audioShow controls the audio label and the whole audio row, which holds the play
            // button and the audio time.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.audioShow
                        audioShow = viewModel.getAudioShow();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(audioShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read audioShow ? View.VISIBLE : View.GONE
                    audioShowViewVisibleGONEViewVisible = ((audioShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The layout manager has its own bit (0x10), so changing it does not reassign the
            // adapter, and the reverse is also true.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        layoutManager = viewModel.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disposalShow
                        disposalShow = viewModel.getDisposalShow();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(disposalShow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read disposalShow ? View.VISIBLE : View.GONE
                    disposalShowViewVisibleGONEViewVisible = ((disposalShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This second phase writes the values computed above, using the same masks, so each view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x403L) != 0) {

            // The report content goes into the view named edtTxt, which is a TextView here and the
            // only one of these text views exposed publicly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxt, reportEntityContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportedName, reportEntityReportedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surveyResults, reportEntitySurveyResults);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.disposalResult, reportEntityDisposalResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportedOrgName, reportEntityReportedOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportedPhoneNum, reportEntityReportedPhoneNum);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioTime, audioTime);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The video label and the play button share one visibility value, so they are always
            // shown or hidden together.
            this.videoLabel.setVisibility(videoShowViewVisibleGONEViewVisible);
            this.videoPlayButton.setVisibility(videoShowViewVisibleGONEViewVisible);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // Both click listeners are set together and may be null, which clears any earlier
            // listener.
            this.videoPlayButton.setOnClickListener(viewModelOnVideoPlayClickAndroidViewViewOnClickListener1);
            this.audioPlayButton.setOnClickListener(viewModelOnAudioPlayClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.surveyLabel.setVisibility(surveyShowViewVisibleGONEViewVisible);
            this.surveyResults.setVisibility(surveyShowViewVisibleGONEViewVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.disposalLabel.setVisibility(disposalShowViewVisibleGONEViewVisible);
            this.disposalResult.setVisibility(disposalShowViewVisibleGONEViewVisible);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The photo label and the RecyclerView are hidden as a pair when imageShow is false.
            this.photosLabel.setVisibility(imageShowViewVisibleGONEViewVisible);
            this.recyclerviewPhotos.setVisibility(imageShowViewVisibleGONEViewVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.audioLabel.setVisibility(audioShowViewVisibleGONEViewVisible);
            this.audioLayout.setVisibility(audioShowViewVisibleGONEViewVisible);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The adapter is written before the layout manager on a pass where both change.
            this.recyclerviewPhotos.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.recyclerviewPhotos.setLayoutManager(layoutManager);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private XfjbDetailVM value;
        /**
         * The cached listener is pointed at the current view model; it returns null when the view
         * model is null, so nothing is attached.
         */
        public OnClickListenerImpl setValue(XfjbDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because the listener is attached only after a non-null
            // setValue.
            this.value.onVideoPlayClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private XfjbDetailVM value;
        public OnClickListenerImpl1 setValue(XfjbDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicking the audio play button calls the view model's onAudioPlayClick with the
            // clicked view.
            this.value.onAudioPlayClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.reportEntity
        flag 2 (0x4L): viewModel.imageShow
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.layoutManager
        flag 5 (0x20L): viewModel.audioShow
        flag 6 (0x40L): viewModel.audioTime
        flag 7 (0x80L): viewModel.videoShow
        flag 8 (0x100L): viewModel.surveyShow
        flag 9 (0x200L): viewModel.disposalShow
        flag 10 (0x400L): viewModel.null
        flag 11 (0x800L): audioShow ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): audioShow ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): surveyShow ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): surveyShow ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): disposalShow ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): disposalShow ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): videoShow ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): videoShow ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): imageShow ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): imageShow ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static ActivityXfjbDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXfjbDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityXfjbDetailBinding)android.databinding.DataBindingUtil.<ActivityXfjbDetailBinding>inflate(inflater, R.layout.activity_xfjb_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityXfjbDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXfjbDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag and wraps the view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_xfjb_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityXfjbDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXfjbDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws with the tag it found.
        if (!"layout/activity_xfjb_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXfjbDetailBinding(bindingComponent, view);
    }
}
