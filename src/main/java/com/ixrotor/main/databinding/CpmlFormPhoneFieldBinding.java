/*
 * Binding for the cpml_form_field_phone layout. It gives access to a phone edit text and a
 * CpmlFormTextInputLayout, and carries one FormSchema variable. The inflate and bind overloads all
 * reduce to calls with the layout id and a binding component, using DataBindingUtil's default
 * component when none is given. The subclass implements setFormFieldSchema.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.ui.CpmlFormTextInputLayout;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.networking.models.FormSchema;
import com.lamudi.gamoraid.R;

public abstract class CpmlFormPhoneFieldBinding extends ViewDataBinding {
  @NonNull
  public final PhoneEditTextRevision1 phoneEt;

  @NonNull
  public final CpmlFormTextInputLayout phoneTextinput;

  /**
   * Last schema stored by the subclass's setFormFieldSchema; getFormFieldSchema returns it
   * unchanged, or null if it was never set.
   */
  protected FormSchema mFormFieldSchema;

  protected CpmlFormPhoneFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneEditTextRevision1 phoneEt, CpmlFormTextInputLayout phoneTextinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
  }

  @NonNull
  public static CpmlFormPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpmlFormPhoneFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root (null parent, attachToRoot false), so the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpmlFormPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload reaches this point after filling in the default component.
    return ViewDataBinding.<CpmlFormPhoneFieldBinding>inflateInternal(inflater, R.layout.cpml_form_field_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CpmlFormPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpmlFormPhoneFieldBinding>inflateInternal(inflater, R.layout.cpml_form_field_phone, null, false, component);
  }

  public static CpmlFormPhoneFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpmlFormPhoneFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a cpml_form_field_phone inflation.
    return (CpmlFormPhoneFieldBinding)bind(component, view, R.layout.cpml_form_field_phone);
  }

  public abstract void setFormFieldSchema(@Nullable FormSchema formFieldSchema);

  @Nullable
  public FormSchema getFormFieldSchema() {
    return mFormFieldSchema;
  }
}
