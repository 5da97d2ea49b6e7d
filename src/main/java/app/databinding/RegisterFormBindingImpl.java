/*
 * Implements the registration form binding: it locates the layout's views, keeps a RegisterModel
 * and the on-screen fields in step, and drives the nested toolbar binding. A long bitmask,
 * dirtyFlags, records what changed since the last pass. Setters, model change callbacks and
 * invalidateAll set bits under a lock, and executeBindings takes and clears the mask, reads only
 * the model properties whose bits are set and pushes them into their fields. Edits flow back
 * through two inverse listeners that copy the first-name and phone text into the model. A full
 * invalidation also runs one-time setup: toolbar icon and title, the text watchers, the phone
 * field's design type and the terms text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

public class RegisterFormBindingImpl extends  RegisterFormBinding {
    /**
     * The view tree is mapped into 35 slots; the root (slot 0) includes the toolbar layout, whose
     * binding lands in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps view ids to binding slots for views found by id. Slots 1 to 6 are absent because those
     * views are found through their binding tags, and slot 8 is filled by the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_with_title"}, new int[] {8}, new int[] {res.LayoutRes.toolbar_with_title});
        sViewsWithIds.put(res.IdRes.divider, 7);
        sViewsWithIds.put(res.IdRes.scrollView, 9);
        sViewsWithIds.put(res.IdRes.emailLabel, 10);
        sViewsWithIds.put(res.IdRes.firstNameLayout, 11);
        sViewsWithIds.put(res.IdRes.firstNameLabel, 12);
        sViewsWithIds.put(res.IdRes.countryLabel, 13);
        sViewsWithIds.put(res.IdRes.emailLayout, 14);
        sViewsWithIds.put(res.IdRes.passwordHint, 15);
        sViewsWithIds.put(res.IdRes.confirmPasswordLabel, 16);
        sViewsWithIds.put(res.IdRes.passwordLayout, 17);
        sViewsWithIds.put(res.IdRes.passwordLabel, 18);
        sViewsWithIds.put(res.IdRes.firstNameHint, 19);
        sViewsWithIds.put(res.IdRes.confirmPasswordLayout, 20);
        sViewsWithIds.put(res.IdRes.titleText, 21);
        sViewsWithIds.put(res.IdRes.phoneErrorText, 22);
        sViewsWithIds.put(res.IdRes.termsLabel, 23);
        sViewsWithIds.put(res.IdRes.signInPrompt, 24);
        sViewsWithIds.put(res.IdRes.captchaField, 25);
        sViewsWithIds.put(res.IdRes.countryCodeText, 26);
        sViewsWithIds.put(res.IdRes.subtitleText, 27);
        sViewsWithIds.put(res.IdRes.optionalGroup2, 28);
        sViewsWithIds.put(res.IdRes.optionalGroup1, 29);
        sViewsWithIds.put(res.IdRes.formContainer, 30);
        sViewsWithIds.put(res.IdRes.loginLink, 31);
        sViewsWithIds.put(res.IdRes.formTitle, 32);
        sViewsWithIds.put(res.IdRes.registerButton, 33);
        sViewsWithIds.put(res.IdRes.loadingContainer, 34);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener()  {
        // Runs on each text change of the first-name field once executeBindings has attached this
        // listener, and copies the field text into the model; with no model set, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of registerModel.firstName
            //         is registerModel.setFirstName((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameField);
            // The outer binding's model is read at every change, so a model swapped in later
            // receives later edits.
            com.talrinia.common.model.useraccounts.RegisterModel registerModel = RegisterFormBindingImpl.this.registerModel;
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {
                registerModel.setFirstName(newValue);
            }
        }
    };
    /**
     * Follows the same pattern as nameWatcher for the custom phone field: its text is read through
     * the shared adapter and stored with setPhoneNumber, or dropped when no model is set.
     */
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener()  {
        @Override
        public void onChange() {
            // Inverse of registerModel.phoneNumber
            //         is registerModel.setPhoneNumber((java.lang.String) newValue)
            java.lang.String newValue = DataBindingAdapters.captureTextValue(phoneField);
            com.talrinia.common.model.useraccounts.RegisterModel registerModel = RegisterFormBindingImpl.this.registerModel;
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {
                registerModel.setPhoneNumber(newValue);
            }
        }
    };

        /**
         * Bits: 0x1 model replaced, 0x2 toolbar changed, 0x8 firstName, 0x10 email, 0x20 password,
         * 0x40 confirmPassword, 0x80 phoneNumber, 0x100 full invalidation. The initial -1 is
         * overwritten with 0x100 by invalidateAll at the end of the constructor.
         */
        private long dirtyFlags = -1L;

    public RegisterFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the view tree once and returns the 35-slot array that the private
            // constructor unpacks.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
        }
    private RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Declares 2 local observer slots, 0 for the model and 1 for the toolbar, matching the
            // cases in onFieldChange. Each cast index must agree with the slot tables above; for
            // example, slot 8 is the included toolbar and slot 0 the root ConstraintLayout.
            super(bindingComponent, root, 2
                    , (android.widget.TextView) bindings[21]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                    , (com.talrinia.common.ui.CustomTextInputLayout) bindings[20]
                    , (android.widget.TextView) bindings[19]
                    , (androidx.appcompat.widget.AppCompatButton) bindings[33]
                    , (android.widget.TextView) bindings[15]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                    , (com.talrinia.common.ui.CustomTextInputLayout) bindings[14]
                    , (android.widget.TextView) bindings[13]
                    , (android.widget.FrameLayout) bindings[34]
                    , (androidx.constraintlayout.widget.Group) bindings[29]
                    , (androidx.constraintlayout.widget.Group) bindings[28]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                    , (ToolbarWithSubtitleBinding) bindings[8]
                    , (android.widget.LinearLayout) bindings[30]
                    , (android.view.View) bindings[7]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (android.widget.TextView) bindings[12]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                    , (com.talrinia.common.ui.CustomTextInputLayout) bindings[11]
                    , (android.widget.TextView) bindings[10]
                    , (android.widget.TextView) bindings[18]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                    , (com.talrinia.common.ui.CustomTextInputLayout) bindings[17]
                    , (android.widget.TextView) bindings[16]
                    , (android.widget.TextView) bindings[23]
                    , (com.talrinia.common.phonefield.PhoneEditTextRevision2) bindings[5]
                    , (android.widget.TextView) bindings[22]
                    , (android.widget.TextView) bindings[26]
                    , (android.widget.TextView) bindings[24]
                    , (android.widget.EditText) bindings[25]
                    , (android.widget.ScrollView) bindings[9]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                    , (android.widget.TextView) bindings[27]
                    , (android.widget.TextView) bindings[6]
            );
            // These views were located by their binding tags; the tags are cleared now that the
            // references are held.
            this.confirmPasswordField.setTag(null);
            this.emailField.setTag(null);
            // Makes the toolbar a child of this binding, so a rebind request from it is routed
            // here and carried out by executeBindingsOn(toolbar).
            setContainedBinding(this.toolbar);
            this.rootLayout.setTag(null);
            this.firstNameField.setTag(null);
            this.passwordField.setTag(null);
            this.phoneField.setTag(null);
            this.termsText.setTag(null);
            setRootTag(root);
            // Sets the full-invalidation bit and schedules the first bind, which also attaches the
            // text watchers.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x100 alone matches every mask in
        // executeBindings, so all fields are reread anyway.
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
            // Invalidated too, so that executeBindingsOn at the end of the next pass finds pending
            // work in the toolbar.
            toolbar.invalidateAll();
            requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Also counts pending work in the nested toolbar, so a caller waiting on this
                // binding waits for the toolbar as well.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        /**
         * Dispatches by variable id; an unknown id returns false and changes nothing. The cast
         * throws ClassCastException if the object has the wrong type.
         */
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (res.DataBindingVariables.registerModel == variableId) {
                setRegisterModel((com.talrinia.common.model.useraccounts.RegisterModel) variable);
            }
            else if (res.DataBindingVariables.languageEnum == variableId) {
                setLanguageEnum((com.talrinia.common.enums.LanguageEnum) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

                @Override
                public void setRegisterModel(@Nullable com.talrinia.common.model.useraccounts.RegisterModel RegisterModel) {
                    // updateRegistration(0, ...) moves observer slot 0 to the new model, so its
                    // property changes arrive in onFieldChange with localFieldId 0; a null model
                    // just drops the old registration.
                    updateRegistration(0, RegisterModel);
                    this.registerModel = RegisterModel;
                    synchronized(this) {
                        // 0x1 is part of every model-field mask, so replacing the model rereads
                        // all five values.
                        dirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(res.DataBindingVariables.registerModel);
                    super.requestRebind();
                }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot numbers match the registrations: 0 is the model, 1 the toolbar binding.
            // Returning true makes the base class schedule a rebind.
            switch (localFieldId) {
                    case 0 :
                        return onRegisterModelChanged((com.talrinia.common.model.useraccounts.RegisterModel) object, fieldId);
                    case 1 :
                        return onToolbarChanged((ToolbarWithSubtitleBinding) object, fieldId);
            }
            return false;
        }
                    private boolean onRegisterModelChanged(com.talrinia.common.model.useraccounts.RegisterModel RegisterModel, int fieldId) {
                        // _all means the whole model changed, so the model bit 0x1 is set to
                        // reread every field; a named property sets only its own bit.
                        if (fieldId == res.DataBindingVariables._all) {
                            synchronized(this) {
                                    dirtyFlags |= 0x1L;
                            }
                            return true;
                        }
                        else if (fieldId == res.DataBindingVariables.firstName) {
                            synchronized(this) {
                                    dirtyFlags |= 0x8L;
                            }
                            return true;
                        }
                        else if (fieldId == res.DataBindingVariables.email) {
                            synchronized(this) {
                                    dirtyFlags |= 0x10L;
                            }
                            return true;
                        }
                        else if (fieldId == res.DataBindingVariables.password) {
                            synchronized(this) {
                                    dirtyFlags |= 0x20L;
                            }
                            return true;
                        }
                        else if (fieldId == res.DataBindingVariables.confirmPassword) {
                            synchronized(this) {
                                    dirtyFlags |= 0x40L;
                            }
                            return true;
                        }
                        else if (fieldId == res.DataBindingVariables.phoneNumber) {
                            synchronized(this) {
                                    dirtyFlags |= 0x80L;
                            }
                            return true;
                        }
                        // A property that no field is bound to is ignored and causes no rebind.
                        return false;
                    }
                            private boolean onToolbarChanged(ToolbarWithSubtitleBinding Toolbar, int fieldId) {
                                // Only a whole-toolbar notification is recorded, as bit 0x2;
                                // property-level changes return false.
                                if (fieldId == res.DataBindingVariables._all) {
                                    synchronized(this) {
                                            dirtyFlags |= 0x2L;
                                    }
                                    return true;
                                }
                                return false;
                            }

                @Override
                @SuppressWarnings("unchecked")
                protected void executeBindings() {
                    // The mask is copied and cleared under the lock, so a change arriving while
                    // the views are being updated sets fresh bits and triggers another pass
                    // instead of being lost.
                    long dirtyFlags = 0;
                    synchronized(this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                    }
                    com.talrinia.common.model.useraccounts.RegisterModel registerModel = this.registerModel;
                    // These stay null when no model is set, so a null model pushes null into each
                    // field.
                    java.lang.String registerModelConfirmPassword = null;
                    java.lang.String registerModelFirstName = null;
                    java.lang.String registerModelPassword = null;
                    java.lang.String registerModelPhoneNumber = null;
                    java.lang.String registerModelEmail = null;

                    // 0x1f9 is the union of every model-field mask; a lone 0x2 (toolbar) skips all
                    // model reads.
                    if ((dirtyFlags & 0x1f9L) != 0) {


                        // Each mask pairs one property bit with 0x1 (model replaced) and 0x100
                        // (full invalidation); for example, 0x141 = 0x100 | 0x40 | 0x1 for
                        // confirmPassword. A lone firstName change, 0x8, passes only the 0x109
                        // test, so only getFirstName is called and only firstNameField is updated.
                        if ((dirtyFlags & 0x141L) != 0) {
                                if (registerModel != null) {
                                    // read registerModel.confirmPassword
                                    registerModelConfirmPassword = registerModel.getConfirmPassword();
                                }
                        }
                        if ((dirtyFlags & 0x109L) != 0) {

                                if (registerModel != null) {
                                    // read registerModel.firstName
                                    registerModelFirstName = registerModel.getFirstName();
                                }
                        }
                        if ((dirtyFlags & 0x121L) != 0) {

                                if (registerModel != null) {
                                    // read registerModel.password
                                    registerModelPassword = registerModel.getPassword();
                                }
                        }
                        if ((dirtyFlags & 0x181L) != 0) {

                                if (registerModel != null) {
                                    // read registerModel.phoneNumber
                                    registerModelPhoneNumber = registerModel.getPhoneNumber();
                                }
                        }
                        if ((dirtyFlags & 0x111L) != 0) {

                                if (registerModel != null) {
                                    // read registerModel.email
                                    registerModelEmail = registerModel.getEmail();
                                }
                        }
                    }
                    // batch finished
                    if ((dirtyFlags & 0x141L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, registerModelConfirmPassword);
                    }
                    if ((dirtyFlags & 0x111L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, registerModelEmail);
                    }
                    // One-time setup that runs only on full invalidation: toolbar icon and title,
                    // both text watchers, the phone field's design type, and the terms text built
                    // from its message, link texts and link colour.
                    if ((dirtyFlags & 0x100L) != 0) {

                        this.toolbar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), res.DrawableRes.registerToolbarIcon));
                        this.toolbar.setTitle(getRoot().getResources().getString(res.StringRes.registerToolbarTitle));
                        // Attached before the setText calls below, so a text change made there
                        // also fires nameWatcher, which writes the same value back into the model.
                        // The library setText skips an unchanged text, which ends the cycle.
                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, nameWatcher);
                        this.phoneField.setDesignType(this.phoneField.getResources().getString(res.StringRes.phoneDesignType));
                        com.talrinia.common.util.bindingAdapters.DataBindingAdapters.setTextWatcher(this.phoneField, null, phoneWatcher);
                        com.talrinia.common.util.StringUtils.setSpannableString(this.termsText, this.termsText.getResources().getString(res.StringRes.termsMessage), this.termsText.getResources().getString(res.StringRes.termsLinkText), getColorFromResource(this.termsText, res.ColorRes.termsLinkColor), false , this.termsText.getResources().getString(res.StringRes.termsSecondLinkText), 0f, false , null, null, 0, 0);
                    }
                    if ((dirtyFlags & 0x109L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, registerModelFirstName);
                    }
                    if ((dirtyFlags & 0x121L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, registerModelPassword);
                    }
                    if ((dirtyFlags & 0x181L) != 0) {

                        this.phoneField.setText(registerModelPhoneNumber);
                    }
                    // Runs the nested toolbar's pending bindings after this binding's own,
                    // including the icon and title set above.
                    executeBindingsOn(toolbar);
                }
    @Override
    public void setLanguageEnum(@Nullable com.talrinia.common.enums.LanguageEnum LanguageEnum) {
        // Only stores the value: it sets no dirty bit, sends no change notification and requests
        // no rebind, and executeBindings never reads it.
        this.languageEnum = LanguageEnum;
    }
        @Override
        public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that the nested toolbar binding uses the same lifecycle owner as this
            // form.
            toolbar.setLifecycleOwner(lifecycleOwner);
        }
}
