/*
 * Binds the loan application screen's views to three variables: a loan model, a selected language
 * string and a user profile. Setters and field-change callbacks set bits in a shared dirty-flag
 * word under a lock. executeBindings then takes and clears that word and updates only the views
 * whose bits are set. The phone field is two-way: its text watcher writes typed text back into the
 * profile's phone number. Two included layouts, the toolbar and the loader, are invalidated,
 * checked, given the lifecycle owner and executed along with this binding.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

/**
 * Field reads and writes that touch mDirtyFlags are guarded by synchronized(this), so setters may
 * run on any thread while executeBindings consumes the flags.
 */
public class ActivityApplyForLoanBindingImpl extends ActivityApplyForLoanBinding  {

    /**
     * 23 is the total number of binding slots, the same count passed to mapBindings in the
     * constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Records that root slot 0 includes two layouts, which land in slots 11 and 12 of the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_title_and_back_button", "progressbar_black_transparent"},
            new int[] {11, 12},
            new int[] {R.layout.toolbar_with_title_and_back_button, R.layout.progressbar_black_transparent});
        // Views that have an id but no binding expression are mapped to slots 13 to 22, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.parent_mortgage_constraint, 14);
        sViewsWithIds.put(R.id.txt_selected_bank_en, 15);
        sViewsWithIds.put(R.id.bank_image_view, 16);
        sViewsWithIds.put(R.id.txt_message, 17);
        sViewsWithIds.put(R.id.input_cnic, 18);
        sViewsWithIds.put(R.id.city_group, 19);
        sViewsWithIds.put(R.id.txt_change_city, 20);
        sViewsWithIds.put(R.id.sp_monthly_income, 21);
        sViewsWithIds.put(R.id.btn_apply, 22);
    }
    // listeners
    private InverseBindingListener phoneEttextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes: it reads the field's text and stores it as the
        // mobile of the current profile's phone number.
        @Override
        public void onChange() {
            // Inverse of userProfile.phoneNumber.mobile
            String mobile = DataBindingAdapters.captureTextValue(phoneEt);
            // If the profile or its phone number is null, the typed text is dropped; nothing here
            // creates either object.
            UserManager userProfile = mUserProfile;
            if (userProfile != null) {
                PhoneNumber userProfilePhoneNumber = userProfile.getPhoneNumber();
                if (userProfilePhoneNumber != null) {
                    userProfilePhoneNumber.setMobile(mobile);
                }
            }
        }
    };

    public ActivityApplyForLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 23-slot array, using the include and id
        // tables, before the private constructor picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed-object slots, numbered 0 to 3 in onFieldChange: phone
        // number, loan model, toolbar and loader.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.talrinia.common.ui.CustomTextInputLayout) bindings[5]
            , (ProgressbarBlackTransparentBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[6]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Spinner) bindings[21]
            , (ToolbarWithTitleAndBackButtonBinding) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the views that carry binding expressions, after mapBindings
        // has used those tags to find them.
        this.etCnic.setTag(null);
        this.etEmail.setTag(null);
        this.etMessage.setTag(null);
        this.etName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputMessage.setTag(null);
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        // Ties the included loader binding to this parent. The toolbar is linked the same way
        // below.
        setContainedBinding(this.loader);
        this.parentContainer.setTag(null);
        this.phoneEt.setTag(null);
        setContainedBinding(this.toolbar);
        this.txtSelectedCity.setTag(null);
        // Associates the root view with this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the invalidate-all flag, so the first executeBindings pass applies every static
        // attribute and every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x1000 is the invalidate-all flag. Every
                // mask tested in executeBindings includes it, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are executed from this binding, so they are invalidated with it.
        toolbar.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's own flags are set, and otherwise asks
            // each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell that
        // the value was not taken.
        boolean variableSet = true;
        if (BR.applyForLoanModel == variableId) {
            setApplyForLoanModel((com.talrinia.browselisting.detail.model.ApplyForLoanModel) variable);
        }
        else if (BR.selectedLanguage == variableId) {
            setSelectedLanguage((java.lang.String) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((com.talrinia.common.UserManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyForLoanModel(com.talrinia.browselisting.detail.model.ApplyForLoanModel ApplyForLoanModel) {
        // Registers the model as observed slot 1, so its property changes reach onFieldChange case
        // 1. A new model takes the place of the one registered before.
        updateRegistration(1, ApplyForLoanModel);
        this.mApplyForLoanModel = ApplyForLoanModel;
        synchronized(this) {
            // Flag 1 is part of every model-derived mask, so a new model refreshes all error
            // texts, the message and the city title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.applyForLoanModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedLanguage(java.lang.String SelectedLanguage) {
        // The language string is not observed. Its flag 4 appears only in the outer model mask and
        // in mask 0x1012, so it only re-reads the city title.
        this.mSelectedLanguage = SelectedLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectedLanguage);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(com.talrinia.common.UserManager UserProfile) {
        // The profile itself is not registered. Only its phone number is, inside executeBindings.
        // Name and email are re-read only when flag 5 or flag 12 is set.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for the lifecycle
        toolbar.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result asks the base class
        // to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfilePhoneNumber((com.talrinia.common.model.useraccounts.PhoneNumber) object, fieldId);
            case 1 :
                return onChangeApplyForLoanModel((com.talrinia.browselisting.detail.model.ApplyForLoanModel) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarWithTitleAndBackButtonBinding) object, fieldId);
            case 3 :
                return onChangeLoader((ProgressbarBlackTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfilePhoneNumber(com.talrinia.common.model.useraccounts.PhoneNumber UserProfilePhoneNumber, int fieldId) {
        // Both flag 0 and flag 6 are inside mask 0x1061, so either one re-reads the phone number
        // object and its mobile. Other properties return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each listed property sets its own flag, so only one view updates. For example, a
     * phoneErrorString change sets 0x200, which among the view masks matches only 0x1202, so only
     * inputPhone's error is reset. selectedCity has no flag of its own and is re-read only on flag
     * 1, 4 or 12.
     */
    private boolean onChangeApplyForLoanModel(com.talrinia.browselisting.detail.model.ApplyForLoanModel ApplyForLoanModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nameErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.phoneErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.messageErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x4. The flag only marks this binding dirty, and the
     * toolbar's content is refreshed by executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarWithTitleAndBackButtonBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the toolbar, 0x8 is tested by no mask. It only requests a rebind so that
     * executeBindingsOn(loader) runs.
     */
    private boolean onChangeLoader(ProgressbarBlackTransparentBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameErrorStringApplyForLoanModel = null;
        java.lang.String messageApplyForLoanModel = null;
        java.lang.String phoneErrorStringApplyForLoanModel = null;
        java.lang.String emailErrorStringApplyForLoanModel = null;
        com.talrinia.browselisting.detail.model.ApplyForLoanModel applyForLoanModel = mApplyForLoanModel;
        java.lang.String selectedLanguage = mSelectedLanguage;
        java.lang.String selectedCityCityTitleMSelectedLanguage = null;
        java.lang.String userProfileMobile = null;
        boolean androidBooleanLegacyApplyForLoanModeIsRtl1 = false;
        java.lang.String messageErrorStringApplyForLoanModel = null;
        com.talrinia.common.model.LocationInfo applyForLoanModelSelectedCity = null;
        com.talrinia.common.UserManager userProfile = mUserProfile;
        java.lang.String userProfileUserProfileName = null;
        java.lang.String userProfileUserProfileEmail = null;
        boolean androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean1 = false;
        com.talrinia.common.model.useraccounts.PhoneNumber userProfilePhoneNumber = null;
        boolean androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean = false;
        boolean androidBooleanLegacyUserProfileNameEdittextGetResourcesGetBoolean = false;

        // 0x1f92 combines the invalidate-all flag, the language flag, the whole-model flag and the
        // five model property flags. A pass triggered only by profile changes skips all model
        // reads.
        if ((dirtyFlags & 0x1f92L) != 0) {


                // Each getter runs only when its own flag, the whole-model flag 0x2 or
                // invalidate-all is set. A null model leaves the value null, and that null is then
                // pushed to the view.
                if ((dirtyFlags & 0x1082L) != 0) {

                        if (applyForLoanModel != null) {
                            // read applyForLoanModel.nameErrorString
                            nameErrorStringApplyForLoanModel = applyForLoanModel.getNameErrorString();
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (applyForLoanModel != null) {
                            // read applyForLoanModel.message
                            messageApplyForLoanModel = applyForLoanModel.getMessage();
                    }
                }
                if ((dirtyFlags & 0x1202L) != 0) {

                        if (applyForLoanModel != null) {
                            // read applyForLoanModel.phoneErrorString
                            phoneErrorStringApplyForLoanModel = applyForLoanModel.getPhoneErrorString();
                    }
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        if (applyForLoanModel != null) {
                            // read applyForLoanModel.emailErrorString
                            emailErrorStringApplyForLoanModel = applyForLoanModel.getEmailErrorString();
                    }
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (applyForLoanModel != null) {
                            // read applyForLoanModel.messageErrorString
                            messageErrorStringApplyForLoanModel = applyForLoanModel.getMessageErrorString();
                    }
                }
            // Mask 0x1012 covers the model and the language. For example, a language change alone
            // sets 0x10 and re-reads the city title through the current model. A null city gives a
            // null title, which clears the text.
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (applyForLoanModel != null) {
                        // read applyForLoanModel.selectedCity
                        applyForLoanModelSelectedCity = applyForLoanModel.getSelectedCity();
                    }


                    if (applyForLoanModelSelectedCity != null) {
                        // read applyForLoanModel.selectedCity.CityTitle(selectedLanguage)
                        selectedCityCityTitleMSelectedLanguage = applyForLoanModelSelectedCity.getCityTitle(com.talrinia.common.enums.LanguageEnum.fromString(selectedLanguage));
                    }
            }
                // These resource reads happen only on full invalidation. A change in
                // is_right_to_left takes effect only after invalidateAll.
                if ((dirtyFlags & 0x1000L) != 0) {


                        // read etCnic.getResources().getBoolean(R.bool.is_right_to_left)
                        androidBooleanLegacyApplyForLoanModeIsRtl1 = etCnic.getResources().getBoolean(R.bool.is_right_to_left);
                        if ((dirtyFlags & 0x1000L) != 0) {
                            if (androidBooleanLegacyApplyForLoanModeIsRtl1) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // read etEmail.getResources().getBoolean(R.bool.is_right_to_left)
                        androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean = etEmail.getResources().getBoolean(R.bool.is_right_to_left);
                        if ((dirtyFlags & 0x1000L) != 0) {
                            if (androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read etMessage.getResources().getBoolean(R.bool.is_right_to_left)
                        androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean1 = etMessage.getResources().getBoolean(R.bool.is_right_to_left);
                        if ((dirtyFlags & 0x1000L) != 0) {
                            if (androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean1) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // read etName.getResources().getBoolean(R.bool.is_right_to_left)
                        androidBooleanLegacyUserProfileNameEdittextGetResourcesGetBoolean = etName.getResources().getBoolean(R.bool.is_right_to_left);
                        if ((dirtyFlags & 0x1000L) != 0) {
                            if (androidBooleanLegacyUserProfileNameEdittextGetResourcesGetBoolean) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
            }
        }
            // 0x1061 covers the phone number object (0x1), the profile (0x20), the mobile (0x40)
            // and invalidate-all.
            if ((dirtyFlags & 0x1061L) != 0) {


                    if (userProfile != null) {
                        // read userProfile.phoneNumber
                        userProfilePhoneNumber = userProfile.getPhoneNumber();
                    }
                    // Re-registers slot 0 on each run of this branch, so observation follows
                    // whichever PhoneNumber the current profile holds. Passing null stops
                    // observing the previous one.
                    updateRegistration(0, userProfilePhoneNumber);
                    if (userProfilePhoneNumber != null) {
                        // read userProfile.phoneNumber.mobile
                        userProfileMobile = userProfilePhoneNumber.getMobile();
                    }
                    // Name and email are read only on flag 5 or flag 12. A phone-only change does
                    // not touch them.
                    if ((dirtyFlags & 0x1020L) != 0) {

                            if (userProfile != null) {
                                // read userProfile.name
                                userProfileUserProfileName = userProfile.getName();
                                // read userProfile.email
                                userProfileUserProfileEmail = userProfile.getEmail();
                            }
                    }
            }


            // These attributes depend on no variable, so they are applied only on full
            // invalidation, including the first pass after construction.
            if ((dirtyFlags & 0x1000L) != 0) {

                // For example, is_right_to_left true gives Gravity.RIGHT and false gives
                // Gravity.LEFT. The other three edit texts follow the same rule.
                this.etCnic.setGravity((androidBooleanLegacyApplyForLoanModeIsRtl1) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
                TextViewBindingAdapter.setDrawableEnd(this.etEmail, AppCompatResources.getDrawable(this.etEmail.getContext(), com.talrinia.browselisting.R.drawable.ic_asterisk_symbol));
                this.etEmail.setGravity((androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
                TextViewBindingAdapter.setDrawableEnd(this.etMessage, AppCompatResources.getDrawable(this.etMessage.getContext(), com.talrinia.browselisting.R.drawable.ic_asterisk_symbol));
                this.etMessage.setGravity((androidBooleanLegacyUserProfileEdittextGetResourcesGetBoolean1) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
                TextViewBindingAdapter.setDrawableEnd(this.etName, AppCompatResources.getDrawable(this.etName.getContext(), com.talrinia.browselisting.R.drawable.ic_asterisk_symbol));
                this.etName.setGravity((androidBooleanLegacyUserProfileNameEdittextGetResourcesGetBoolean) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
                this.phoneEt.setDesignType(this.phoneEt.getResources().getString(R.string.DESIGN_TYPE_DEFAULT));
                this.phoneEt.setDrawableEnd(AppCompatResources.getDrawable(this.phoneEt.getContext(), com.talrinia.browselisting.R.drawable.ic_asterisk_symbol));
                this.phoneEt.setHintTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.phoneEt, com.talrinia.browselisting.R.color.text_color_7));
                this.phoneEt.setPaddingBottom(this.phoneEt.getResources().getDimension(com.talrinia.browselisting.R.dimen._6sdp));
                this.phoneEt.setPaddingTop(this.phoneEt.getResources().getDimension(com.talrinia.browselisting.R.dimen._6sdp));
                this.phoneEt.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.phoneEt, com.talrinia.browselisting.R.color.black));
                this.phoneEt.setTextSize(this.phoneEt.getResources().getDimension(com.talrinia.browselisting.R.dimen.text_size_large));
                // Installs the inverse listener once. After that, every edit in phoneEt flows back
                // into the profile through onChange.
                com.talrinia.common.util.bindingAdapters.DataBindingAdapters.setTextWatcher(this.phoneEt, null,
                    phoneEttextAttrChanged);
                this.toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.talrinia.browselisting.R.drawable.ic_back_white));
                this.toolbar.setTitle(getRoot().getResources().getString(R.string.txt_apply_for_loan));
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                // A null error string reaches TextInputLayout.setError, which removes any shown
                // error.
                this.inputName.setError(nameErrorStringApplyForLoanModel);
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                this.inputMessage.setError(messageErrorStringApplyForLoanModel);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                TextViewBindingAdapter.setText(this.etMessage, messageApplyForLoanModel);
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                this.inputPhone.setError(phoneErrorStringApplyForLoanModel);
            }
            if ((dirtyFlags & 0x1020L) != 0) {

                TextViewBindingAdapter.setText(this.etEmail, userProfileUserProfileEmail);
                TextViewBindingAdapter.setText(this.etName, userProfileUserProfileName);
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                this.inputEmail.setError(emailErrorStringApplyForLoanModel);
            }
            if ((dirtyFlags & 0x1061L) != 0) {

                // Pushes the current mobile into the field. When the profile or phone number is
                // null, the field gets null.
                this.phoneEt.setText(userProfileMobile);
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                TextViewBindingAdapter.setText(this.txtSelectedCity, selectedCityCityTitleMSelectedLanguage);
            }
        // The included bindings run after this binding's own views on every pass, even when none
        // of their flags were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile.phoneNumber
        flag 1 (0x2L): applyForLoanModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): loader
        flag 4 (0x10L): selectedLanguage
        flag 5 (0x20L): userProfile
        flag 6 (0x40L): userProfile.phoneNumber.mobile
        flag 7 (0x80L): applyForLoanModel.nameErrorString
        flag 8 (0x100L): applyForLoanModel.emailErrorString
        flag 9 (0x200L): applyForLoanModel.phoneErrorString
        flag 10 (0x400L): applyForLoanModel.messageErrorString
        flag 11 (0x800L): applyForLoanModel.message
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): etMessage is_right_to_left is false
        flag 14 (0x4000L): etMessage is_right_to_left is true
        flag 15 (0x8000L): etName is_right_to_left is false
        flag 16 (0x10000L): etName is_right_to_left is true
        flag 17 (0x20000L): etEmail is_right_to_left is false
        flag 18 (0x40000L): etEmail is_right_to_left is true
        flag 19 (0x80000L): etCnic is_right_to_left is false
        flag 20 (0x100000L): etCnic is_right_to_left is true
    flag mapping end*/
}
