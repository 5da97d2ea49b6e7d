/*
 * Abstract data binding for a login form with an email field, a login button, sign-up and help
 * text, a footer, a guideline and an included toolbar binding. It only stores the view references
 * handed over by the concrete binding's constructor and declares no bound variables or abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ConstraintLayout container;
    public final Guideline guideline;
    /**
     * Nested binding for the included toolbar; the concrete binding registers it as contained and
     * forwards invalidation and lifecycle calls to it.
     */
    public final ToolbarBindingBase toolbar;
    public final LinearLayout footer;
    public final MaterialButton loginButton;
    public final TextView signUpText;
    public final TextView helpText;


    /**
     * Each argument is stored in the field of the same name. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots it tracks.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText emailInput
            , TextInputLayout emailLayout
            , ConstraintLayout container
            , Guideline guideline
            , ToolbarBindingBase toolbar
            , LinearLayout footer
            , MaterialButton loginButton
            , TextView signUpText
            , TextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.container = container;
        this.guideline = guideline;
        this.toolbar = toolbar;
        this.footer = footer;
        this.loginButton = loginButton;
        this.signUpText = signUpText;
        this.helpText = helpText;
    }
}
