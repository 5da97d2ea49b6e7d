/*
 * Holds direct references to the widgets of a profile form so callers reach each one without
 * lookups: a terms check box, a save button, name, email and password fields with their layouts,
 * two phone entry pairs, a progress container, three text views and a nested toolbar binding. It
 * declares no binding variables and no rebinding logic. A subclass must locate the views and hand
 * them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so only a subclass that finds the views is ever created; every view field is final and
 * set once by the constructor.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {

    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputEditText nameField;
    @NonNull
    public final TextInputLayout nameLayout;
    /**
     * A nested binding, not a view; the toolbar's navigation button and Toolbar widget are reached
     * as toolbar.navigationButton and toolbar.toolbar.
     */
    @NonNull
    public final ToolbarBindingBase toolbar;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Two phone entry pairs exist side by side: this plain layout with phoneTextField, and
     * phoneInputLayout with the custom phoneInput field.
     */
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phoneTextField;
    @NonNull
    public final PhoneEditTextRevision1 phoneInput;
    @NonNull
    public final ProfilePhoneInputLayout phoneInputLayout;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView errorText;


    /**
     * Arguments are stored purely by position, so the caller's order must match this list exactly.
     * Several parameters share a type (four TextInputEditText, four TextInputLayout, three
     * TextView), so swapping two of them still compiles but wires the wrong widget to a field.
     */
    protected ProfileFormBinding3(Object _bindingComponent,
                                  android.view.View _root,
                                  int _localFieldCount,
                                  CheckBox termsCheckBox,
                                  MaterialButton saveButton,
                                  TextInputEditText nameField,
                                  TextInputLayout nameLayout,
                                  ToolbarBindingBase toolbar,
                                  TextInputEditText emailField,
                                  TextInputLayout emailLayout,
                                  LinearLayout container,
                                  TextInputEditText passwordField,
                                  TextInputLayout passwordLayout,
                                  TextInputLayout phoneLayout,
                                  TextInputEditText phoneTextField,
                                  PhoneEditTextRevision1 phoneInput,
                                  ProfilePhoneInputLayout phoneInputLayout,
                                  FrameLayout progressContainer,
                                  TextView titleText,
                                  TextView subtitleText,
                                  TextView errorText) {
        // The base class keeps the root view and reserves _localFieldCount observer slots for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);

        this.termsCheckBox = termsCheckBox;
        this.saveButton = saveButton;
        this.nameField = nameField;
        this.nameLayout = nameLayout;
        this.toolbar = toolbar;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.container = container;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTextField = phoneTextField;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }

}
