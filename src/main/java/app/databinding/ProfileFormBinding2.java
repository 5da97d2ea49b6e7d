/*
 * Declares the view handles and bindable variables of a profile editing form. The form has name,
 * email, address, city, zip, two phone, mobile and extra inputs, each paired with its input
 * layout, plus scroll and content containers, a loading frame, title texts and a save button. A
 * subclass receives these views, already located in the inflated layout, through the constructor.
 * It implements the variable setters that feed a ProfileSettingsViewModel2, a UserDataInfo and
 * observable strings into the layout's expressions. The view fields are public and final, so
 * screen code can reach each view directly without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText addressEditText;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputEditText cityEditText;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText zipEditText;
    @NonNull
    public final TextInputLayout zipLayout;
    /**
     * Binding object of an included toolbar layout rather than a plain view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarWithTitleBinding toolbarBinding;
    /**
     * The two phone fields use the custom edit text and input layout types from the shared phone
     * field package instead of the Material classes used by the other inputs.
     */
    @NonNull
    public final PhoneEditTextRevision1 phoneEditText;
    @NonNull
    public final ProfilePhoneInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText mobileEditText;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final TextInputLayout extraLayout;
    @NonNull
    public final TextInputEditText extraEditText;
    @NonNull
    public final PhoneEditTextRevision1 secondaryPhoneEditText;
    @NonNull
    public final ProfilePhoneInputLayout secondaryPhoneLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton saveButton;
    @Bindable
    protected ProfileSettingsViewModel2 loginViewModel;
    @Bindable
    protected UserDataInfo userDataInfo;
    /**
     * Observable strings let the layout react to set() on the field itself without the variable
     * being replaced.
     */
    @Bindable
    protected ObservableField<String> currencyObservable;
    @Bindable
    protected ObservableField<String> areaObservable;

    /**
     * Only stores each view reference. _localFieldCount goes to the base class, where it sizes how
     * many observable objects the subclass may register listeners on.
     */
    protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailEditText, TextInputLayout emailLayout, FrameLayout loadingFrame, TextInputEditText nameEditText, TextInputLayout nameLayout, TextInputEditText addressEditText, TextInputLayout addressLayout, TextInputEditText cityEditText, TextInputLayout cityLayout, TextInputEditText zipEditText, TextInputLayout zipLayout, ToolbarWithTitleBinding toolbarBinding, PhoneEditTextRevision1 phoneEditText, ProfilePhoneInputLayout phoneLayout, TextInputEditText mobileEditText, TextInputLayout mobileLayout, TextInputLayout extraLayout, TextInputEditText extraEditText, PhoneEditTextRevision1 secondaryPhoneEditText, ProfilePhoneInputLayout secondaryPhoneLayout, ScrollView scrollView, LinearLayout contentLayout, CoordinatorLayout rootCoordinator, TextView titleText, TextView subtitleText, MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.loadingFrame = loadingFrame;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.zipEditText = zipEditText;
        this.zipLayout = zipLayout;
        this.toolbarBinding = toolbarBinding;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.mobileEditText = mobileEditText;
        this.mobileLayout = mobileLayout;
        this.extraLayout = extraLayout;
        this.extraEditText = extraEditText;
        this.secondaryPhoneEditText = secondaryPhoneEditText;
        this.secondaryPhoneLayout = secondaryPhoneLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.rootCoordinator = rootCoordinator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saveButton = saveButton;
    }

    /**
     * The setters are abstract, so whether a new value marks bindings dirty and schedules a rebind
     * is left to the subclass.
     */
    public abstract void setLoginViewModel(@Nullable ProfileSettingsViewModel2 loginViewModel);

    public abstract void setUserDataInfo(@Nullable UserDataInfo userDataInfo);

    public abstract void setCurrencyObservable(@Nullable ObservableField<String> currencyObservable);
}
