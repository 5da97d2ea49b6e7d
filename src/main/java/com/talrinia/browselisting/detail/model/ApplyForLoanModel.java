/*
 * Backs a loan-application form with data binding. It keeps the form's text fields and validates
 * four of them: name, email, cell and message. Each error getter records a pass or fail flag in
 * the inherited validationMap and returns a localized message or null. validate() turns any
 * still-null field into an empty string and notifies the binding, so untouched fields report
 * "required". The error getters read strings through context, so setContext must come before the
 * first error getter that hits a failing branch.
 */
package com.talrinia.browselisting.detail.model;

import android.content.Context;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.StringUtils;

public class ApplyForLoanModel extends BaseValidationModel {

    private String name;
    private String email;
    private String cell;
    private String message;
    private String cityName;
    private String loanAmount;
    private String monthlyPayment;
    private String cnic;
    private String monthlySalaryRange;
    private String propertyId;
    private String bankId;
    private String loanPeriod;
    private LocationInfo selectedCity;
    private Context context;

    // -1 = not yet checked, 0 = invalid, 1 = valid
    private int isValidMobile = -1;


    /**
     * A null email counts as valid in getEmailErrorString. Setting "" here makes an untouched
     * field fail with the required message once the binding re-reads the error.
     */
    private void validateEmailErrorString() {
        if (email == null){
            setEmail("");
        }
        notifyPropertyChanged(BR.emailErrorString);
    }

    private void validateMessageErrorString() {
        if (message == null){
            setMessage("");
        }
        notifyPropertyChanged(BR.messageErrorString);
    }

    private void validateNameErrorString() {
        if (name == null){
            setName("");
        }
        notifyPropertyChanged(BR.nameErrorString);
    }

    private void validatePhoneErrorString() {
        if (cell == null){
            setCell("");
        }
        notifyPropertyChanged(BR.phoneErrorString);
    }

    /**
     * Reading this getter also writes validationMap, so the map only reflects fields whose error
     * strings have been read. For example, email "" stores false and returns the required text,
     * while null stores true and returns null.
     */
    public String getEmailErrorString() {

        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return context.getString(R.string.STR_VALID_EMAIL_REQUIRED);
        } else if (email !=null && !StringUtils.isValidEmail(email)) {
            validationMap.put("email", false);
            return context.getString(R.string.error_invalid_email);
        } else {
            validationMap.put("email", true);
            return null;
        }
    }

    /**
     * Only an empty string fails, so a message of " " passes and stores true.
     */
    public String getMessageErrorString() {

        if (message != null && message.isEmpty()) {
            validationMap.put("message", false);
            return  context.getString(R.string.error_field_required);
        } else {
            validationMap.put("message", true);
            return null;
        }
    }

    public String getNameErrorString() {
        if (name !=null && name.isEmpty()) {
            validationMap.put("name", false);
            return context.getString(R.string.STR_NAME_REQUIRED);
        } else {
            validationMap.put("name", true);
            return null;
        }
    }

    /**
     * For example, "" gives the required message. A non-empty number gives the invalid-mobile
     * message only when isValidMobile is 0; with -1 it stores true.
     */
    public String getPhoneErrorString() {
        if (cell != null && cell.isEmpty()) {
            validationMap.put("cell", false);
            return context.getString(R.string.STR_MOBILE_NO_IS_REQUIRED);

        } else if (cell != null && !isValidMobileNumber()) {
            validationMap.put("cell", false);
            return context.getString(R.string.error_invalid_mobile);
        } else {
            validationMap.put("cell", true);
            return null;
        }
    }

    /**
     * Updates the value and notifies BR.phone only; validationMap changes the next time
     * getPhoneErrorString is read.
     */
    public void setCell(String cell) {
        this.cell = cell;

        notifyPropertyChanged(BR.phone);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);

    }

    public void setMessage(String message) {
        this.message = message;


        notifyPropertyChanged(BR.message);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);

    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
        notifyPropertyChanged(BR.selectedCity);
    }

    /**
     * Maps true to 1 and false to 0; no setter returns the state to -1.
     */
    public void setValidMobileNumber(boolean validMobileNumber) {
        if (validMobileNumber) {
            this.isValidMobile = 1;
        } else {
            this.isValidMobile = 0;
        }
    }

    @Override
    public void validate() {
        // The base class validates first; after that, each field is normalized and notified in
        // turn: name, email, phone, message.
        super.validate();
        validateNameErrorString();
        validateEmailErrorString();
        validatePhoneErrorString();
        validateMessageErrorString();
    }

    /**
     * Returns true for both 1 and -1.
     */
    private boolean isValidMobileNumber() {
        return isValidMobile != 0;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCell() {
        return cell;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCnic() {
        return cnic;
    }

    public String getEmail() {
        return email;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getMonthlySalaryRange() {
        return monthlySalaryRange;
    }

    public String getName() {
        return name;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    /**
     * This setter and the plain setters below raise no change notification, so a bound view does
     * not refresh when they are called.
     */
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    /**
     * Used only in the failing branches of the four error getters; if it is unset, any of those
     * branches throws a NullPointerException.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }


    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setMonthlySalaryRange(String monthlySalaryRange) {
        this.monthlySalaryRange = monthlySalaryRange;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }


}
