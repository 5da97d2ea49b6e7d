/*
 * Drives a mortgage calculator for one listing, keeping all slider state in a shared
 * MortgageConfig that every getter and update reads and writes. Each update method changes one
 * field and then recomputes the monthly installment. A change to the total amount may first raise
 * the minimum down payment. The amount financed is a percentage of the listed price, and the loan
 * is capped at maxLoanAmount, so any excess is forced into the down payment. Amounts shown to the
 * user are converted into the selected currency, and user input is converted back into the default
 * currency before it becomes a slider value.
 */
package com.talrinia.browselisting.detail.viewmodel

import android.app.Application
import com.talrinia.browselisting.detail.model.MortgageConfig
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.ConversionUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

open class MortgageViewModelRevision1(application: Application) : BaseViewModel(application) {

    /**
     * Cap on the loan. Any part of the applied amount above it must be paid as down payment.
     */
    protected open var maxLoanAmount = 6000000

    /**
     * The interest rate comes from the Remote Config key custom_interest_rate, read once when the
     * view model is built.
     */
    val mortgageConfig = MortgageConfig(
        0, 1, 10, 10, 25, 99, 25, 0.0, 52.0,
        FirebaseRemoteConfig.getInstance().getDouble("custom_interest_rate")
    )

    /**
     * Must be assigned before any calculation, since every amount is derived from its price.
     */
    lateinit var propertyInfo: PropertyInfo
    lateinit var currencyUnit: String

    /**
     * Takes the larger of the chosen percentage and the excess over the loan cap. For example, an
     * applied amount of 10,000,000 at 25% gives 2,500,000, but the cap forces 10,000,000 −
     * 6,000,000 = 4,000,000, so the result is 4,000,000.
     */
    private fun calculateDownPaymentAmount(): Double {
        val downPaymentBasedOnConfig = getAppliedAmount() * mortgageConfig.downPayment * 0.01
        val downPaymentBasedOnMaxLoan = getAppliedAmount() - maxLoanAmount

        return max(downPaymentBasedOnConfig, downPaymentBasedOnMaxLoan)
    }

    private fun getAppliedAmount(): Double {
        // totalAmount is a percentage of the listed price. With a price of 2,000,000, a value of
        // 100 gives 2,000,000 and a value of 120 gives 2,400,000.
        return mortgageConfig.totalAmount * 0.01 * propertyInfo.price.toDouble()
    }

    fun calculateLoanAmount(): Double {
        // Because the down payment covers at least the excess over the cap, the result never
        // exceeds maxLoanAmount.
        return getAppliedAmount() - calculateDownPaymentAmount()
    }

    /**
     * Computes the fixed monthly installment with the amortization formula
     * P·r·(1+r)^n/((1+r)^n−1), using a monthly rate r and n months. It stores rounded values in
     * the config and returns nothing.
     */
    private fun calculateInterest(loanAmount: Double) {
        val monthlyInterestRate = mortgageConfig.interestRate / 100.0 / 12.0
        val loanTermInMonths = mortgageConfig.loanPeriod * 12.0

        val monthlyInterest = monthlyInterestRate / (Math.pow(1 + monthlyInterestRate, loanTermInMonths) - 1) *
                (loanAmount * Math.pow(1 + monthlyInterestRate, loanTermInMonths))
        mortgageConfig.monthlyInterest = monthlyInterest.roundToInt()
        // This is the installment times the number of months, so the total includes principal as
        // well as interest.
        mortgageConfig.totalPayableInterest = (monthlyInterest * mortgageConfig.loanPeriod * 12).roundToInt()
    }

    fun adjustLoanAmount() {
        calculateInterest(calculateLoanAmount())
    }

    fun getLoanPeriodDisplayText(): String {
        return "${mortgageConfig.loanPeriod}"
    }

    fun getLoanPeriodSliderMaxValue(): Int {
        // Sliders are zero-based offsets from the minimum, so a range of 10 to 25 gives a slider
        // maximum of 15.
        return mortgageConfig.maxLoanPeriod - mortgageConfig.minLoanPeriod
    }

    fun getLoanPeriodSliderValue(): Int {
        return mortgageConfig.loanPeriod - mortgageConfig.minLoanPeriod
    }

    fun updateLoanPeriod(selectedLoanPeriod: Int) {
        // Turns the slider offset back into years. With a minimum of 10, an offset of 5 gives 15.
        mortgageConfig.loanPeriod = selectedLoanPeriod + mortgageConfig.minLoanPeriod
        adjustLoanAmount()
    }

    fun getInterestRateDisplayText(): String {
        return "${mortgageConfig.interestRate}"
    }

    fun getInterestRateSliderMaxValue(): Double {
        return mortgageConfig.maxInterestRate - mortgageConfig.minInterestRate
    }

    fun getInterestRateSliderValue(): Double {
        return mortgageConfig.interestRate - mortgageConfig.minInterestRate
    }

    fun getPropertyPriceSliderValue(): Int {
        return mortgageConfig.totalAmount
    }

    fun getPropertyPriceSliderDisplayText(): String {
        return ConversionUtils.convertPrice(getCurrency(), getAppliedAmount()).toString()
    }

