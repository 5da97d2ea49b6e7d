/*
 * Abstract data binding for a forgot-password screen. It holds final references to its views,
 * including a nested toolbar binding, along with two bound variables: a model and an observable
 * title. The concrete subclass resolves the views and implements setModel; getModel returns
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final TextView forgotTitle;
    public final TextInputEditText emailInput;
    public final CustomTextInputLayout emailLayout;
    public final TextView messageView;
    public final CoordinatorLayout coordinator;
    public final AppCompatTextView submitButton;
    /**
     * Nested binding for the included toolbar layout; the concrete binding registers it as a
     * contained binding.
     */
    public final ToolbarWithSubtitleBinding toolbar;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView footerText;
    public final AppCompatTextView linkButton;
    public final TextView helpText;

    /**
     * Bound model variable; it stays null until setModel stores one, and getModel reads it back.
     */
    protected com.talrinia.common.model.useraccounts.ForgotPasswordModel model;
    /**
     * Bound observable title, written by the concrete binding's setTitle and handled as local
     * field id 1 in its onFieldChange.
     */
    protected androidx.databinding.ObservableField<String> title;

    /**
     * Each argument is stored in the field of the same name. _localFieldCount is passed unchanged
     * to ViewDataBinding as the number of observable slots it tracks.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView forgotTitle
            , TextInputEditText emailInput
            , CustomTextInputLayout emailLayout
            , TextView messageView
            , CoordinatorLayout coordinator
            , AppCompatTextView submitButton
            , ToolbarWithSubtitleBinding toolbar
            , LinearLayout contentLayout
            , View divider
            , TextView footerText
            , AppCompatTextView linkButton
            , TextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotTitle = forgotTitle;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.messageView = messageView;
        this.coordinator = coordinator;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.linkButton = linkButton;
        this.helpText = helpText;
    }
    public com.talrinia.common.model.useraccounts.ForgotPasswordModel getModel() {
        return model;
    }

    public abstract void setModel(com.talrinia.common.model.useraccounts.ForgotPasswordModel model);
}
