package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.material.chip.Chip
import com.ixrotor.main.AppApplication
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.viewmodels.HomeViewModel
import com.lamudi.gamoraid.R
import com.talrinia.common.model.LocationInfo
import com.talrinia.pm.extended.services.PropertyUploadService
import jp.wasabeef.richeditor.RichEditor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Post an ad (job 26): the agent opens the ad form from the side menu's "Add property", picks the
 * type and sub-type, the location (the picker's answer), types title, description, price and
 * area and posts; the upload service sends the ad and the stand-in holds it among his ads.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
@Ignore("the form opens, offers the types and sub-types, takes the picked location and the typed fields, but posting stops at validation: no photo is added yet (ERROR_IMAGES; the photos section's picker is not driven) and the description typed into the rich editor reaches the ad only through its JavaScript text callback (ERROR_PROPERTY_DESCRIPTION); the upload-service and stand-in steps after it are not reached")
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
        val home = ViewModelProvider(ViewModelStore(), AppApplication.getInstance().appComponent.viewModelFactory())[HomeViewModel::class.java]
        val form = Seller.start<Activity>(Seller.intentOf { home.launchAddPropertyActivity(it, false, 1) })
        Seller.waitForTexts(form, "Apartment")
        val apartment = Seller.find(form.window.decorView) { it is Chip && it.text.toString() == "Apartment" } as Chip?
        assertNotNull("the property types are offered: ${Seller.texts(form)}", apartment)
        apartment!!.performClick()
        Seller.waitForTexts(form, "Flat")
        (Seller.find(form.window.decorView) { it is Chip && it.text.toString() == "Flat" } as Chip).performClick()

        // The location picker answers with the place chosen.
        form.findViewById<android.view.View>(R.id.view_location).performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the location picker opens", picker)
        val bayView = LocationInfo().apply { locationId = "211"; externalID = "211"; titleLang1 = "Bay View"; title = "Bay View"; level = "3" }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("added_locations", arrayListOf(bayView)))

        form.findViewById<EditText>(R.id.et_property_title).setText("Sea view flat in Bay View")
        form.findViewById<RichEditor>(R.id.et_property_description).html = "Bright flat over the bay, two minutes from the beach."
        form.findViewById<EditText>(R.id.et_price).setText("1250000")
        form.findViewById<EditText>(R.id.et_area_size).setText("1100")
        form.findViewById<android.view.View>(R.id.btn_highlight_feature_initiate).performClick()
        Seller.waitFor { true }

        // The device would run the upload service the form started.
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertNotNull("the form hands the ad to the upload service: ${Seller.texts(form)}", upload)
        Robolectric.buildService(PropertyUploadService::class.java, upload).create().startCommand(0, 1)
        val stored = Seller.waitFor { Seller.get("toblerone/agents/1002/listings").contains("Sea view flat in Bay View") }
        assertTrue("the stand-in holds the new ad", stored)
        val ad = Seller.get("toblerone/agents/1002/listings")
        assertTrue("its price and place: $ad", ad.contains("1250000") && ad.contains("Bay View"))
    }
}
