/*
 * Exposes the contact form's views as final fields: the name, email, phone and description fields
 * with their input layouts, the auto-alert checkbox, the toolbar, the send button and the title.
 * The constructor resolves the views once through mapBindings, using the id-to-slot table built in
 * the static block, then casts each slot to its type. No data is bound, so the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding for activity_send_email.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class ActivitySendEmailBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings resolves every slot from sViewsWithIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slots run from 1 to 12, which is
        // why mapBindings below is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoAlertCheckBox, 1);
        sViewsWithIds.put(R.id.edt_description, 2);
        sViewsWithIds.put(R.id.edt_email, 3);
        sViewsWithIds.put(R.id.edt_name, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.layout_toolbar, 6);
        sViewsWithIds.put(R.id.send_btn, 7);
        sViewsWithIds.put(R.id.tinput_description, 8);
        sViewsWithIds.put(R.id.tinput_email, 9);
        sViewsWithIds.put(R.id.tinput_name, 10);
        sViewsWithIds.put(R.id.tinput_phone, 11);
        sViewsWithIds.put(R.id.tv_contact_title, 12);
    }

    public final android.widget.CheckBox autoAlertCheckBox;

    public final androidx.appcompat.widget.AppCompatEditText edtDescription;

    public final androidx.appcompat.widget.AppCompatEditText edtEmail;

    public final com.google.android.material.textfield.TextInputEditText edtName;

    public final com.talrinia.common.phonefield.PhoneEditText edtPhone;

    public final androidx.appcompat.widget.Toolbar layoutToolbar;

    public final android.widget.Button sendBtn;

    public final com.google.android.material.textfield.TextInputLayout tinputDescription;

    public final com.google.android.material.textfield.TextInputLayout tinputEmail;

    public final com.google.android.material.textfield.TextInputLayout tinputName;

    public final com.talrinia.common.ui.CustomTextInputLayout tinputPhone;

    public final android.widget.TextView tvContactTitle;

    /**
     * Starts at -1, all bits set, so a fresh binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySendEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySendEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.autoAlertCheckBox = (android.widget.CheckBox) bindings[1];
        this.edtDescription = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.edtEmail = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.edtName = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.edtPhone = (com.talrinia.common.phonefield.PhoneEditText) bindings[5];
        this.layoutToolbar = (androidx.appcompat.widget.Toolbar) bindings[6];
        this.sendBtn = (android.widget.Button) bindings[7];
        this.tinputDescription = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.tinputEmail = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.tinputName = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.tinputPhone = (com.talrinia.common.ui.CustomTextInputLayout) bindings[11];
        this.tvContactTitle = (android.widget.TextView) bindings[12];
        // Records this binding on the root, so a later bind of the same view returns this instance
        // instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the registered mappers create for activity_send_email, cast to
        // this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_send_email, root, attachToRoot);
    }

    public static ActivitySendEmailBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
