/*
 * Exposes the two input views of the cpml_form_field_select layout, a TextInputLayout and its
 * TextInputEditText, and holds the FormSchema that the layout's expressions read.
 * setFormFieldSchema is abstract, and the concrete binding supplied by the data binding library
 * implements it. getFormFieldSchema simply returns the stored field. bind and the inflate
 * overloads each end in a deprecated overload that passes the layout id and casts the result.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.FormSchema;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class CpmlFormFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etFormFieldSelect;

  @NonNull
  public final TextInputEditText selectEt;

  @Bindable
  protected FormSchema mFormFieldSchema;

  protected CpmlFormFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etFormFieldSelect, TextInputEditText selectEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFormFieldSelect = etFormFieldSelect;
    this.selectEt = selectEt;
  }

  public abstract void setFormFieldSchema(@Nullable FormSchema formFieldSchema);

  @Nullable
  public FormSchema getFormFieldSchema() {
    // Returns null if no schema has been stored yet.
    return mFormFieldSchema;
  }

  @NonNull
  public static CpmlFormFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpmlFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpmlFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpmlFormFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpmlFormFieldSelectBinding)bind(component, view, R.layout.cpml_form_field_select);
  }

  @Deprecated
  @NonNull
  public static CpmlFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CpmlFormFieldSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cpml_form_field_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpmlFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout parameters
    // from a parent.
    return (CpmlFormFieldSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cpml_form_field_select, null, false, component);
  }
}
