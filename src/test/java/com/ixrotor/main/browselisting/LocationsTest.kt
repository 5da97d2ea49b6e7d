/*
 * Robolectric test of narrowing a for-sale search by city and location. It opens the filter screen
 * with the default query and picks "Karimabad" in the city sheet. It then finds "Tower One" on the
 * location screen by typing "Tower", confirms, and hands that screen's result back to the filter
 * screen. Finally it taps search and compares the shown listings with the data set's for-sale
 * listings located in "111".
 */
package com.ixrotor.main.browselisting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 9: on the filter screen the user picks a city in the city sheet, then finds a location of
 * it by name on the location screen; the results narrow to the listings in that location.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class LocationsTest {

    @Before
    fun pointTheBackendsAtTheStandIn() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun aCityAndALocationFoundByNameNarrowTheResults() {
        // The default query model is used, so purpose stays at its default, which the expectation
        // below treats as for sale.
        val intent = SearchScreens.intentStartedBy { host: Activity ->
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                host, PropertySearchQueryModel.getDefaultQueryModel(), false, true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false, FlowTypeEnum.FLOW_TYPE_LISTING.value,
                FilterSearchActivity::class.java
            )
        }
        val screen = SearchScreens.start<FilterSearchActivity>(intent).get()
        SearchScreens.waitFor { screen.isFilterFragmentOnTop }
        val fragment = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!
        val filters = fragment.requireView()

        // The city sheet lists the stand-in's cities; the one picked shows on the filter screen.
        filters.findViewById<View>(R.id.city_v).performClick()
        SearchScreens.idle()
        // The city sheet is a DialogFragment under the filter fragment's child manager; its
        // dialog's decor view holds the city names.
        val sheet = (fragment.childFragmentManager.findFragmentByTag("SelectCityBottomSheet") as DialogFragment).requireDialog().window!!.decorView
        // The wait needs both city names before clicking, so the list has fully loaded first.
        SearchScreens.waitFor { SearchScreens.visibleTexts(sheet).containsAll(listOf("Karimabad", "Lorvan")) }
        SearchScreens.clickText(sheet, "Karimabad")
        assertEquals("Karimabad", filters.findViewById<TextView>(R.id.tv_selected_city).text.toString())

        // The location screen finds "Tower One" by the start of its name; done sends it back.
        filters.findViewById<View>(R.id.location_click).performClick()
        SearchScreens.idle()
        // nextIntent takes the intent that the location row's click queued; the picker is started
        // by hand from it, and the same intent is used for the result.
        val pickIntent = SearchScreens.nextIntent(screen)
        val picker = SearchScreens.start<Activity>(pickIntent).get()
        picker.findViewById<EditText>(R.id.type_loc_et).setText("Tower")
        // The picker's visible texts are polled until "Tower One" is offered for the typed prefix.
        SearchScreens.settleUntil(picker) { it.contains("Tower One") }
        val clear = picker.findViewById<View>(R.id.tv_clear)
        // isShown alone can be true for a zero-width view, so the width is checked as well.
        assertTrue("the clear button shows while the field holds text", clear.isShown && clear.width > 0)
        SearchScreens.clickText(picker.findViewById(R.id.recycler_location), "Tower One")
        picker.findViewById<View>(R.id.confirm_tv).performClick()
        SearchScreens.idle()
        // The location screen's result code and intent are delivered to the filter screen as its
        // activity result.
        shadowOf(screen).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        SearchScreens.idle()
        // The check covers every visible text on the filter screen, so it passes wherever the name
        // appears there.
        val chips = SearchScreens.visibleTexts(filters)
        assertTrue("the picked location shows on the filter screen: $chips", chips.contains("Tower One"))
        filters.findViewById<View>(R.id.search_tv).performClick()
        SearchScreens.idle()

        // The search is for sale (the default purpose) in Tower One.
        val expected = SearchScreens.listingIds { it["purpose"].asString == "for-sale" && SearchScreens.locatedIn(it["locationID"].asString, "111") }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == expected.toSet() }
        assertEquals(expected.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
    }
}
