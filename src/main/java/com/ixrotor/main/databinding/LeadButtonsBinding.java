/*
 * Binds the fragment_lead_buttons layout, whose name differs from the class name. The layout has a
 * row of four LeadButton contact buttons (call, email, SMS, WhatsApp) with matching icons and
 * labels. Six bindable variables supply the data the layout expressions use: property info,
 * listing contact, SMS button visibility, a new design flag, a WhatsApp flag and a click listener.
 * Getters return protected fields, and setters are abstract. The static factories reach
 * ViewDataBinding with this layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.lamudi.gamoraid.R;

public abstract class LeadButtonsBinding extends ViewDataBinding {
  /**
   * The four buttons are LeadButton views. Clicks are reported through the
   * LeadButton.LeadButtonClickListener stored in mLeadButtonListener.
   */
  public final LeadButton btnCall;

  public final LeadButton btnEmail;

  public final LeadButton btnSms;

  public final LeadButton btnWhatsapp;

  /**
   * ivCall and ivEmail are plain ImageView while ivSms and ivWhatsapp are AppCompatImageView.
   * Changing a widget type in the XML changes the field type here.
   */
  public final ImageView ivCall;

  public final ImageView ivEmail;

  public final AppCompatImageView ivSms;

  public final AppCompatImageView ivWhatsapp;

  public final LinearLayout llLeadButtons;

  /**
   * There are text labels for call, email and SMS only. No WhatsApp label field exists.
   */
  public final AppCompatTextView tvCall;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvSms;

  /**
   * Model objects read by the layout. They stay null until their setters are called.
   */
  protected PropertyInfo mPropertyInfo;

  protected ListingContactResponseModel mListingContact;

  /**
   * Held as an int rather than a boolean, so it can carry a visibility value as given.
   */
  protected int mSmsBtnVisibility;

  /**
   * Flags that switch between layout variants or show the WhatsApp button. They default to false
   * until set.
   */
  protected boolean mNewCtaDesign;

  protected boolean mIsWhatsappEnable;

  protected LeadButton.LeadButtonClickListener mLeadButtonListener;

  /**
   * The twelve view fields are assigned in the same order as the constructor parameters, and all
   * of them are final.
   */
  protected LeadButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeadButton btnCall, LeadButton btnEmail, LeadButton btnSms, LeadButton btnWhatsapp,
      ImageView ivCall, ImageView ivEmail, AppCompatImageView ivSms, AppCompatImageView ivWhatsapp,
      LinearLayout llLeadButtons, AppCompatTextView tvCall, AppCompatTextView tvEmail,
      AppCompatTextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.ivCall = ivCall;
    this.ivEmail = ivEmail;
    this.ivSms = ivSms;
    this.ivWhatsapp = ivWhatsapp;
    this.llLeadButtons = llLeadButtons;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
  }

  public abstract void setPropertyInfo(PropertyInfo propertyInfo);

  public PropertyInfo getPropertyInfo() {
    return mPropertyInfo;
  }

  public abstract void setListingContact(ListingContactResponseModel listingContact);

  public ListingContactResponseModel getListingContact() {
    return mListingContact;
  }

  public abstract void setSmsBtnVisibility(int smsBtnVisibility);

  public int getSmsBtnVisibility() {
    return mSmsBtnVisibility;
  }

  public abstract void setNewCtaDesign(boolean newCtaDesign);

  public boolean getNewCtaDesign() {
    return mNewCtaDesign;
  }

  public abstract void setIsWhatsappEnable(boolean isWhatsappEnable);

  public boolean getIsWhatsappEnable() {
    return mIsWhatsappEnable;
  }

  public abstract void setLeadButtonListener(LeadButton.LeadButtonClickListener leadButtonListener);

  public LeadButton.LeadButtonClickListener getLeadButtonListener() {
    return mLeadButtonListener;
  }

  /**
   * Expects a view inflated from fragment_lead_buttons.
   */
  public static LeadButtonsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated row to root right away.
   */
  public static LeadButtonsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadButtonsBinding bind(View view, Object bindingComponent) {
    return (LeadButtonsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_lead_buttons);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a container.
   */
  public static LeadButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadButtonsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LeadButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lead_buttons, null, false, bindingComponent);
  }

  @Deprecated
  public static LeadButtonsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (LeadButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lead_buttons, root, attachToRoot, bindingComponent);
  }
}
