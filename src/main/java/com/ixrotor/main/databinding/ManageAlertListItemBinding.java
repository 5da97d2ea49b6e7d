/*
 * Holds typed references to the views of an alert list item, such as the frequency spinner, the
 * on/off switch and the price, area, bed and bath value and label texts, along with seven bindable
 * variables. The variables are a Context, an email alert, a language, a default and a selected
 * area unit, a selected currency and a spinner adapter; getters return the stored fields and the
 * concrete subclass implements each setter. Static inflate and bind overloads fill in the default
 * DataBindingUtil component when none is given and pass the manage_alert_list_item layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;
import com.lamudi.gamoraid.R;

public abstract class ManageAlertListItemBinding extends ViewDataBinding {
  /**
   * A plain View used as a separator, so it is typed View rather than a widget class.
   */
  public final View divider1;

  /**
   * Guidelines only position other views in the ConstraintLayout; they are exposed so code can
   * read or move them.
   */
  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineValues;

  public final AppCompatSpinner spinnerFrequency;

  public final SwitchCompat switchAlert;

  public final AppCompatTextView tvArea;

  public final AppCompatTextView tvBaths;

  public final AppCompatTextView tvBeds;

  public final AppCompatTextView tvLblArea;

  public final AppCompatTextView tvLblBaths;

  public final AppCompatTextView tvLblBeds;

  public final AppCompatTextView tvLblPrice;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvTitle;

  /**
   * A Context stored as a binding variable; it is separate from the root view's context and stays
   * null until set.
   */
  @Bindable
  protected Context mContext;

  /**
   * Both this field and mSelectedAreaUnit share the AreaUnitInfo type, so passing one where the
   * other is meant still compiles; keep the two setters apart.
   */
  @Bindable
  protected AreaUnitInfo mDefaultAreaUnit;

  @Bindable
  protected Alerts mEmailAlert;

  @Bindable
  protected LanguageEnum mLanguage;

  @Bindable
  protected AreaUnitInfo mSelectedAreaUnit;

  @Bindable
  protected CurrencyInfo mSelectedCurrencyUnit;

  /**
   * Raw ArrayAdapter type, so the element type of the adapter is not checked at compile time.
   */
  @Bindable
  protected ArrayAdapter mSpinAdapter;

  /**
   * The view arguments must arrive in this order, matching how the concrete subclass unpacks its
   * mapped views.
   */
  protected ManageAlertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineValues,
      AppCompatSpinner spinnerFrequency, SwitchCompat switchAlert, AppCompatTextView tvArea,
      AppCompatTextView tvBaths, AppCompatTextView tvBeds, AppCompatTextView tvLblArea,
      AppCompatTextView tvLblBaths, AppCompatTextView tvLblBeds, AppCompatTextView tvLblPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineValues = guidelineValues;
    this.spinnerFrequency = spinnerFrequency;
    this.switchAlert = switchAlert;
    this.tvArea = tvArea;
    this.tvBaths = tvBaths;
    this.tvBeds = tvBeds;
    this.tvLblArea = tvLblArea;
    this.tvLblBaths = tvLblBaths;
    this.tvLblBeds = tvLblBeds;
    this.tvLblPrice = tvLblPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ManageAlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the row
    // is returned unattached, which list adapters need.
    return ViewDataBinding.<ManageAlertListItemBinding>inflateInternal(inflater, R.layout.manage_alert_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageAlertListItemBinding>inflateInternal(inflater, R.layout.manage_alert_list_item, null, false, component);
  }

  public static ManageAlertListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageAlertListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a manage_alert_list_item layout; the layout id selects
    // the binding class.
    return (ManageAlertListItemBinding)bind(component, view, R.layout.manage_alert_list_item);
  }

  @Nullable
  public Context getContext() {
    // Returns the bound variable, not the root view's context; it is null if setContext was never
    // called.
    return mContext;
  }

  /**
   * Each setter is abstract; the concrete subclass decides how a new value is stored and rebound.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public AreaUnitInfo getDefaultAreaUnit() {
    return mDefaultAreaUnit;
  }

  public abstract void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit);

  @Nullable
  public Alerts getEmailAlert() {
    return mEmailAlert;
  }

  public abstract void setEmailAlert(@Nullable Alerts emailAlert);

  @Nullable
  public LanguageEnum getLanguage() {
    return mLanguage;
  }

  public abstract void setLanguage(@Nullable LanguageEnum language);

  @Nullable
  public AreaUnitInfo getSelectedAreaUnit() {
    return mSelectedAreaUnit;
  }

  public abstract void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit);

  @Nullable
  public CurrencyInfo getSelectedCurrencyUnit() {
    return mSelectedCurrencyUnit;
  }

  public abstract void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit);

  @Nullable
  public ArrayAdapter getSpinAdapter() {
    return mSpinAdapter;
  }

  public abstract void setSpinAdapter(@Nullable ArrayAdapter spinAdapter);
}
