/*
 * Binds one row of the SMS dialog's list: the constructor finds the row's checkbox,
 * setCommunicationModel stores the model and schedules a rebind, and executeBindings then copies
 * the model's title into the checkbox label. Only the label is bound here; the checkbox's checked
 * state is left to whoever handles the row.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.CheckBox;
import com.talrinia.browselisting.communication.CommunicationModel;

/**
 * The binding of sms_dialog_list_item.xml: finds the layout's views by their ids.
 */
public class SmsDialogListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @Nullable
    protected CommunicationModel mCommunicationModel;

    public SmsDialogListItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so edits to the model's title after it is set
        // reach the view only through another setter or invalidateAll call.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.checkbox = root.findViewById(R.id.checkbox);
    }

    @NonNull
    public static SmsDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated detached and added by hand only when attachToRoot is true and root
        // is non-null.
        View view = inflater.inflate(R.layout.sms_dialog_list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SmsDialogListItemBinding(null, view);
    }

    @NonNull
    public static SmsDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsDialogListItemBinding bind(@NonNull View view) {
        return new SmsDialogListItemBinding(null, view);
    }

    public void setCommunicationModel(@Nullable CommunicationModel communicationModel) {
        this.mCommunicationModel = communicationModel;
        invalidateAll();
    }

    @Nullable
    public CommunicationModel getCommunicationModel() {
        return mCommunicationModel;
    }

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
        // A null model skips the update, so a reused row keeps the title of its previous model
        // until a non-null one is set.
        if (mCommunicationModel != null) checkbox.setText(mCommunicationModel.getTitle());
    }
}
