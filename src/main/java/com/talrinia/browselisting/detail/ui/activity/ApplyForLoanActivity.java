/*
 * Runs a loan application form. onCreate binds the view model's ApplyForLoanModel to the layout,
 * preselects the second monthly-income entry, and shows the city whose id arrived in the launching
 * intent. attemptApply copies form fields and intent extras into the model, records whether the
 * phone number is valid, and validates. Only a valid model is sent. The reply message appears in a
 * dialog, and each of its buttons closes the screen.
 */
package com.talrinia.browselisting.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityApplyForLoanBinding;
import com.talrinia.browselisting.detail.model.ApplyForLoanModel;
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.ui.dialog.ActionDialog;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.SelectCityActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplyForLoanActivity extends BaseActivity<ApplyForLoanViewModel, ActivityApplyForLoanBinding> {
    /**
     * Passed as the last argument to openCityBottomSheet when the change-city control is tapped.
     */
    private static final int REQUEST_CODE_SELECT_CITY = 10;

    /**
     * Keys for the bundle given to open; applyForLoan reads them with getString, so the values
     * must be Strings or they come back null.
     */
    public static String PUT_EXTRA_BANK_ID = "bank_id";
    public static String PUT_EXTRA_SELECTED_ID = "selected_city_id";
    public static String PUT_EXTRA_LOAN_AMOUNT = "loan_amount";
    public static String PUT_EXTRA_LOAN_PERIOD = "loan_period";
    public static String PUT_EXTRA_PROPERTY_ID = "property_id";
    public static String PUT_EXTRA_MONTHLY_PAYMENT = "monthly_payment";
    public static String PUT_EXTRA_SELECTED_BANK_INDEX = "selectedBankIndex";


    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_APPLY_FOR_LOAN.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_for_loan;
    }

    @Override
    public Class<ApplyForLoanViewModel> getViewModel() {
        return ApplyForLoanViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The model receives this activity as its context before it is bound to the layout.
        viewModel.getApplyForLoanModel().setContext(this);
        binding.setApplyForLoanModel(viewModel.getApplyForLoanModel());
        binding.setSelectedLanguage(viewModel.getPreferenceHandler().getLanguage());


        setSupportActionBar(binding.toolbar.toolbar);
        // Both home options are off, so no up arrow is shown; backing out from the layout goes
        // through onBackButtonPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.title_apply_for_loan));

        binding.setUserProfile(viewModel.getUserManager());

        // Index 1 is preselected, and applyForLoan only copies a salary range when the position is
        // above 0, so the first entry counts as no choice.
        binding.spMonthlyIncome.setSelection(1);
        Bundle bundle = getIntent().getExtras();
        // Extras are expected here because open always attaches a bundle; a bundle without this
        // key yields a null id.
        String selectedCityId = bundle.getString(PUT_EXTRA_SELECTED_ID);


        //get selected city information
        viewModel.getSelectedCityById(selectedCityId).observe(this, list -> {
            if (list != null && list.size() > 0) {
                binding.cityGroup.setVisibility(View.VISIBLE);
                viewModel.getApplyForLoanModel().setSelectedCity(list.get(0));
                binding.setApplyForLoanModel(viewModel.getApplyForLoanModel());
            }
        });

        setListeners();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back action runs first; the superclass result is then returned to the toolbar.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }


    public void showProgress() {
        super.showProgress();
        // Adds the layout's own loader overlay on top of whatever the base class does.
        binding.loader.loader.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        super.hideProgress();
        binding.loader.loader.setVisibility(View.GONE);
    }

    private void setListeners() {

        binding.txtChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnSelectCityBottomSheetCallback selectCityBottomSheetCallback = new OnSelectCityBottomSheetCallback() {
                    @Override
                    public void onCitySelected(Intent intent) {
                        // Only the first LocationInfo under "selected_cities" is used. A null
                        // intent, a missing or empty list, or a null model leaves the current city
                        // unchanged.
                        if (intent != null && intent.getParcelableArrayListExtra("selected_cities") != null) {
                            ArrayList<LocationInfo> selectedLocations = intent.getParcelableArrayListExtra("selected_cities");
                            if (selectedLocations != null && selectedLocations.size() > 0 && viewModel.getApplyForLoanModel() != null) {
                                viewModel.getApplyForLoanModel().setSelectedCity(selectedLocations.get(0));
                                // invalidateAll comes before setting the model again, so every
                                // binding expression is re-evaluated even though the same model
                                // instance is set.
                                binding.invalidateAll();

                                binding.setApplyForLoanModel(viewModel.getApplyForLoanModel());
                            }
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        // Hides the soft keyboard when the sheet closes without a pick.
                        Utils.hideSoftKeyboard(ApplyForLoanActivity.this);
                    }
                };
                // The current city, or null when there is no model, is passed so the sheet can
                // start from the existing choice.
                openCityBottomSheet(viewModel.getApplyForLoanModel() == null ? null : viewModel.getApplyForLoanModel().getSelectedCity(), getSupportFragmentManager(), selectCityBottomSheetCallback, ApplyForLoanActivity.REQUEST_CODE_SELECT_CITY);
            }
        });
    }

    /**
     * Values from the bundle (bank, loan amount, period, property, monthly payment) come from
     * whoever opened the screen. Name, phone, CNIC, message and email come from the form.
     */
    private void applyForLoan() {
        Bundle bundle = getIntent().getExtras();
        ApplyForLoanModel applyForLoanModel = viewModel.getApplyForLoanModel();
        applyForLoanModel.setBankId(bundle.getString(PUT_EXTRA_BANK_ID));
        applyForLoanModel.setName(binding.etName.getText().toString());
        applyForLoanModel.setCell((binding.phoneEt.getText()));

        applyForLoanModel.setCnic(binding.etCnic.getText().toString());
        applyForLoanModel.setMessage(binding.etMessage.getText().toString());
        applyForLoanModel.setEmail(binding.etEmail.getText().toString());
        applyForLoanModel.setLoanAmount(bundle.getString(PUT_EXTRA_LOAN_AMOUNT));
        applyForLoanModel.setLoanPeriod(bundle.getString(PUT_EXTRA_LOAN_PERIOD));

        // The city name is taken from the text shown on screen, not from the LocationInfo stored
        // in the model.
        if (binding.txtSelectedCity.getText() != null) {
            applyForLoanModel.setCityName(binding.txtSelectedCity.getText().toString());
        }
        // At position 0 the salary range is not set at all, so the model keeps whatever it held
        // before.
        if (binding.spMonthlyIncome.getSelectedItemPosition() > 0) {
            applyForLoanModel.setMonthlySalaryRange(binding.spMonthlyIncome.getSelectedItem().toString());
        }
        applyForLoanModel.setPropertyId(bundle.getString(PUT_EXTRA_PROPERTY_ID));
        applyForLoanModel.setMonthlyPayment(bundle.getString(PUT_EXTRA_MONTHLY_PAYMENT));

        // Runs before validate(), so the model already holds the phone check when it validates.
        checkMobileNumberValidation();

        applyForLoanModel.validate();
        // Pushes the validation result to the views at once, so field errors show before the
        // submit decision.
        binding.executePendingBindings();

        // An invalid model sends nothing and shows no progress; the user stays on the form.
        if (applyForLoanModel.isValid()) {
            showProgress();
            // Progress is hidden when the reply arrives, and the reply message is shown in a
            // dialog.
            viewModel.applyForLoan().observe(this, message -> {

                hideProgress();
                new ActionDialog(this, message, new ActionDialog.ActionDialogCallBack() {
                    @Override
                    public void onDialogNegativeButton() {
                        finish();
                    }

                    @Override
                    public void onDialogNeutralButton() {
                        finish();
                    }

                    @Override
                    public void onDialogPositiveButton() {
                        finish();
                    }
                }, true).show();


            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only delegates; the selected city is handled by the bottom-sheet callback instead.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Takes a View so it matches a click-handler signature; the view itself is ignored.
     */
    public void attemptApply(View v) {
        applyForLoan();
    }

    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }


    public void openCityBottomSheet(LocationInfo locationInfo, FragmentManager fragmentManager, OnSelectCityBottomSheetCallback selectCityBottomSheetCallback, int photoLoginRequestCode) {

    }

    /**
     * The wildcard return type lets an override return a subclass of SelectCityActivity.
     */
    public Class<? extends SelectCityActivity> getSelectCityClassName() {
        return SelectCityActivity.class;
    }

    private void checkMobileNumberValidation() {
        // Stores the result of isValid(true) on the model. When phoneEt is null the flag keeps its
        // earlier value.
        if (binding.phoneEt != null) {
            viewModel.getApplyForLoanModel().setValidMobileNumber(binding.phoneEt.isValid(true));
        }
    }

    /**
     * Copies the caller's bundle into the intent extras. clzz lets a caller start a subclass of
     * this activity.
     */
    public static void open(Context context, Bundle bundle, Class<? extends ApplyForLoanActivity> clzz) {
        Intent intent = new Intent(context, clzz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
