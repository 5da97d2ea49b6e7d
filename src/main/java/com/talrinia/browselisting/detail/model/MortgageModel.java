/*
 * Holds the state of a mortgage calculator for data binding: price, down payment, interest rate
 * and loan period. Each of these has a seek-bar value stored as an offset from its minimum. The
 * constructor picks limits and defaults from one of three profiles (isADCB, isDLD, or
 * configuration values), and init turns them into seek values. Setters keep each value and its
 * seek value in step and fire property-change notifications, while typed text goes through the
 * update...AndValidate methods, which clamp it into the seek range first. getMonthlyInstallment
 * computes the annuity payment and also refreshes the total and breakdown fields that the
 * breakdown getters read.
 */
package com.talrinia.browselisting.detail.model;

import android.content.Context;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.browselisting.model.BankModel;
import com.talrinia.browselisting.model.JSBank;
import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MortgageModel extends BaseValidationModel {
    /**
     * Loan years are stored as loanPeroid = seek value + minLoanPeriod; maxLoanPeriod is used as
     * the largest seek value, not the largest year count.
     */
    private int minLoanPeriod, maxLoanPeriod;
    /**
     * downPaymentMin is both the lowest percentage and the seek offset; downPaymentMax is the
     * width of the seek range, so the highest accepted percentage is downPaymentMin +
     * downPaymentMax.
     */
    public int downPaymentMin, downPaymentMax;

    private int loanPeroid = 0;

    private String priceUnit;

    /**
     * Both starting values are replaced in init before any use.
     */
    private double downPaymentSeekbarValue = 20, loanPeroidSeekBarValue = 20;
    /**
     * interestRateSeekBarValue and interestRateMaxValue are in hundredths of a percent above the
     * minimum rate, while interestRate is a plain annual percentage.
     */
    private double downPaymentPercentage, downpayment, interestRate, interestRateSeekBarValue, interestRateMaxValue;
    private String payableOverYears = "";
    private int paymentOverYears = 0;
    /**
     * Total repaid and loan principal in whole units, written only by getMonthlyInstallment and
     * read by the breakdown getters.
     */
    private int paymentBreakDownMax = 0;
    private int paymentBreakDownValue = 0;
    /**
     * The price seek value is a percentage of actualPrice: 100 means the listed price, and a
     * priceMax of 130 allows up to 30% above it.
     */
    private double priceMax = 130, priceSeekBarValue = 100;
    private double minPrice, actualPrice, interestRateMinValue;

    /**
     * Scales a rate in percent to seek units, so 4.5% becomes 450.
     */
    private static final double INTEREST_RATE_FACTOR = 100;

    Context context;

    public MortgageModel(Context context, boolean isADCB) {
        this(context, isADCB, false);
    }

    public MortgageModel(Context context, boolean isADCB, boolean isDLD) {

        // These resource defaults survive only in the last branch; the ADCB and DLD branches
        // overwrite both. Double.valueOf throws NumberFormatException if a resource is not
        // numeric.
        double downPaymentPercentage = Double.valueOf(context.getString(R.string.down_payment_percentage));
        double interestRate = Double.valueOf(context.getString(R.string.interest_rate));

        if (isADCB) {
            minLoanPeriod = ADCBConstants.MIN_LOAN_PERIOD;
            maxLoanPeriod = ADCBConstants.DEFAULT_LOAD_PERIOD;
            downPaymentMin = ADCBConstants.MIN_DOWN_PAYMENT;
            downPaymentPercentage = ADCBConstants.DEFAULT_DOWN_PAYMENT;
            try {
                // The remote config value is used when it parses as a double; any exception falls
                // back to the constant.
                String strInterestRate = FirebaseRemoteConfig.getInstance().getString("adcb_mortgage_rate");
                interestRate = Double.parseDouble(strInterestRate);
            } catch (Exception ex) {
                interestRate = ADCBConstants.DEFAULT_INTEREST_RATE;
            }
        } else if (isDLD) {
            minLoanPeriod = 1;
            maxLoanPeriod = 29;
            downPaymentMin = 15;
            downPaymentPercentage = 25;
            interestRate = 26;
        } else {
            minLoanPeriod = ConfigurationBL.MortgageConfig.LOAN_PEROID_MIN;
            maxLoanPeriod = ConfigurationBL.MortgageConfig.LOAN_PEROID_MAX;
            downPaymentMin = ConfigurationBL.MortgageConfig.DOWNPAYMENT_MIN;
        }

        if (isDLD) {
            downPaymentMax = 45;
        } else {
            downPaymentMax = ConfigurationBL.MortgageConfig.DOWNPAYMENT_MAX;
        }

        // The minimum price also becomes the starting actualPrice in init.
        double price = Double.valueOf(context.getString(R.string.min_price));

        double minInterestRate, maxInterestRate;

        if(isDLD){
            minInterestRate = 1.0;
            maxInterestRate = 50.0;
        }else{
            minInterestRate = Double.valueOf(context.getString(R.string.min_interest_rate));
            maxInterestRate = Double.valueOf(context.getString(R.string.max_interest_rate));
        }

        init(context, price, downPaymentPercentage, interestRate, minInterestRate,
                maxInterestRate, isDLD);
    }

    private void init(Context context, double minPrice, double downPaymentPercentage, double interestRate, double minInterestRate,
                      double maxInterestRate, boolean isDLD) {
        // context must be set first, because setLoanPeroidSeekBarValue below formats the
        // payable-years text through it.
        this.context = context;
        this.minPrice = minPrice;
        this.actualPrice = minPrice;
        this.downPaymentPercentage = downPaymentPercentage;
        this.downpayment = getActualPrice() * downPaymentPercentage / 100;

        this.interestRate = interestRate;
        // With a 2% minimum, a 10% maximum and a 4.5% rate, this gives 200, then a max seek value
        // of 800, then a seek value of 250.
        this.interestRateMinValue = (minInterestRate * INTEREST_RATE_FACTOR);
        this.interestRateMaxValue = (maxInterestRate * INTEREST_RATE_FACTOR) - this.interestRateMinValue;
        this.interestRateSeekBarValue = (interestRate * INTEREST_RATE_FACTOR) - this.interestRateMinValue;
        // For DLD, 25% minus the 15% minimum gives a seek value of 10.
        this.downPaymentSeekbarValue = downPaymentPercentage - this.downPaymentMin;
        // DLD starts at seek 9, which is 10 years with its minimum of 1; the other profiles start
        // at the top of the seek range.
        int defaultLoanPeriod = isDLD?9:maxLoanPeriod;
        setLoanPeroidSeekBarValue(defaultLoanPeriod);
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public double getDownPaymentPercentage() {
        return downPaymentPercentage;
    }

    public double getDownPaymentSeekbarValue() {
        return downPaymentSeekbarValue;
    }

    public double getDownpayment() {
        return downpayment;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public double getInterestRateMaxValue() {
        return interestRateMaxValue;
    }

    public double getInterestRateSeekBarValue() {
        return interestRateSeekBarValue;
    }

    /**
     * Reads the rate from the current interestRate field.
     */
    public String getInterestRateStr() {
        return StringUtils.formatDoubleToTwoDecimalPlace(interestRate) + "%";
    }

    public int getLoanPeroid() {
        return loanPeroid;
    }

    public double getLoanPeroidSeekBarValue() {
        return loanPeroidSeekBarValue;
    }

    public String getPayableOverYears() {
        return payableOverYears;
    }

    public int getPaymentBreakDownMax() {
        return paymentBreakDownMax;
    }

    public int getPaymentBreakDownValue() {
        return paymentBreakDownValue;
    }

    public int getPaymentOverYears() {
        return paymentOverYears;
    }

    public double getPrice() {
        // With actualPrice 1,000,000 and seek 80, this returns 800,000; the result never drops
        // below minPrice.
        return Math.max(minPrice, priceSeekBarValue / 100 * actualPrice);
    }

    public double getPriceMax() {
        return priceMax;
    }

    public double getPriceSeekBarValue() {
        return priceSeekBarValue;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    //region Calculations
    private float calculateMonthlyInstallment() {
        // Uses the annuity formula M = P·r·(1+r)^n / ((1+r)^n − 1), with P the price less the down
        // payment, r the monthly rate and n the number of months. For example, 800,000 at 6% over
        // 25 years gives r = 0.005, n = 300 and about 5,154 a month.
        double monthlyInterestRate = (double) (interestRate / 100 / 12);
        double price = getPrice();
        double temp = Math.pow(1 + monthlyInterestRate, (double) loanPeroid * 12);
        return (float) (monthlyInterestRate / (temp - 1) * (temp * (price - (price * (downPaymentPercentage / 100)))));
    }

    //endregion

    //region public methods
    public float getMonthlyInstallment() {
        float monthlyInstallment = calculateMonthlyInstallment();
        // Total repaid over the term: about 5,154 × 300 ≈ 1,546,320.
        int payableOverYears = (int) Math.round(monthlyInstallment * (getLoanPeroid() * 12.0));
        paymentOverYears = payableOverYears;

        // A zero total leaves the previous maximum in place rather than clearing it.
        if (payableOverYears != 0)
            paymentBreakDownMax = payableOverYears;

        // The principal is the seek-scaled price minus its down-payment share, e.g. 1,000,000 at
        // 20% gives 800,000.
        double principle = ((double) (getPriceSeekBarValue() / 100) * actualPrice) - ((double) getPriceSeekBarValue() / 100 * actualPrice) * (getDownPaymentPercentage() / 100);
        if ((int) principle != 0) paymentBreakDownValue = (int) principle;

        // Setters only notify monthlyInstallment, so the totals and breakdown shown elsewhere are
        // refreshed only when this method runs.
        notifyPropertyChanged(BR.paymentOverYears);
        if (paymentOverYears != 0) {
            notifyPropertyChanged(BR.paymentBreakDownMax);
            notifyPropertyChanged(BR.paymentBreakDownValue);
            notifyPropertyChanged(BR.paymentBreakDownInterest);
            notifyPropertyChanged(BR.paymentBreakDownPrinciple);
        }
        return monthlyInstallment;
    }

    public String getPaymentBreakDownInterest() {
        if (getPaymentBreakDownMax() > 0 && getPaymentBreakDownValue() > 0) {
            // The interest share of the total, e.g. (1,546,320 − 800,000) / 1,546,320 gives 48%;
            // the principle getter below gives the other 52%.
            int percentage = Math.round((float) (((getPaymentBreakDownMax() - getPaymentBreakDownValue()) * 100.0) / getPaymentBreakDownMax()));
            return percentage + "%";
        } else {
            return "0%";
        }
    }

    public String getPaymentBreakDownPrinciple() {
        if (getPaymentBreakDownMax() > 0 && getPaymentBreakDownValue() > 0) {
            int percentage = Math.round((float) ((getPaymentBreakDownValue() * (double) 100.0) / getPaymentBreakDownMax()));
            return percentage + "%";
        } else {
            return "0%";
        }
    }

    //endregion

    //region Setters and Getters
    public void setActualPrice(double actualPrice) {
        this.actualPrice = Math.max(minPrice, actualPrice);
        // The down payment follows the price it is a share of.
        setDownpayment(downPaymentPercentage);
    }

    public void setDownPaymentPercentage(double downPaymentPercentage) {
        // The seek value is kept as an offset, e.g. 25% with a 15% minimum gives 10.
        this.downPaymentPercentage = downPaymentPercentage;
        downPaymentSeekbarValue = downPaymentPercentage - downPaymentMin;
        notifyPropertyChanged(BR.downPaymentPercentage);
        notifyPropertyChanged(BR.downPaymentSeekbarValue);
        setDownpayment(downPaymentPercentage);
    }

    public void setDownPaymentSeekbarValue(double downPaymentSeekbarValue) {
        this.downPaymentSeekbarValue = downPaymentSeekbarValue;
        // The seek field is set again inside setDownPaymentPercentage to the same value.
        setDownPaymentPercentage(downPaymentSeekbarValue + downPaymentMin);
    }

    public void setDownpayment(double downPaymentPercentage) {
        // The argument is a percentage, not an amount: 20% of a seek-scaled price of 800,000 gives
        // 160,000.
        double principal = priceSeekBarValue / 100 * actualPrice;
        this.downpayment = (downPaymentPercentage / (double) 100) * principal;
        notifyPropertyChanged(BR.downpayment);
        notifyPropertyChanged(BR.monthlyInstallment);
        notifyPropertyChanged(BR.paymentOverYears);
    }

    public void setInterestRate(double interestRateValue) {
        // With a variable rate, the seek value maps back to a percentage, e.g. 250 / 100 + 200 /
        // 100 = 4.5. Otherwise a non-"0" resource rate overrides the input, and a "0" resource
        // takes the argument as given.
        if (context.getResources().getBoolean(R.bool.is_interest_rate_veriable)) {
            this.interestRate = ((double) interestRateValue / (double) 100) + this.interestRateMinValue / 100;
        } else {
            if (!context.getString(R.string.interest_rate).equals("0")) {
                this.interestRate = Double.parseDouble(context.getString(R.string.interest_rate));
            } else {
                this.interestRate = interestRateValue;
            }
        }
        notifyPropertyChanged(BR.interestRate);
        notifyPropertyChanged(BR.monthlyInstallment);
    }

    public void setInterestRateSeekBarValue(double interestRateSeekBarValue) {
        this.interestRateSeekBarValue = interestRateSeekBarValue;
        notifyPropertyChanged(BR.interestRateSeekBarValue);
        setInterestRate(interestRateSeekBarValue);
    }

    public void setLoanPeroid(double loanPeroidSeekBarValue) {
        // The seek value is truncated to an int before the offset is added, so 9.7 with a minimum
        // of 1 gives 10 years.
        this.loanPeroid = (int) loanPeroidSeekBarValue + this.minLoanPeriod;
        notifyPropertyChanged(BR.loanPeroid);
        setPayableOverYears((int) loanPeroid);
        notifyPropertyChanged(BR.monthlyInstallment);
    }

    public void setLoanPeroidSeekBarValue(double loanPeroidSeekBarValue) {
        this.loanPeroidSeekBarValue = loanPeroidSeekBarValue;
        notifyPropertyChanged(BR.loanPeroidSeekBarValue);
        setLoanPeroid(loanPeroidSeekBarValue);
    }

    public static String getFormattedMortgageAfterNYears(Context context, int period) {
        // Static so a year label can be built without a model; the period fills the template's
        // placeholder as text.
        String localizedText = String.format(context.getString(R.string.mortgage_after_n_years), "" + period);
        return localizedText;
    }

    public void setPayableOverYears(int loanPeroid) {
        payableOverYears = getFormattedMortgageAfterNYears(context, loanPeroid);

        notifyPropertyChanged(BR.payableOverYears);
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
        notifyPropertyChanged(BR.priceMax);
    }

    public void setPriceSeekBarValue(double priceSeekBarValue) {
        this.priceSeekBarValue = priceSeekBarValue;
        notifyPropertyChanged(BR.priceSeekBarValue);
        setDownpayment(downPaymentPercentage);
        notifyPropertyChanged(BR.monthlyInstallment);
        notifyPropertyChanged(BR.price);
    }

    //endregion

    //region Validations and Handling Events

    public void updateDownPaymentAndValidate(String price) {
        // A typed amount becomes a percent of the seek-scaled price: 300,000 of 1,000,000 gives
        // 30. Empty input sets the minimum percentage.
        if (!price.isEmpty()) {
            double propertyPrice = Float.parseFloat(price);
            double usedActualPrice = getPriceSeekBarValue() / 100 * actualPrice;
            long downPayment = Math.round((propertyPrice / usedActualPrice) * (double) 100);
            // The cap is the seek range plus its offset, e.g. 45 + 15 = 60 for DLD.
            if (downPayment > (downPaymentMax + downPaymentMin)) {
                downPayment = downPaymentMax + downPaymentMin;
            } else if (downPayment < downPaymentMin) {
                downPayment = downPaymentMin;
            }
            setDownPaymentPercentage(downPayment);
        } else {
            setDownPaymentPercentage(downPaymentMin);
        }
    }
    public void updateDownPaymentPercentageAndValidate(String percentage) {
        if (!percentage.isEmpty()) {
            // The long cast truncates, so "27.9" becomes 27 before clamping; non-numeric text
            // throws NumberFormatException.
            long downPayment = (long) Float.parseFloat(percentage);
            if (downPayment > (downPaymentMax + downPaymentMin)) {
                downPayment = downPaymentMax + downPaymentMin;
            } else if (downPayment < (downPaymentMin)) {
                downPayment = downPaymentMin;
            }
            setDownPaymentPercentage(downPayment);
        } else {
            setDownPaymentPercentage(downPaymentMin);
        }
    }
    public void updateInterestRateAndValidate(String interestRate) {
        if (!interestRate.isEmpty()) {
            // Converts a typed rate to seek units by subtracting a fixed 100, e.g. "4.5" gives
            // 350, which is then clamped to the range 0 to interestRateMaxValue.
            double interestRateValue = Float.parseFloat(interestRate)*INTEREST_RATE_FACTOR - INTEREST_RATE_FACTOR;
            if(interestRateValue>interestRateMaxValue)
                interestRateValue = interestRateMaxValue;
            else if (interestRateValue<0)
                interestRateValue = 0;
            setInterestRateSeekBarValue(interestRateValue);
        } else {
            setInterestRateSeekBarValue(0.0);
        }
    }

    public void updateLoanPeroidAndValidate(String loanPeroid) {
        if (!loanPeroid.isEmpty()) {
            double loanPeroidValue = Double.parseDouble(loanPeroid);
            // With a minimum of 1 and a maximum of 29, "35" goes to seek 29 (30 years), "10" to
            // seek 9, and "1" to seek 0.
            if ((loanPeroidValue - minLoanPeriod) > maxLoanPeriod) {
                loanPeroidValue = maxLoanPeriod;
            } else if ((loanPeroidValue - minLoanPeriod) < minLoanPeriod) {
                loanPeroidValue = 0;
            } else {
                loanPeroidValue = loanPeroidValue - minLoanPeriod;
            }
            setLoanPeroidSeekBarValue(loanPeroidValue);
        } else {
            setLoanPeroidSeekBarValue(0.0);
        }
    }

    public void updatePriceAndValidate(String price) {
        if (!price.isEmpty()) {
            double priceValue = Double.parseDouble(price);
            // A typed price above priceMax percent of actualPrice pins the seek value to priceMax;
            // otherwise it becomes a percentage, e.g. 800,000 of 1,000,000 gives 80. Empty input
            // gives seek 0, and getPrice then falls back to minPrice.
            if (priceValue > ((priceMax / 100) * actualPrice)) {
                priceValue = priceMax;
            } else if (priceValue < 0) {
                priceValue = 0;
            } else {
                priceValue = Double.parseDouble(price) / actualPrice * (double) 100;
            }
            setPriceSeekBarValue(priceValue);
        } else {
            setPriceSeekBarValue(0.0);
        }
    }

    //endregion
    public BankModel getSelectedBank(){
        // Builds a new JSBank on every call.
        return new JSBank();
    }
}
