/*
 * Binds a user account editing screen to a UserDataInfo. executeBindings pulls the profile email,
 * name and mobile number, plus the area and currency, into inputs and spinners, and four
 * InverseBindingListener fields write user edits back into the same object graph. Changes arrive
 * through setUserData and through listeners registered on the UserDataInfo, its Profile and the
 * Profile's PhoneNumber, each of which sets a bit in mDirtyFlags. executeBindings snapshots and
 * clears those bits under the lock, then refreshes only the views whose mask matches. A full
 * refresh (0x2000) also applies layout-direction styling, attaches the write-back watchers and
 * invalidates the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.common.adapter.AreaSpinnerAdapter;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

import app.BR;
import app.R;
import helpers.CurrencySpinnerUtils;

public class UserProfileBindingImpl extends AccountFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Has every bit set until the constructor's invalidateAll replaces it with 0x2000. Bits: 0x4
     * userData, 0x8 phone number object, 0x20 profile object, 0x800 and 0x1000 the phoneNumber and
     * profile notifications from those objects, 0x2000 full refresh. 0x1, 0x2 and 0x10 come from
     * the other observed slots.
     */
    private long mDirtyFlags = -1;

    // Writes the edited mobile number back into userData.profile.phoneNumber
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on phone field edits once executeBindings has attached it. The text is read
            // first, then the chain userData → profile → phoneNumber is walked, and a null at any
            // link drops the edit without error.
            String nphoneInput = DataBindingAdapters.captureTextValue((phoneInput));
            UserDataInfo userDataInfo = userData;
            boolean userDataInfoJavaLangObjectNull = false;
            PhoneNumber userDataInfoProfilePhoneNumber = null;
            Profile userDataInfoProfile = null;

            userDataInfoJavaLangObjectNull = (userDataInfo) != (null);
            if (userDataInfoJavaLangObjectNull) {
                userDataInfoProfile = userDataInfo.getProfile();

                boolean userDataInfoProfileJavaLangObjectNull = (userDataInfoProfile) != (null);
                if (userDataInfoProfileJavaLangObjectNull) {
                    userDataInfoProfilePhoneNumber = userDataInfoProfile.getPhoneNumber();

                    boolean userDataInfoProfilePhoneNumberJavaLangObjectNull = (userDataInfoProfilePhoneNumber) != (null);
                    if (userDataInfoProfilePhoneNumberJavaLangObjectNull) {
                        userDataInfoProfilePhoneNumber.setMobile(nphoneInput);
                    }
                }
            }
        }
    };
    // Writes the edited name back into userData.profile
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the name from passwordInput, the same view executeBindings fills with the
            // profile name under mask 0x3024, so the name round-trips through that field.
            String nameInputGetText = TextViewBindingAdapter.getTextString(UserProfileBindingImpl.this.passwordInput);

            UserDataInfo userDataInfo = userData;
            boolean userDataInfoJavaLangObjectNull = false;
            Profile userDataInfoProfile = null;

            userDataInfoJavaLangObjectNull = (userDataInfo) != (null);
            if (userDataInfoJavaLangObjectNull) {
                userDataInfoProfile = userDataInfo.getProfile();

                boolean userDataInfoProfileJavaLangObjectNull = (userDataInfoProfile) != (null);
                if (userDataInfoProfileJavaLangObjectNull) {
                    userDataInfoProfile.setName(nameInputGetText);
                }
            }
        }
    };
    private InverseBindingListener areaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the country spinner's selection through AreaSpinnerAdapter and stores it as
            // the area; while userData is null the selection is not kept.
            String countrySpinnerGetSelectedCurrency = AreaSpinnerAdapter.getSelectedCurrency((countrySpinner));
            UserDataInfo userDataInfo = userData;

            if ((userDataInfo) != (null)) {
                userDataInfo.setArea(countrySpinnerGetSelectedCurrency);
            }
        }
    };
    private InverseBindingListener currencyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same pattern for the state spinner and stores its selection as the
            // currency, which executeBindings binds back under mask 0x2004.
            String stateSpinnerGetSelectedCurrency = CurrencySpinnerUtils.getSelectedCurrency((stateSpinner));
            UserDataInfo userDataInfo = userData;

            if ((userDataInfo) != (null)) {
                userDataInfo.setCurrency(stateSpinnerGetSelectedCurrency);
            }
        }
    };

    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 sizes the collected-view array; sIncludes and sViewsWithIds tell mapBindings which
        // slot holds the included toolbar and which views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observed-field slots 0–5, the ones onFieldChange dispatches on. Indices 0–6
        // and 8 are absent from sViewsWithIds: 0 is the root, 8 the include, and 1–6 are the bound
        // views whose tags are cleared below.
        super(bindingComponent, root, 6
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (android.widget.TextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (app.databinding.ToolbarWithSubtitleBinding) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (com.talrinia.common.phonefield.PhoneEditTextRevision2) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[31]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.SwitchCompat) bindings[28]
                , (android.widget.ScrollView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatButton) bindings[32]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tags by which mapBindings found these bound views; setRootTag then
        // records this binding on the root view.
        this.nameInput.setTag(null);
        setContainedBinding(this.toolbar);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout.setTag(null);
        this.countrySpinner.setTag(null);
        this.stateSpinner.setTag(null);
        this.citySpinner.setTag(null);
        setRootTag(root);
        // Schedules the first full refresh, and that pass is where the watchers get attached.
        invalidateAll();
    }

    /**
     * This setter and the other plain setters below only store the value. Unlike setUserData, they
     * set no dirty bit and request no rebind.
     */
    public void setCountryAdapter(@Nullable ArrayAdapter countryAdapter) {
        this.countryAdapter = countryAdapter;
    }

    public void setAreaAdapter(@Nullable ArrayAdapter areaAdapter) {
        this.cityAdapter = areaAdapter;
    }

    public void setPhoneCodeText(@Nullable ObservableField<String> phoneField) {
        this.phoneField = phoneField;
    }

    @Override
    public void setEmailField(@Nullable ObservableField<String> emailField) {
        this.emailField = emailField;
    }

    public void setCanEdit(@Nullable Boolean accountLinked) {
        this.accountLinked = accountLinked;
    }

    public void setCurrencyAdapter(@Nullable ArrayAdapter currencyAdapter) {
        this.stateAdapter = currencyAdapter;
    }

    @Override
    public void setIsLoggedIn(@Nullable Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public void setUserData(@Nullable UserDataInfo userData) {
        // Moves observed slot 2 from the previous UserDataInfo to this one, so its BR.value
        // notifications mark bit 0x4; passing null simply unregisters the slot.
        updateRegistration(2, userData);
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDataInfo userDataInfo = userData;
        boolean areaGetIsWide = false;
        boolean countryGetIsWide = false;
        boolean citySpinnerGetResourcesGetBooleanBoolIsWide = false;
        boolean countrySpinnerIsWide = false;
        String userDataArea = null;
        String userDataCurrency = null;
        String userDataInfoProfileName = null;
        String userDataInfoProfileEmail = null;
        String stringValueGetValueMobile = null;
        Profile userDataInfoProfile = null;
        PhoneNumber userDataInfoProfilePhoneNumber = null;

        // On a full refresh, reads the is_wide boolean resource through four views and records
        // each outcome as an extra bit (0x4000–0x800000) in the local copy only. Those bits never
        // reach mDirtyFlags.
        if ((dirtyFlags & 0x2000L) != 0) {
            areaGetIsWide = phoneInput.getResources().getBoolean(R.bool.is_wide);
            countryGetIsWide = stateSpinner.getResources().getBoolean(R.bool.is_wide);
            citySpinnerGetResourcesGetBooleanBoolIsWide = citySpinner.getResources().getBoolean(R.bool.is_wide);
            countrySpinnerIsWide = countrySpinner.getResources().getBoolean(R.bool.is_wide);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (areaGetIsWide) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (countryGetIsWide) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (citySpinnerGetResourcesGetBooleanBoolIsWide) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (countrySpinnerIsWide) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }

        // 0x382c gathers every source that can change the model-driven values: userData (0x4),
        // phone number object (0x8), profile object (0x20), the phoneNumber and profile
        // notifications (0x800, 0x1000) and full refresh (0x2000).
        if ((dirtyFlags & 0x382cL) != 0) {
            if ((dirtyFlags & 0x2004L) != 0) {
                if (userDataInfo != null) {
                    // read userData.currency and userData.area
                    userDataCurrency = userDataInfo.getCurrency();
                    userDataArea = userDataInfo.getArea();
                }
            }

            if (userDataInfo != null) {
                // read userData.profile
                userDataInfoProfile = userDataInfo.getProfile();
            }
            // Re-registers slot 5 on whatever profile is current, so after userData gets a new
            // profile the old one is no longer observed; a null profile clears the slot.
            updateRegistration(5, userDataInfoProfile);

            // Re-reads the name for profile-level changes (0x1000, 0x20), userData (0x4) or a full
            // refresh; a phone-number-only change (0x8 or 0x800) skips it.
            if ((dirtyFlags & 0x3024L) != 0) {
                if (userDataInfoProfile != null) {
                    userDataInfoProfileName = userDataInfoProfile.getName();
                }
            }
            // Email uses the narrower 0x2024, so a BR.profile notification (0x1000) refreshes the
            // name but not the email.
            if ((dirtyFlags & 0x2024L) != 0) {
                if (userDataInfoProfile != null) {
                    userDataInfoProfileEmail = userDataInfoProfile.getEmail();
                }
            }
            // Example: a PhoneNumber notifying BR.value sets 0x8, which passes 0x382c and 0x282c
            // but neither 0x3024 nor 0x2024, so only the mobile text is re-read and re-set.
            if ((dirtyFlags & 0x282cL) != 0) {
                if (userDataInfoProfile != null) {
                    // read userData.profile.phoneNumber
                    userDataInfoProfilePhoneNumber = userDataInfoProfile.getPhoneNumber();
                }
                // Slot 3 follows the current phone number object in the same way slot 5 follows
                // the profile.
                updateRegistration(3, userDataInfoProfilePhoneNumber);

                if (userDataInfoProfilePhoneNumber != null) {
                    stringValueGetValueMobile = userDataInfoProfilePhoneNumber.getMobile();
                }
            }
        }

        // nameInput shows the profile email; a missing profile passes null, which leaves the field
        // empty.
        if ((dirtyFlags & 0x2024L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, userDataInfoProfileEmail);
        }
        // Runs only on a full refresh: static toolbar content, layout-direction styling that
        // re-reads is_wide per view, and the watcher attachments, so the watchers are installed
        // once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_username));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.profile_title));

            boolean phoneFieldGetIsWide = phoneInput.getResources().getBoolean(R.bool.is_wide);
            // Wide layouts align the phone text to END and the others to START; the spinners below
            // likewise switch to the rtl arrow background when wide.
            this.phoneInput.setGravity(phoneFieldGetIsWide ? Gravity.END : Gravity.START);
            this.phoneInput.setDesignType(phoneInput.getResources().getString(R.string.phone_design_type));

            DataBindingAdapters.setTextWatcher(this.phoneInput, null, mobileWatcher);

            // The before, on and after listener slots are null; nameWatcher goes in as the inverse
            // listener, which TextViewBindingAdapter calls on each text change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, nameWatcher);

            countryGetIsWide = countrySpinner.getResources().getBoolean(R.bool.is_wide);
            ViewBindingAdapter.setBackground(this.countrySpinner, countryGetIsWide ? AppCompatResources.getDrawable(countrySpinner.getContext(), R.drawable.spinner_arrow_rtl) : AppCompatResources.getDrawable(countrySpinner.getContext(), R.drawable.spinner_arrow));

            countryGetIsWide = stateSpinner.getResources().getBoolean(R.bool.is_wide);
            ViewBindingAdapter.setBackground(this.stateSpinner, countryGetIsWide ? AppCompatResources.getDrawable(stateSpinner.getContext(), R.drawable.spinner_arrow_rtl) : AppCompatResources.getDrawable(stateSpinner.getContext(), R.drawable.spinner_arrow));

            citySpinnerGetResourcesGetBooleanBoolIsWide = citySpinner.getResources().getBoolean(R.bool.is_wide);
            ViewBindingAdapter.setBackground(this.citySpinner, citySpinnerGetResourcesGetBooleanBoolIsWide ? AppCompatResources.getDrawable(citySpinner.getContext(), R.drawable.spinner_arrow_rtl) : AppCompatResources.getDrawable(citySpinner.getContext(), R.drawable.spinner_arrow));

            if (getBuildSdkInt() >= 11) {
                citySpinnerGetResourcesGetBooleanBoolIsWide = citySpinner.getResources().getBoolean(R.bool.is_wide);
                int citySpinnerGravity = citySpinnerGetResourcesGetBooleanBoolIsWide ? Gravity.END : Gravity.START;
                this.citySpinner.setGravity(citySpinnerGravity);
            }
        }
        if ((dirtyFlags & 0x282cL) != 0) {
            this.phoneInput.setText(stringValueGetValueMobile);
        }
        if ((dirtyFlags & 0x3024L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, userDataInfoProfileName);
        }
        // Each call receives the current value together with the watcher that copies later
        // selections back into userData, so area and currency round-trip through the spinners.
        if ((dirtyFlags & 0x2004L) != 0) {
            AreaSpinnerAdapter.bindCurrencySelected(countrySpinner, userDataArea, areaWatcher);
            CurrencySpinnerUtils.bindCurrencySelected(stateSpinner, userDataCurrency, currencyWatcher);
        }
        // Runs the included toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for bindings to
        // settle sees it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit, which drops finer bits it already covers, and
            // invalidates the toolbar so both refresh on the next pass.
            mDirtyFlags = 0x2000;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 2 userData, 3 phone number, 5 profile.
        // Returning true means the change affects this binding and a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((app.databinding.ToolbarWithSubtitleBinding) object, fieldId);
            case 2:
                return onChangeUserData((com.talrinia.common.model.useraccounts.UserDataInfo) object, fieldId);
            case 3:
                return onChangePhoneNumber((com.talrinia.common.model.useraccounts.PhoneNumber) object, fieldId);
            case 4:
                return onChangeSecondTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeProfile((com.talrinia.common.model.useraccounts.Profile) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstTextField(androidx.databinding.ObservableField<java.lang.String> Fieldobject, int fieldId) {
        // For slot 0 only a BR.value change counts, and it marks 0x1.
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarWithSubtitleBinding Fieldobject, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserData(com.talrinia.common.model.useraccounts.UserDataInfo Fieldobject, int fieldId) {
        // Only BR.value from the observed UserDataInfo marks 0x4; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(com.talrinia.common.model.useraccounts.PhoneNumber Fieldobject, int fieldId) {
        // Tells a BR.value notification (0x8) apart from a BR.phoneNumber one (0x800); both lead
        // to the mobile text being refreshed through mask 0x282c.
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.phoneNumber) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTextField(androidx.databinding.ObservableField<java.lang.String> Fieldobject, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfile(com.talrinia.common.model.useraccounts.Profile Fieldobject, int fieldId) {
        // BR.value marks 0x20, which refreshes name, email and mobile; BR.profile marks 0x1000,
        // which refreshes only the name.
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.profile) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar so its lifecycle-aware bindings follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false. Each known id is routed to its setter with a cast, so
        // a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;

        if (BR.phoneCodeText == variableId) {
            setPhoneCodeText((androidx.databinding.ObservableField) variable);
        } else if (BR.canEdit == variableId) {
            setCanEdit((java.lang.Boolean) variable);
        } else if (BR.areaAdapter == variableId) {
            setAreaAdapter((android.widget.ArrayAdapter) variable);
        } else if (BR.loggedIn == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        } else if (BR.countryAdapter == variableId) {
            setCountryAdapter((android.widget.ArrayAdapter) variable);
        } else if (BR.userData == variableId) {
            setUserData((com.talrinia.common.model.useraccounts.UserDataInfo) variable);
        } else if (BR.emailField == variableId) {
            setEmailField((androidx.databinding.ObservableField) variable);
        } else if (BR.currencyAdapter == variableId) {
            setCurrencyAdapter((android.widget.ArrayAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // The include at root slot 0 puts the toolbar_with_title layout into binding index 8, the
        // slot the constructor reads as the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_title"}, new int[]{8},
                new int[]{R.layout.toolbar_with_title});
        // Maps view ids to binding indices 7 and 9–36, so mapBindings can place views that have
        // ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.coordinator_layout, 10);
        sViewsWithIds.put(R.id.account_title, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.email_field, 14);
        sViewsWithIds.put(R.id.password_label, 15);
        sViewsWithIds.put(R.id.password_layout, 16);
        sViewsWithIds.put(R.id.phone_error, 17);
        sViewsWithIds.put(R.id.name_label, 18);
        sViewsWithIds.put(R.id.name_layout, 19);
        sViewsWithIds.put(R.id.action_label, 20);
        sViewsWithIds.put(R.id.phone_label, 21);
        sViewsWithIds.put(R.id.email_label, 22);
        sViewsWithIds.put(R.id.email_layout, 23);
        sViewsWithIds.put(R.id.email_input, 24);
        sViewsWithIds.put(R.id.title_text, 25);
        sViewsWithIds.put(R.id.footer_text_view, 26);
        sViewsWithIds.put(R.id.footer_text, 27);
        sViewsWithIds.put(R.id.remember_switch, 28);
        sViewsWithIds.put(R.id.login_label, 29);
        sViewsWithIds.put(R.id.group, 30);
        sViewsWithIds.put(R.id.account_group, 31);
        sViewsWithIds.put(R.id.submit_button, 32);
        sViewsWithIds.put(R.id.snackbar_layout, 33);
        sViewsWithIds.put(R.id.content_layout, 34);
        sViewsWithIds.put(R.id.subtitle_text, 35);
        sViewsWithIds.put(R.id.terms_text, 36);
    }
}
