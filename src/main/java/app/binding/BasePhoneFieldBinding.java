/*
 * Holds the views of a contact block: a checkbox, a phone input and an email input, each inside
 * its own input layout, plus hint, title and footer labels. PhoneFieldBinding finds these views,
 * passes them to the protected constructor and then styles both inputs during its bindings.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.ui.SendEmailPhoneFieldInputLayout;

public abstract class BasePhoneFieldBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final PhoneEditTextRevision1 phoneInput;

    /**
     * The email input uses the same edit-text class as the phone input, so PhoneFieldBinding
     * applies the same design type, colours and text size to both.
     */
    @NonNull
    public final PhoneEditTextRevision1 emailInput;

    @NonNull
    public final SendEmailPhoneFieldInputLayout phoneLayout;

    @NonNull
    public final SendEmailPhoneFieldInputLayout emailLayout;

    @NonNull
    public final AppCompatTextView hintLabel;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final AppCompatTextView footerLabel;

    /**
     * Each view argument is stored unchanged in its field after ViewDataBinding has been given the
     * component, root and observed field count.
     */
    protected BasePhoneFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, PhoneEditTextRevision1 phoneInput, PhoneEditTextRevision1 emailInput,
            SendEmailPhoneFieldInputLayout phoneLayout, SendEmailPhoneFieldInputLayout emailLayout,
            AppCompatTextView hintLabel, AppCompatTextView titleLabel,
            AppCompatTextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.hintLabel = hintLabel;
        this.titleLabel = titleLabel;
        this.footerLabel = footerLabel;
    }
}
