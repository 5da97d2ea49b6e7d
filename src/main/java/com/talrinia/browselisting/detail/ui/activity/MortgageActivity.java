/*
 * Runs a mortgage calculator screen for one property. The caller passes property info, a price
 * unit and a custom-calculator flag through intent extras. Startup seeds the view model's mortgage
 * model with a price that may be rounded and is converted to the selected currency, then wires up
 * the seek bars, editable fields and scheme selectors. Each input handler writes one value into
 * the mortgage model and then calls updateData, which reads every derived figure back from the
 * model into the views. The apply action either opens a web view (custom calculator) or passes the
 * loan figures in a Bundle to ApplyForLoanActivity, and subclasses can override these hooks.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModel;
import com.talrinia.browselisting.model.BankModel;
import com.talrinia.browselisting.ui.MortgageDisclaimerBottomSheet;
import com.talrinia.browselisting.ui.SimpleEditText;
import com.talrinia.common.adapter.SchemeTypeAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.SchemeItemModel;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;

import java.util.List;

public class MortgageActivity<VM extends MortgageViewModel> extends BaseActivity<VM, ViewDataBinding> {

    /**
     * Public, so other screens can build or read the price-unit extra; the other two keys are used
     * only by open and this class.
     */
    public static final String MORTGAGE_PRICE_UNIT_INFO_INTENT_KEY = "mortgage_price_unit";
    private static final String MORTGAGE_PROPERTY_INFO_INTENT_KEY = "mortgage_property_info";
    private static final String IS_CUSTOM_MORTGAGE_CALCULATOR = "is_custom_mortgage";

    private TextView tvMonthlyPriceUnit, tvMonthlyValue, tvPayableAfterNYears, tvFullPriceUnit;
    private TextView tvPayableAfterNYearsValue, tvIndextrendUae;

    private ProgressBar pPrincipleInterestProgress;
    private SeekBar spSeekBar, sbDownPayment, sbLoadPeriod, sbInterestRate;

    private Context context;

    private ImageView disclaimerIcon;

    private MortgageDisclaimerBottomSheet disclaimerBottomSheet;

    private TextView tvDownPaymentUnitView, tvPriceUnitView, textView2, tvInterestRateValue;
    private EditText etPercentageDownPayment, etInterestRate;

    private SimpleEditText etPriceTextview, etLoanPeroid, etDownPayment;

    private Toolbar toolbar;

    private RecyclerView schemeTypeRecyclerView;
    private SchemeTypeAdapter schemeTypeAdapter;

    private RadioGroup schemeGroup;

    /**
     * Read from the intent at the start of onCreate. It picks the layout in getLayoutRes and is
     * passed to the view model in initViews.
     */
    boolean isCustomMortgageCalculator = false;
    /**
     * Guard that lets openingTransition apply the slide-in animation only on the first resume of
     * this instance.
     */
    boolean isOverrideTransition = false;

    /**
     * Kept from initViews so attemptApplyForLoan can read the property's external ID.
     */
    private PropertyInfo propertyInfo;

    /**
     * Builds an explicit intent for the given subclass, so callers choose which MortgageActivity
     * variant starts. All three values travel as extras and are read back in onCreate and
     * initViews.
     */
    public static void open(Activity activity, PropertyInfo propertyInfo, String priceUnit, boolean isCustomMortgageCalculator, Class<? extends MortgageActivity> mortgageActivity) {
        Intent intent = new Intent(activity, mortgageActivity);
        intent.putExtra(MORTGAGE_PROPERTY_INFO_INTENT_KEY, propertyInfo);
        intent.putExtra(MORTGAGE_PRICE_UNIT_INFO_INTENT_KEY, priceUnit);
        intent.putExtra(IS_CUSTOM_MORTGAGE_CALCULATOR, isCustomMortgageCalculator);
        activity.startActivity(intent);
    }

    /**
     * Hook that does nothing here. attemptApplyForLoan calls it for custom mortgages, so a
     * subclass must override it for that button to have any effect.
     */
    protected void openWebView(String webviewUrl, String title){}

    /**
     * Runs on every onResume, but the flag limits the right-to-left slide to the first one.
     * Returning from another screen then keeps the default transition.
     */
    public void openingTransition() {
        if (!isOverrideTransition) {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            isOverrideTransition = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that getLayoutRes, which branches on this flag, already
        // sees the value from the intent.
        isCustomMortgageCalculator = getIntent().getBooleanExtra(IS_CUSTOM_MORTGAGE_CALCULATOR, false);
        super.onCreate(savedInstanceState);
        // Stored so the anonymous listeners and the scheme lookups can pass an activity context.
        context = this;

        // Needs the view model created by the base class, so it must come after super.onCreate.
        initViews();

        Logger.d("LOCALE", "current selected locale " + getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * Called from onPause, so the left-to-right slide is requested every time this screen is
     * paused.
     */
    public void exitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
        exitTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openingTransition();
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Order matters here: the model gets its price and unit first, then views are looked up,
     * listeners attached and the views filled. The scheme selectors then seed the interest rate,
     * and seek bar listeners and custom limits come last.
     */
    private void initViews() {
        ((MortgageViewModel) viewModel).setCustomMortgageCalculator(isCustomMortgageCalculator);

        propertyInfo = getIntent().getParcelableExtra(MORTGAGE_PROPERTY_INFO_INTENT_KEY);

        // Stays 0 when there is no property info or when reading the price throws.
        double initialPrice = 0;
        try {
            if (propertyInfo != null) {
                // For hidden prices the calculator starts from a price rounded up to a coarse
                // step. For example, 84,500 becomes ceil(8.45) × 10,000 = 90,000, 450,000 becomes
                // 500,000, and 2,300,000 becomes 3,000,000. A price of exactly 100,000 or
                // 1,000,000 takes the middle branch and stays unchanged.
                if (propertyInfo.getHidePrice()) {
                    if (propertyInfo.getPrice() < 100000) {
                        initialPrice = Math.ceil(propertyInfo.getPrice() / 10000) * 10000;
                    } else if (propertyInfo.getPrice() >= 100000 && propertyInfo.getPrice() <= 1000000) {
                        initialPrice = Math.ceil(propertyInfo.getPrice() / 100000) * 100000;
                    } else if (propertyInfo.getPrice() > 1000000) {
                        initialPrice = Math.ceil(propertyInfo.getPrice() / 1000000) * 1000000;
                    }
                } else initialPrice = propertyInfo.getPrice() != null ? propertyInfo.getPrice() : 0D;
            }
        } catch (Exception e) {
            // Failures are logged instead of thrown, so the screen still opens with an initial
            // price of 0.
            Logger.logCrashlyticsException(e);
        }

        final String preSelectedUnit = getIntent().getStringExtra(MORTGAGE_PRICE_UNIT_INFO_INTENT_KEY);

        // Converts the price from the default to the selected currency. The helper returns text,
        // which is parsed back into a double.
        double convetedPrice = Double.parseDouble(ConversionUtils.getConvertedPrice(
                viewModel.getCurrencyRepository().getDefaultCurrencyUnit(),
                viewModel.getCurrencyRepository().getSelectedCurrencyUnit(),
                initialPrice,
                0));

        double priceVal = convetedPrice;
        // The model must hold the price and unit before updateData first reads them.
        viewModel.getMortgageModel(this).setActualPrice(priceVal);
        viewModel.getMortgageModel(this).setPriceUnit(preSelectedUnit);

        toolbar = findViewById(R.id.toolbar);

        etPriceTextview = findViewById(R.id.et_price_textview);

        etLoanPeroid = findViewById(R.id.et_loan_peroid);

        etDownPayment = findViewById(R.id.et_down_payment);
        etPercentageDownPayment = findViewById(R.id.et_percentage_down_payment);
        etInterestRate = findViewById(R.id.et_interest_rate);

        tvMonthlyPriceUnit = findViewById(R.id.tv_montly_price_unit);

        tvMonthlyValue = findViewById(R.id.tv_monthly_value);

        tvPayableAfterNYears = findViewById(R.id.tv_payableAfterNYears);
        tvFullPriceUnit = findViewById(R.id.tv_full_price_unit);

        tvPayableAfterNYearsValue = findViewById(R.id.tv_payable_after_n_years_value);

        pPrincipleInterestProgress = findViewById(R.id.p_principle_interest_progress);

        tvIndextrendUae = findViewById(R.id.tv_index_trend_uae);
        textView2 = findViewById(R.id.textView2);

        tvInterestRateValue = findViewById(R.id.tv_interest_rate_value);

        spSeekBar = findViewById(R.id.sb_price_seekbar);
        tvPriceUnitView = findViewById(R.id.tv_price_unit_view);
        tvDownPaymentUnitView = findViewById(R.id.tv_down_payment_unit_view);

        sbDownPayment = findViewById(R.id.sb_down_payment);
        sbLoadPeriod = findViewById(R.id.sb_loan_peroid);
        sbInterestRate = findViewById(R.id.sb_interest_rate);

        schemeTypeRecyclerView = findViewById(R.id.scheme_type_recycler);
        schemeGroup = findViewById(R.id.group_schemes);

        setSupportActionBar(toolbar);
        // The toolbar shows only the title; the up arrow and home icon are turned off.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.title_mortgage_str));
        // Listeners are attached before the first updateData. The focus listeners only react to
        // focus changes, so setting the text does not fire them.
        setListeners();
        updateData();


        // The scheme views exist only in some layouts, so each one is checked for null before use.
        if (schemeGroup != null) {
            if (schemeTypeRecyclerView != null) {
                // The initial list is the scheme group with id 1. Its first item supplies the
                // starting interest rate below.
                List<SchemeItemModel> schemelist = viewModel.getItemsAgainstId(viewModel.getSchemeSubItems(context), Integer.parseInt("1"));
                if (schemelist != null && schemelist.size() > 0) {
                    // Choosing a scheme item overwrites the model's interest rate and refreshes
                    // every view.
                    schemeTypeAdapter = new SchemeTypeAdapter(schemelist, new SchemeTypeAdapter.SubItemSelection() {
                        @Override
                        public void onItemSelected(double interestRate) {
                            viewModel.getMortgageModel(MortgageActivity.this)
                                    .setInterestRate(interestRate);
                            updateData();
                        }
                    }, viewModel.getPreferenceHandler());
                    schemeTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                    schemeTypeRecyclerView.setAdapter(schemeTypeAdapter);
                    viewModel.getMortgageModel(MortgageActivity.this)
                            .setInterestRate(schemelist.get(0).getInterestRate());
                    updateData();
                }
            }

            // Checking a radio button reloads the adapter with the group named by that button's
            // tag, parsed as an int. It resets the selection and applies the first item's rate.
            schemeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedRedioButtonId) {
                    if (schemeTypeRecyclerView != null) {
                        RadioButton radioBtn = radioGroup.findViewById(checkedRedioButtonId);
                        List<SchemeItemModel> schemelist = viewModel.getItemsAgainstId(viewModel.getSchemeSubItems(context), Integer.parseInt(radioBtn.getTag().toString()));

                        schemeTypeAdapter.setData(schemelist);
                        schemeTypeAdapter.setDefaultPosition();
                        viewModel.getMortgageModel(MortgageActivity.this)
                                .setInterestRate(schemelist.get(0).getInterestRate());

                        updateData();
                    }
                }
            });
        }
        // The four seek bar listeners ignore fromUser. Each writes its raw progress into the model
        // and calls updateData, which then corrects the progress of every bar.
        spSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.getMortgageModel(MortgageActivity.this).setPriceSeekBarValue(progress);
                updateData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbInterestRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.getMortgageModel(MortgageActivity.this).setInterestRateSeekBarValue(progress);
                updateData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbDownPayment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.getMortgageModel(MortgageActivity.this).setDownPaymentSeekbarValue(progress);
                updateData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbLoadPeriod.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.getMortgageModel(MortgageActivity.this).setLoanPeroidSeekBarValue(progress);
                updateData();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Custom calculators may lock the interest rate (dimmed bar, disabled field) and take
        // loan-period and down-payment maxima from the view model. Otherwise only the loan-period
        // max is set, from the configuration constant.
        if(viewModel.isCustomMortgage()){
            if(viewModel.shouldDisableInterestOnCustomMortgage()){
                sbInterestRate.setEnabled(false);
                sbInterestRate.setAlpha(0.45f);
                etInterestRate.setEnabled(false);
            }
            sbLoadPeriod.setMax(viewModel.getCustomMaxLoanPeriod());
            sbDownPayment.setMax(viewModel.getMaxDownPayment());
        }
        else sbLoadPeriod.setMax(ConfigurationBL.MortgageConfig.LOAN_PEROID_MAX);

    }

    /**
     * The five editable fields share one pattern. Gaining focus attaches an editor-action listener
     * that commits on Done or Enter. Losing focus removes that listener and commits too. A commit
     * passes the text to a validating setter on the model, then refreshes the views.
     */
    private void setListeners() {

        etPriceTextview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etPriceTextview.setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            // Done, or a hardware Enter key event, commits the value. Other
                            // actions return false so the default editor handling continues.
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                // Hides the soft keyboard before committing, using the focused
                                // view's window token.
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
                                updatePriceAndDownPayment();
                                return true;
                            }
                            return false;
                        }
                    });
                } else {
                    etPriceTextview.setOnEditorActionListener(null);
                    updatePriceAndDownPayment();
                }
            }

            // Strips the thousands separators that updateData inserts before the model parses the
            // price. Clearing focus afterwards triggers the focus-loss branch, which removes the
            // action listener and commits the same text once more.
            private void updatePriceAndDownPayment() {
                viewModel.getMortgageModel(MortgageActivity.this).updatePriceAndValidate(etPriceTextview.getText().toString().replace(",", ""));
                updateData();
                etPriceTextview.clearFocus();
            }
        });


        // Unlike the other fields, a commit here does not clear focus itself. After Done the field
        // keeps focus and its action listener; only the focus-loss branch calls clearFocus.
        etLoanPeroid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etLoanPeroid.setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
                                updateLoanPeroid();
                                return true;
                            }
                            return false;
                        }
                    });



                } else {
                    etLoanPeroid.setOnEditorActionListener(null);
                    updateLoanPeroid();
                    etLoanPeroid.clearFocus();
                }
            }

            private void updateLoanPeroid() {
                // Commas are removed the same way as for the price before the model validates the
                // loan period.
                viewModel.getMortgageModel(MortgageActivity.this).updateLoanPeroidAndValidate(etLoanPeroid.getText().toString().replace(",", ""));
                updateData();
            }
        });

        etDownPayment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etDownPayment.setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
                                updateDownPaymentAndPercentage();
                                return true;
                            }
                            return false;
                        }
                    });

                } else {
                    etDownPayment.setOnEditorActionListener(null);
                    updateDownPaymentAndPercentage();
                }
            }

            private void updateDownPaymentAndPercentage() {
                // Down payment text has its separators removed before validation. The model may
                // change the percentage as well, which updateData then shows.
                viewModel.getMortgageModel(MortgageActivity.this).updateDownPaymentAndValidate(etDownPayment.getText().toString().replace(",", ""));
                updateData();
                etDownPayment.clearFocus();
            }
        });


        etPercentageDownPayment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etPercentageDownPayment.setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
                                updateDownPaymentPercentage();
                                return true;
                            }
                            return false;
                        }
                    });
                } else {
                    etPercentageDownPayment.setOnEditorActionListener(null);
                    updateDownPaymentPercentage();
                }
            }

            private void updateDownPaymentPercentage() {
                // The percentage text goes to the model exactly as typed, with no comma removal.
                viewModel.getMortgageModel(MortgageActivity.this).updateDownPaymentPercentageAndValidate(etPercentageDownPayment.getText().toString());
                updateData();
                etPercentageDownPayment.clearFocus();
            }
        });

        etInterestRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etInterestRate.setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
                                updateInterestRate();
                                return true;
                            }
                            return false;
                        }
                    });
                } else {
                    etInterestRate.setOnEditorActionListener(null);
                    updateInterestRate();
                }
            }

            private void updateInterestRate() {
                // Interest rate text is also passed unchanged. updateData rewrites it with two
                // decimal places.
                viewModel.getMortgageModel(MortgageActivity.this).updateInterestRateAndValidate(etInterestRate.getText().toString());
                updateData();
                etInterestRate.clearFocus();
            }
        });

        // A boolean resource controls this. When it is false, or the layout has no disclaimer
        // button, the icon keeps its layout visibility and has no click handler.
        if (getResources().getBoolean(R.bool.should_open_mortgage_displaimer_bottom_sheet)) {
            disclaimerIcon = findViewById(R.id.disclaimer_button);
            if (disclaimerIcon != null) {
                disclaimerIcon.setVisibility(View.VISIBLE);
                disclaimerIcon.setOnClickListener(v -> {
                    // A new bottom sheet is built on each tap, and the field keeps only the most
                    // recent one.
                    disclaimerBottomSheet = new MortgageDisclaimerBottomSheet(context);
                    disclaimerBottomSheet.show();
                });
            }
        }
    }

    /**
     * Copies the model's current state into every view. It runs after each input change, so all
     * displayed figures stay in line with the model.
     */
    private void updateData() {
        tvMonthlyPriceUnit.setText(viewModel.getMortgageModel(this).getPriceUnit());
        // With price conversion on, the rounded installment goes through the currency repository's
        // digit-to-name formatting. Otherwise it is rounded to an int and passed to the delimiter
        // helper; for example, 4,567.6 is rounded to 4,568.
        tvMonthlyValue.setText(getResources().getBoolean(R.bool.is_mortgage_price_conversion_enabled) ? viewModel.getCurrencyRepository().convertPriceDigitToNameWithoutUnit(this, Math.round(viewModel.getMortgageModel(this).getMonthlyInstallment())) : StringUtils.getDelimeterString(Integer.toString((int) Math.round(viewModel.getMortgageModel(this).getMonthlyInstallment()))));
        tvPayableAfterNYears.setText(viewModel.getMortgageModel(this).getPayableOverYears());
        tvFullPriceUnit.setText(viewModel.getMortgageModel(this).getPriceUnit());
        // The two modes read different getters: the breakdown value when conversion is on, and the
        // payment over years when it is off.
        tvPayableAfterNYearsValue.setText(getResources().getBoolean(R.bool.is_mortgage_price_conversion_enabled) ? viewModel.getCurrencyRepository().convertPriceDigitToNameWithoutUnit(this, viewModel.getMortgageModel(this).getPaymentBreakDownValue()) : StringUtils.getDelimeterString(Integer.toString(viewModel.getMortgageModel(this).getPaymentOverYears())));
        pPrincipleInterestProgress.setMax(viewModel.getMortgageModel(this).getPaymentBreakDownMax());
        pPrincipleInterestProgress.setProgress(viewModel.getMortgageModel(this).getPaymentBreakDownValue());
        // The principal and interest breakdown texts are filled only in conversion mode and are
        // blanked otherwise.
        tvIndextrendUae.setText(getResources().getBoolean(R.bool.is_mortgage_price_conversion_enabled) ? viewModel.getMortgageModel(this).getPaymentBreakDownPrinciple() : "");
        textView2.setText(getResources().getBoolean(R.bool.is_mortgage_price_conversion_enabled) ? viewModel.getMortgageModel(this).getPaymentBreakDownInterest() : "");

        if (tvInterestRateValue != null)
            tvInterestRateValue.setText(viewModel.getMortgageModel(this).getInterestRateStr());

        // The max is set before the progress because SeekBar clamps progress to the current max. A
        // new, larger price would otherwise be cut off at the old max.
        spSeekBar.setMax((int) viewModel.getMortgageModel(this).getPriceMax());
        spSeekBar.setProgress((int) viewModel.getMortgageModel(this).getPriceSeekBarValue());

        // The field shows a rounded whole number with separators, which is why the commit handlers
        // strip commas before parsing.
        etPriceTextview.setText(StringUtils.getDelimeterString(Integer.toString((int) Math.round(viewModel.getMortgageModel(this).getPrice()))));
        tvPriceUnitView.setText(viewModel.getMortgageModel(this).getPriceUnit());

        etLoanPeroid.setText(StringUtils.getDelimeterString(Integer.toString(viewModel.getMortgageModel(this).getLoanPeroid())));

        // The int cast drops any fraction of the percentage, so 20.7 displays as 20.
        etPercentageDownPayment.setText(StringUtils.getDelimeterString(Integer.toString((int) viewModel.getMortgageModel(this).getDownPaymentPercentage())));
        etDownPayment.setText(StringUtils.getDelimeterString(Integer.toString((int) Math.round(viewModel.getMortgageModel(this).getDownpayment()))));
        tvDownPaymentUnitView.setText(viewModel.getMortgageModel(this).getPriceUnit());

        // These maxima are set once in initViews or come from the layout, so only the progress is
        // refreshed here.
        sbDownPayment.setProgress((int) viewModel.getMortgageModel(this).getDownPaymentSeekbarValue());
        sbLoadPeriod.setProgress((int) viewModel.getMortgageModel(this).getLoanPeroidSeekBarValue());
        // Set max first, then progress, for the same clamping reason as the price bar.
        sbInterestRate.setMax((int) viewModel.getMortgageModel(this).getInterestRateMaxValue());
        sbInterestRate.setProgress((int) viewModel.getMortgageModel(this).getInterestRateSeekBarValue());

        etInterestRate.setText(StringUtils.formatDoubleToTwoDecimalPlace(viewModel.getMortgageModel(this).getInterestRate()));
    }

    /**
     * Custom mortgages go to the view model's apply URL through the openWebView hook. The click is
     * logged only when the property and its external ID are present. All other cases go to the
     * in-app loan form.
     */
    public void attemptApplyForLoan(View v) {
        if(viewModel.isCustomMortgage()){
            openWebView(viewModel.getApplyLoanURL(), getString(R.string.title_mortgage_str));
            if(propertyInfo != null && propertyInfo.getExternalID() != null) {
                logAdcbPreApprovalClickEvent(propertyInfo.getExternalID());
            }
        }
        else {
            applyForLoan();
        }
    }

    /**
     * Hook that does nothing here; subclasses override it to record the click with the property's
     * external ID.
     */
    protected void logAdcbPreApprovalClickEvent(String propertyId){}

    private void applyForLoan() {
        // Reads the property from the intent again and does not use the field kept by initViews.
        PropertyInfo propertyInfo = getIntent().getParcelableExtra(MORTGAGE_PROPERTY_INFO_INTENT_KEY);

        // The model holds whole years and the loan screen receives months, so 25 becomes 300.
        int loanPeroid = viewModel.getMortgageModel(this).getLoanPeroid() * 12;

        // The breakdown value, an int, is turned into a Double through its string form and
        // converted from the default to the selected currency. It is sent as the loan amount.
        String convertedPrice = ConversionUtils.getConvertedPrice(viewModel.getCurrencyRepository().getDefaultCurrencyUnit(), viewModel.getCurrencyRepository().getSelectedCurrencyUnit(), Double.valueOf(String.valueOf(viewModel.getMortgageModel(this).getPaymentBreakDownValue())), 0);

        // The model's selected bank supplies both the bank index and the bank ID for the form.
        BankModel bankModel = viewModel.getMortgageModel(this).getSelectedBank();
        Bundle bundle = new Bundle();

        bundle.putInt(ApplyForLoanActivity.PUT_EXTRA_SELECTED_BANK_INDEX, bankModel.getSelectedBank());
        bundle.putString(ApplyForLoanActivity.PUT_EXTRA_BANK_ID, String.valueOf(bankModel.getBankId()));
        // The monthly payment is sent as the unrounded double's string, unlike the rounded figure
        // on screen.
        bundle.putString(ApplyForLoanActivity.PUT_EXTRA_MONTHLY_PAYMENT, String.valueOf(viewModel.getMortgageModel(this).getMonthlyInstallment()));
        bundle.putString(ApplyForLoanActivity.PUT_EXTRA_LOAN_PERIOD, String.valueOf(loanPeroid));
        bundle.putString(ApplyForLoanActivity.PUT_EXTRA_LOAN_AMOUNT, convertedPrice);
        if (propertyInfo != null) {
            bundle.putString(ApplyForLoanActivity.PUT_EXTRA_PROPERTY_ID, propertyInfo.getId());
        }


        // A location ID is added only when the property has more than three location entries. The
        // entry at index 2 is used.
        if (propertyInfo != null && propertyInfo.getLocation().length > 3) {
            Location location = propertyInfo.getLocation()[2];
            bundle.putString(ApplyForLoanActivity.PUT_EXTRA_SELECTED_ID, location.getExternalID());
        }

        // Goes through an overridable method, so subclasses can change how the form opens.
        openApplyForLoanActivity(bundle);
    }

    protected void openApplyForLoanActivity(Bundle bundle){
        ApplyForLoanActivity.open(this, bundle, getApplyForLoanClass());
    }

    /**
     * Subclasses return their own ApplyForLoanActivity subtype here to change which form opens.
     */
    protected Class<? extends ApplyForLoanActivity> getApplyForLoanClass(){
        return ApplyForLoanActivity.class;
    }

    @Override
    public String getFirebaseScreenName() {
        // The analytics screen name comes from the mortgage page enum.
        return PageNamesEnum.PAGE_MORTGAGE.getValue();
    }

    @Override
    public int getLayoutRes() {
        // The custom layout is used when the intent asked for the custom calculator; otherwise the
        // default layout is used.
        if (isCustomMortgageCalculator) return R.layout.activity_custom_mortgage;
        return R.layout.activity_mortagage_default;
    }

    @Override
    public Class<? extends VM> getViewModel() {
        // Unchecked cast that always names the base MortgageViewModel. Subclasses with a more
        // specific view model must override it.
        return (Class<? extends VM>) MortgageViewModel.class;
    }

    /**
     * Lets a layout button reuse the toolbar's up-navigation path.
     */
    public void onBackButtonPressed(View v) {
        onSupportNavigateUp();
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
    }
}
