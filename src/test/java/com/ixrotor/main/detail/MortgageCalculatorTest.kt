package com.ixrotor.main.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/** Job 16: the mortgage calculator opened from a for-sale listing's detail computes the monthly payment from what the user types. */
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

        // The user types each value and moves on to the next field, as with the keyboard's next.
        val fields = listOf(R.id.et_price_textview to "1,480,000", R.id.et_percentage_down_payment to "25",
            R.id.et_loan_peroid to "15", R.id.et_interest_rate to "4.25").map { (id, text) -> mortgage.findViewById<EditText>(id) to text }
        fields.forEach { (field, text) -> field.requestFocus(); field.setText(text) }
        fields.last().first.clearFocus()
        DetailScreens.settle(java.time.Duration.ofMillis(300))

        // Annuity on the price less the down payment: r = rate / 12 months, n = years * 12.
        val loan = 1_480_000.0 * (1 - 0.25)
        val r = 4.25 / 100 / 12
        val growth = (1 + r).pow(15 * 12)
        val monthly = (loan * r * growth / (growth - 1)).roundToLong()
        assertEquals(String.format(Locale.US, "%,d", monthly), mortgage.findViewById<TextView>(R.id.tv_monthly_value).text.toString())
    }
}