    fun updateTotalAmount(value: Int) {
        mortgageConfig.totalAmount = value
        adjustDownPayment()
    }

    private fun adjustDownPayment() {
        val requiredDownPayment = getAppliedAmount() - maxLoanAmount
        // The share of the applied amount that the loan cap forces into the down payment. It is
        // negative when the applied amount is under the cap.
        val percentageDownPaymentRequired = requiredDownPayment * 100.0 / getAppliedAmount()

        // The share is rounded up and clamped to 25..99. An applied amount of 10,000,000 needs
        // 40%, while 7,000,000 needs 14.3%, which clamps to 25. The chosen down payment is raised
        // to the new minimum but never lowered.
        mortgageConfig.minDownPayment = ceil(percentageDownPaymentRequired).coerceIn(25.0, 99.0).toInt()
        if (mortgageConfig.downPayment < mortgageConfig.minDownPayment) {
            mortgageConfig.downPayment = mortgageConfig.minDownPayment
        }
        adjustLoanAmount()
    }

    fun getDownPaymentSliderMaxValue(): Int {
        return mortgageConfig.maxDownPayment - mortgageConfig.minDownPayment
    }

    fun getDownPaymentSliderValue(): Int {
        return mortgageConfig.downPayment - mortgageConfig.minDownPayment
    }

    fun getDownPaymentPercentageDisplayText(): String {
        return "${mortgageConfig.downPayment}"
    }

    fun getDownPaymentPriceText(): String {
        return ConversionUtils.convertPrice(getCurrency(), calculateDownPaymentAmount()).toString()
    }

    fun updateDownPayment(selectedDownPayment: Int) {
        // The offset is relative to the current minimum, which moves with the total amount, so the
        // same slider position can mean a different percentage.
        mortgageConfig.downPayment = selectedDownPayment + mortgageConfig.minDownPayment
        adjustLoanAmount()
    }

    fun getMaxAllowedDownPayment(): Double {
        // Upper bound for a typed down payment: the larger of 99% of the applied amount and the
        // excess over the loan cap, shown in the selected currency.
        val downPaymentBasedOnConfig = getAppliedAmount() * 0.99
        val downPaymentBasedOnMaxLoan = getAppliedAmount() - maxLoanAmount
        val maxAllowedAmount = max(downPaymentBasedOnConfig, downPaymentBasedOnMaxLoan)
        return ConversionUtils.convertPrice(getCurrency(), maxAllowedAmount)
    }

    fun getMinAllowedDownPayment(): Double {
        val minAllowedAmount = getAppliedAmount() * mortgageConfig.minDownPayment * 0.01
        return ConversionUtils.convertPrice(getCurrency(), minAllowedAmount)
    }

    fun getMaxAllowedPriceInput(): Double {
        // Typed prices are limited to 130% of the listed price.
        val maxAllowedAmount = propertyInfo.price.toDouble() * 1.3
        return ConversionUtils.convertPrice(getCurrency(), maxAllowedAmount)
    }

    fun getApplyLoanURL(): String {
        // The page and the utm_content code both follow the stored language: the primary language
        // gets the first page and "en", and any other language gets the second page and "ar".
        val url =
            if (preferenceHandler.getLanguage() == LanguageEnum.PRIMARY_LANGUAGE.value)
                "https://campaigns.example/eg/contact/mortgage.html"
            else
                "https://campaigns.example/eg/contact/mortgage-ar.html"

        val langCode = if (preferenceHandler.getLanguage() == LanguageEnum.PRIMARY_LANGUAGE.value) "en" else "ar"
        return "$url?utm_source=YOUR_SOURCE_ID&utm_medium=1&utm_campaign=1&utm_term=portal-eg_android/property-for-sale_dpv&utm_content=$langCode"
    }

    fun convertUserPriceInputToSliderValue(input: Double): Int {
        // Converts the typed amount from the display currency back into the default currency with
        // two decimals. If the text cannot be parsed, the amount becomes 0.0.
        val defaultInput = ConversionUtils.getConvertedPrice(
            getCurrency(),
            currencyRepository.getDefaultCurrencyUnit(),
            input,
            2
        ).toDoubleOrNull() ?: 0.0

        // Expresses the amount as a percentage of the listed price, so 2,400,000 against a price
        // of 2,000,000 gives 120.
        return (100.0 * defaultInput / propertyInfo.price.toDouble()).roundToInt()
    }

    fun convertUserDownPaymentInputToSliderValue(input: Double): Int {
        val defaultInput = ConversionUtils.getConvertedPrice(
            getCurrency(),
            currencyRepository.getDefaultCurrencyUnit(),
            input,
            2
        ).toDoubleOrNull() ?: 0.0

        // Turns the amount into a percentage of the applied amount, then into a slider offset. For
        // example, 3,000,000 of 10,000,000 gives 30, and 30 − 25 gives an offset of 5.
        return (100.0 * defaultInput / getAppliedAmount()).roundToInt() - mortgageConfig.minDownPayment
    }

    fun getCurrency(): CurrencyInfo {
        // Falls back to the default currency when the user has selected none.
        return currencyRepository.getSelectedCurrencyUnit() ?: currencyRepository.getDefaultCurrencyUnit()
    }
}
