/*
 * Binds a form with name, email, issue and description fields, plus an included toolbar, to a
 * model, a fragment and a focus flag. Setters and model property callbacks only set bits in a
 * shared dirty mask and request a rebind. executeBindings later takes a snapshot of that mask and
 * writes only the views it selects. Bit 0x800 means a full refresh and is part of every mask, so
 * the invalidateAll call at the end of construction forces every view write once. Three inverse
 * listeners copy typed text back into the current model.
 */
package com.ixrotor.main.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;

import androidx.appcompat.content.res.AppCompatResources;

public class SendReportAdsFragmentBinding extends FragmentSendReportAdsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the array that mapBindings builds in the public constructor. Index 0
        // is the root view that hosts the include, and the toolbar binding goes into slot 9, which
        // the private constructor casts to the toolbar binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_title_and_back_button"},
            new int[] {9},
            new int[] {com.lamudi.gamoraid.R.layout.toolbar_with_title_and_back_button});
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array, here slots 8 and 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.scrollview2, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.contraint_main, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_issue, 12);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.desp_textinput, 13);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.send_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OpenIssueDialogClickListener mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener despEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.description
            java.lang.String text = TextViewBindingAdapter.getTextString(despEt);
            // Reads mModel at the moment of the edit, so the text goes to whichever model is bound
            // then. With no model, the typed description is dropped.
            com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel model = mModel;
            if (model != null) {
                model.setDescription(text);
            }
        }
    };
    /**
     * Attached to emailEt by executeBindings only when the full-refresh bit 0x800 is set. Each
     * edit goes into model.setEmail, or is dropped if no model is bound.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            java.lang.String text = TextViewBindingAdapter.getTextString(emailEt);
            com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel model = mModel;
            if (model != null) {
                model.setEmail(text);
            }
        }
    };
    /**
     * Same pattern for nameEt: the current text is passed to model.setName, and nothing happens
     * while mModel is null.
     */
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            java.lang.String text = TextViewBindingAdapter.getTextString(nameEt);
            com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel model = mModel;
            if (model != null) {
                model.setName(text);
            }
        }
    };

    /**
     * Builds the 15-slot view array from the inflated root, using the include and id tables above,
     * then passes it to the private constructor.
     */
    public SendReportAdsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SendReportAdsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for the model and id 1 for the
        // included toolbar, matching the cases in onFieldChange. Slots 0 to 7 are not in
        // sViewsWithIds, so mapBindings finds them through the layout's binding tags.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Binding tags are only needed while mapping, so each tagged view has its tag cleared once
        // it has been captured.
        this.despEt.setTag(null);
        this.emailEt.setTag(null);
        this.emailTextinput.setTag(null);
        this.issueEt.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.nameTextinput.setTag(null);
        this.problemTextinput.setTag(null);
        // Marks the root as belonging to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Must run after every field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with 0x800 and requests the first bind.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x800, rather than OR-ing, discards bits set so far, because the
     * full-refresh bit already selects every view write in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately; it is
        // bound at the end of executeBindings.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit remains in this mask or the toolbar reports its own pending
     * bindings. The lock guards the mask against setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a layout variable id to its typed setter and returns false for any unknown id, so the
     * caller can tell it was not handled. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 156 model, 251 spinAdapterReport, 241 sendReportAdsFragment, 86 focused
        boolean variableSet = true;
        if (156 == variableId) {
            setModel((com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel) variable);
        }
        else if (251 == variableId) {
            setSpinAdapterReport((android.widget.ArrayAdapter) variable);
        }
        else if (241 == variableId) {
            setSendReportAdsFragment((com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment) variable);
        }
        else if (86 == variableId) {
            // The object is cast to Boolean and then unboxed into setFocused's boolean parameter,
            // so a null value here throws NullPointerException.
            setFocused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which every model mask in executeBindings includes, so all model-driven text
     * and error values are read again from the new model.
     */
    @Override
    public void setModel(@Nullable com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel Model) {
        // Observes the new model under local field id 0. updateRegistration drops the observer on
        // any previous model, so changes from the old model no longer reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setSpinAdapterReport(@Nullable android.widget.ArrayAdapter SpinAdapterReport) {
        this.mSpinAdapterReport = SpinAdapterReport;
    }
    /**
     * Sets bit 0x8, which together with 0x800 forms mask 0x808, the mask that rebuilds the click
     * listener on problemTextinput.
     */
    @Override
    public void setSendReportAdsFragment(@Nullable com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment SendReportAdsFragment) {
        this.mSendReportAdsFragment = SendReportAdsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, so the next pass recomputes the description hint from the new flag.
     */
    @Override
    public void setFocused(boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observable change by the local field id it was registered under: 0 is the model
     * and 1 the toolbar. Any other id is ignored and reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its own dirty bit so only the matching view is rewritten. Id 0
     * means the whole model changed and sets 0x1; unknown ids return false and leave the mask
     * alone. For example, a name change (id 159) sets 0x80, which matches only mask 0x881, so only
     * nameEt is rewritten.
     */
    private boolean onChangeModel(com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // issueErrorString
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 160) {
            // nameErrorString
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // emailErrorString
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties change (id 0) sets bit 0x2; any other toolbar property id returns
     * false.
     */
    private boolean onChangeLayoutToolbar(com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines a property bit, the model bit 0x1 and the full-refresh bit 0x800. For
     * example, 0x901 = 0x800 | 0x100 | 0x1, so emailTextinput's error is refreshed on a full
     * refresh, a new model or an emailErrorString change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel model = mModel;
        com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment sendReportAdsFragment = mSendReportAdsFragment;
        boolean focused = mFocused;
        java.lang.String modelEmailErrorString = null;
        java.lang.String modelEmail = null;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String modelIssueErrorString = null;
        java.lang.String modelIssue = null;
        java.lang.String modelNameErrorString = null;
        OpenIssueDialogClickListener openIssueDialogListener = null;
        java.lang.String despEtHint = null;

        // 0xfe1 is the union of all model masks (0x1, 0x20 to 0x400 and 0x800). With no model,
        // every value below stays null, and the writes further down then clear the bound text and
        // errors.
        if ((dirtyFlags & 0xfe1L) != 0) {
            if ((dirtyFlags & 0x901L) != 0 && model != null) {
                modelEmailErrorString = model.getEmailErrorString();
            }
            if ((dirtyFlags & 0xa01L) != 0 && model != null) {
                modelEmail = model.getEmail();
            }
            if ((dirtyFlags & 0xc01L) != 0 && model != null) {
                modelDescription = model.getDescription();
            }
            if ((dirtyFlags & 0x881L) != 0 && model != null) {
                modelName = model.getName();
            }
            if ((dirtyFlags & 0x821L) != 0 && model != null) {
                modelIssueErrorString = model.getIssueErrorString();
            }
            if ((dirtyFlags & 0x801L) != 0 && model != null) {
                // issue has no property bit of its own, so it is read again only when the model is
                // replaced or on a full refresh (mask 0x801).
                modelIssue = model.issue;
            }
            if ((dirtyFlags & 0x841L) != 0 && model != null) {
                modelNameErrorString = model.getNameErrorString();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            boolean issueEtRightToLeft = this.issueEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean despEtRightToLeft = this.despEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean emailEtRightToLeft = this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean nameEtRightToLeft = this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= issueEtRightToLeft ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= despEtRightToLeft ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= emailEtRightToLeft ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= nameEtRightToLeft ? 0x200000L : 0x100000L;
            }
        }
        // Mask 0x808 covers a new fragment or a full refresh. The listener object is created once
        // and reused; only its target fragment is swapped.
        if ((dirtyFlags & 0x808L) != 0 && sendReportAdsFragment != null) {
            OpenIssueDialogClickListener listener = mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OpenIssueDialogClickListener();
                mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener = listener;
            }
            // setValue returns the listener itself for a non-null fragment. When the fragment is
            // null this block is skipped, openIssueDialogListener stays null and
            // problemTextinput's click listener is cleared below.
            openIssueDialogListener = listener.setValue(sendReportAdsFragment);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                dirtyFlags |= focused ? 0x2000L : 0x1000L;
            }
            // With focused true, the hint is the problem-description string; with false, it is an
            // empty string rather than null.
            despEtHint = focused ? this.despEt.getResources().getString(com.lamudi.gamoraid.R.string.report_property_lbl_problem_description) : "";
        }
        // Runs only on a full refresh. It sets each field's gravity from the is_right_to_left
        // resource, adds the asterisk end drawable to three fields and sets the toolbar icon and
        // title. It also attaches the three text watchers, so they are not re-added on every model
        // change.
        if ((dirtyFlags & 0x800L) != 0) {
            // gravity: 53 = top|right, 51 = top|left, 5 = right, 3 = left
            this.despEt.setGravity(this.despEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? 53 : 51);
            // The last argument is the inverse listener that copies the description into the model
            // after each change. The three nulls leave the before, on and after text-change
            // callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.despEt, null, null, null, despEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.emailEt, AppCompatResources.getDrawable(this.emailEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.emailEt.setGravity(this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? 5 : 3);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.issueEt, AppCompatResources.getDrawable(this.issueEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.issueEt.setGravity(this.issueEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? 5 : 3);
            this.layoutToolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.talrinia.locations.R.drawable.ic_cross_btn));
            this.layoutToolbar.setTitle(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.STR_REPORT_PROPERTY));
            TextViewBindingAdapter.setDrawableEnd(this.nameEt, AppCompatResources.getDrawable(this.nameEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.nameEt.setGravity(this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? 5 : 3);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.despEt.setHint(despEtHint);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its content already matches.
        // Text just pushed into the model by an inverse listener is therefore not written back
        // over the user's input.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.despEt, modelDescription);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.emailEt, modelEmail);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.emailTextinput.setError(modelEmailErrorString);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.issueEt, modelIssue);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.nameEt, modelName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.nameTextinput.setError(modelNameErrorString);
        }
        // Applied only under 0x808, so model or focus changes never touch this click listener.
        if ((dirtyFlags & 0x808L) != 0) {
            this.problemTextinput.setOnClickListener(openIssueDialogListener);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.problemTextinput.setError(modelIssueErrorString);
        }
        // The included toolbar is bound last, after its icon and title were set earlier in this
        // pass.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Click handler that forwards the clicked view to the fragment's openIssueDialog. It is kept
     * in a field and retargeted rather than recreated on each bind.
     */
    public static class OpenIssueDialogClickListener implements android.view.View.OnClickListener {
        private SendReportAdsFragment value;

        @Override
        public void onClick(android.view.View view) {
            value.openIssueDialog(view);
        }

        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * remove the handler. The stored reference is overwritten either way.
         */
        public OpenIssueDialogClickListener setValue(SendReportAdsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): layoutToolbar
        flag 3 (0x8L): sendReportAdsFragment
        flag 4 (0x10L): focused
        flag 5 (0x20L): model.issueErrorString
        flag 6 (0x40L): model.nameErrorString
        flag 7 (0x80L): model.name
        flag 8 (0x100L): model.emailErrorString
        flag 9 (0x200L): model.email
        flag 10 (0x400L): model.description
        flag 11 (0x800L): null
        flag 12 (0x1000L): focused is false
        flag 13 (0x2000L): focused is true
        flag 14 (0x4000L): emailEt is_right_to_left false
        flag 15 (0x8000L): emailEt is_right_to_left true
        flag 16 (0x10000L): issueEt is_right_to_left false
        flag 17 (0x20000L): issueEt is_right_to_left true
        flag 18 (0x40000L): despEt is_right_to_left false
        flag 19 (0x80000L): despEt is_right_to_left true
        flag 20 (0x100000L): nameEt is_right_to_left false
        flag 21 (0x200000L): nameEt is_right_to_left true
    flag mapping end*/
}
