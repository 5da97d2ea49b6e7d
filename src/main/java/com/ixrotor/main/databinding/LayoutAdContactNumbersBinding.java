/*
 * Binds the contact-number section layout: a section checkbox, a title text, a
 * PhoneEditTextRevision1 inside a SendEmailPhoneFieldInputLayout and a separate error text view.
 * The constructor keeps each resolved view in a final field. Static factories either inflate
 * R.layout.layout_ad_contact_numbers or bind a view already inflated from it. Overloads without a
 * component fetch the DataBindingUtil default component and delegate to the deprecated overloads,
 * which perform the work and cast the result. No bindable variables are declared.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.ui.SendEmailPhoneFieldInputLayout;
import com.lamudi.gamoraid.R;

public abstract class LayoutAdContactNumbersBinding extends ViewDataBinding {
  public final CheckBox cbSectionContactNumberTitle;

  public final PhoneEditTextRevision1 etMobile;

  public final SendEmailPhoneFieldInputLayout mobileInputLayout;

  public final TextView tvContactNumberTitle;

  /**
   * A separate TextView for the mobile-number error, kept apart from the input layout that wraps
   * etMobile.
   */
  public final TextView tvErrorViewMobile;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the five
   * views. Being final, the fields keep the same view objects for the binding's lifetime.
   */
  protected LayoutAdContactNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSectionContactNumberTitle, PhoneEditTextRevision1 etMobile,
      SendEmailPhoneFieldInputLayout mobileInputLayout, TextView tvContactNumberTitle,
      TextView tvErrorViewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSectionContactNumberTitle = cbSectionContactNumberTitle;
    this.etMobile = etMobile;
    this.mobileInputLayout = mobileInputLayout;
    this.tvContactNumberTitle = tvContactNumberTitle;
    this.tvErrorViewMobile = tvErrorViewMobile;
  }

  /**
   * Uses the default component. The view must be the root of the contact numbers layout.
   */
  public static LayoutAdContactNumbersBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAdContactNumbersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdContactNumbersBinding bind(View view, Object component) {
    // The cast is valid only when the binding created for this view belongs to this layout.
    return (LayoutAdContactNumbersBinding)bind(component, view, R.layout.layout_ad_contact_numbers);
  }

  @Deprecated
  public static LayoutAdContactNumbersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through, so the section is added to root only when attachToRoot
    // is true.
    return (LayoutAdContactNumbersBinding)inflateInternal(inflater, R.layout.layout_ad_contact_numbers, root, attachToRoot, component);
  }

  public static LayoutAdContactNumbersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdContactNumbersBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false. The caller places getRoot() into its own
    // container.
    return (LayoutAdContactNumbersBinding)inflateInternal(inflater, R.layout.layout_ad_contact_numbers, null, false, component);
  }
}
