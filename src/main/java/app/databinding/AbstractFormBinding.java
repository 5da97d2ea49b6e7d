/*
 * Holds the view references for a form screen with a toolbar, text input fields, a submit button,
 * labels and dividers, so callers reach views through fields rather than lookups. The constructor
 * only stores what a subclass hands it: FormBindingImpl resolves each view from the inflated root
 * and passes them in parameter order. No data variables live here, so all rebinding logic sits in
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {

    // views
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final LinearLayout secondaryLayout;
    public final Guideline guideline;
    public final View divider;
    public final ConstraintLayout containerLayout;
    /**
     * A nested binding for an included toolbar layout, not a view. The subclass must forward the
     * lifecycle owner, invalidation and pending-binding checks to it.
     */
    public final ToolbarWithBackBinding toolbar;
    public final LinearLayout buttonLayout;
    /**
     * In FormBindingImpl this is the root view of the layout, taken from binding slot 0.
     */
    public final FrameLayout frameLayout;
    public final TextInputLayout errorInputLayout;
    public final TextInputEditText secondaryInputEditText;
    public final MaterialButton submitButton;
    public final TextView actionText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView labelText;
    public final TextView hintText;

    /**
     * Arguments must come in exactly this order, since subclasses pass views by position.
     * _localFieldCount tells the base class how many observed slots to track; FormBindingImpl
     * passes 1, and that slot holds the toolbar binding.
     */
    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LinearLayout linearLayout, TextView titleText, LinearLayout secondaryLayout, Guideline guideline, View divider, ConstraintLayout containerLayout, ToolbarWithBackBinding toolbar, LinearLayout buttonLayout, FrameLayout frameLayout, TextInputLayout errorInputLayout, TextInputEditText secondaryInputEditText, MaterialButton submitButton, TextView actionText, View dividerTop, View dividerBottom, TextView labelText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.secondaryLayout = secondaryLayout;
        this.guideline = guideline;
        this.divider = divider;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.buttonLayout = buttonLayout;
        this.frameLayout = frameLayout;
        this.errorInputLayout = errorInputLayout;
        this.secondaryInputEditText = secondaryInputEditText;
        this.submitButton = submitButton;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelText = labelText;
        this.hintText = hintText;
    }

}
