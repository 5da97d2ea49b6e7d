/*
 * A typed view holder for the activity_send_email layout: a contact title; name, email, phone and
 * description inputs, each wrapped in an input layout; an auto-alert checkbox; a send button; and
 * an included toolbar binding. The static factories either bind a view already inflated from that
 * layout or inflate the layout. The overloads without a component fetch DataBindingUtil's default
 * component, and the deprecated overloads pass the fixed layout id to the base class and cast the
 * result.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class SendEmailBinding extends ViewDataBinding {
  public final CheckBox autoAlertCheckBox;

  /**
   * Email and description are AppCompatEditText while name is TextInputEditText, so the edit
   * fields do not share one concrete type.
   */
  public final AppCompatEditText edtDescription;

  public final AppCompatEditText edtEmail;

  public final TextInputEditText edtName;

  public final PhoneEditText edtPhone;

  /**
   * An included layout exposed as its own binding, so its views are reached through this object
   * rather than directly.
   */
  public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;

  public final Button sendBtn;

  public final TextInputLayout tinputDescription;

  public final TextInputLayout tinputEmail;

  public final TextInputLayout tinputName;

  /**
   * The phone field pairs this input layout with PhoneEditText, unlike the plain TextInputLayout
   * used for name, email and description.
   */
  public final CustomTextInputLayout tinputPhone;

  public final TextView tvContactTitle;

  /**
   * Every view is assigned once here and held in a final field; a caller cannot swap one after
   * construction.
   */
  protected SendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoAlertCheckBox, AppCompatEditText edtDescription, AppCompatEditText edtEmail,
      TextInputEditText edtName, PhoneEditText edtPhone,
      ToolbarWithTitleAndBackButtonBinding layoutToolbar, Button sendBtn,
      TextInputLayout tinputDescription, TextInputLayout tinputEmail, TextInputLayout tinputName,
      CustomTextInputLayout tinputPhone, TextView tvContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAlertCheckBox = autoAlertCheckBox;
    this.edtDescription = edtDescription;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.layoutToolbar = layoutToolbar;
    this.sendBtn = sendBtn;
    this.tinputDescription = tinputDescription;
    this.tinputEmail = tinputEmail;
    this.tinputName = tinputName;
    this.tinputPhone = tinputPhone;
    this.tvContactTitle = tvContactTitle;
  }

  public static SendEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root immediately; false only borrows root's layout
   * parameters.
   */
  public static SendEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendEmailBinding bind(View view, Object component) {
    return (SendEmailBinding)bind(component, view, R.layout.activity_send_email);
  }

  @Deprecated
  public static SendEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (SendEmailBinding)inflateInternal(inflater, R.layout.activity_send_email, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters until it is added to a
   * container.
   */
  public static SendEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendEmailBinding inflate(LayoutInflater inflater, Object component) {
    return (SendEmailBinding)inflateInternal(inflater, R.layout.activity_send_email, null, false, component);
  }
}
