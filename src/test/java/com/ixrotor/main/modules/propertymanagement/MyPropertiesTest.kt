package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.lamudi.gamoraid.R
import com.talrinia.pm.extended.services.PropertyUploadService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ImageDeletedStatusEnum
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.ui.AdInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import jp.wasabeef.richeditor.RichEditor
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * My properties (job 27): a logged-in agent opens My properties (StaticScreenActivity ->
 * AdManagementFragment) and sees the listings the stand-in holds for him, not other sellers'; from
 * a row's actions he deletes an ad, marks one rented (takes it off the market) and edits one in
 * the ad form (its bedrooms and baths ticked, its floor and description filled, its phone row
 * ready with +62, its rent frequency kept), each kept by the stand-in and shown by the list. Opened offline, the error's
 * Retry lists his ads once the connection is back; with all his ads deleted, the All tab's Post an ad opens the ad form.
 * (The app caches list answers for 5 s, so the tests read the list they act on rather than opening it again.)
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class MyPropertiesTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theAgentSeesHisOwnListings() {
        Seller.logIn()
        val screen = openMine()
        // His five ads (7001, 7005, 7009, 7013, 7017), each card with its location.
        val own = arrayOf("Total ads: 5", "Tower One", "Old Town", "Palm Grove", "Corniche")
        val shown = Seller.waitForTexts(screen, *own)
        own.forEach { assertTrue("'$it' shown: $shown", shown.any { t -> t.contains(it) }) }
        assertFalse("another seller's ad is not shown", shown.any { it.contains("Marina Heights") || it.contains("Yas Point") })
        // His 7013 (RP 98,000) opens his ad's detail: its address reads as on the public detail, and no blank row takes taps.
        Seller.clickText(screen.window.decorView) { it.contains("98,000") }
        val detail = Seller.start<Activity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        Seller.waitFor { detail.findViewById<View>(R.id.btn_dots_menu).isShown }
        assertEquals("Corniche, Lorvan, Central Region", detail.findViewById<android.widget.TextView>(R.id.tv_address).text.toString())
        assertEquals(emptyList<String>(), DetailScreens.blankTapRows(detail, R.id.ll_agency_detail, R.id.llAgentInfoHolder))
    }

    @Test
    fun theAgentDeletesAnAd() {
        Seller.logIn()
        val mine = openMine()
        Seller.waitForTexts(mine, "Tower One")
        // The sheets read: the row's actions and the delete sheet's button are labelled.
        Seller.clickText(actionsOf(mine, "Tower One").window!!.decorView) { it == mine.getString(R.string.lbl_my_ad_delete) }
        Seller.waitFor { true }
        Seller.clickText(ShadowDialog.getLatestDialog().window!!.decorView) { it == mine.getString(R.string.lbl_my_ad_delete) }
        assertTrue("the stand-in no longer lists ad 7001", Seller.waitFor { !Seller.get("toblerone/agents/1002/listings").contains("\"external_id\":\"7001\"") })
        // The list confirms it and the row turns inactive: its actions menu is gone.
        val shown = Seller.waitForTexts(mine, "Your property has been permanently deleted.")
        assertTrue("the deletion is confirmed: $shown", shown.contains("Your property has been permanently deleted."))
        assertEquals("the row has no actions left", View.GONE, rowOf(mine, "Tower One").findViewById<View>(R.id.dotsMenu).visibility)
    }

    @Test
    fun theAgentMarksAnAdRented() {
        Seller.logIn()
        val mine = openMine()
        Seller.waitForTexts(mine, "Tower One")
        actionsOf(mine, "Tower One").findViewById<View>(R.id.tv_mark_sold_rented).performClick()
        Seller.waitFor { true }
        Seller.clickText(ShadowDialog.getLatestDialog().window!!.decorView) { it == "Yes" }
        assertTrue("the stand-in holds ad 7001 as sold", Seller.waitFor { Seller.get("toblerone/agents/1002/listings?state=sold").contains("\"external_id\":\"7001\"") })
        // It has left the active ads and is listed under Sold / Rented.
        mine.findViewById<View>(R.id.rb_sold_rented).performClick()
        val sold = Seller.waitForTexts(mine, "Total ads: 1", "Tower One")
        assertTrue("Sold / Rented lists it: $sold", sold.contains("Total ads: 1") && sold.any { it.contains("Tower One") })
    }

    @Test
    fun theAgentEditsAnAd() {
        Seller.logIn()
        val mine = openMine()
        // His flat in Old Town (7005), an apartment of sub-type Flat on the seventh floor.
        Seller.waitForTexts(mine, "Old Town")
        Seller.clickText(actionsOf(mine, "Old Town").window!!.decorView) { it == mine.getString(R.string.lbl_my_ad_edit_listing) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("the ad form opens", Seller.waitFor { app.peekNextStartedActivity() != null })
        val edit = app.nextStartedActivity
        val form = Seller.start<Activity>(edit)
        // The form holds the ad's saved values.
        val saved = Seller.waitForTexts(form, "1 Bed Apartment in Old Town", "62000", "690", "Old Town", "Edit ad", "Update ad")
        listOf("1 Bed Apartment in Old Town", "62000", "690", "Edit ad", "Update ad").forEach { assertTrue("'$it' filled in: $saved", saved.contains(it)) }
        // Its description stands in the editor; the phone row reads +62 with its hint once the field has readied itself (500 ms after it is made).
        val description = "1 Bed Apartment in Old Town. 690 sqft, 1 bathrooms, close to transport and shops."
        assertEquals(description, form.findViewById<RichEditor>(R.id.et_property_description).html)
        assertTrue("the phone row reads +62 with its hint", Seller.waitFor { form.findViewById<TextView>(R.id.txt_country_code).text.toString() == "+62" && !form.findViewById<EditText>(R.id.edit_text_phone).hint.isNullOrEmpty() })
        // Its floor under one heading; its one bedroom and one bath stand ticked among the choices.
        assertEquals("the floor under one heading", listOf(form.getString(R.string.lbl_add_property_floor_number), "7"), Seller.texts(form.findViewById<View>(R.id.view_floor_number)))
        assertEquals(form.getString(R.string.lbl_add_property_floor_number), form.findViewById<android.widget.TextView>(R.id.tv_section_property_floor).text.toString())
        fun ticked(list: Int) = (Seller.find(form.findViewById(list)) { it is CheckBox && it.isChecked } as CheckBox?)?.text?.toString()
        assertEquals(form.getString(R.string.STR_ONE), ticked(R.id.recycler_beds))
        assertEquals(form.getString(R.string.STR_ONE), ticked(R.id.recycler_baths))
        form.findViewById<EditText>(R.id.et_price).setText("64000")
        form.findViewById<View>(R.id.btn_highlight_feature_initiate).performClick()
        Seller.waitFor { true }
        val upload = app.nextStartedService
        assertNotNull("the form hands the ad to the upload service: ${Seller.texts(form)}", upload)
        Robolectric.buildService(PropertyUploadService::class.java, upload).create().startCommand(0, 1)
        assertTrue("the stand-in holds the new price", Seller.waitFor { Seller.get("toblerone/agents/1002/listings").contains("\"price\":64000") })
        assertTrue("the ad keeps its four photos", Seller.get("toblerone/agents/1002/listings").contains("/images/listing/7005/4.jpg"))
        val flat = JsonParser.parseString(Seller.get("toblerone/agents/1002/listings")).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }.single { it.get("external_id").asString == "7005" }
        assertEquals("its rent stays yearly", "yearly", flat.get("rent_frequency").asString)
        assertEquals("and its floor", "7", flat.get("floor_number").asString)
        assertEquals("and its description", description, flat.get("description").asString)
        // The form reports success; "My properties" returns the edited ad to the list.
        assertTrue("the success screen shows", Seller.waitFor { form.findViewById<View>(R.id.btn_my_properties)?.isShown == true })
        form.findViewById<View>(R.id.btn_my_properties).performClick()
        assertTrue("the form closes", Seller.waitFor { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(mine).receiveResult(edit, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val shown = Seller.waitForTexts(mine, "RP 64,000")
        assertTrue("the list shows the new price: $shown", shown.any { it.contains("RP 64,000") } && shown.none { it.contains("RP 62,000") })
    }

    @Test
    fun aForgottenSignInAsksHimToLogInAgain() {
        Seller.logIn()
        // The stand-in restarts on its port and forgets his sign-in: the list answers 401.
        val port = URL(ApiServer.baseUrl).port
        ApiServer.stop()
        ApiServer.start(port)
        val mine = openMine()
        assertTrue("the log-in-again dialog shows", Seller.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val shown = Seller.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("it reads: $shown", shown.containsAll(listOf(mine.getString(R.string.unauthorized_message), "Cancel", "Log in")))
        // The stored session is gone once the app reloads it (as home does on resume).
        val session = AppApplication.getInstance().appUserManager.apply { onUserStateChanged() }
        assertFalse("his session is cleared", session.isUserLoggedIn)
    }

    @Test
    fun offlineTheRetryButtonListsHisAdsOnceTheConnectionIsBack() {
        Seller.logIn()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).apply { setDefaultNetworkActive(false); setActiveNetworkInfo(null) }
        val mine = openMine()
        val retry = mine.findViewById<TextView>(R.id.btnRetry)
        assertTrue("the error offers Retry: ${Seller.texts(mine)}", Seller.waitFor { retry.isShown && retry.text == mine.getString(R.string.connection_error_action) })
        shadowOf(connectivity).apply { setDefaultNetworkActive(true); setActiveNetworkInfo(online) }
        Shown.tap(retry)
        val shown = Seller.waitForTexts(mine, "Total ads: 5", "Tower One")
        assertTrue("Retry lists his ads again: $shown", shown.contains("Total ads: 5") && shown.any { it.contains("Tower One") })
    }

    @Test
    fun withAllHisAdsDeletedPostAnAdOpensTheForm() {
        Seller.logIn()
        for (id in listOf("7001", "7005", "7009", "7013", "7017")) {
            val http = URL(ApiServer.baseUrl!! + "toblerone/listings/$id?type=permenent").openConnection() as HttpURLConnection
            http.requestMethod = "DELETE"
            http.setRequestProperty("Authorization", "Bearer ${Seller.token()}")
            assertEquals("ad $id deleted", 204, http.responseCode)
        }
        val mine = openMine()
        Shown.tap(mine.findViewById(R.id.rb_all))
        val post = mine.findViewById<TextView>(R.id.btnRetry)
        assertTrue("the empty list offers Post an ad: ${Seller.texts(mine)}", Seller.waitFor { post.isShown && post.text == mine.getString(R.string.properties_action) })
        Shown.tap(post)
        assertEquals(AdActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPhotoHeDeletesLeavesTheAdWhenTheEditGoesThroughApi8() {
        Seller.logIn()
        val form = ViewModelProvider(ViewModelStore(), AppApplication.getInstance().appComponent.viewModelFactory())[PropertySubscriptionViewModel::class.java]
        // His flat in Old Town (7005) with its four photos, the fourth marked deleted in the form.
        val ad = AdInfo().apply {
            propertyId = "7005"
            imagesList = ArrayList((1..4).map { n -> Images().apply { url = "/images/listing/7005/$n.jpg" } })
            imagesList[3].deletedStatus = ImageDeletedStatusEnum.DELETED.value
        }
        val sent = form.propertyUploadRepository!!.processPostAdRequest(ad, hashMapOf("Authorization" to "Bearer ${Seller.token()}"), null, "1002", HashMap(), null)
        assertEquals(ApiStatusEnum.UPLOADED, sent.apiStatus)
        val listings = Seller.get("toblerone/agents/1002/listings")
        assertTrue("the ad keeps its other photos", listings.contains("/images/listing/7005/3.jpg"))
        assertFalse("the deleted photo is gone", listings.contains("/images/listing/7005/4.jpg"))
    }

    private fun openMine(): Activity = Seller.start(Seller.intentOf { StaticScreenActivity.openMyProperty(it, null, "active") })

    /** The card of the ad whose texts include [text]. */
    private fun rowOf(mine: Activity, text: String): View {
        var row: View? = Seller.find(mine.window.decorView) { it is android.widget.TextView && it.text.toString().contains(text) }
        while (row != null && row.findViewById<View>(R.id.dotsMenu) == null) row = row.parent as? View
        return row ?: throw AssertionError("no card shows '$text'")
    }

    /** Opens the actions sheet of the ad whose card shows [text]. */
    private fun actionsOf(mine: Activity, text: String): Dialog {
        rowOf(mine, text).findViewById<View>(R.id.dotsMenu).performClick()
        Seller.waitFor { true }
        return ShadowDialog.getLatestDialog()
    }
}
