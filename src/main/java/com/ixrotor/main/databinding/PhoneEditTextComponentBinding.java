/*
 * Exposes a binding for the phone_edit_text_component layout that carries two String values, text
 * and field type, instead of view references. Both setters are abstract, so a concrete subclass
 * decides how each value reaches the views. The getters here only return the protected mText and
 * mFieldType fields. Instances come from the static inflate and bind factories, each of which ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.phone_edit_text_component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class PhoneEditTextComponentBinding extends ViewDataBinding {
    /**
     * Protected so the subclass implementing setText can store the value; until it does, the field
     * is null and getText returns null.
     */
    protected String mText;
    protected String mFieldType;

    protected PhoneEditTextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setFieldType(String fieldType);

    public String getFieldType() {
        return mFieldType;
    }

    public static PhoneEditTextComponentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PhoneEditTextComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneEditTextComponentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((PhoneEditTextComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.phone_edit_text_component, root, attachToRoot, component));
    }

    @Deprecated
    public static PhoneEditTextComponentBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
        // must add getRoot() to a parent itself.
        return ((PhoneEditTextComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.phone_edit_text_component, null, false, component));
    }

    public static PhoneEditTextComponentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneEditTextComponentBinding bind(View view,
            Object component) {
        return (PhoneEditTextComponentBinding)bind(component, view, R.layout.phone_edit_text_component);
    }
}
