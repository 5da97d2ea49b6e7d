/*
 * Holds one bank's fixed loan terms as constants (id, down-payment bounds, loan-period bounds and
 * interest rate), plus four values the caller sets: the selected bank, price, down payment and
 * loan period. The setters take whole numbers and store them as doubles. The initial, max and
 * current price getters all return the same stored price.
 */
package com.talrinia.browselisting.model;

/**
 * BankId                       10
 * downPayment Initial          10
 * downPayment Max              30
 * loanPeriod Initial           20
 * loanPeriod Max               19
 * Interest rate                15.01
 */
public class JSBank implements BankModel {
    /**
     * These six values are final and set here, so each matching getter returns the same number on
     * every call.
     */
    private final int bankId = 10;
    private final int downpaymentInitial = 10;
    private final int downpaymentMax = 30;
    private final int loanPeriodInitial = 20;
    private final int loanPeriodMax = 19;
    private final double interestRate = 15.01;
    /**
     * Caller-set state; each field is 0 until its setter runs.
     */
    private int selectedBank;
    private double priceValue;
    private double downpaymentValue;
    private double loanperoidValue;

    @Override
    public int getBankId() {
        return bankId;
    }

    @Override
    public int getDownpaymentInitial() {
        return downpaymentInitial;
    }

    @Override
    public int getDownpaymentMax() {
        return downpaymentMax;
    }

    @Override
    public double getDownpaymentValue() {
        return downpaymentValue;
    }

    @Override
    public double getInterestRate() {
        return interestRate;
    }

    @Override
    public int getLoanPeriodInitial() {
        return loanPeriodInitial;
    }

    @Override
    public int getLoanPeriodMax() {
        return loanPeriodMax;
    }

    @Override
    public double getLoanperiodValue() {
        return loanperoidValue;
    }

    @Override
    public double getPriceInitial() {
        // Returns the stored price, not a constant, so it always equals getPriceMax and
        // getPriceValue.
        return priceValue;
    }

    @Override
    public double getPriceMax() {
        return priceValue;
    }

    @Override
    public double getPriceValue() {
        return priceValue;
    }

    @Override
    public int getSelectedBank() {
        return selectedBank;
    }

    @Override
    public void setDownpaymentValue(long downPaymentValue) {
        // The long widens to double, so 250000 is stored as 250000.0.
        this.downpaymentValue = downPaymentValue;
    }

    @Override
    public void setLoanperiodValue(long loanPeriodValue) {
        this.loanperoidValue = loanPeriodValue;
    }

    @Override
    public void setPriceValue(long priceValue) {
        this.priceValue = priceValue;
    }

    @Override
    public void setSelectedBank(int selectedBank) {
        this.selectedBank = selectedBank;
    }
}
