package com.ixrotor.main.detail

import android.view.View
import com.ixrotor.main.detail.ui.ReportPropertyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 16: a logged-in user reports a listing from its detail screen; the stand-in keeps the report with the reason picked. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReportListingTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aReportIsSentWithItsReason() {
        DetailScreens.logIn("amira@example.test", "secret123")
        val detail = DetailScreens.openDetail("7009")

        detail.findViewById<View>(com.lamudi.gamoraid.R.id.lyt_report_property).performClick()
        DetailScreens.settle()
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<ReportPropertyDialog>().single()

        DetailScreens.clickText(sheet.requireView(), "Incorrect price")
        sheet.requireView().findViewById<android.widget.EditText>(com.lamudi.gamoraid.R.id.etReportDescription).setText("Listed at half the price agreed")
        DetailScreens.clickText(sheet.requireView(), detail.getString(com.lamudi.gamoraid.R.string.report_property_button))
        DetailScreens.settle()

        val report = ApiServer.reports().singleOrNull()
        assertTrue("the stand-in keeps one report: ${ApiServer.reports()}", report != null)
        assertEquals("7009", report!!.get("listingExternalID").asString)
        assertTrue("the reason and description are sent: $report", report.toString().contains("Incorrect price") && report.toString().contains("Listed at half the price agreed"))
    }
}
