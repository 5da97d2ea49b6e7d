/*
 * Declares the view references and data variables of a registration form. The views are name,
 * email, password, confirm-password, phone and captcha inputs with their labels, hints and
 * layouts, plus a register button, login link, loading container and a nested toolbar binding. Two
 * nullable variables, a RegisterModel and a LanguageEnum, are kept here with plain getters; their
 * setters are abstract, so a concrete subclass decides whether setting one schedules a rebind.
 * RegisterFormBindingImpl is that subclass: it finds the views, passes them to this constructor in
 * order, and copies model values into the fields when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.phonefield.PhoneEditTextRevision2;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RegisterFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText confirmPasswordField;
    @NonNull
    public final CustomTextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextView firstNameHint;
    @NonNull
    public final AppCompatButton registerButton;
    @NonNull
    public final TextView passwordHint;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final CustomTextInputLayout emailLayout;
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final FrameLayout loadingContainer;
    /**
     * ConstraintLayout Group widgets switch the visibility of all the views they reference
     * together; nothing in this class changes them.
     */
    @NonNull
    public final Group optionalGroup1;
    @NonNull
    public final Group optionalGroup2;
    @NonNull
    public final AppCompatTextView loginLink;
    /**
     * A nested binding for the included toolbar layout, not a view. The subclass sets its icon and
     * title and forwards invalidation, pending-work checks and the lifecycle owner to it.
     */
    @NonNull
    public final ToolbarWithSubtitleBinding toolbar;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final View divider;
    /**
     * The outermost view of the form; in the subclass it comes from binding slot 0, the layout
     * root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstNameLabel;
    @NonNull
    public final TextInputEditText firstNameField;
    @NonNull
    public final CustomTextInputLayout firstNameLayout;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final CustomTextInputLayout passwordLayout;
    @NonNull
    public final TextView confirmPasswordLabel;
    @NonNull
    public final TextView termsLabel;
    /**
     * A custom phone field type rather than TextInputEditText; the subclass reads its text through
     * a separate adapter and writes it with the field's own setText.
     */
    @NonNull
    public final PhoneEditTextRevision2 phoneField;
    @NonNull
    public final TextView phoneErrorText;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView signInPrompt;
    @NonNull
    public final EditText captchaField;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView formTitle;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView termsText;

    /**
     * Null until setRegisterModel runs. The subclass's executeBindings reads each form value from
     * it, and its text watchers write user edits back into it; both skip the work when it is null.
     */
    @Nullable
    protected RegisterModel registerModel;
    /**
     * Stored by setLanguageEnum and returned by getLanguageEnum; the subclass's executeBindings
     * does not read it.
     */
    @Nullable
    protected LanguageEnum languageEnum;

    /**
     * Parameters are assigned by position, and many share a type (fourteen TextView, four
     * TextInputEditText, four CustomTextInputLayout). The subclass must therefore cast its binding
     * slots in exactly this order; a swap compiles but binds the wrong widget.
     */
    protected RegisterFormBinding(Object _bindingComponent,
                                  android.view.View _root,
                                  int _localFieldCount,
                                  TextView titleText,
                                  TextInputEditText confirmPasswordField,
                                  CustomTextInputLayout confirmPasswordLayout,
                                  TextView firstNameHint,
                                  AppCompatButton registerButton,
                                  TextView passwordHint,
                                  TextInputEditText emailField,
                                  CustomTextInputLayout emailLayout,
                                  TextView countryLabel,
                                  FrameLayout loadingContainer,
                                  Group optionalGroup1,
                                  Group optionalGroup2,
                                  AppCompatTextView loginLink,
                                  ToolbarWithSubtitleBinding toolbar,
                                  LinearLayout formContainer,
                                  View divider,
                                  ConstraintLayout rootLayout,
                                  TextView firstNameLabel,
                                  TextInputEditText firstNameField,
                                  CustomTextInputLayout firstNameLayout,
                                  TextView emailLabel,
                                  TextView passwordLabel,
                                  TextInputEditText passwordField,
                                  CustomTextInputLayout passwordLayout,
                                  TextView confirmPasswordLabel,
                                  TextView termsLabel,
                                  PhoneEditTextRevision2 phoneField,
                                  TextView phoneErrorText,
                                  TextView countryCodeText,
                                  TextView signInPrompt,
                                  EditText captchaField,
                                  ScrollView scrollView,
                                  AppCompatTextView formTitle,
                                  TextView subtitleText,
                                  TextView termsText) {
        // The subclass passes 2 here: one observer slot for the model and one for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.firstNameHint = firstNameHint;
        this.registerButton = registerButton;
        this.passwordHint = passwordHint;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.countryLabel = countryLabel;
        this.loadingContainer = loadingContainer;
        this.optionalGroup1 = optionalGroup1;
        this.optionalGroup2 = optionalGroup2;
        this.loginLink = loginLink;
        this.toolbar = toolbar;
        this.formContainer = formContainer;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.firstNameLabel = firstNameLabel;
        this.firstNameField = firstNameField;
        this.firstNameLayout = firstNameLayout;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.termsLabel = termsLabel;
        this.phoneField = phoneField;
        this.phoneErrorText = phoneErrorText;
        this.countryCodeText = countryCodeText;
        this.signInPrompt = signInPrompt;
        this.captchaField = captchaField;
        this.scrollView = scrollView;
        this.formTitle = formTitle;
        this.subtitleText = subtitleText;
        this.termsText = termsText;
    }


    /**
     * Returns whatever the last setRegisterModel stored, or null before any call.
     */
    @Nullable
    public RegisterModel getRegisterModel() {
        return registerModel;
    }

    @Nullable
    public LanguageEnum getLanguageEnum() {
        return languageEnum;
    }

    /**
     * The subclass implementation registers the model for change notifications, marks it dirty and
     * schedules a rebind, so a new model refreshes every bound field.
     */
    public abstract void setRegisterModel(@Nullable RegisterModel registerModel);

    /**
     * The subclass implementation only stores the value.
     */
    public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

}
