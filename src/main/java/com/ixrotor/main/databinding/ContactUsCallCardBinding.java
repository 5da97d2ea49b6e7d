/*
 * Exposes the five text views of the contact_us_call_card layout and four bindable variables:
 * days, time, a call button listener and a phone number. Each variable has a getter that returns
 * its protected field and an abstract setter left to a subclass. The static factories either wrap
 * an existing view or inflate the layout. Every factory ends up in ViewDataBinding.bind or
 * inflateInternal with the layout id fixed.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import listeners.CallButtonListener;

public abstract class ContactUsCallCardBinding extends ViewDataBinding {
  /**
   * Only button2 has a name that hints at a role. The textView fields are known only by their ids,
   * so check the layout XML before relying on what each one shows.
   */
  public final AppCompatTextView button2;

  public final AppCompatTextView textView20;

  public final AppCompatTextView textView23;

  public final AppCompatTextView textView24;

  public final AppCompatTextView textView26;

  /**
   * Days and time are held as plain strings. Nothing here formats or checks them.
   */
  protected String mDays;

  protected String mTime;

  /**
   * Holds the listener object. The getter returns whatever was last stored, or null if the setter
   * was never called.
   */
  protected CallButtonListener mCallButtonClickListener;

  protected String mPhoneNoGlobal;

  protected ContactUsCallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button2, AppCompatTextView textView20, AppCompatTextView textView23,
      AppCompatTextView textView24, AppCompatTextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
  }

  public abstract void setDays(String days);

  public String getDays() {
    return mDays;
  }

  public abstract void setTime(String time);

  public String getTime() {
    return mTime;
  }

  /**
   * Setting the listener through the binding is how a click on the card reaches caller code.
   * Nothing here registers an OnClickListener directly.
   */
  public abstract void setCallButtonClickListener(CallButtonListener callButtonClickListener);

  public CallButtonListener getCallButtonClickListener() {
    return mCallButtonClickListener;
  }

  public abstract void setPhoneNoGlobal(String phoneNoGlobal);

  public String getPhoneNoGlobal() {
    return mPhoneNoGlobal;
  }

  /**
   * Uses DataBindingUtil's default component. The overload with an explicit component is
   * deprecated.
   */
  public static ContactUsCallCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContactUsCallCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsCallCardBinding bind(View view, Object bindingComponent) {
    return (ContactUsCallCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.contact_us_call_card);
  }

  /**
   * Inflates without a parent, so layout params from the root XML tag are not applied until the
   * view is added to a container.
   */
  public static ContactUsCallCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsCallCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ContactUsCallCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_call_card, null, false, bindingComponent);
  }

  @Deprecated
  public static ContactUsCallCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here or at the two-argument form, and both pass the
    // contact_us_call_card id.
    return (ContactUsCallCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_call_card, root, attachToRoot, bindingComponent);
  }
}
