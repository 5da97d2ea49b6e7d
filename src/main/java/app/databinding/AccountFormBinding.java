/*
 * Declares the view references and bound variables for an account form with name, email, phone and
 * password inputs, location spinners, a remember switch and status texts. All views are final and
 * set once by the constructor, and the toolbar field holds a nested binding rather than a view.
 * The variable fields are protected so a subclass can read them while binding. User data, the
 * email field and the logged-in flag are changed through the abstract setters, which a subclass
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision2;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AccountFormBinding extends ViewDataBinding {

    // views
    public final TextInputEditText nameInput;
    public final CustomTextInputLayout nameLayout;
    public final TextView nameLabel;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references at once; rememberGroup below works the same way.
     */
    public final Group group;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ToolbarWithSubtitleBinding toolbar;
    public final TextInputEditText emailInput;
    public final CustomTextInputLayout emailLayout;
    public final TextView emailLabel;
    public final LinearLayout contentLayout;
    public final View separator;
    public final TextView phoneLabel;
    /**
     * The phone input uses the project's phone field widget rather than a TextInputEditText. It
     * has its own error text in phoneError instead of a TextInputLayout error.
     */
    public final PhoneEditTextRevision2 phoneInput;
    public final TextView phoneError;
    public final TextInputEditText passwordInput;
    public final CustomTextInputLayout passwordLayout;
    public final TextView passwordLabel;
    public final Group rememberGroup;
    public final TextView actionLabel;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final SwitchCompat rememberSwitch;
    public final ScrollView scrollView;
    public final CoordinatorLayout coordinatorLayout;
    public final CoordinatorLayout snackbarLayout;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatSpinner stateSpinner;
    public final AppCompatSpinner citySpinner;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView helperView;
    public final TextView statusText;
    public final TextView messageText;
    public final AppCompatButton submitButton;
    public final TextView termsText;
    // variables
    @Nullable
    protected ObservableField<String> emailField;
    @Nullable
    protected UserDataInfo userData;
    @Nullable
    protected ObservableField<String> phoneField;
    /**
     * The three spinner adapters are raw ArrayAdapters with no nullability annotation and no
     * setter declared here; a subclass must assign them.
     */
    protected ArrayAdapter countryAdapter;
    protected ArrayAdapter stateAdapter;
    protected ArrayAdapter cityAdapter;
    @Nullable
    protected Boolean loggedIn;
    @Nullable
    protected Boolean accountLinked;

    /**
     * Each argument goes into its own field in the same order, so a subclass must pass the views
     * by position in exactly this sequence.
     */
    protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameInput, CustomTextInputLayout nameLayout, TextView nameLabel, Group group, TextView titleText, AppCompatTextView subtitleText, ToolbarWithSubtitleBinding toolbar, TextInputEditText emailInput, CustomTextInputLayout emailLayout, TextView emailLabel, LinearLayout contentLayout, View separator, TextView phoneLabel, PhoneEditTextRevision2 phoneInput, TextView phoneError, TextInputEditText passwordInput, CustomTextInputLayout passwordLayout, TextView passwordLabel, Group rememberGroup, TextView actionLabel, ConstraintLayout rootLayout, TextView footerText, SwitchCompat rememberSwitch, ScrollView scrollView, CoordinatorLayout coordinatorLayout, CoordinatorLayout snackbarLayout, AppCompatSpinner countrySpinner, AppCompatSpinner stateSpinner, AppCompatSpinner citySpinner, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView, AppCompatTextView helperView, TextView statusText, TextView messageText, AppCompatButton submitButton, TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nameLabel = nameLabel;
        this.group = group;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.phoneError = phoneError;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.passwordLabel = passwordLabel;
        this.rememberGroup = rememberGroup;
        this.actionLabel = actionLabel;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.rememberSwitch = rememberSwitch;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.snackbarLayout = snackbarLayout;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.helperView = helperView;
        this.statusText = statusText;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.termsText = termsText;
    }

    /**
     * Abstract. The userData field it pairs with is nullable, so a null argument must be accepted.
     */
    public abstract void setUserData(@Nullable UserDataInfo UserData);

    /**
     * Takes a whole ObservableField, so a call replaces the reference held in emailField rather
     * than just its contents.
     */
    public abstract void setEmailField(@Nullable ObservableField<String> EmailField);

    /**
     * The parameter is named IsLoggedIn, while the field it pairs with is loggedIn.
     */
    public abstract void setIsLoggedIn(@Nullable Boolean IsLoggedIn);
}
