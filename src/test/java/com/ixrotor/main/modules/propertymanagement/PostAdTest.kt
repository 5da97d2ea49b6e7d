package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.material.chip.Chip
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.viewmodels.HomeViewModel
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.lamudi.gamoraid.R
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.pm.extended.services.PropertyUploadService
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import jp.wasabeef.richeditor.RichEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import stubs.server.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URLEncoder
import javax.imageio.ImageIO

/**
 * Post an ad (job 26): the agent opens the ad form, headed "Post ad", from the seller home's
 * "Post Ad" tab, picks rent, the type and sub-type, the location (the picker's answer), adds a
 * photo from the gallery (the picker's answer), types title, description, price, area and floor, picks the rent frequency,
 * Studio and baths and posts; the upload service sends the ad, the stand-in holds it as a rental
 * studio with its baths and floor among his ads and My properties lists it. A villa, as a flat,
 * offers bedrooms and baths. A Studio (category 21), from the side menu's "Add property", shows no
 * floor and posts without one. Posting a flat with no title, price or floor shows each field's message.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
class PostAdTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theAgentPostsAnAd() {
        Seller.logIn()
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // what home opened itself
        Shown.tap(home.findViewById(R.id.bottom_nav_post_ad_id))
        val tabForm = Seller.start<Activity>(ShellScreens.nextStarted()!!)
        assertEquals("a new ad", tabForm.getString(R.string.lbl_post_ad), tabForm.findViewById<TextView>(R.id.tv_ad_form_title).text.toString())
        // A studio flat (an apartment) on the third floor with two baths.
        val (form, posted) = post("Apartment", "Flat", "Sea view flat in Bay View", R.string.STR_STUDIO, R.string.STR_TWO, tabForm) {
            it.findViewById<EditText>(R.id.et_section_property_floor).setText("3")
            // One heading, the one the form names.
            assertEquals("the floor under one heading", listOf(it.getString(R.string.lbl_add_property_floor_number), "3"), Seller.texts(it.findViewById<android.view.View>(R.id.view_floor_number)))
            assertEquals(it.getString(R.string.lbl_add_property_floor_number), it.findViewById<TextView>(R.id.tv_section_property_floor).text.toString())
        }
        val ad = Seller.get("toblerone/agents/1002/listings")
        assertTrue("its price, place, description and photo: $ad", ad.contains("1250000") && ad.contains("Bay View") && ad.contains("two minutes from the beach") && ad.contains("/uploads/"))
        assertEquals("it is stored as a rental", 2, posted.get("purpose_id").asInt)
        assertEquals("a studio, as the form sends it", -1, posted.get("beds").asInt)
        assertEquals("with its baths", 2, posted.get("baths").asInt)
        assertEquals("and floor", "3", posted.get("floor_number").asString)
        val mine = Seller.start<Activity>(Seller.intentOf { StaticScreenActivity.openMyProperty(it, null, "active") })
        val shown = Seller.waitForTexts(mine, "Total ads: 6", "Bay View")
        assertTrue("My properties lists it: $shown", shown.contains("Total ads: 6") && shown.contains("Bay View") && shown.any { it.contains("RP 1,250,000") })
        var card: android.view.View = Seller.viewWithText(mine, "Bay View")!!
        while ((card.parent as? android.view.View) !is RecyclerView) card = card.parent as android.view.View
        assertTrue("its card says it is for rent: ${Seller.texts(card)}", Seller.texts(card).any { it.contains(mine.getString(R.string.purpose_to_rent)) })
        assertTrue("and a studio: ${Seller.texts(card)}", Seller.texts(card).contains(mine.getString(R.string.STR_STUDIO)))
    }

    /**
     * Fills the form as the agent does: rent, the type and sub-type, the location (the picker's
     * answer), a photo from the gallery (the picker's answer), title, description, price, area,
     * yearly rent, [more] of the type, the bedrooms and baths picked from the choices the type
     * shows; posts it and runs the upload service. The form and the ad as the stand-in holds it.
     */
    private fun post(type: String, subType: String, adTitle: String, beds: Int, baths: Int, form: Activity = openForm(), more: (Activity) -> Unit = {}): Pair<Activity, com.google.gson.JsonObject> {
        // A rent ad, paid yearly.
        Shown.tap(form.findViewById(R.id.rb_rent))
        // The agent looks at a detached villa first: it offers bedrooms and baths, as a flat does.
        for ((t, sub) in listOf("Villa" to "Detached villa", type to subType)) {
            Seller.waitForTexts(form, t)
            val chip = Seller.find(form.window.decorView) { it is Chip && it.text.toString() == t } as Chip?
            assertNotNull("the property types are offered: ${Seller.texts(form)}", chip)
            Shown.touch(chip!!)
            Seller.waitForTexts(form, sub)
            Shown.touch(Seller.find(form.window.decorView) { it is Chip && it.text.toString() == sub }!!)
            Seller.waitFor { true }
            assertTrue("$sub offers bedrooms and baths", listOf(R.id.recycler_beds, R.id.recycler_baths).all { form.findViewById<android.view.View>(it).isShown })
        }

        // The location picker answers with the place chosen.
        form.findViewById<android.view.View>(R.id.view_location).performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the location picker opens", picker)
        val bayView = LocationInfo().apply { locationId = "211"; externalID = "211"; titleLang1 = "Bay View"; title = "Bay View"; level = "4" }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("added_locations", arrayListOf(bayView)))

        // The gallery answers with a photo the agent picked.
        form.findViewById<android.view.View>(R.id.btn_add_images).performClick()
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the gallery opens", gallery)
        val photo = File(form.cacheDir, "bay-view.jpg").apply {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo uploads while the agent fills the form.
        val adForm = (form as BaseActivity<*, *>).viewModel as AddPropertyViewModelBase
        assertTrue("the photo uploads", Seller.waitFor { adForm.adInfo?.imagesList?.firstOrNull()?.apiStatus == ApiStatusEnum.UPLOADED })

        form.findViewById<EditText>(R.id.et_property_title).setText(adTitle)
        // The editor's page reports typed text through its callback address.
        val editor = form.findViewById<RichEditor>(R.id.et_property_description)
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode("Bright home over the bay, two minutes from the beach.", "UTF-8").replace("+", "%20"))
        form.findViewById<EditText>(R.id.et_price).setText("1250000")
        form.findViewById<EditText>(R.id.et_area_size).setText("1100")
        Shown.tap(form.findViewById(R.id.rbYearly))
        more(form)
        // The bedrooms and baths, picked from the choices the type shows under their headings.
        for ((list, pick) in listOf(R.id.recycler_beds to beds, R.id.recycler_baths to baths)) {
            val heading = (form.findViewById<android.view.View>(list).parent as android.view.ViewGroup).getChildAt(0) as TextView
            assertTrue("${heading.text} shown", heading.isShown)
            Shown.tap(Seller.find(form.findViewById(list)) { it is TextView && it.text.toString() == form.getString(pick) }!!)
        }
        form.findViewById<android.view.View>(R.id.btn_highlight_feature_initiate).performClick()
        Seller.waitFor { true }

        // The device would run the upload service the form started.
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertNotNull("the form hands the ad to the upload service: ${Seller.texts(form)}", upload)
        Robolectric.buildService(PropertyUploadService::class.java, upload).create().startCommand(0, 1)
        assertTrue("the stand-in holds the new ad", Seller.waitFor { Seller.get("toblerone/agents/1002/listings").contains(adTitle) })
        val ads = JsonParser.parseString(Seller.get("toblerone/agents/1002/listings")).asJsonObject.getAsJsonArray("data")
        return form to ads.map { it.asJsonObject }.single { it.get("title").asString == adTitle }
    }

    @Test
    fun theAgentPostsAStudioWithNoFloor() {
        Seller.logIn()
        val (form, posted) = post("Apartment", "Studio", "Studio by the bay", R.string.STR_STUDIO, R.string.STR_ONE) {
            assertTrue("a studio has no floor", !it.findViewById<android.view.View>(R.id.view_floor_number).isShown)
        }
        assertEquals("it is stored as a studio", 21, posted.get("type_id").asInt)
        assertTrue("with no floor", posted.get("floor_number")?.takeUnless { it.isJsonNull } == null)
        // "Post another ad" gives an empty form: no bedroom or bath ticked, none of the last ad's photos.
        Seller.waitForTexts(form, form.getString(R.string.lbl_post_another_ad))
        Shown.tap(form.findViewById(R.id.btn_post_ad_again))
        Seller.waitFor { true }
        for (list in listOf(R.id.recycler_beds, R.id.recycler_baths)) {
            assertNull("nothing ticked", Seller.find(form.findViewById(list)) { it is CheckBox && it.isChecked })
        }
        assertEquals("no photo shown", 0, form.findViewById<RecyclerView>(R.id.rv_ad_images).adapter!!.itemCount)
    }

    @Test
    fun anEmptyTitleOrPriceShowsTheFieldsMessage() {
        Seller.logIn()
        val form = openForm()
        for (chip in listOf("Apartment", "Flat")) {
            Seller.waitForTexts(form, chip)
            Shown.touch(Seller.find(form.window.decorView) { it is Chip && it.text.toString() == chip }!!)
        }
        Seller.waitFor { true }
        form.findViewById<android.view.View>(R.id.btn_highlight_feature_initiate).performClick()
        Seller.waitFor { true }
        for ((error, message) in listOf(R.id.tv_error_view_title to R.string.title_is_required, R.id.tv_error_view_price_default to R.string.price_is_required, R.id.tv_error_view_floor to R.string.error_view_floor)) {
            val shown = form.findViewById<TextView>(error)
            assertTrue("the field's message is shown", shown.isShown && shown.height > 0)
            assertEquals(form.getString(message), shown.text.toString())
        }
    }

    /** The ad form as the side menu's "Add property" opens it. */
    private fun openForm(): Activity {
        val home = ViewModelProvider(ViewModelStore(), AppApplication.getInstance().appComponent.viewModelFactory())[HomeViewModel::class.java]
        return Seller.start(Seller.intentOf { home.launchAddPropertyActivity(it, false, 1) })
    }
}
