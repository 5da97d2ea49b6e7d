/*
 * Holds direct references to every view of the apply-for-loan screen, plus the three bindable
 * variables. The setters are abstract, so the concrete binding decides how a new value reaches the
 * views. The getters only return the stored field, so they read null until the matching setter has
 * run. Screens get an instance from inflate, which inflates the layout and lets the default
 * binding component create the binding, or from bind on a root that is already inflated.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.model.ApplyForLoanModel;
import com.talrinia.common.UserManager;

/**
 * Holder for R.layout.activity_apply_for_loan: the loan form (name, email, phone, CNIC, message,
 * city and monthly income) with the chosen bank, the toolbar and the loader includes. Variables:
 * applyForLoanModel, selectedLanguage, userProfile; ActivityApplyForLoanBindingImpl binds them.
 */
public abstract class ActivityApplyForLoanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bankImageView;

  @NonNull
  public final android.widget.Button btnApply;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * city block can be shown or hidden in one call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group cityGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCnic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  /**
   * The TextInputLayouts wrap the edit texts above and are where hints and error messages for each
   * field appear.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputCnic;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputName;

  /**
   * Unlike the other inputs, the phone field uses the app's own CustomTextInputLayout, and its
   * edit text is the PhoneEditTextRevision1 in phoneEt.
   */
  @NonNull
  public final com.talrinia.common.ui.CustomTextInputLayout inputPhone;

  /**
   * This is the binding of the included loader layout, not a view; reach the loader's views
   * through its fields or its root.
   */
  @NonNull
  public final ProgressbarBlackTransparentBinding loader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentMortgageConstraint;

  @NonNull
  public final com.talrinia.common.phonefield.PhoneEditTextRevision1 phoneEt;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * The monthly income is picked from a Spinner rather than typed in.
   */
  @NonNull
  public final android.widget.Spinner spMonthlyIncome;

  /**
   * Also the binding of an included layout, shared with other screens that use the same toolbar.
   */
  @NonNull
  public final ToolbarWithTitleAndBackButtonBinding toolbar;

  @NonNull
  public final android.widget.TextView txtChangeCity;

  @NonNull
  public final android.widget.TextView txtMessage;

  @NonNull
  public final android.widget.TextView txtSelectedBankEn;

  @NonNull
  public final android.widget.TextView txtSelectedCity;

  @Bindable
  protected ApplyForLoanModel mApplyForLoanModel;

  @Bindable
  protected String mSelectedLanguage;

  @Bindable
  protected UserManager mUserProfile;

  /**
   * The concrete binding calls this with the views it found in the inflated tree. _localFieldCount
   * is the number of observable fields it watches, and it goes to the superclass.
   */
  protected ActivityApplyForLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bankImageView,
      android.widget.Button btnApply,
      androidx.constraintlayout.widget.Group cityGroup,
      androidx.appcompat.widget.AppCompatEditText etCnic,
      androidx.appcompat.widget.AppCompatEditText etEmail,
      androidx.appcompat.widget.AppCompatEditText etMessage,
      androidx.appcompat.widget.AppCompatEditText etName,
      com.google.android.material.textfield.TextInputLayout inputCnic,
      com.google.android.material.textfield.TextInputLayout inputEmail,
      com.google.android.material.textfield.TextInputLayout inputMessage,
      com.google.android.material.textfield.TextInputLayout inputName,
      com.talrinia.common.ui.CustomTextInputLayout inputPhone,
      ProgressbarBlackTransparentBinding loader,
      androidx.constraintlayout.widget.ConstraintLayout parentContainer,
      androidx.constraintlayout.widget.ConstraintLayout parentMortgageConstraint,
      com.talrinia.common.phonefield.PhoneEditTextRevision1 phoneEt,
      android.widget.ScrollView scrollView,
      android.widget.Spinner spMonthlyIncome,
      ToolbarWithTitleAndBackButtonBinding toolbar,
      android.widget.TextView txtChangeCity,
      android.widget.TextView txtMessage,
      android.widget.TextView txtSelectedBankEn,
      android.widget.TextView txtSelectedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankImageView = bankImageView;
    this.btnApply = btnApply;
    this.cityGroup = cityGroup;
    this.etCnic = etCnic;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.inputCnic = inputCnic;
    this.inputEmail = inputEmail;
    this.inputMessage = inputMessage;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.loader = loader;
    this.parentContainer = parentContainer;
    this.parentMortgageConstraint = parentMortgageConstraint;
    this.phoneEt = phoneEt;
    this.scrollView = scrollView;
    this.spMonthlyIncome = spMonthlyIncome;
    this.toolbar = toolbar;
    this.txtChangeCity = txtChangeCity;
    this.txtMessage = txtMessage;
    this.txtSelectedBankEn = txtSelectedBankEn;
    this.txtSelectedCity = txtSelectedCity;
  }

  /**
   * The setters are left to the concrete binding; the getter beside each one only reads back the
   * protected field.
   */
  public abstract void setApplyForLoanModel(@Nullable ApplyForLoanModel applyForLoanModel);

  @Nullable
  public ApplyForLoanModel getApplyForLoanModel() {
    return mApplyForLoanModel;
  }

  public abstract void setSelectedLanguage(@Nullable String selectedLanguage);

  @Nullable
  public String getSelectedLanguage() {
    return mSelectedLanguage;
  }

  public abstract void setUserProfile(@Nullable UserManager userProfile);

  @Nullable
  public UserManager getUserProfile() {
    return mUserProfile;
  }

  /**
   * inflateInternal inflates activity_apply_for_loan and returns the binding that the default
   * component creates for it. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ActivityApplyForLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityApplyForLoanBinding>inflateInternal(inflater, R.layout.activity_apply_for_loan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyForLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates with no parent, so no parent layout params are applied, and the caller
    // must attach the root view itself.
    return ViewDataBinding.<ActivityApplyForLoanBinding>inflateInternal(inflater, R.layout.activity_apply_for_loan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyForLoanBinding bind(@NonNull View view) {
    // The view must be the root of activity_apply_for_loan, or the cast fails.
    return (ActivityApplyForLoanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_apply_for_loan);
  }
}
