/*
 * Holds typed references to the views of the ask-about-property form and to a bindable
 * SendEmailFormModel. The static inflate methods build a fresh view tree from
 * R.layout.ask_about_property_layout, while the bind methods wrap a tree that already exists. Each
 * short overload forwards to its deprecated counterpart, passing DataBindingUtil's default
 * component. The model enters through the abstract setModel, and getModel reads it back from the
 * protected mModel field.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.model.SendEmailFormModel;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.lamudi.gamoraid.R;

/**
 * Abstract, with setModel left without a body, so callers obtain instances from inflate or bind
 * rather than from a constructor.
 */
public abstract class AskAboutPropertyLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, set once by the constructor and fixed for the life
     * of the binding.
     */
    @NonNull
    public final TextView askPropertyTitle;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final CustomTextInputLayout emailTextInput;
    @NonNull
    public final EditText firstNameEt;
    @NonNull
    public final CustomTextInputLayout firstNameTextInput;
    @NonNull
    public final CheckBox newNotificationCheckbox;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final PhoneEditText phoneEt;
    @NonNull
    public final CustomTextInputLayout phoneTextInput;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final EditText surnameEt;
    @NonNull
    public final CustomTextInputLayout surnameTextInput;
    @Bindable
    protected SendEmailFormModel mModel;

    protected AskAboutPropertyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView askPropertyTitle, EditText emailEt, CustomTextInputLayout emailTextInput,
            EditText firstNameEt, CustomTextInputLayout firstNameTextInput,
            CheckBox newNotificationCheckbox, ConstraintLayout parentLayout, PhoneEditText phoneEt,
            CustomTextInputLayout phoneTextInput, TextView sendTv, EditText surnameEt,
            CustomTextInputLayout surnameTextInput) {
        // Passes _localFieldCount on to ViewDataBinding, which sizes its tracking of observed
        // local fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.askPropertyTitle = askPropertyTitle;
        this.emailEt = emailEt;
        this.emailTextInput = emailTextInput;
        this.firstNameEt = firstNameEt;
        this.firstNameTextInput = firstNameTextInput;
        this.newNotificationCheckbox = newNotificationCheckbox;
        this.parentLayout = parentLayout;
        this.phoneEt = phoneEt;
        this.phoneTextInput = phoneTextInput;
        this.sendTv = sendTv;
        this.surnameEt = surnameEt;
        this.surnameTextInput = surnameTextInput;
    }

    @NonNull
    public static AskAboutPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and the four-argument overload accepts that null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskAboutPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskAboutPropertyLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from ask_about_property_layout instead of creating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskAboutPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AskAboutPropertyLayoutBinding>inflateInternal(inflater, R.layout.ask_about_property_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AskAboutPropertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AskAboutPropertyLayoutBinding>inflateInternal(inflater, R.layout.ask_about_property_layout, null, false, component);
    }

    @Deprecated
    public static AskAboutPropertyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (AskAboutPropertyLayoutBinding) bind(component, view, R.layout.ask_about_property_layout);
    }

    public abstract void setModel(@Nullable SendEmailFormModel model);

    @Nullable
    public SendEmailFormModel getModel() {
        // Null until a model has been stored.
        return mModel;
    }
}
