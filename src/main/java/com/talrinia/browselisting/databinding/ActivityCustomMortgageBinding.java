/*
 * Declares the binding for the custom mortgage layout. It holds public final references to that
 * layout's buttons, edit texts, seek bars, progress bar, scroll view and text views, plus the
 * included toolbar binding, all set once by the constructor. Static inflate and bind methods
 * create an instance for the activity_custom_mortgage layout, using the default binding component
 * when none is passed.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.SimpleEditText;

/**
 * The class is abstract, so instances come back from inflateInternal or bind as some concrete
 * subclass.
 */
public abstract class ActivityCustomMortgageBinding extends ViewDataBinding {
  public final Button btnApplyForLoan;

  public final ImageButton btnBank1;

  public final SimpleEditText etDownPayment;

  public final EditText etInterestRate;

  public final SimpleEditText etLoanPeroid;

  public final EditText etPercentageDownPayment;

  public final SimpleEditText etPriceTextview;

  public final ProgressBar pPrincipleInterestProgress;

  public final SeekBar sbDownPayment;

  public final SeekBar sbInterestRate;

  public final SeekBar sbLoanPeroid;

  public final SeekBar sbPriceSeekbar;

  public final ScrollView scrollview;

  public final TextView textView2;

  /**
   * This field holds a nested binding for an included layout, not a view. The toolbar's own views
   * are reached through it.
   */
  public final ToolbarWithTitleAndBackButtonBinding toolbar;

  public final TextView tvBankTitle;

  public final TextView tvDownPaymentTitile;

  public final TextView tvDownPaymentUnitView;

  public final TextView tvEditValuesView;

  public final TextView tvFullPriceUnit;

  public final TextView tvIndexTrendUae;

  public final TextView tvInterestRateValue;

  public final TextView tvInterestRateView;

  public final TextView tvInterestTextview;

  public final TextView tvLoanPeroidTitle;

  public final TextView tvLoanPeroidView;

  public final TextView tvMonthlyTitle;

  public final TextView tvMonthlyValue;

  public final TextView tvMontlyPriceUnit;

  public final TextView tvPayableAfterNYears;

  public final TextView tvPayableAfterNYearsValue;

  public final TextView tvPaymentBreakdown;

  public final TextView tvPriceUnitView;

  public final TextView tvPrincipleTextview;

  public final TextView tvSeperator;

  public final TextView tvTitleLoanInterest;

  public final TextView tvTitleRate;

  public final TextView tvTotalPriceTitle;

  /**
   * _localFieldCount is passed to the base class as its number of observed-object slots. Each view
   * argument is stored exactly as received.
   */
  protected ActivityCustomMortgageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyForLoan, ImageButton btnBank1, SimpleEditText etDownPayment,
      EditText etInterestRate, SimpleEditText etLoanPeroid, EditText etPercentageDownPayment,
      SimpleEditText etPriceTextview, ProgressBar pPrincipleInterestProgress,
      SeekBar sbDownPayment, SeekBar sbInterestRate, SeekBar sbLoanPeroid, SeekBar sbPriceSeekbar,
      ScrollView scrollview, TextView textView2, ToolbarWithTitleAndBackButtonBinding toolbar,
      TextView tvBankTitle, TextView tvDownPaymentTitile, TextView tvDownPaymentUnitView,
      TextView tvEditValuesView, TextView tvFullPriceUnit, TextView tvIndexTrendUae,
      TextView tvInterestRateValue, TextView tvInterestRateView, TextView tvInterestTextview,
      TextView tvLoanPeroidTitle, TextView tvLoanPeroidView, TextView tvMonthlyTitle,
      TextView tvMonthlyValue, TextView tvMontlyPriceUnit, TextView tvPayableAfterNYears,
      TextView tvPayableAfterNYearsValue, TextView tvPaymentBreakdown, TextView tvPriceUnitView,
      TextView tvPrincipleTextview, TextView tvSeperator, TextView tvTitleLoanInterest,
      TextView tvTitleRate, TextView tvTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyForLoan = btnApplyForLoan;
    this.btnBank1 = btnBank1;
    this.etDownPayment = etDownPayment;
    this.etInterestRate = etInterestRate;
    this.etLoanPeroid = etLoanPeroid;
    this.etPercentageDownPayment = etPercentageDownPayment;
    this.etPriceTextview = etPriceTextview;
    this.pPrincipleInterestProgress = pPrincipleInterestProgress;
    this.sbDownPayment = sbDownPayment;
    this.sbInterestRate = sbInterestRate;
    this.sbLoanPeroid = sbLoanPeroid;
    this.sbPriceSeekbar = sbPriceSeekbar;
    this.scrollview = scrollview;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvBankTitle = tvBankTitle;
    this.tvDownPaymentTitile = tvDownPaymentTitile;
    this.tvDownPaymentUnitView = tvDownPaymentUnitView;
    this.tvEditValuesView = tvEditValuesView;
    this.tvFullPriceUnit = tvFullPriceUnit;
    this.tvIndexTrendUae = tvIndexTrendUae;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvInterestRateView = tvInterestRateView;
    this.tvInterestTextview = tvInterestTextview;
    this.tvLoanPeroidTitle = tvLoanPeroidTitle;
    this.tvLoanPeroidView = tvLoanPeroidView;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvMonthlyValue = tvMonthlyValue;
    this.tvMontlyPriceUnit = tvMontlyPriceUnit;
    this.tvPayableAfterNYears = tvPayableAfterNYears;
    this.tvPayableAfterNYearsValue = tvPayableAfterNYearsValue;
    this.tvPaymentBreakdown = tvPaymentBreakdown;
    this.tvPriceUnitView = tvPriceUnitView;
    this.tvPrincipleTextview = tvPrincipleTextview;
    this.tvSeperator = tvSeperator;
    this.tvTitleLoanInterest = tvTitleLoanInterest;
    this.tvTitleRate = tvTitleRate;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. root may be given without
   * attaching, so it only supplies layout parameters.
   */
  public static ActivityCustomMortgageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component as a plain Object and passes it straight to inflateInternal.
   */
  @Deprecated
  public static ActivityCustomMortgageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityCustomMortgageBinding>inflateInternal(inflater, R.layout.activity_custom_mortgage, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so root is null and attachToRoot is false.
   */
  public static ActivityCustomMortgageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMortgageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root, the inflated view has no parent layout parameters until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityCustomMortgageBinding>inflateInternal(inflater, R.layout.activity_custom_mortgage, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityCustomMortgageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMortgageBinding bind(View view,
      Object bindingComponent) {
    // Names the layout id so the lookup can match the view. The result is then cast to this
    // binding type.
    return (ActivityCustomMortgageBinding)bind(bindingComponent, view, R.layout.activity_custom_mortgage);
  }
}
