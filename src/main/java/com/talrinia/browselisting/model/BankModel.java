package com.talrinia.browselisting.model;

/**
 * A bank's mortgage terms for the calculator (initial and maximum down payment, loan period and
 * price, interest rate) and the values the user entered for it.
 */
public interface BankModel {

    int getBankId();

    int getDownpaymentInitial();

    int getDownpaymentMax();

    double getDownpaymentValue();

    double getInterestRate();

    int getLoanPeriodInitial();

    int getLoanPeriodMax();

    double getLoanperiodValue();

    double getPriceInitial();

    double getPriceMax();

    double getPriceValue();

    int getSelectedBank();

    void setDownpaymentValue(long downPaymentValue);

    void setLoanperiodValue(long loanPeriodValue);

    void setPriceValue(long priceValue);

    void setSelectedBank(int selectedBank);
}
