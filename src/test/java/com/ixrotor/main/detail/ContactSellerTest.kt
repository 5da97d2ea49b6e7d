/*
 * Robolectric tests that drive a listing's detail screen through DetailScreens: they tap contact
 * buttons, read the intent the screen starts (dialer, SMS, WhatsApp link or e-mail form) and check
 * the leads ApiServer recorded, which are read through leadsOf. Guest flows go through
 * guestAsksForCode, which opens the contact sheet, requests a code for a number and returns the
 * PhoneVerificationBottomSheet. The test then enters the code ApiServer reports as sent. Two tests
 * call CommunicationManager directly with hand-built numbers. Because the looper is paused,
 * DetailScreens.settle or an idle call follows each step that posts work.
 */
package com.ixrotor.main.detail

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.ixrotor.main.Shown
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet
import com.talrinia.browselisting.communication.BaseActionDialogs
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.browselisting.communication.DialogTitleModel
import com.lamudi.gamoraid.R
import com.talrinia.common.phonefield.PhoneEditText
import com.talrinia.common.phonefield.PhoneEditTextRevision1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.time.Duration

/** Job 17: contacting the seller from a listing's detail screen by call, SMS, WhatsApp and e-mail. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContactSellerTest {

    /**
     * Each test gets its own server and data, so leads and sent codes never carry over between
     * tests.
     */
    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    /** The leads of [type] the stand-in keeps, once one has arrived. */
    private fun leadsOf(type: String): List<JsonObject> {
        // Leads arrive asynchronously, so this waits up to 10 s. It returns the list even if it is
        // still empty, in which case a following single() throws.
        Shown.until(Duration.ofSeconds(10)) { ApiServer.leads(type).isNotEmpty() }
        return ApiServer.leads(type)
    }

    @Test
    fun aGuestCallsTheSellerAfterThePhoneCheck() {
        val detail = DetailScreens.openDetail("7013")
        // The guest path with the Call button instead of the default SMS button.
        val sheet = guestAsksForCode(detail, R.id.btn_call, "+6281234567890")
        // A null code means the server never received a send request, and the AssertionError says
        // so instead of failing later on a null.
        sheet.verifyOtp(ApiServer.sentCode("+6281234567890") ?: throw AssertionError("no code was sent"))
        // Lets the verification response come back and the call options dialog appear.
        DetailScreens.settle()

        // The listing has a mobile and a landline, so a dialog offers both.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // With no dialog this yields an empty list, so the assertion below fails with its message
        // rather than a NullPointerException.
        val shown = dialog?.window?.decorView?.let { DetailScreens.visibleTexts(it) }.orEmpty()
        // Each number must occur in exactly one shown text; a number repeated in two rows, or
        // missing, fails.
        assertTrue("the call options show each of the seller's numbers once: $shown", listOf("971500000112", "97140000212").all { n -> shown.count { it.contains(n) } == 1 })

        // On a phone (a device with telephony) picking the mobile opens the dialer on it; the tap on
        // Call was recorded as a phone lead.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        DetailScreens.clickText(dialog!!.window!!.decorView, "+971500000112")
        // nextStarted takes the started intent, so it can only be read once.
        assertEquals("tel:+971500000112", DetailScreens.nextStarted().data.toString())
        // single() also fails if the tap recorded more than one phone lead.
        val lead = leadsOf("ovation_phone").single()
        assertEquals("7013", lead.get("listingExternalID").asString)
    }

    @Test
    fun theEmailFormSendsTheLeadToTheSeller() {
        val detail = DetailScreens.openDetail("7013")
        Shown.tap(detail.leadButtonsView!!.findViewById(R.id.btn_email))
        // The e-mail button starts a separate activity, which open builds from the started intent.
        val form = DetailScreens.open<Activity>(DetailScreens.nextStarted())

        // Sent empty, the form names what is missing and sends nothing.
        Shown.tap(form.findViewById(R.id.send_btn))
        // The visible texts are the failure message, so a different validation text shows up in
        // the report.
        assertTrue(DetailScreens.visibleTexts(form.window.decorView).toString(), "Name required" in DetailScreens.visibleTexts(form.window.decorView))
        // leads() with no type returns every recorded lead, so any lead of any kind fails this.
        assertTrue("no lead is sent", ApiServer.leads().isEmpty())
        form.findViewById<EditText>(R.id.edt_name).setText("Sara Haddad")
        form.findViewById<EditText>(R.id.edt_email).setText("sara@example.test")
        form.findViewById<PhoneEditText>(R.id.edt_phone).setText("+971501234567")
        form.findViewById<EditText>(R.id.edt_description).setText("Is the flat still free in May?")
        Shown.tap(form.findViewById(R.id.send_btn))
        // The form finishes only after the send succeeds, so this waits up to 10 s for it.
        Shown.until(Duration.ofSeconds(10)) { form.isFinishing }

        assertTrue("the form closes once sent", form.isFinishing)
        assertEquals(form.getString(R.string.STR_EMAIL_MSG), ShadowToast.getTextOfLatestToast())
        val lead = leadsOf("ovation_ingest_email_leads_ad").single()
        assertEquals("7013", lead.get("listingExternalID").asString)
        assertEquals("Sara Haddad", lead.get("user_name").asString)
        assertEquals("sara@example.test", lead.get("user_email_address").asString)
        assertEquals("Is the flat still free in May?", lead.get("email_body").asString)
        // Only the trailing digits are compared, so the stored prefix format is not pinned down.
        assertTrue(lead.toString(), lead.get("user_phone_number").asString.endsWith("501234567"))
    }

    @Test
    fun whatsAppOpensAChatWithTheSellersNumber() {
        // The WhatsApp button is on in remote config, as the console would set it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("enable_whatsapp_lead" to true))
        // The remote-config default is set before the detail opens.
        val detail = DetailScreens.openDetail("7009")
        Shown.tap(detail.leadButtonsView!!.findViewById(R.id.btn_whatsapp))
        val chat = DetailScreens.nextStarted().data!!
        assertEquals("api.whatsapp.com", chat.host)
        // The phone parameter carries the seller's number without a leading plus.
        assertEquals("971500000108", chat.getQueryParameter("phone"))
        // The message must contain the listing's slug as a path segment.
        assertTrue("the message links the listing: $chat", chat.getQueryParameter("text")!!.contains("/" + DetailScreens.listing("7009").slug))
        assertEquals("7009", leadsOf("ovation_whatsapp").single().get("listingExternalID").asString)
    }

    @Test
    fun closingTheCallDialogTellsTheSheetListener() {
        // A story pauses while the call dialog is up and runs on once the dialog's close reaches it.
        var closed = false
        // The listener only flips the flag, so the assertion below shows whether it was called.
        val manager = CommunicationManager().apply { setBottomSheetListener { closed = true } }
        val numbers = arrayListOf(CommunicationModel("+971500000112", "Mobile", 0), CommunicationModel("+97140000212", "Phone", 1))
        manager.processCall(DetailScreens.openDetail("7013"), numbers, DialogTitleModel(), BaseActionDialogs(), false, null)
        // Cancelling, rather than picking a number, is the path under test.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel()
        // Dismiss callbacks are posted, so the looper must run before the flag is read.
        DetailScreens.settle()
        assertTrue("the dialog's close reaches the sheet listener", closed)
    }

    @Test
    fun theSmsPickerSendsToTheTickedNumber() {
        // Two mobiles open the SMS picker; its OK sends to the number ticked.
        val numbers = arrayListOf(CommunicationModel("+971500000112", "Mobile", 0), CommunicationModel("+971500000113", "Mobile", 1))
        CommunicationManager().processSMS(DetailScreens.openDetail("7013"), numbers, "Hello", DialogTitleModel(), null)
        // Runs the looper so the picker dialog gets shown and its list gets laid out.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<android.widget.ListView>(R.id.lv_phone_numbers)
        // Row 1 is the second number, so the expected address is the second mobile.
        Shown.tap(list.getChildAt(1))
        Shown.tap(dialog.findViewById(R.id.btn_ok))
        // The SMS intent carries the recipient in the "address" extra.
        assertEquals("+971500000113", DetailScreens.nextStarted().getStringExtra("address"))
    }

    /** A guest taps [button] (SMS unless named) on the detail and asks for a code for [number]; returns the verification sheet. */
    private fun guestAsksForCode(detail: PropertyDetailsActivity, button: Int = R.id.btn_sms, number: String): PhoneVerificationBottomSheet {
        Shown.tap(detail.leadButtonsView!!.findViewById(button))
        DetailScreens.settle()
        // The !! fails here if the contact sheet did not open under this tag.
        val ask = detail.supportFragmentManager.findFragmentByTag("ContactAgentBottomSheet")!!.requireView()
        ask.findViewById<PhoneEditTextRevision1>(R.id.mobile_et).setText(number)
        // The button is found by its localized text, so a change to the string resource changes
        // what is clicked.
        DetailScreens.clickText(ask, detail.getString(R.string.contact_verify_send_code))
        DetailScreens.settle()
        // The cast fails if the send did not lead to the verification sheet.
        return detail.supportFragmentManager.findFragmentByTag("PhoneVerificationBottomSheet") as PhoneVerificationBottomSheet
    }

    @Test
    fun aGuestVerifiesThePhoneByCodeBeforeTheSmsOpens() {
        val detail = DetailScreens.openDetail("7009")
        val sheet = guestAsksForCode(detail, number = "+6281234567890")
        // peekNextStartedActivity does not consume the intent, so nextStarted can still read it
        // later.
        assertNull("no SMS before the code is entered", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertTrue("no lead before the code is entered", ApiServer.leads().isEmpty())

        sheet.verifyOtp(ApiServer.sentCode("+6281234567890") ?: throw AssertionError("no code was sent"))
        DetailScreens.settle()

        // The SMS app opens on the seller's mobile; the lead carries the verified number.
        val sms = DetailScreens.nextStarted()
        assertEquals("+971500000108", sms.getStringExtra("address"))
        val lead = leadsOf("ovation_sms").single()
        assertEquals("7009", lead.get("listingExternalID").asString)
        // The lead carries the guest's verified number, not the seller's.
        assertEquals("+6281234567890", lead.get("phone").asString)
    }

    @Test
    fun aWrongCodeLeavesTheSellerUncontacted() {
        val detail = DetailScreens.openDetail("7001")
        val sheet = guestAsksForCode(detail, number = "+6281234567890")
        // The code the server actually sent, needed to pick a different one.
        val sent = ApiServer.sentCode("+6281234567890")!!
        // Always differs from the sent code: if it was "0000" the guest enters "1111", otherwise
        // "0000".
        sheet.verifyOtp(if (sent == "0000") "1111" else "0000")
        DetailScreens.settle()

        // isAdded shows that the sheet was not dismissed after the failed check.
        assertTrue("the code sheet stays open", sheet.isAdded)
        assertNull("no SMS opens", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertTrue("no lead is sent", ApiServer.leads().isEmpty())
    }

    @Test
    fun theAskAboutFormOnTheDetailSendsAnEmailLead() {
        val detail = DetailScreens.openDetail("7001")
        // The ask-about form is a fragment embedded in the detail screen, so it has no activity of
        // its own.
        val form = detail.supportFragmentManager.findFragmentByTag("AskAboutPropertyFragment")!!.requireView()
        form.findViewById<EditText>(R.id.first_name_et).setText("Sara")
        form.findViewById<EditText>(R.id.surname_et).setText("Haddad")
        form.findViewById<EditText>(R.id.email_et).setText("sara@example.test")
        // The phone row stands right under its label.
        assertEquals(Shown.box(form.findViewById(R.id.phone_label)).bottom, Shown.box(form.findViewById(R.id.phone_et)).top)
        form.findViewById<PhoneEditText>(R.id.phone_et).setText("+971501234567")
        // The typed phone reads dark, its hint paler.
        val phone = form.findViewById<EditText>(R.id.edit_text_phone)
        // A luminance below 0.5 means the typed text is dark.
        assertTrue(android.graphics.Color.luminance(phone.currentTextColor) < 0.5f)
        assertTrue("the hint reads paler than the typed phone", Shown.lightness(phone.currentHintTextColor) > Shown.lightness(phone.currentTextColor))
        // The form reads in the order it is filled, Send last.
        val order = listOf(R.id.first_name_et, R.id.surname_et, R.id.phone_et, R.id.email_et, R.id.send_tv)
        val tops = order.map { id -> IntArray(2).also { form.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        // sorted().distinct() equals tops only if the tops strictly increase, e.g.
        // [100,160,220,280,340]; two equal tops or any swap fail.
        assertEquals("first name, last name, phone, e-mail, Send: $tops", tops.sorted().distinct(), tops)
        Shown.tap(form.findViewById(R.id.send_tv))

        // The enquiry names the listing by its reference for the seller.
        val lead = leadsOf("ovation_ingest_email_leads_ad").single()
        assertEquals("7001", lead.get("listingExternalID").asString)
        assertEquals("Sara Haddad", lead.get("user_name").asString)
        assertEquals("sara@example.test", lead.get("user_email_address").asString)
        // The body must contain the listing's reference text.
        assertTrue(lead.toString(), lead.get("email_body").asString.contains("REF-0001"))
    }
}
