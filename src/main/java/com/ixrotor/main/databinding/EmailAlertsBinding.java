/*
 * Binds an email-alerts screen to an EmailAlertViewModel. When the view model or its error
 * response changes, it reads the response's title, details and action-message ids. It resolves
 * them to strings through StringUtils with the root view's context, then writes them, with an
 * image resource id, into two text views, a button and an image view. setVm, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags under the object lock, and executeBindings
 * consumes them in one pass. The included toolbar and progress bar bindings are invalidated,
 * flushed and given the lifecycle owner together with this binding.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.locations.R;

import layout.binding.ProgressBarBinding;
import layout.binding.SearchToolbarBinding;

public class EmailAlertsBinding extends FragmentEmailAlertsBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Ten binding slots in all; the root at slot 0 includes two layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included toolbar lands in slot 5 and the progress bar in slot 6, which the private
        // constructor casts to SearchToolbarBinding and ProgressBarBinding.
        sIncludes.setIncludes
            (0, new String[]{"layout_toolbar", "progressbar"}, new int[]{5, 6},
                new int[]{R.layout.layout_toolbar, R.layout.progressbar});
        // Views located by id land in slots 7 to 9; the constructor reads slot 7 as the
        // RecyclerView, 8 as the CoordinatorLayout and 9 as the Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.recycler_email_alerts, 7);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cl_email_alerts_error, 8);
        sViewsWithIds.put(R.id.guideline13, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBarBinding mboundView6;

    /**
     * Bit 0x1 means vm replaced, 0x2 toolbar binding changed, 0x4 vm property 72 changed and 0x8
     * full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 10-element array using sIncludes and sViewsWithIds,
     * and the private constructor unpacks that array.
     */
    public EmailAlertsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.String vmErrorResponseMessageDetailsUtilsGetStringFromIdTvDescriptionEmailAlertsContextVmErrorResponseMessageDetailsJavaLangStringTvDescriptionEmailAlertsAndroidStringPleaseCheckYourFiltersFilterNotFound = null;
        java.lang.String vmErrorResponseActionMessageUtilsGetStringFromIdBtnGoBackContextVmErrorResponseActionMessageJavaLangStringBtnGoBackAndroidStringPleaseCheckYourFiltersMessageComLamudiGamoraidStringsPleaseCheckYourFiltersMessage = null;
        java.lang.String vmErrorResponseMessageTitleUtilsGetStringFromIdTvTitleEmailAlertsContextVmErrorResponseMessageTitle = null;
        // These ids stay 0 when vm or its error response is null, and that 0 is passed as is to
        // StringUtils and to the image adapter.
        int vmErrorResponseResourceId = 0;
        int vmErrorResponseMessageDetails = 0;
        int vmErrorResponseMessageTitle = 0;
        int vmErrorResponseActionMessage = 0;
        EmailAlertViewModel vm = mVm;
        ErrorResponse vmErrorResponse = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new vm, a change of vm property 72, or invalidateAll. Example:
        // a toolbar-only change sets 0x2, and 0x2 & 0xd is 0, so no strings are resolved.
        if ((dirtyFlags & 0xdL) != 0)
        {


            if (vm != null)
            {
                // read vm.errorResponse
                vmErrorResponse = vm.getErrorResponse();
            }


            if (vmErrorResponse != null)
            {
                // read vm.errorResponse.messageDetails
                vmErrorResponseMessageDetails = vmErrorResponse.getMessageDetails();
                // read vm.errorResponse.actionMessage
                vmErrorResponseActionMessage = vmErrorResponse.getActionMessage();
                // read vm.errorResponse.messageTitle
                vmErrorResponseMessageTitle = vmErrorResponse.getMessageTitle();
                // read vm.errorResponse.resourceId
                vmErrorResponseResourceId = vmErrorResponse.getResourceId();
            }


            // read com.talrinia.common.util.StringUtils.getStringFromId(vm.errorResponse.messageDetails, context)
            vmErrorResponseMessageDetailsUtilsGetStringFromIdTvDescriptionEmailAlertsContextVmErrorResponseMessageDetailsJavaLangStringTvDescriptionEmailAlertsAndroidStringPleaseCheckYourFiltersFilterNotFound = StringUtils.getStringFromId(getRoot().getContext(), vmErrorResponseMessageDetails);
            // read com.talrinia.common.util.StringUtils.getStringFromId(vm.errorResponse.actionMessage, context)
            vmErrorResponseActionMessageUtilsGetStringFromIdBtnGoBackContextVmErrorResponseActionMessageJavaLangStringBtnGoBackAndroidStringPleaseCheckYourFiltersMessageComLamudiGamoraidStringsPleaseCheckYourFiltersMessage = StringUtils.getStringFromId(getRoot().getContext(), vmErrorResponseActionMessage);
            // read com.talrinia.common.util.StringUtils.getStringFromId(vm.errorResponse.messageTitle, context)
            vmErrorResponseMessageTitleUtilsGetStringFromIdTvTitleEmailAlertsContextVmErrorResponseMessageTitle = StringUtils.getStringFromId(getRoot().getContext(), vmErrorResponseMessageTitle);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0)
        {
            // Same mask as the read block, so the four views are written only in a pass that also
            // recomputed their values.
            TextViewBindingAdapter.setText(this.goBackBtn, vmErrorResponseActionMessageUtilsGetStringFromIdBtnGoBackContextVmErrorResponseActionMessageJavaLangStringBtnGoBackAndroidStringPleaseCheckYourFiltersMessageComLamudiGamoraidStringsPleaseCheckYourFiltersMessage);
            DataBindingAdapters.setImageViewResource(this.imageView7, vmErrorResponseResourceId);
            TextViewBindingAdapter.setText(this.tvDescriptionEmailAlerts, vmErrorResponseMessageDetailsUtilsGetStringFromIdTvDescriptionEmailAlertsContextVmErrorResponseMessageDetailsJavaLangStringTvDescriptionEmailAlertsAndroidStringPleaseCheckYourFiltersFilterNotFound);
            TextViewBindingAdapter.setText(this.tvTitleEmailAlerts, vmErrorResponseMessageTitleUtilsGetStringFromIdTvTitleEmailAlertsContextVmErrorResponseMessageTitle);
        }
        // Included bindings are flushed on every pass, whatever bits were set here, so their own
        // pending changes go out in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView6);
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Work is pending if this binding has dirty bits or either included binding still has
        // work.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings())
        {
            return true;
        }
        if (mboundView6.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This overwrites rather than ORs: 0x8 alone suffices because it lies inside the 0xd
            // mask, so every bound view is rewritten.
            mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local id 0 is the vm registered in setVm and 1 is the toolbar binding; returning false
        // means the change is ignored.
        switch (localFieldId)
        {
            case 0:
                return onChangeVm((com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel) object, fieldId);
            case 1:
                return onChangeLayoutToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeVm(EmailAlertViewModel Vm, int fieldId)
    {
        // fieldId 0 marks the whole object as changed, and 72 gets its own bit, but both bits are
        // inside 0xd, so either one refreshes all error views. Any other field id returns false
        // and causes no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(SearchToolbarBinding LayoutToolbar, int fieldId)
    {
        // Bit 0x2 is outside the 0xd mask, so a toolbar change only leads to a pass in which
        // executeBindingsOn flushes the toolbar.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable EmailAlertViewModel Vm)
    {
        // Registers the new vm under local id 0 so its change notifications reach onFieldChange
        // case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // 283 is the variable id that setVariable routes to setVm, so observers of this binding
        // hear of the new vm.
        notifyPropertyChanged(283);
        super.requestRebind();
    }


    private EmailAlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 2 is the number of observed local field ids, matching the two cases in onFieldChange;
        // each array slot is cast to the view type the superclass expects.
        super(bindingComponent, root, 2, (CoordinatorLayout) bindings[8], (Button) bindings[4], (Guideline) bindings[9], (ImageView) bindings[1], (SearchToolbarBinding) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags on the slot 1 to 4 views once they are held in fields.
        this.goBackBtn.setTag(null);
        this.imageView7.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.tvDescriptionEmailAlerts.setTag(null);
        this.tvTitleEmailAlerts.setTag(null);

        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings writes every view even before setVm is
        // called, using 0 ids while vm is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only id 283 is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        switch (variableId)
        {
            case 283:
                setVm((com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
