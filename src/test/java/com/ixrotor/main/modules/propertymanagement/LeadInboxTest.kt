package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.leadmanagement.ui.activites.LeadManagementActivity
import androidx.recyclerview.widget.RecyclerView
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Lead management inbox (job 31): a buyer's enquiry about one of the agent's ads reaches the
 * stand-in; the agent opens his lead inbox and sees the buyer and the ad. With more leads than a
 * page holds, scrolling to the end of the list loads the next page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class LeadInboxTest {

    private lateinit var base: String

    @Before
    fun standIn() {
        base = ApiServer.start()
        StandInSettings.pointAt(base)
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theAgentSeesTheBuyersEnquiry() {
        buyerAsksAbout("7001", "Layla Nasser", "+971500000077")
        Seller.logIn()
        val inbox = Seller.start<Activity>(Seller.intentOf { LeadManagementActivity.open(it, 1) })
        val shown = Seller.waitForTexts(inbox, "Layla Nasser", "1 Bed Apartment in Tower One")
        assertTrue("lead shown: $shown", shown.any { it.contains("Layla Nasser") })
        assertTrue("its ad shown: $shown", shown.any { it.contains("1 Bed Apartment in Tower One") })
    }

    @Test
    fun theInboxLoadsTheNextPageWhenScrolled() {
        // 17 enquiries: the inbox asks for 15 at a time.
        (1..17).forEach { buyerAsksAbout("7005", "Buyer $it", "+9715000001" + it.toString().padStart(2, '0')) }
        Seller.logIn()
        val secondPage = Regex("\"name\":\"(Buyer \\d+)\"").findAll(Seller.get("toblerone/leads?offset=15&limit=15")).map { it.groupValues[1] }.toList()
        assertEquals(2, secondPage.size)
        val inbox = Seller.start<Activity>(Seller.intentOf { LeadManagementActivity.open(it, 1) })
        val list = inbox.findViewById<RecyclerView>(R.id.rv_leads)
        Seller.waitFor { (list.adapter?.itemCount ?: 0) >= 15 }
        // Scrolling to the end of the first page asks for the second.
        list.scrollToPosition(14)
        Seller.waitFor { list.adapter!!.itemCount >= 17 }
        assertEquals("both pages listed", 17, list.adapter!!.itemCount)
        secondPage.forEachIndexed { i, name ->
            list.scrollToPosition(15 + i)
            val shown = Seller.waitForTexts(inbox, name)
            assertTrue("the second page's $name shown: $shown", shown.contains(name))
        }
    }

    /** The enquiry a buyer's contact form sends for [listing]. */
    private fun buyerAsksAbout(listing: String, name: String, phone: String) {
        val form = mapOf("type" to "email", "listing_id" to listing, "name" to name, "phone" to phone, "email" to "layla@example.test")
            .entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val http = URL(base + "toblerone/leads").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        check(http.responseCode == 200) { "lead not stored: ${http.responseCode}" }
    }
}
