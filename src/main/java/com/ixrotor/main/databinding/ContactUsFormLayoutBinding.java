/*
 * Binds the contact form layout, giving direct access to the name, email, phone and message inputs
 * with their input-layout wrappers, the send button and its container, and several static labels.
 * A ContactFormModel is attached through the bindable model property. Its setter is abstract, so
 * storing the model and pushing it to the views happen in a concrete subclass, while getModel only
 * returns the stored field. Instances come from the static inflate and bind methods, each of which
 * ends in an overload that gives the contact_us_form_layout id to ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.ContactFormModel;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class ContactUsFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final AppCompatEditText emailEt;

  /**
   * TextInputLayout shows error and hint text on the wrapper, so field errors are set on the
   * *Textinput fields, not on the matching edit texts.
   */
  @NonNull
  public final TextInputLayout emailTextinput;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final TextInputLayout messageTextinput;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final TextInputLayout nameTextinput;

  /**
   * Typed differently from the other three inputs: a custom phone edit text inside a custom input
   * layout, instead of AppCompatEditText inside TextInputLayout.
   */
  @NonNull
  public final PhoneEditTextRevision1 phoneEt;

  @NonNull
  public final CustomTextInputLayout phoneTextinput;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView subheadingTv;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Null until setModel is called; getModel returns exactly what was last stored here.
   */
  @Bindable
  protected ContactFormModel mModel;

  /**
   * The seventeen view arguments are matched to fields by position, so their order must stay in
   * step with every call that constructs this class.
   */
  protected ContactUsFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview1, AppCompatEditText emailEt, TextInputLayout emailTextinput,
      ImageView imageView5, AppCompatEditText messageEt, TextInputLayout messageTextinput,
      AppCompatEditText nameEt, TextInputLayout nameTextinput, PhoneEditTextRevision1 phoneEt,
      CustomTextInputLayout phoneTextinput, TextView sendBtn, LinearLayout sendLayout,
      TextView subheadingTv, TextView textView15, TextView textView28, TextView textView29,
      TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview1 = cardview1;
    this.emailEt = emailEt;
    this.emailTextinput = emailTextinput;
    this.imageView5 = imageView5;
    this.messageEt = messageEt;
    this.messageTextinput = messageTextinput;
    this.nameEt = nameEt;
    this.nameTextinput = nameTextinput;
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
    this.subheadingTv = subheadingTv;
    this.textView15 = textView15;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  /**
   * Takes null, which leaves getModel returning null afterwards.
   */
  public abstract void setModel(@Nullable ContactFormModel model);

  @Nullable
  public ContactFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static ContactUsFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so a caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and is added to only when attachToRoot is true.
    return ViewDataBinding.<ContactUsFormLayoutBinding>inflateInternal(inflater, R.layout.contact_us_form_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactUsFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUsFormLayoutBinding>inflateInternal(inflater, R.layout.contact_us_form_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContactUsFormLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a contact_us_form_layout view; the cast assumes the base bind
    // returns that layout's binding.
    return (ContactUsFormLayoutBinding)bind(component, view, R.layout.contact_us_form_layout);
  }
}
