/*
 * Binds the form retargeting screen from two sources. A form data object and a language string
 * drive the collapsing toolbar title, the description text and its gravity, and the visibility of
 * the pager container and an arrow-decorated label. An observed view model's error response drives
 * the retry button text, two error texts and the error icon. Each setter stores its value, ORs in
 * its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and updates only the view groups whose mask intersects them.
 */
package com.ixrotor.main.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.networking.models.CpmlFormData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CpmlFormBindingImpl extends ActivityCpmlRetargetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView4;

    /**
     * Slots 9 to 20 are found by id; slots 1 to 8 are views located through their binding tags,
     * which is why the constructor clears the tags on exactly those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.main_content, 9);
        viewsWithIds.put(R.id.appbar, 10);
        viewsWithIds.put(R.id.view_pager, 11);
        viewsWithIds.put(R.id.ib_previous, 12);
        viewsWithIds.put(R.id.ib_next, 13);
        viewsWithIds.put(com.talrinia.networking.R.id.toolbar, 14);
        viewsWithIds.put(R.id.rl_bottom_details, 15);
        viewsWithIds.put(R.id.cpmlFormFieldsList, 16);
        viewsWithIds.put(R.id.tv_get_call_back, 17);
        viewsWithIds.put(R.id.tv_contact_on_whatsapp, 18);
        viewsWithIds.put(com.talrinia.networking.R.id.constraint_error, 19);
        viewsWithIds.put(R.id.layoutNoData, 20);
    }

    /**
     * Bit layout: 0x1 for a replaced or wholly changed view model, 0x2 for form data, 0x4 for
     * language, 0x8 for view model field 72, and 0x10 for a full rebind. The initial -1 marks
     * everything as pending.
     */
    private long mDirtyFlags = -1L;
    public CpmlFormBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 21 slots: the root, eight tagged views and twelve id-mapped views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 21, sIncludes, sViewsWithIds));
    }
    private CpmlFormBindingImpl(DataBindingComponent bindings, View root, Object[] bindingList) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // that setViewModel uses.
        super(bindings, root, 1
            , (AppBarLayout) bindingList[10]
            , (Button) bindingList[8]
            , (CollapsingToolbarLayout) bindingList[1]
            , (LinearLayout) bindingList[19]
            , (RecyclerView) bindingList[16]
            , (ImageButton) bindingList[13]
            , (ImageButton) bindingList[12]
            , (FrameLayout) bindingList[20]
            , (CoordinatorLayout) bindingList[9]
            , (LinearLayout) bindingList[15]
            , (RelativeLayout) bindingList[2]
            , (TextView) bindingList[6]
            , (TextView) bindingList[7]
            , (ImageView) bindingList[5]
            , (Toolbar) bindingList[14]
            , (AppCompatTextView) bindingList[18]
            , (ExpandableTextView) bindingList[3]
            , (AppCompatTextView) bindingList[17]
            , (VideoWebViewPager) bindingList[11]
            );
        // Clears the tags that mapBindings used to find the views carrying binding expressions,
        // once they have been mapped.
        this.btnRetry.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindingList[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindingList[4];
        this.mboundView4.setTag(null);
        this.rlViewPager.setTag(null);
        this.searchResultErrorDetail.setTag(null);
        this.searchResultErrorDetail2.setTag(null);
        this.searchResultErrorIv.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass binds
        // every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An id outside this chain returns false, telling the caller the variable does not belong
        // to this layout.
        if (43 == variableId) {
            setCpmlFormData((CpmlFormData) variable);
        }
        else if (128 == variableId) {
            setLanguage((String) variable);
        }
        else if (281 == variableId) {
            setViewModel((CpmlRetargetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpmlFormData(@Nullable CpmlFormData CpmlFormData) {
        this.mCpmlFormData = CpmlFormData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        // This only requests a rebind; the views change when executeBindings next runs, so several
        // setter calls can collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CpmlRetargetingActivityViewModel ViewModel) {
        // Registers the view model in local field slot 0, replacing any earlier one, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CpmlRetargetingActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CpmlRetargetingActivityViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, and id 72 sets 0x8. Any other
        // id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CpmlFormData cpmlFormData = mCpmlFormData;
        String language = mLanguage;
        BaseViewModel viewModel = mViewModel;
        ErrorResponse viewModelErrorResponse = null;
        String viewModelErrorResponseActionMessageGetString = null;
        String viewModelErrorResponseMessageTitleGetString = null;
        String viewModelErrorResponseMessageDetailsGetString = null;
        int viewModelErrorResponseResourceId = 0;
        int cpmlFormDataVisibility = 0;
        String formTitle = null;
        Spanned description = null;
        int descriptionGravity = 0;

        // 0x16 covers full rebind, form data and language, because the title and description
        // depend on both. For example, setLanguage alone sets 0x4: that passes this test but fails
        // 0x12, so the visibilities are left as they were.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // read cpmlFormData != null
                boolean cpmlFormDataSafeUnbox = (cpmlFormData) != (null);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (cpmlFormDataSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read cpmlFormData != null ? View.VISIBLE : View.GONE
                cpmlFormDataVisibility = ((cpmlFormDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // With null form data the title and description stay null, which gives CENTER gravity
            // below.
            if (cpmlFormData != null) {
                formTitle = cpmlFormData.getFormTitle(language);
                description = cpmlFormData.getDescription(language);
            }

            // read cpmlFormData.getDescription(language) != null
            boolean hasDescription = (description) != (null);
            if ((dirtyFlags & 0x16L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read cpmlFormData.getDescription(language) != null ? Gravity.START : Gravity.CENTER
            descriptionGravity = (hasDescription) ? (Gravity.START) : (Gravity.CENTER);
        }
        // 0x19 covers full rebind, a replaced view model and its field 72, which are the changes
        // that can alter the error response.
        if ((dirtyFlags & 0x19L) != 0) {
            int viewModelErrorResponseActionMessage = 0;
            int viewModelErrorResponseMessageTitle = 0;
            int viewModelErrorResponseMessageDetails = 0;

            // A null view model or a null error response leaves all four ids at 0. Those zeros are
            // still passed to the string lookups and the image setter.
            if (viewModel != null) {
                // read viewModel.errorResponse
                viewModelErrorResponse = viewModel.getErrorResponse();
            }
            if (viewModelErrorResponse != null) {
                viewModelErrorResponseResourceId = viewModelErrorResponse.getResourceId();
                viewModelErrorResponseActionMessage = viewModelErrorResponse.getActionMessage();
                viewModelErrorResponseMessageTitle = viewModelErrorResponse.getMessageTitle();
                viewModelErrorResponseMessageDetails = viewModelErrorResponse.getMessageDetails();
            }

            // The error response holds resource ids rather than text, so each string is resolved
            // through the root's context on every pass that reaches here.
            viewModelErrorResponseActionMessageGetString = StringUtils.getStringFromId(this.getRoot().getContext(), viewModelErrorResponseActionMessage);
            viewModelErrorResponseMessageTitleGetString = StringUtils.getStringFromId(this.getRoot().getContext(), viewModelErrorResponseMessageTitle);
            viewModelErrorResponseMessageDetailsGetString = StringUtils.getStringFromId(this.getRoot().getContext(), viewModelErrorResponseMessageDetails);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.btnRetry, viewModelErrorResponseActionMessageGetString);
            TextViewBindingAdapter.setText(this.searchResultErrorDetail, viewModelErrorResponseMessageTitleGetString);
            TextViewBindingAdapter.setText(this.searchResultErrorDetail2, viewModelErrorResponseMessageDetailsGetString);
            DataBindingAdapters.setImageViewResource(this.searchResultErrorIv, viewModelErrorResponseResourceId);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.collapsingToolbar.setTitle(formTitle);
            this.tvDescription.setGravity(descriptionGravity);
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        // The arrow drawable is a fixed resource, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView4, AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_cpml_learmore_arrow));
        }
        // Both views take the same value, so the pager container and the label always appear or
        // hide together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setVisibility(cpmlFormDataVisibility);
            this.rlViewPager.setVisibility(cpmlFormDataVisibility);
        }
    }
}
