/*
 * Holds the views of the fragment_contact_us_phone layout, the bindings of two included layouts
 * (contactUsCard1 and customerComplaints), and a bindable CallButtonClickListener for the layout's
 * expressions. A caller creates it through bind or one of the inflate overloads, then passes a
 * listener to setCallButtonClickListener. Each of those paths ends in a deprecated overload that
 * gives the layout id to the data binding library and casts the result. The included bindings are
 * separate binding objects, and their own views and variables are reached through them.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import listeners.CallButtonClickListener;

public abstract class FragmentContactUsPhoneBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are fields on that object, not on this one.
   */
  @NonNull
  public final ContactUsCallCardBinding contactUsCard1;

  @NonNull
  public final ContactUsWhatsAppCardBinding customerComplaints;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final TextView tvHeadingCall;

  @NonNull
  public final TextView tvHeadingWhatsApp;

  @NonNull
  public final TextView tvSubHeadingCall;

  @NonNull
  public final TextView tvSubHeadingWhatsApp;

  /**
   * Read by the layout's expressions; it stays null until setCallButtonClickListener stores a
   * listener, and getCallButtonClickListener returns whatever value is current.
   */
  @Bindable
  protected CallButtonClickListener mCallButtonClickListener;

  protected FragmentContactUsPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactUsCallCardBinding contactUsCard1,
      ContactUsWhatsAppCardBinding customerComplaints, ImageView ivCall, ImageView ivWhatsApp,
      TextView tvHeadingCall, TextView tvHeadingWhatsApp, TextView tvSubHeadingCall,
      TextView tvSubHeadingWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsCard1 = contactUsCard1;
    this.customerComplaints = customerComplaints;
    this.ivCall = ivCall;
    this.ivWhatsApp = ivWhatsApp;
    this.tvHeadingCall = tvHeadingCall;
    this.tvHeadingWhatsApp = tvHeadingWhatsApp;
    this.tvSubHeadingCall = tvSubHeadingCall;
    this.tvSubHeadingWhatsApp = tvSubHeadingWhatsApp;
  }

  /**
   * Implemented by the concrete binding; the listener argument may be null.
   */
  public abstract void setCallButtonClickListener(
      @Nullable CallButtonClickListener callButtonClickListener);

  @Nullable
  public CallButtonClickListener getCallButtonClickListener() {
    return mCallButtonClickListener;
  }

  @NonNull
  public static FragmentContactUsPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_contact_us_phone.
    return (FragmentContactUsPhoneBinding)bind(component, view, R.layout.fragment_contact_us_phone);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is true, the result is the binding for the inflated layout, not for
    // root.
    return (FragmentContactUsPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentContactUsPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us_phone, null, false, component);
  }
}
