/*
 * Binds the email dialog's layout to an EmailAlertDialogViewModelBase that is set by hand through
 * setVm. Typing flows to the view model through a TextWatcher. The view model's email and error
 * flow back to the field whenever a rebind runs executeBindings. The view model is not observed,
 * so later changes to it reach the screen only after setVm or invalidateAll is called again.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase;

/**
 * The binding of alert_email_dialog.xml: the email field, bound both ways to the view model's email, with the close and submit buttons.
 */
public class AlertEmailDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton crossBtn;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final Button submitBtn;
    /**
     * Null until setVm is called. While it is null, typing is not stored anywhere and
     * executeBindings leaves the views untouched.
     */
    @Nullable
    protected EmailAlertDialogViewModelBase mVm;

    public AlertEmailDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.crossBtn = root.findViewById(R.id.cross_btn);
        this.emailEt = root.findViewById(R.id.email_et);
        this.submitBtn = root.findViewById(R.id.submit_btn);
        // The root holds its binding, which data binding reads back when the root is attached.
        setRootTag(root);
        // What is typed goes to the view model's email, as a two-way binding would.
        this.emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including edits caused by setText in executeBindings.
                // There the text already equals the view model's email, so it writes back the same
                // value.
                if (mVm != null) mVm.getEmail().set(s.toString());
            }
        });
    }

    @NonNull
    public static AlertEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.alert_email_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AlertEmailDialogBinding(null, view);
    }

    @NonNull
    public static AlertEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertEmailDialogBinding bind(@NonNull View view) {
        return new AlertEmailDialogBinding(null, view);
    }

    /**
     * Only schedules a rebind; the field is updated on a later pass, or at once if
     * executePendingBindings is called.
     */
    public void setVm(@Nullable EmailAlertDialogViewModelBase vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Nullable
    public EmailAlertDialogViewModelBase getVm() {
        return mVm;
    }

    /**
     * Returns false for every id, so the view model can be set only through setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Without a view model there is nothing to copy, and the field keeps whatever the user
        // typed.
        if (mVm == null) return;
        String email = mVm.getEmail().get();
        if (email != null && !email.equals(emailEt.getText().toString())) emailEt.setText(email);
        // setError with null clears the error, so a view model with no error removes any error
        // shown before.
        emailEt.setError(mVm.getErrorEmail());
    }
}
