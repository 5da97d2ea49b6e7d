package com.ixrotor.main.detail

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/** Job 16: the mortgage calculator opened from a for-sale listing's detail computes the monthly payment from what the user types; its apply button leads to the loan form. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MortgageCalculatorTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun theMonthlyPaymentFollowsTheInputs() {
        val detail = DetailScreens.openDetail("7002")
        detail.findViewById<View>(R.id.layout_mortgage_section).performClick()
        val mortgage = DetailScreens.open<MortgageActivity<*>>(DetailScreens.nextStarted())
        // It opens with the listing's price, a down payment that is its share of that price, and the monthly figure for that down payment.
        fun amount(id: Int) = mortgage.findViewById<EditText>(id).text.toString().filter(Char::isDigit).toLong()
        fun field(id: Int) = mortgage.findViewById<EditText>(id).text.toString().toDouble()
        assertEquals(1_850_000L, amount(R.id.et_price_textview))
        assertEquals(1_850_000L * amount(R.id.et_percentage_down_payment) / 100, amount(R.id.et_down_payment))
        assertEquals(String.format(Locale.US, "%,d", monthly(1_850_000.0 - amount(R.id.et_down_payment), field(R.id.et_interest_rate), field(R.id.et_loan_peroid))),
            mortgage.findViewById<TextView>(R.id.tv_monthly_value).text.toString())

        // The user types each value and moves on to the next field, as with the keyboard's next.
        val fields = listOf(R.id.et_price_textview to "1,480,000", R.id.et_percentage_down_payment to "25",
            R.id.et_loan_peroid to "15", R.id.et_interest_rate to "4.25").map { (id, text) -> mortgage.findViewById<EditText>(id) to text }
        fields.forEach { (field, text) -> field.requestFocus(); field.setText(text) }
        fields.last().first.clearFocus()
        DetailScreens.settle(java.time.Duration.ofMillis(300))

        assertEquals(String.format(Locale.US, "%,d", monthly(1_480_000.0 * (1 - 0.25), 4.25, 15.0)), mortgage.findViewById<TextView>(R.id.tv_monthly_value).text.toString())
    }

    @Test
    fun theKeyboardsDoneAppliesTheTypedValue() {
        val detail = DetailScreens.openDetail("7002")
        detail.findViewById<View>(R.id.layout_mortgage_section).performClick()
        val mortgage = DetailScreens.open<MortgageActivity<*>>(DetailScreens.nextStarted())
        fun amount(id: Int) = mortgage.findViewById<EditText>(id).text.toString().filter(Char::isDigit).toLong()
        fun field(id: Int) = mortgage.findViewById<EditText>(id).text.toString().toDouble()

        // The user types a loan period and presses the keyboard's done, staying in the field.
        val years = mortgage.findViewById<EditText>(R.id.et_loan_peroid)
        val typed = if (field(R.id.et_loan_peroid) == 10.0) "12" else "10"
        years.requestFocus()
        years.setText(typed)
        years.onEditorAction(EditorInfo.IME_ACTION_DONE)
        DetailScreens.settle(java.time.Duration.ofMillis(300))

        assertEquals(String.format(Locale.US, "%,d", monthly(1_850_000.0 - amount(R.id.et_down_payment), field(R.id.et_interest_rate), typed.toDouble())),
            mortgage.findViewById<TextView>(R.id.tv_monthly_value).text.toString())
    }

    /** Annuity on the loan (the price less the down payment): r = rate / 12 months, n = years * 12. */
    private fun monthly(loan: Double, rate: Double, years: Double): Long {
        val r = rate / 100 / 12
        val growth = (1 + r).pow(years * 12)
        return (loan * r * growth / (growth - 1)).roundToLong()
    }

    @Test
    fun applyForALoanSendsTheFormWithTheLoan() {
        // A logged-in user: the form's phone field is bound to the profile's number.
        DetailScreens.logIn("amira@example.test", "secret123")
        val form = openLoanForm()
        fillIn(form, "Sami Haddad", "sami@example.test")
        form.findViewById<View>(R.id.btn_apply).performClick()
        DetailScreens.settleUntil(form) { ApiServer.leads().isNotEmpty() }

        val lead = ApiServer.leads().single()
        assertEquals("Sami Haddad", lead.get("sender_name").asString)
        assertEquals("loan", lead.get("product").asString)
        val text = lead.get("sender_message").asString
        assertTrue("the message carries the loan: $text", text.startsWith("Please call me in the morning") && text.contains("Loan amount: "))
    }

    @Test
    fun aLoanFormWithoutANameOrWithABadEmailIsNotSent() {
        val form = openLoanForm()
        fillIn(form, "", "sami@example")
        form.findViewById<View>(R.id.btn_apply).performClick()
        DetailScreens.settle()

        assertEquals("Name required", form.findViewById<TextInputLayout>(R.id.input_name).error)
        assertEquals(form.getString(R.string.error_invalid_email), form.findViewById<TextInputLayout>(R.id.input_email).error)
        assertTrue("nothing was sent", ApiServer.leads().isEmpty())
    }

    /** The loan form, as the calculator's apply button opens it for a flat for sale. */
    private fun openLoanForm(): ApplyForLoanActivity {
        val detail = DetailScreens.openDetail("7002")
        detail.findViewById<View>(R.id.layout_mortgage_section).performClick()
        val mortgage = DetailScreens.open<MortgageActivity<*>>(DetailScreens.nextStarted())
        mortgage.findViewById<View>(R.id.btn_apply_for_loan).performClick()
        return DetailScreens.open(DetailScreens.nextStarted())
    }

    private fun fillIn(form: ApplyForLoanActivity, name: String, email: String) {
        form.findViewById<EditText>(R.id.et_name).setText(name)
        form.findViewById<EditText>(R.id.et_email).setText(email)
        form.findViewById<PhoneEditTextRevision1>(R.id.phone_et).setText("+971501234567")
        form.findViewById<EditText>(R.id.et_message).setText("Please call me in the morning")
    }
}
