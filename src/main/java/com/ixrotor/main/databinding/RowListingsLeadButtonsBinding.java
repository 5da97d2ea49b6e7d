/*
 * Binds the row_listings_lead_buttons layout: three LeadButton views, three ImageViews, a
 * ConstraintLayout container and a call label. It also holds six bound variables: a WhatsApp flag,
 * a click listener, a contact response, property info and two int visibility values. Factories
 * inflate or bind through ViewDataBinding with the default component unless given one. Each
 * variable has a getter over a protected field and an abstract setter, so reads reflect only what
 * the concrete binding's setters write.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.lamudi.gamoraid.R;

public abstract class RowListingsLeadButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LeadButton btnCall;

  @NonNull
  public final LeadButton btnSms;

  @NonNull
  public final LeadButton btnWhatsapp;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ConstraintLayout llLeadButtons;

  @NonNull
  public final AppCompatTextView tvCall;

  /**
   * Before any setter runs, the object fields read null, the boolean reads false and the ints read
   * 0.
   */
  protected boolean mIsWhatsappEnable;

  protected LeadButtonClickListener mLeadButtonListener;

  protected ListingContactResponseModel mListingContact;

  protected PropertyInfo mPropertyInfo;

  /**
   * The int default of 0 equals View.VISIBLE, so an unset value is indistinguishable from
   * View.VISIBLE.
   */
  protected int mSmsBtnVisibility;

  protected int mVisibility;

  protected RowListingsLeadButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeadButton btnCall, LeadButton btnSms, LeadButton btnWhatsapp,
      ImageView ivCall, ImageView ivSms, ImageView ivWhatsapp, ConstraintLayout llLeadButtons,
      AppCompatTextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.ivCall = ivCall;
    this.ivSms = ivSms;
    this.ivWhatsapp = ivWhatsapp;
    this.llLeadButtons = llLeadButtons;
    this.tvCall = tvCall;
  }

  @NonNull
  public static RowListingsLeadButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingsLeadButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListingsLeadButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot is ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_listings_lead_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowListingsLeadButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_listings_lead_buttons, null, false, component);
  }

  public static RowListingsLeadButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListingsLeadButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view's binding is of another type.
    return (RowListingsLeadButtonsBinding)bind(component, view, R.layout.row_listings_lead_buttons);
  }

  public boolean getIsWhatsappEnable() {
    return mIsWhatsappEnable;
  }

  /**
   * Returns null until setLeadButtonListener has provided a listener, so callers must check it
   * before dispatching clicks.
   */
  @Nullable
  public LeadButtonClickListener getLeadButtonListener() {
    return mLeadButtonListener;
  }

  @Nullable
  public ListingContactResponseModel getListingContact() {
    return mListingContact;
  }

  @Nullable
  public PropertyInfo getPropertyInfo() {
    return mPropertyInfo;
  }

  public int getSmsBtnVisibility() {
    return mSmsBtnVisibility;
  }

  /**
   * Returns the stored int, which need not match the root View's current getVisibility().
   */
  public int getVisibility() {
    return mVisibility;
  }

  /**
   * All six setters are abstract; the concrete binding defines how each value is stored and pushed
   * to the views.
   */
  public abstract void setIsWhatsappEnable(boolean isWhatsappEnable);

  public abstract void setLeadButtonListener(@Nullable LeadButtonClickListener leadButtonListener);

  public abstract void setListingContact(@Nullable ListingContactResponseModel listingContact);

  public abstract void setPropertyInfo(@Nullable PropertyInfo propertyInfo);

  /**
   * Takes a plain int, so any value is accepted; nothing in this class restricts it to
   * View.VISIBLE, INVISIBLE or GONE.
   */
  public abstract void setSmsBtnVisibility(int smsBtnVisibility);

  public abstract void setVisibility(int visibility);
}
