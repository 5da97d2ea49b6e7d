/*
 * Binds a sign-up form layout to a UserDataInfo model (its profile, email, phone numbers and
 * password) and to a profile-settings view model that supplies names and per-field error strings.
 * Observed objects are registered in numbered slots, and their property callbacks set bits in
 * dirtyFlags. A later executeBindings pass takes a snapshot of those bits and updates only the
 * views whose masks match. Three InverseBindingListeners carry edits from the two phone inputs and
 * the password input back into the model. Resource booleans decide which fields show and whether
 * the name comes from the profile or the view model, and the included toolbar binding is
 * invalidated, given a lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.common.enums.UserType;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.login.viewmodels.ProfileSettingsViewModel;
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.content.res.AppCompatResources;
import login.BR;
import login.Bools;
import login.Colors;
import login.Dimens;
import login.Drawables;
import login.Ids;
import login.Layouts;
import login.Strings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The inherited view fields don't hold what their names suggest: mobileEditText shows a name,
 * phoneEditText edits the mobile number, zipEditText the last name, addressEditText the email and
 * extraEditText the password. Follow the bindings below rather than the names.
 */
public class SignUpFormBinding extends ProfileFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 holds the included toolbarBinding layout, which is bound into slot 17. The 31 slots
        // cover positions 0–16 plus the id-mapped views at 18–30.
        includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        includedLayouts.setIncludes(1, new String[]{"toolbar_with_title_and_back_btn_lower_case"}, new int[]{17},
                new int[]{Layouts.toolbar_with_title_and_back_btn_lower_case});

        // These slot numbers must match the index casts in the private constructor; a slot holding
        // a different view type fails with ClassCastException at inflation.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.scrollView, 18);
        viewsWithIds.put(Ids.coordinatorLayout, 19);
        viewsWithIds.put(Ids.emailInputLayout, 20);
        viewsWithIds.put(Ids.secondExtraInputLayout, 21);
        viewsWithIds.put(Ids.secondExtraInput, 22);
        viewsWithIds.put(Ids.firstExtraInputLayout, 23);
        viewsWithIds.put(Ids.firstExtraInput, 24);
        viewsWithIds.put(Ids.thirdExtraInputLayout, 25);
        viewsWithIds.put(Ids.thirdExtraInput, 26);
        viewsWithIds.put(Ids.primaryLabel, 27);
        viewsWithIds.put(Ids.secondaryLabel, 28);
        viewsWithIds.put(Ids.frameContainer, 29);
        viewsWithIds.put(Ids.actionButton, 30);
    }

    /**
     * Views held only by this subclass, so their tags can be cleared; the two dividers also get
     * their visibility on a full bind.
     */
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout2;
    private final View topDivider;
    private final View bottomDivider;
    private final LinearLayout footerLayout;

    /**
     * Inverse listener for the mobile number. When the user edits phoneEditText, the captured text
     * is written to userDataInfo.profile.phoneNumber.mobile. If the model, its profile or its
     * phone number is null, the edit is dropped without error. The listener reads the userDataInfo
     * field at call time, so it follows whichever model setUserDataInfo last installed.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = DataBindingAdapters.captureTextValue(phoneEditText);
            UserDataInfo model = userDataInfo;
            if (model != null) {
                Profile model1 = model.getProfile();
                if (model1 != null) {
                    PhoneNumber phoneNumberInput = model1.getPhoneNumber();
                    if (phoneNumberInput != null) {
                        phoneNumberInput.setMobile(phone);
                    }
                }
            }
        }
    };

    /**
     * Copies extraEditText's text into the model's password. A null model drops the edit.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(extraEditText);
            UserDataInfo model = userDataInfo;
            if (model != null) {
                model.setPassword(password);
            }
        }
    };

    /**
     * Uses the same null-guarded chain as mobileWatcher, but reads secondaryPhoneEditText and
     * writes the phone number instead of the mobile number.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = DataBindingAdapters.captureTextValue(secondaryPhoneEditText);
            UserDataInfo model = userDataInfo;
            if (model != null) {
                Profile model1 = model.getProfile();
                if (model1 != null) {
                    PhoneNumber phoneNumberInput = model1.getPhoneNumber();
                    if (phoneNumberInput != null) {
                        phoneNumberInput.setPhone(phone);
                    }
                }
            }
        }
    };

    /**
     * Pending work as a bit set, guarded by synchronized(this). Bits 0x1 to 0x10000 mark changed
     * objects or properties (for example 0x80 password, 0x200 phone, 0x4000 password error), and
     * 0x20000 requests a full bind. It starts at -1, every bit set, so the binding counts as
     * pending until the constructor's invalidateAll replaces that value with 0x20000.
     */
    private long dirtyFlags = -1;

    /**
     * Finds all 31 slots in one pass over root using the static include and id tables, then hands
     * the array to the private constructor, which casts each slot to its view type.
     */
    public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                SignUpFormBinding.includedLayouts, SignUpFormBinding.viewsWithIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 7 is the number of observable registration slots, matching onFieldChange's cases 0 to 6.
        // The argument order must match ProfileFormBinding2's constructor, and each index must
        // hold the view type it is cast to.
        super(bindingComponent, root, 7, (TextInputEditText) bindings[24], (TextInputLayout) bindings[23], (FrameLayout) bindings[29],
                (TextInputEditText) bindings[22], (TextInputLayout) bindings[21],
                (TextInputEditText) bindings[7], (TextInputLayout) bindings[20], (TextInputEditText) bindings[26], (TextInputLayout) bindings[25],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (ToolbarWithTitleBinding) bindings[17],
                (PhoneEditTextRevision1) bindings[12], (ProfilePhoneInputLayout) bindings[11],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (PhoneEditTextRevision1) bindings[14],
                (ProfilePhoneInputLayout) bindings[13],
                (ScrollView) bindings[18],
                (LinearLayout) bindings[16],
                (CoordinatorLayout) bindings[19],
                (TextView) bindings[28],
                (TextView) bindings[27],
                (MaterialButton) bindings[30]);
        // Clears each bound view's tag so none keeps the value it carried in the inflated layout.
        this.addressEditText.setTag(null);
        this.zipEditText.setTag(null);
        this.zipLayout.setTag(null);
        // Registers the toolbarBinding as a child binding so it is rebound together with this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.topDivider = (View) bindings[10];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[15];
        this.bottomDivider.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.mobileEditText.setTag(null);
        this.mobileLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.extraEditText.setTag(null);
        this.secondaryPhoneEditText.setTag(null);
        this.secondaryPhoneLayout.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full bind,
        // so the views receive values only once executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are read under the lock, and the toolbar check happens outside it. A
        // pending toolbar rebind therefore counts as pending even when this binding has no dirty
        // bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the value. 0x20000 is inside every mask in
            // executeBindings, so the next pass rereads every value and reruns the resource-driven
            // setup, which makes any finer bits redundant. The toolbar is invalidated too, so both
            // rebind together.
            dirtyFlags = 0x20000L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id and returns false for any id it doesn't handle, so callers can tell
        // an unknown variable apart. The value is cast without a check, so a wrong type throws
        // ClassCastException. primaryText goes to setCurrencyObservable and secondaryText to
        // setAreaObservable.
        if (BR.userDataInfo == variableId) {
            setUserDataInfo((UserDataInfo) variable);
        } else if (BR.primaryText == variableId) {
            setCurrencyObservable((androidx.databinding.ObservableField<String>) variable);
        } else if (BR.secondaryText == variableId) {
            setAreaObservable((androidx.databinding.ObservableField<String>) variable);
        } else {
            if (BR.loginViewModel != variableId) {
                return false;
            }
            setLoginViewModel((ProfileSettingsViewModel2) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; in the shown code 0 is
        // userDataInfo, 1 the phone number, 5 the profile and 6 the view model. A true result
        // tells ViewDataBinding to schedule a rebind, and a false result means the property is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onUserDataChanged((UserDataInfo) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((PhoneNumber) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onToolbarChanged((ToolbarWithTitleBinding) object, fieldId);
            case 5 :
                return onProfileChanged((Profile) object, fieldId);
            case 6 :
                return onViewModelChanged((ProfileSettingsViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the two below track only whole-object changes. A property-level id returns
     * false, so only BR._all sets 0x10, 0x4 or 0x8.
     */
    private boolean onToolbarChanged(ToolbarWithTitleBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.databinding.ObservableField<String> areaObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<String> nameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which appears in every mask derived from userDataInfo. BR.password sets
     * only 0x80, so a password change rereads the password and rebinds extraEditText alone through
     * mask 0x20081.
     */
    private boolean onUserDataChanged(UserDataInfo model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name-only change sets 0x400, which feeds mobileEditText alone.
     */
    private boolean onProfileChanged(Profile model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Splits property changes so that only one field rebinds. Mobile sets 0x100, which hits mask
     * 0x20123 for phoneEditText, and phone sets 0x200, which hits 0x20223 for
     * secondaryPhoneEditText. Both bits also enter the 0x20323 block, which rereads the profile
     * and its phone number.
     */
    private boolean onPhoneNumberChanged(PhoneNumber model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each error string has its own bit, matched to a layout's setError mask: 0x2000 to zipLayout
     * (0x22040), 0x8000 to phoneLayout (0x28040), 0x4000 to extraLayout (0x24040) and 0x10000 to
     * secondaryPhoneLayout (0x30040). 0x800 and 0x1000 both lead to mobileLayout (0x21840). A
     * whole-model change, 0x40, hits all of these masks.
     */
    private boolean onViewModelChanged(ProfileSettingsViewModel2 viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.firstNameErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.nameErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.lastNameErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneErrorString) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserDataInfo(UserDataInfo userDataInfo) {
        // updateRegistration moves the slot-0 listener to the new model before the field is
        // replaced. 0x1 then covers every view derived from userDataInfo, and
        // notifyPropertyChanged lets observers of this binding see the new variable.
        updateRegistration(0, userDataInfo);
        this.userDataInfo = userDataInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDataInfo);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(ProfileSettingsViewModel2 loginViewModel) {
        // Same steps for slot 6. 0x40 is part of every view-model mask, so all names and error
        // strings are reread on the next pass.
        updateRegistration(6, loginViewModel);
        this.loginViewModel = loginViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    public void setAreaObservable(androidx.databinding.ObservableField<String> areaObservable) {
        this.areaObservable = areaObservable;
    }

    @Override
    public void setCurrencyObservable(androidx.databinding.ObservableField<String> currencyObservable) {
        this.currencyObservable = currencyObservable;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost. From here on,
        // dirtyFlags is this local copy: the higher bits set below only steer this pass and are
        // never stored back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null or 0. A view whose mask matches while its source object is
        // null therefore receives null text or a null error.
        String userDataInfoUserType = null;
        java.lang.String loginViewModelMobileErrorString = null;
        com.talrinia.common.model.useraccounts.UserDataInfo userDataInfo = this.userDataInfo;
        java.lang.String loginViewModelPasswordErrorString = null;
        com.talrinia.common.model.useraccounts.PhoneNumber phoneNumber = null;
        java.lang.String phoneNumberMobile = null;
        java.lang.String profileName = null;
        java.lang.String loginViewModelNameErrorString = null;
        java.lang.String loginViewModelLastName = null;
        java.lang.String loginViewModelFirstName = null;
        ProfileSettingsViewModel loginViewModel = this.loginViewModel;
        java.lang.String loginViewModelPhoneErrorString = null;
        java.lang.String loginViewModelLastNameErrorString = null;
        java.lang.String loginViewModelFirstNameErrorString = null;
        java.lang.String userDataInfoPassword = null;
        java.lang.String phoneNumberPhone = null;
        java.lang.String profileEmail = null;
        com.talrinia.common.model.useraccounts.Profile profile = null;
        int passwordVisibility = 0;
        java.lang.String nameLayoutError = null;
        java.lang.String nameInputText = null;
        java.lang.String lastNameInputText = null;

        // 0x203a3 gathers every bit that needs a value under userDataInfo: the model (0x1), the
        // phone number (0x2) and profile (0x20) objects, password (0x80), mobile (0x100), phone
        // (0x200) and the full-bind bit.
        if (((0x203a3L & dirtyFlags) != 0)) {
            // read userDataInfo.userType
            if ((dirtyFlags & 0x20001L) != 0 && userDataInfo != null) {
                userDataInfoUserType = userDataInfo.getUserType();
            }
            // read userDataInfo.password
            if ((dirtyFlags & 0x20081L) != 0 && userDataInfo != null) {
                userDataInfoPassword = userDataInfo.getPassword();
            }

            // Rereading the profile re-registers slot 5, and then slot 1 for its phone number. A
            // replaced Profile or PhoneNumber is therefore observed from this pass on, and a null
            // object is registered as null.
            if ((dirtyFlags & 0x20323L) != 0) {
                // read userDataInfo.profile
                profile = ((userDataInfo) != null) ? userDataInfo.getProfile() : null;
                updateRegistration(5, profile);

                // read userDataInfo.profile.email
                if ((dirtyFlags & 0x20021L) != 0 && profile != null) {
                    profileEmail = profile.getEmail();
                }

                // read userDataInfo.profile.phoneNumber
                if (profile != null) {
                    phoneNumber = profile.getPhoneNumber();
                } else {
                    phoneNumber = null;
                }
                updateRegistration(1, phoneNumber);

                // read userDataInfo.profile.phoneNumber.phone
                if ((dirtyFlags & 0x20223L) != 0 && phoneNumber != null) {
                    phoneNumberPhone = phoneNumber.getPhone();
                }
                // read userDataInfo.profile.phoneNumber.mobile
                if ((dirtyFlags & 0x20123L) != 0 && phoneNumber != null) {
                    phoneNumberMobile = phoneNumber.getMobile();
                }
            }
        }

        // Only invalidateAll sets 0x20000, so these configuration booleans are read on a full bind
        // only. Changing a shown model never re-evaluates them.
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean bottomDividerShown = this.bottomDivider.getResources().getBoolean(Bools.showExtraSection);
            boolean lastNameLayoutShown = zipLayout.getResources().getBoolean(Bools.showLastName);
            boolean topDividerShown = this.topDivider.getResources().getBoolean(Bools.showPhone);
            boolean phoneLayoutShown = secondaryPhoneLayout.getResources().getBoolean(Bools.showPhone);
            boolean extraSectionShown = contentLayout.getResources().getBoolean(Bools.showExtraSection);
            if((dirtyFlags & 0x20000L) != 0) {
                if(bottomDividerShown) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(lastNameLayoutShown) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(topDividerShown) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(phoneLayoutShown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(extraSectionShown) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // the password field is only shown to plain users, and only where the flag allows it
        if((dirtyFlags & 0x20001L) != 0) {
            // Worked case: a userType equal to UserType.USER's value with showPassword true gives
            // VISIBLE. A null or any other userType gives GONE without reading showPassword.
            String userTypeValue = UserType.USER.getValue();
            boolean userDataInfoUserTypeIsUser;
            if (userDataInfoUserType != null) {
                userDataInfoUserTypeIsUser = userDataInfoUserType.equals(userTypeValue);
            } else {
                userDataInfoUserTypeIsUser = false;
            }
            if((dirtyFlags & 0x20001L) != 0) {
                if(userDataInfoUserTypeIsUser) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            boolean passwordShown;
            if (userDataInfoUserTypeIsUser) {
                passwordShown = extraLayout.getResources().getBoolean(Bools.showPassword);
            } else {
                passwordShown = false;
            }
            if((dirtyFlags & 0x20001L) != 0) {
                if(passwordShown) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (!passwordShown) {
                passwordVisibility = android.view.View.GONE;
            } else {
                passwordVisibility = android.view.View.VISIBLE;
            }
        }

        // 0x20040 covers a view-model change or a full bind. With showLastName true, bit
        // 0x80000000 marks that loginViewModel.lastName must be read below for zipEditText.
        if((dirtyFlags & 0x20040L) != 0) {
            boolean lastNameShown = zipEditText.getResources().getBoolean(Bools.showLastName);
            if((dirtyFlags & 0x20040L) != 0) {
                if(lastNameShown) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        // With showLastName false, 0x10000000 makes mobileEditText show the profile name. With it true,
        // 0x20000000 makes mobileEditText show the view model's first name.
        if((dirtyFlags & 0x20461L) != 0) {
            boolean lastNameShown = mobileEditText.getResources().getBoolean(Bools.showLastName);
            if((dirtyFlags & 0x20461L) != 0) {
                if(lastNameShown) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Chooses mobileLayout's error source: 0x800000 means firstNameErrorString (last name
        // shown), 0x400000 means nameErrorString.
        if((dirtyFlags & 0x21840L) != 0) {
            boolean lastNameShown = mobileLayout.getResources().getBoolean(Bools.showLastName);
            if((dirtyFlags & 0x21840L) != 0) {
                if(lastNameShown) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // 0x3e040 is the union of the four error-string masks below. A single error change, such
        // as 0x8000 for mobile, reads only that string and leaves the other three unread and
        // unapplied.
        if((dirtyFlags & 0x3e040L) != 0) {
            if((dirtyFlags & 0x22040L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.lastNameErrorString
                    loginViewModelLastNameErrorString = loginViewModel.getLastNameErrorString();
                }
            }
            if((dirtyFlags & 0x28040L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.mobileErrorString
                    loginViewModelMobileErrorString = loginViewModel.getMobileErrorString();
                }
            }
            if((dirtyFlags & 0x24040L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.passwordErrorString
                    loginViewModelPasswordErrorString = loginViewModel.getPasswordErrorString();
                }
            }
            if((dirtyFlags & 0x30040L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.phoneErrorString
                    loginViewModelPhoneErrorString = loginViewModel.getPhoneErrorString();
                }
            }
        }
        // 0x10000000 is set in this pass only when showLastName is false. The profile is reread
        // here because the 0x20323 block may not have run, for example when only 0x400, the
        // profile name, is dirty. If userDataInfo is null, profile keeps its earlier value, which
        // is then also null.
        if((dirtyFlags & 0x10000000L) != 0) {

            if(userDataInfo != null) {
                profile = userDataInfo.getProfile();
            }

            updateRegistration(5, profile);
            // read userDataInfo.profile.name
            profileName = ((profile) != null) ? profile.getName() : null;
        }
        // 0xa0c00000 unites the four branch bits chosen above, so each of these reads happens only
        // for the branch that the resource selected in this pass.
        if((dirtyFlags & 0xa0c00000L) != 0) {
            if((dirtyFlags & 0x20000000L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.firstName
                    loginViewModelFirstName = loginViewModel.getFirstName();
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.firstNameErrorString
                    loginViewModelFirstNameErrorString = loginViewModel.getFirstNameErrorString();
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.nameErrorString
                    loginViewModelNameErrorString = loginViewModel.getNameErrorString();
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(loginViewModel != null) {
                    // read loginViewModel.lastName
                    loginViewModelLastName = loginViewModel.getLastName();
                }
            }
        }

        // With showLastName true, mobileLayout shows firstNameErrorString; with it false, it shows
        // nameErrorString. For example, a first-name error is only seen when the last-name field
        // exists.
        long nameLayoutFlags = dirtyFlags & 0x21840L;
        if (nameLayoutFlags != 0) {
            nameLayoutError = mobileLayout.getResources().getBoolean(Bools.showLastName)
                    ? loginViewModelFirstNameErrorString : loginViewModelNameErrorString;
        }
        // Worked case for mobileEditText: with showLastName false it shows profile.name, and with
        // true it shows loginViewModel.firstName. The zipEditText value below is always null while
        // showLastName is false.
        long nameInputFlags = dirtyFlags & 0x20461L;
        if (nameInputFlags != 0) {
            nameInputText = !mobileEditText.getResources().getBoolean(Bools.showLastName)
                    ? profileName : loginViewModelFirstName;
        }
        long lastNameInputFlags = dirtyFlags & 0x20040L;
        if (lastNameInputFlags != 0) {
            lastNameInputText = !zipEditText.getResources().getBoolean(Bools.showLastName)
                    ? null : loginViewModelLastName;
        }

        // The email has no property bit of its own, so only 0x1, 0x20 or a full bind refreshes
        // addressEditText.
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, profileEmail);
        }
        if (lastNameInputFlags != 0) {
            TextViewBindingAdapter.setText(this.zipEditText, lastNameInputText);
        }

        // Runs only on a full bind. It sets the visibilities from resources, gives the toolbar its
        // icon and title, styles both phone inputs from string, color and dimension resources, and
        // attaches the three inverse watchers.
        if ((dirtyFlags & 0x20000L) != 0) {
            zipLayout.setVisibility(((zipLayout.getResources().getBoolean(Bools.showLastName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            toolbarBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), Drawables.toolbarIcon));
            toolbarBinding.setTitle(getRoot().getResources().getString(Strings.toolbarTitle));
            topDivider.setVisibility(((topDivider.getResources().getBoolean(Bools.showPhone)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            bottomDivider.setVisibility(((bottomDivider.getResources().getBoolean(Bools.showExtraSection)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));

            phoneEditText.setDesignType(phoneEditText.getResources().getString(Strings.mobileDesignType));
            phoneEditText.setFieldType(phoneEditText.getResources().getString(Strings.mobileFieldType));
            phoneEditText.setHintTextColor(ViewDataBinding.getColorFromResource(phoneEditText, Colors.hintText));
            phoneEditText.setPaddingBottom(phoneEditText.getResources().getDimension(Dimens.inputPaddingVertical));
            phoneEditText.setPaddingEnd(phoneEditText.getResources().getDimension(Dimens.inputPaddingHorizontal));
            phoneEditText.setPaddingStart(phoneEditText.getResources().getDimension(Dimens.inputPaddingHorizontal));
            phoneEditText.setPaddingTop(phoneEditText.getResources().getDimension(Dimens.inputPaddingVertical));
            phoneEditText.setTextColor(ViewDataBinding.getColorFromResource(phoneEditText, Colors.inputText));
            phoneEditText.setTextSize(phoneEditText.getResources().getDimension(Dimens.inputTextSize));

            // Attaches mobileWatcher so that user edits flow back into the model. This happens
            // only on a full bind, which occurs at construction and on each invalidateAll.
            DataBindingAdapters.setTextWatcher(phoneEditText, null, mobileWatcher);

            // TextViewBindingAdapter tracks the watcher it added last and removes it before adding
            // this one, so repeated full binds don't stack password listeners.
            TextViewBindingAdapter.setTextWatcher(extraEditText, null, null, null, passwordWatcher);

            secondaryPhoneEditText.setDesignType(secondaryPhoneEditText.getResources().getString(Strings.phoneDesignType));
            secondaryPhoneEditText.setFieldType(secondaryPhoneEditText.getResources().getString(Strings.phoneFieldType));
            secondaryPhoneEditText.setHintTextColor(ViewDataBinding.getColorFromResource(secondaryPhoneEditText, Colors.hintText));
            secondaryPhoneEditText.setPaddingBottom(secondaryPhoneEditText.getResources().getDimension(Dimens.inputPaddingVertical));
            secondaryPhoneEditText.setPaddingEnd(secondaryPhoneEditText.getResources().getDimension(Dimens.inputPaddingHorizontal));
            secondaryPhoneEditText.setPaddingStart(secondaryPhoneEditText.getResources().getDimension(Dimens.inputPaddingHorizontal));
            secondaryPhoneEditText.setPaddingTop(secondaryPhoneEditText.getResources().getDimension(Dimens.inputPaddingVertical));
            secondaryPhoneEditText.setTextColor(ViewDataBinding.getColorFromResource(secondaryPhoneEditText, Colors.inputText));
            secondaryPhoneEditText.setTextSize(secondaryPhoneEditText.getResources().getDimension(Dimens.inputTextSize));

            DataBindingAdapters.setTextWatcher(secondaryPhoneEditText, null, phoneWatcher);
            secondaryPhoneLayout.setVisibility(((secondaryPhoneLayout.getResources().getBoolean(Bools.showPhone)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            contentLayout.setVisibility(((contentLayout.getResources().getBoolean(Bools.showExtraSection)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }

        // Errors are applied only when their own bit or the view model changed. Passing null
        // clears a shown error, which is what happens while the view model is null.
        if ((dirtyFlags & 0x22040L) != 0) {
            zipLayout.setError(loginViewModelLastNameErrorString);
        }
        // The field's own value is not set again: its watcher writes it back to the profile, which
        // would rebind it without end.
        if ((dirtyFlags & 0x20123L) != 0 && !java.util.Objects.equals(phoneNumberMobile, phoneEditText.getText())) {
            phoneEditText.setText(phoneNumberMobile);
        }

        if ((dirtyFlags & 0x28040L) != 0) {
            phoneLayout.setError(loginViewModelMobileErrorString);
        }

        if (nameInputFlags != 0) {
            TextViewBindingAdapter.setText(this.mobileEditText, nameInputText);
        }

        if (nameLayoutFlags != 0) {
            mobileLayout.setError(nameLayoutError);
        }

        // passwordVisibility was computed under the same 0x20001 mask above, so the value and this
        // call always change together.
        if ((dirtyFlags & 0x20001L) != 0) {
            extraLayout.setVisibility(passwordVisibility);
        }

        if ((dirtyFlags & 0x24040L) != 0) {
            extraLayout.setError(loginViewModelPasswordErrorString);
        }

        // Setting the text can fire passwordWatcher, which writes the same value back.
        // TextViewBindingAdapter.setText skips text that is unchanged, which stops the cycle
        // there.
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(extraEditText, userDataInfoPassword);
        }

        if ((dirtyFlags & 0x20223L) != 0 && !java.util.Objects.equals(phoneNumberPhone, secondaryPhoneEditText.getText())) {

            secondaryPhoneEditText.setText(phoneNumberPhone);
        }

        if ((dirtyFlags & 0x30040L) != 0) {
            secondaryPhoneLayout.setError(loginViewModelPhoneErrorString);
        }

        // Runs the toolbarBinding's own pending bindings last, after its icon and title were set above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

}
