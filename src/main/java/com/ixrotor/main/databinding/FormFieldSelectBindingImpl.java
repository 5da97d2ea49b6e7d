/*
 * Finds a select field's TextInputLayout and its TextInputEditText by id and passes them to
 * CpmlFormFieldSelectBinding, and holds a FormSchema for callers. Setting the schema only stores
 * it: no dirty flag and no rebind follow, since executeBindings reads no variable. Construction
 * tags the root and marks the binding dirty once.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.talrinia.networking.models.FormSchema;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding that the mapper makes for cpml_form_field_select.xml: it finds the layout's views by their ids and
 * hands them to CpmlFormFieldSelectBinding.
 */
public class FormFieldSelectBindingImpl extends CpmlFormFieldSelectBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the TextInputLayout and slot 2 the edit text inside it; the constructor reads
        // them in that order.
        sViewsWithIds.put(R.id.et_form_field_select, 1);
        sViewsWithIds.put(R.id.select_et, 2);
    }

    private long mDirtyFlags = -1;

    public FormFieldSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two mapped views, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FormFieldSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFormFieldSchema(@Nullable FormSchema formFieldSchema) {
        // Stored in the inherited field without locking or requesting a rebind, so no view changes
        // when the schema changes.
        this.mFormFieldSchema = formFieldSchema;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * setVariable does not route to setFormFieldSchema, so the schema can only be set through that
     * method.
     */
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
