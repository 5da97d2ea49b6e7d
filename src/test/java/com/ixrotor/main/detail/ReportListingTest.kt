package com.ixrotor.main.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.detail.ui.ReportPropertyDialog
import com.lamudi.gamoraid.R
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

        // At the page's end, the entry stands clear of the lead buttons' bar, so a finger reaches it.
        val page = detail.findViewById<androidx.core.widget.NestedScrollView>(R.id.ns_details)
        val sheet = { page.scrollTo(0, page.getChildAt(0).height); DetailScreens.settle(); Shown.touch(detail.findViewById(R.id.lyt_report_property)); DetailScreens.settle(); detail.supportFragmentManager.fragments.filterIsInstance<ReportPropertyDialog>().singleOrNull() }
        // The sheet shows its title; its close closes it, sending nothing.
        var form = sheet()!!
        assertTrue(detail.getString(R.string.report_listing) in DetailScreens.visibleTexts(form.requireView()))
        Shown.tap(form.requireView().findViewById(R.id.ivCloseBottomSheet))
        DetailScreens.settle()
        assertTrue("the sheet is closed", detail.supportFragmentManager.fragments.none { it is ReportPropertyDialog } && ApiServer.reports().isEmpty())

        // A finger on a reason picks it; Report sends it.
        form = sheet()!!
        val reasons = form.requireView().findViewById<RecyclerView>(R.id.recyclerReportPropertyOptions)
        Shown.touch((0 until reasons.childCount).map { reasons.getChildAt(it).findViewById<TextView>(R.id.rb_option) }.single { it.text == "Incorrect price" })
        form.requireView().findViewById<android.widget.EditText>(R.id.etReportDescription).setText("Listed at half the price agreed")
        Shown.tap(form.requireView().findViewById(R.id.tvReportButton))
        DetailScreens.settle()

        val report = ApiServer.reports().singleOrNull()
        assertTrue("the stand-in keeps one report: ${ApiServer.reports()}", report != null)
        assertEquals("7009", report!!.get("listingExternalID").asString)
        assertTrue("the reason and description are sent: $report", report.toString().contains("Incorrect price") && report.toString().contains("Listed at half the price agreed"))
    }

    @Test
    fun aTurnOfTheScreenWithTheSheetOpenKeepsTheDetail() {
        DetailScreens.logIn("amira@example.test", "secret123")
        val screen = org.robolectric.Robolectric.buildActivity(com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java, DetailScreens.detailIntent("7009")).setup()
        DetailScreens.settle()
        val page = screen.get().findViewById<androidx.core.widget.NestedScrollView>(R.id.ns_details)
        page.scrollTo(0, page.getChildAt(0).height)
        DetailScreens.settle()
        Shown.touch(screen.get().findViewById(R.id.lyt_report_property))
        DetailScreens.settle()
        assertTrue("the sheet is open", screen.get().supportFragmentManager.fragments.any { it is ReportPropertyDialog })
        // The device turns: the detail is made again; the sheet, whose answer no longer has a screen to reach, is closed.
        screen.recreate()
        DetailScreens.settle()
        assertTrue("the detail shows again without the sheet", screen.get().findViewById<android.view.View>(R.id.ns_details) != null && screen.get().supportFragmentManager.fragments.none { it is ReportPropertyDialog && it.isAdded })
    }
}
