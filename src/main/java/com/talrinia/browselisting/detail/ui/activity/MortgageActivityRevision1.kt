/*
 * A mortgage calculator screen. It is launched with a property and a currency unit, stores both in
 * the view model, and then binds sliders and text fields for property price, loan period, down
 * payment and interest rate. Each slider change writes its position into the view model and reads
 * derived values back. Typed values are parsed, bounded and pushed into the matching slider, so
 * the slider listener runs the shared recalculation. updateInterestData then redraws the monthly
 * figure, the total payable and the breakdown bar from the view model's mortgageConfig.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModelRevision1
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

import kotlin.math.min

/**
 * Open so a subclass can be launched through open() and can override the no-op hooks openWebView
 * and logAdcbPreApprovalClickEvent, which are the only actions behind the apply button.
 */
open class MortgageActivityRevision1 : BaseActivity<MortgageViewModelRevision1, ViewDataBinding>() {

    // region Companion
    companion object {

        /**
         * Intent extra keys shared by open() and onCreate; both extras must be present because
         * onCreate dereferences them with !!.
         */
        private const val PROPERTY_INFO = "property_info"
        private const val PRICE_UNIT = "price_unit"

        /**
         * Builds the intent for mortgageClass rather than this class, so a caller can start a
         * subclass with the same two extras.
         */
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo,
            priceUnit: String,
            mortgageClass: Class<out MortgageActivityRevision1>,
        ) {
            Intent(activity, mortgageClass).apply {
                putExtra(PROPERTY_INFO, propertyInfo)
                putExtra(PRICE_UNIT, priceUnit)
                activity.startActivity(this)
            }
        }
    }
    // endregion

    // region View Declarations
    private lateinit var ibBack: ImageButton
    private lateinit var tvMonthlyPriceUnit: TextView
    private lateinit var tvMonthlyPriceValue: TextView
    private lateinit var tvPayableAfterNYears: TextView
    private lateinit var tvFullPriceUnit: TextView

    private lateinit var tvFullPriceValue: TextView
    private lateinit var pbPaymentBreakdown: ProgressBar

    private lateinit var sbPropertyPrice: SeekBar
    private lateinit var etPropertyPrice: EditText

    private lateinit var tvPropertyPriceUnit: TextView

    private lateinit var sbLoanPeriod: SeekBar
    private lateinit var etLoanPeriod: EditText

    private lateinit var tvLoanPeriod: TextView

    private lateinit var sbDownPayment: SeekBar
    private lateinit var etPercentageDownPayment: EditText
    private lateinit var etDownPayment: EditText
    private lateinit var tvDownPaymentUnit: TextView

    private lateinit var sbInterestRate: SeekBar
    private lateinit var etInterestRate: EditText
    private lateinit var btnApply: Button

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 (TIRAMISU) and later use the typed getParcelableExtra overload; older versions
        // use the deprecated untyped one. Either way a missing extra throws here.
        viewModel.propertyInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(PROPERTY_INFO, PropertyInfo::class.java)!!
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(PROPERTY_INFO)!!
                }
        viewModel.currencyUnit = intent.getStringExtra(PRICE_UNIT)!!
        // Runs before initUi and applyInitialValues, so the getters those call read the state
        // produced by price slider position 100, inside the 0..130 range set later.
        viewModel.updateTotalAmount(100)
        initUi()
        // Initial values are applied before listeners are attached, so setting progress and text
        // here fires no recalculation callbacks.
        applyInitialValues()
        setupValueListeners()
    }
    // endregion

    // region Implementation Methods
    private fun initUi() {
        ibBack = findViewById(R.id.ib_back)
        ibBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        tvMonthlyPriceUnit = findViewById(R.id.tv_montly_price_unit)
        tvMonthlyPriceValue = findViewById(R.id.tv_monthly_value)
        tvPayableAfterNYears = findViewById(R.id.tv_payableAfterNYears)

        tvFullPriceUnit = findViewById(R.id.tv_full_price_unit)
        tvFullPriceValue = findViewById(R.id.tv_payable_after_n_years_value)

        pbPaymentBreakdown = findViewById(R.id.p_principle_interest_progress)

        sbPropertyPrice = findViewById(R.id.sb_price_seekbar)
        etPropertyPrice = findViewById(R.id.et_price_textview)
        tvPropertyPriceUnit = findViewById(R.id.tv_price_unit_view)

        sbLoanPeriod = findViewById(R.id.sb_loan_peroid)
        etLoanPeriod = findViewById(R.id.et_loan_peroid)
        tvLoanPeriod = findViewById(R.id.tv_loan_peroid_view)

        sbDownPayment = findViewById(R.id.sb_down_payment)
        etPercentageDownPayment = findViewById(R.id.et_percentage_down_payment)
        // Read-only; only the down payment slider listener and applyDownPaymentUserInput write
        // this percentage.
        etPercentageDownPayment.isEnabled = false
        etDownPayment = findViewById(R.id.et_down_payment)
        tvDownPaymentUnit = findViewById(R.id.tv_down_payment_unit_view)

        sbInterestRate = findViewById(R.id.sb_interest_rate)
        etInterestRate = findViewById(R.id.et_interest_rate)

        btnApply = findViewById(R.id.btn_apply_for_loan)
        btnApply.setOnClickListener {
            openWebView(
                viewModel.getApplyLoanURL(),
                getString(R.string.title_mortgage_str),
            )
            // The click event is logged only when the property has an externalID; the web view
            // opens regardless.
            viewModel.propertyInfo.externalID?.let {
                logAdcbPreApprovalClickEvent(it)
            }
        }
    }

    private fun applyInitialValues() {
        updateInterestData()
        tvMonthlyPriceUnit.text = viewModel.currencyUnit
        tvFullPriceUnit.text = viewModel.currencyUnit

        // Fixed slider range; the view model maps positions 0..130 to prices, and
        // applyPropertyPriceUserInput maps typed prices back to a position.
        sbPropertyPrice.max = 130
        sbPropertyPrice.progress = viewModel.getPropertyPriceSliderValue()
        etPropertyPrice.setText(viewModel.getPropertyPriceSliderDisplayText())
        tvPropertyPriceUnit.text = viewModel.currencyUnit

        sbLoanPeriod.max = viewModel.getLoanPeriodSliderMaxValue()
        sbLoanPeriod.progress = viewModel.getLoanPeriodSliderValue()
        etLoanPeriod.setText(viewModel.getLoanPeriodDisplayText())

        sbDownPayment.max = viewModel.getDownPaymentSliderMaxValue()
        sbDownPayment.progress = viewModel.getDownPaymentSliderValue()
        etPercentageDownPayment.setText(viewModel.getDownPaymentPercentageDisplayText())
        etDownPayment.setText(StringUtils.getDelimeterString(viewModel.getDownPaymentPriceText()))
        tvDownPaymentUnit.text = viewModel.currencyUnit

        sbInterestRate.max = viewModel.getInterestRateSliderMaxValue().toInt()
        sbInterestRate.progress = viewModel.getInterestRateSliderValue().toInt()
        // The interest rate is shown dimmed and both of its controls are disabled. No listener is
        // attached, so it always stays at the view model's value.
        sbInterestRate.alpha = .5f
        sbInterestRate.isEnabled = false
        etInterestRate.setText(viewModel.getInterestRateDisplayText())
        etInterestRate.isEnabled = false
    }

    private fun setupValueListeners() {
        sbPropertyPrice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Runs for drags and for programmatic progress changes alike. The text is
                // rewritten only for drags, because applyPropertyPriceUserInput has already
                // written the bounded typed value.
                viewModel.updateTotalAmount(progress)
                if(fromUser) etPropertyPrice.setText(StringUtils.getDelimeterString(viewModel.getPropertyPriceSliderDisplayText()))
                // The down payment range depends on the price. Assigning progress fires the down
                // payment listener with fromUser false when the value changes, which calls
                // adjustLoanAmount.
                sbDownPayment.max = viewModel.getDownPaymentSliderMaxValue()
                sbDownPayment.progress = viewModel.getDownPaymentSliderValue()
                etDownPayment.setText(StringUtils.getDelimeterString(viewModel.getDownPaymentPriceText()))
                updateInterestData()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Returning false lets the default IME handling for the action still run after the value
        // is applied.
        etPropertyPrice.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyPropertyPriceUserInput()
            }
            return@setOnEditorActionListener false
        }
        // Losing focus also commits the typed price, so the value applies even without pressing
        // done.
        etPropertyPrice.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) applyPropertyPriceUserInput()
        }

        sbLoanPeriod.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // No fromUser check: drags and applyLoanPeriodUserInput both reach the view model
                // and redraw through this path.
                viewModel.updateLoanPeriod(progress)
                etLoanPeriod.setText(viewModel.getLoanPeriodDisplayText())
                updateInterestData()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        etLoanPeriod.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyLoanPeriodUserInput()
            }
            return@setOnEditorActionListener false
        }
        etLoanPeriod.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) applyLoanPeriodUserInput()
        }

        sbDownPayment.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // A drag sets the down payment from the slider position. A programmatic change,
                // from a price change or typed input, instead has the view model call
                // adjustLoanAmount.
                if (fromUser) {
                    viewModel.updateDownPayment(progress)
                } else {
                    viewModel.adjustLoanAmount()
                }
                // Only drags rewrite the amount field, so a bounded typed amount is not
                // overwritten by the slider's rounded value.
                if (fromUser) etDownPayment.setText(
                    StringUtils.getDelimeterString(
                        viewModel.getDownPaymentPriceText()
                    )
                )
                etPercentageDownPayment.setText(viewModel.getDownPaymentPercentageDisplayText())
                updateInterestData()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        etDownPayment.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyDownPaymentUserInput()
            }
            return@setOnEditorActionListener false
        }
        etDownPayment.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) applyDownPaymentUserInput()
        }
    }

    /**
     * Strips delimiters and parses the text; a non-numeric entry becomes 0.0 and anything above
     * getMaxAllowedPriceInput is capped. For example, "1,500,000" parses to 1500000.0 before the
     * cap.
     */
    private fun applyPropertyPriceUserInput() {
        val userInputText = StringUtils.getUnDelimeterString(etPropertyPrice.text.toString())
        val userInputValue = userInputText.toDoubleOrNull() ?: 0.0
        val userInputValueBounded =
                userInputValue.coerceAtMost(viewModel.getMaxAllowedPriceInput())
        etPropertyPrice.setText(StringUtils.getDelimeterString(userInputValueBounded.toString()))

        viewModel.updateTotalAmount(
            viewModel.convertUserPriceInputToSliderValue(userInputValueBounded)
        )
        // Reads the position the view model stored, not the converted value. Assigning it fires
        // the price listener with fromUser false, which refreshes the down payment and figures but
        // keeps the typed text.
        sbPropertyPrice.progress = viewModel.mortgageConfig.totalAmount
    }

    /**
     * Non-integer or empty text falls back to 1, and values above maxLoanPeriod are capped, so
     * with a maximum of 25, "30" gives 25. SeekBar itself clamps values below its minimum.
     */
    private fun applyLoanPeriodUserInput() {
        val maxLoanPeriod = viewModel.mortgageConfig.maxLoanPeriod.toInt()
        val userInputText = StringUtils.getUnDelimeterString(etLoanPeriod.text.toString())
        val userInputValue = userInputText.toIntOrNull() ?: 1
        val userInputValueBounded = min(maxLoanPeriod, userInputValue)
        sbLoanPeriod.progress = userInputValueBounded
    }

    private fun applyDownPaymentUserInput() {
        val userInputText = StringUtils.getUnDelimeterString(etDownPayment.text.toString())
        val userInputValue = userInputText.toDoubleOrNull() ?: 0.0
        // Keeps the amount between the view model's minimum and maximum; with bounds of 100,000
        // and 800,000, typing 50,000 becomes 100,000.
        val userInputValueBounded = userInputValue
            .coerceIn(viewModel.getMinAllowedDownPayment(), viewModel.getMaxAllowedDownPayment())
        etDownPayment.setText(StringUtils.getDelimeterString(userInputValueBounded.toString()))

        viewModel.updateDownPayment(
            viewModel.convertUserDownPaymentInputToSliderValue(userInputValueBounded)
        )
        // Assigning progress fires the listener only when the position changes. The percentage and
        // figures are therefore also refreshed explicitly, covering an unchanged position.
        sbDownPayment.progress = viewModel.getDownPaymentSliderValue()
        etPercentageDownPayment.setText(viewModel.getDownPaymentPercentageDisplayText())
        updateInterestData()
    }

    /**
     * Monthly and total amounts pass through ConversionUtils.convertPrice for the view model's
     * currency and are shown with delimiters. The heading inserts the current loan period into the
     * mortgage_after_n_years format.
     */
    private fun updateInterestData() {
        tvMonthlyPriceValue.text = StringUtils.getDelimeterString(
            ConversionUtils.convertPrice(viewModel.getCurrency(), viewModel.mortgageConfig.monthlyInterest.toDouble()).toString()
        )
        tvPayableAfterNYears.text =
                String.format(
                    getString(R.string.mortgage_after_n_years),
                    viewModel.mortgageConfig.loanPeriod
                )
        tvFullPriceValue.text = StringUtils.getDelimeterString(
            ConversionUtils.convertPrice(viewModel.getCurrency(), viewModel.mortgageConfig.totalPayableInterest.toDouble()).toString()
        )
        // The bar's maximum is the total payable and its fill is the loan amount, both truncated
        // to Int. A total of 1,200,000 with a loan of 800,000 fills two thirds.
        pbPaymentBreakdown.max = viewModel.mortgageConfig.totalPayableInterest.toInt()
        pbPaymentBreakdown.progress = viewModel.calculateLoanAmount().toInt()
    }
    // endregion

    // region Override Methods
    override fun getViewModel(): Class<out MortgageViewModelRevision1> =
        MortgageViewModelRevision1::class.java

    override fun getLayoutRes(): Int = R.layout.activity_mortgage_rev_1

    override fun getFirebaseScreenName() = PageNamesEnum.PAGE_MORTGAGE.value

    /**
     * No-op here; a subclass supplies the behaviour behind the apply button.
     */
    protected open fun openWebView(url: String, title: String) = Unit

    protected open fun logAdcbPreApprovalClickEvent(listingId: String) = Unit
    // endregion

}
