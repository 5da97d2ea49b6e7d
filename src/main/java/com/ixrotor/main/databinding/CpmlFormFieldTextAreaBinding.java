/*
 * Exposes the views of the text area form field layout and carries one form schema value for its
 * bindings. Callers get an instance through bind for an already inflated view or through inflate
 * for a new one, and every overload ends in a library call keyed by the same layout id.
 * setFormFieldSchema is abstract, so a concrete subclass stores the value that getFormFieldSchema
 * reads back.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.FormSchema;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class CpmlFormFieldTextAreaBinding extends ViewDataBinding {
    public final TextInputLayout etInputArea;
    public final TextInputEditText inputAreaEt;
    /**
     * Stays null until setFormFieldSchema runs, so getFormFieldSchema returns null on a fresh
     * binding.
     */
    protected FormSchema mFormFieldSchema;

    public abstract void setFormFieldSchema(FormSchema formSchema);

    protected CpmlFormFieldTextAreaBinding(Object bindingComponent, View view, int localFieldCount, TextInputLayout etInputArea, TextInputEditText inputAreaEt) {
        super(bindingComponent, view, localFieldCount);
        this.etInputArea = etInputArea;
        this.inputAreaEt = inputAreaEt;
    }

    public static CpmlFormFieldTextAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CpmlFormFieldTextAreaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CpmlFormFieldTextAreaBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type, so
        // the view passed in must come from that layout.
        return (CpmlFormFieldTextAreaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cpml_form_field_text_area);
    }

    @Deprecated
    public static CpmlFormFieldTextAreaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CpmlFormFieldTextAreaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cpml_form_field_text_area, viewGroup, attachToParent, bindingComponent);
    }

    public static CpmlFormFieldTextAreaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CpmlFormFieldTextAreaBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent the inflater ignores the root's layout_ attributes, and the returned
        // root is not attached anywhere, so the caller must add it to a container.
        return (CpmlFormFieldTextAreaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cpml_form_field_text_area, null, false, bindingComponent);
    }

    public FormSchema getFormFieldSchema() {
        return this.mFormFieldSchema;
    }
}
