/*
 * Abstract data binding for a profile form: an avatar, edit and save buttons, name and address
 * inputs with their layouts, labels for name, email, phone, address, city and state, a city
 * button, three dividers, a form container and two guidelines. It only stores the view references
 * its constructor receives, declares no bound variables, and leaves view lookup and binding logic
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is public and final, so callers read views straight from the binding.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    public final View divider1;
    public final View divider2;
    public final Button editButton;
    public final ImageView avatar;
    public final TextView nameLabel;
    public final TextInputEditText nameInput;
    public final CustomTextInputLayout nameLayout;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final AppCompatTextView saveButton;
    public final LinearLayout formContainer;
    public final View divider3;
    public final TextView addressLabel;
    public final TextInputEditText addressInput;
    public final CustomTextInputLayout addressLayout;
    public final TextView cityLabel;
    public final AppCompatTextView cityButton;
    public final TextView stateLabel;


    /**
     * Each argument is stored in the field of the same name, so a subclass must pass its cast
     * slots in this parameter order. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider1
            , View divider2
            , Button editButton
            , ImageView avatar
            , TextView nameLabel
            , TextInputEditText nameInput
            , CustomTextInputLayout nameLayout
            , TextView emailLabel
            , TextView phoneLabel
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , AppCompatTextView saveButton
            , LinearLayout formContainer
            , View divider3
            , TextView addressLabel
            , TextInputEditText addressInput
            , CustomTextInputLayout addressLayout
            , TextView cityLabel
            , AppCompatTextView cityButton
            , TextView stateLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.editButton = editButton;
        this.avatar = avatar;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.saveButton = saveButton;
        this.formContainer = formContainer;
        this.divider3 = divider3;
        this.addressLabel = addressLabel;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityLabel = cityLabel;
        this.cityButton = cityButton;
        this.stateLabel = stateLabel;
    }
}
