package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixrotor.main.detail.DetailScreens
import com.talrinia.common.phonefield.PhoneEditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.leadmanagement.ui.activites.LeadManagementActivity
import androidx.recyclerview.widget.RecyclerView
import com.lamudi.gamoraid.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.accounts.Screens
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import org.robolectric.Robolectric
import java.time.Duration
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
 * Lead management inbox (job 31): a buyer writes about two of the agent's ads through the e-mail
 * form of their details; the agent opens his lead inbox, sees each buyer and ad in its row, and a
 * row's Call opens the dialer on the buyer's number. With more leads than a page holds, scrolling
 * to the end of the list loads the next page, and a row reused for an enquiry that left no name
 * names nobody. A guest who logs in from the inbox finds it reloaded:
 * with no leads yet, it says so.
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
    fun theBuyersEnquiriesFromTheDetailReachTheAgentsInbox() {
        buyerWritesFromTheDetail("7001", "Layla Nasser", "+971500000077")
        buyerWritesFromTheDetail("7005", "Karim Saleh", "+971500000078")
        Seller.logIn()
        val inbox = Seller.start<Activity>(Seller.intentOf { LeadManagementActivity.open(it, 1) })
        val shown = Seller.waitForTexts(inbox, "Layla Nasser", "Karim Saleh", "1 Bed Apartment in Tower One", "1 Bed Apartment in Old Town")
        listOf(inbox.getString(R.string.str_lead_management_head), "Layla Nasser", "Karim Saleh", "1 Bed Apartment in Tower One", "1 Bed Apartment in Old Town")
            .forEach { text -> assertTrue("'$text' shown: $shown", Seller.viewWithText(inbox, text)?.let { it.width > 0 && it.height > 0 } == true) }
        // On a phone, the row's Call opens the dialer on the buyer's number.
        shadowOf(inbox.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        var row: View = Seller.viewWithText(inbox, "Layla Nasser")!!
        while ((row.parent as View).id != R.id.rv_leads) row = row.parent as View
        row.findViewById<View>(R.id.btn_call).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertTrue("dials ${dial.data}", dial.data.toString().startsWith("tel:") && dial.data.toString().endsWith("500000077"))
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

    @Test
    fun aRowReusedForABuyerWhoGaveNoNameShowsNoOtherBuyersName() {
        // The oldest of 20 enquiries left no name; the list scrolls down to it, on the second page.
        buyerAsksAbout("7005", null, "+971500000199")
        val second = System.currentTimeMillis() / 1000
        while (System.currentTimeMillis() / 1000 == second) Thread.sleep(20)
        (1..19).forEach { buyerAsksAbout("7005", "Buyer $it", "+9715000001" + it.toString().padStart(2, '0')) }
        Seller.logIn()
        val inbox = Seller.start<Activity>(Seller.intentOf { LeadManagementActivity.open(it, 1) })
        val list = inbox.findViewById<RecyclerView>(R.id.rv_leads)
        Seller.waitFor { (list.adapter?.itemCount ?: 0) >= 15 }
        list.scrollToPosition(14)
        Seller.waitFor { list.adapter!!.itemCount >= 20 }
        list.scrollToPosition(19)
        Seller.waitFor { list.findViewHolderForAdapterPosition(19) != null }
        val row = list.findViewHolderForAdapterPosition(19)!!.itemView
        assertEquals("his row names nobody: ${Shown.texts(row)}", "", row.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun aGuestWhoLogsInFromTheProfileTabSeesHerEmptyInbox() {
        val home = ShellScreens.start<HomeActivityRevision2>(HomeActivityIntents.newIntent(ShellScreens.app))
        Shown.tap(home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById(R.id.bottom_nav_leads_id))
        val toInbox = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.component != null }
        val inbox = Robolectric.buildActivity(LeadManagementActivity::class.java, toInbox.intent).setup()
        val toLogin = shadowOf(inbox.get()).nextStartedActivityForResult
        val login = ShellScreens.start<LoginActivityRevision1App>(toLogin.intent)
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, "secret123")
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login) { login.isFinishing }
        shadowOf(inbox.get()).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        ShellScreens.idle()
        // Logged in, the inbox reloads as a new screen and says she has no leads yet.
        val empty = listOf(R.string.no_leads_title, R.string.no_leads_details).map { inbox.get().getString(it) }
        val shown = Shown.textsUntil(inbox.get(), Duration.ofSeconds(15)) { it.containsAll(empty) }
        assertTrue("her inbox says she has no leads: $shown", shown.containsAll(empty))
    }

    /** A buyer's enquiry about [listing] through the e-mail form of its detail. */
    private fun buyerWritesFromTheDetail(listing: String, name: String, phone: String) {
        val sent = ApiServer.leads().size
        val detail = DetailScreens.openDetail(listing)
        detail.leadButtonsView!!.findViewById<View>(R.id.btn_email).performClick()
        val form = DetailScreens.open<Activity>(DetailScreens.nextStarted())
        form.findViewById<EditText>(R.id.edt_name).setText(name)
        form.findViewById<EditText>(R.id.edt_email).setText("buyer@example.test")
        form.findViewById<PhoneEditText>(R.id.edt_phone).setText(phone)
        form.findViewById<EditText>(R.id.edt_description).setText("Is it still free?")
        DetailScreens.clickText(form.window.decorView, form.getString(R.string.contact_form_send))
        check(Seller.waitFor { ApiServer.leads().size > sent }) { "the enquiry did not reach the stand-in" }
    }

    /** The enquiry a buyer's contact form sends for [listing]; a null [name] leaves it out. */
    private fun buyerAsksAbout(listing: String, name: String?, phone: String) {
        val form = mapOf("type" to "email", "listing_id" to listing, "name" to name, "phone" to phone, "email" to "layla@example.test")
            .entries.filter { it.value != null }.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val http = URL(base + "toblerone/leads").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        check(http.responseCode == 200) { "lead not stored: ${http.responseCode}" }
    }
}
