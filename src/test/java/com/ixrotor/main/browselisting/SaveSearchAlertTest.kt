package com.ixrotor.main.browselisting

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.databinding.AlertItemBindingBase
import com.ixrotor.main.detail.DetailScreens
import com.ixrotor.main.models.MoreListItem
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.ContainerActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.ImplicitRegisterDialog
import com.lamudi.gamoraid.R
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.browselisting.ui.SaveSearchBottomSheet
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.browselisting.repository.EmailAlertRepository
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 11: a visitor who is not logged in saves the search from the results: the e-mail alert
 * dialog signs them up with their e-mail, and the stand-in keeps an alert for the search. A user
 * who is logged in names the search in the save dialog of the results or in the save sheet of a
 * link page's map, the stand-in keeps it, and the profile's
 * Saved searches row lists it and runs it. A user's
 * saved alerts are listed under More -> Manage alerts, each with its purpose, type, location and
 * price, and one can be deleted.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
class SaveSearchAlertTest {

    private lateinit var base: String

    @Before
    fun pointTheBackendsAtTheStandIn() {
        base = ApiServer.start()
        StandInSettings.pointAt(base)
    }

    @After
    fun stopTheStandIn() = ApiServer.stop()

    @Test
    fun savingTheSearchSignsUpByEmailAndStoresItsAlertWithItsLocation() {
        // Rentals in Yas Point, as a listing's location on its detail opens them.
        val model = PropertySearchQueryModel(PurposeEnum.to_rent.value, "any").apply { locationList = arrayListOf(SearchScreens.city("22")) }
        val screen = SearchScreens.openResults(model)
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).isNotEmpty() }

        tapSave(screen)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ImplicitRegisterDialog>().single() as DialogFragment
        val email = "new.buyer@example.test"
        dialog.requireView().findViewById<EditText>(R.id.email_et).setText(email)
        dialog.requireView().findViewById<android.view.View>(R.id.submit_btn).performClick()

        SearchScreens.waitFor { alertsOf(email).contains("for-rent") }
        assertTrue("the stand-in keeps an alert for the rental search: ${alertsOf(email)}", alertsOf(email).contains("for-rent"))
        assertTrue("the alert holds its location: ${alertsOf(email)}", alertsOf(email).contains("\"/lorvan/yas-point\""))
    }

    @Test
    fun aLoggedInUsersTwoSavedSearchesAreKeptWithTheirSlugsAndReopenAsSaved() {
        val token = DetailScreens.logIn("amira@example.test", "secret123")
        val saved = { DetailScreens.call("GET", "api/user/searches/saved", token = token) }

        // Sales in Marina Heights and Palm Grove from 1 to 6 million, picked on the filter screen.
        val screen = SearchScreens.filterScreen()
        val filters = screen.supportFragmentManager.findFragmentByTag(screen.getString(R.string.STR_FILTERS))!!.requireView()
        pickLocations(screen, filters, "Marina Heights", "Palm Grove")
        val prices = filters.findViewById<android.view.View>(R.id.price_range_selector)
        // Typed as a user types them: each field is focused first.
        for ((field, price) in listOf(R.id.min_et to "1000000", R.id.max_et to "6000000")) {
            prices.findViewById<EditText>(field).apply { requestFocus(); setText(price) }
        }
        SearchScreens.idle()
        Shown.tap(filters.findViewById(R.id.search_tv))
        SearchScreens.idle()
        val sales = SearchScreens.listingIds {
            it["purpose"].asString == "for-sale" && SearchScreens.ofType(it, "1") && it["price"].asLong in 1_000_000..6_000_000 &&
                (SearchScreens.locatedIn(it["locationID"].asString, "11") || SearchScreens.locatedIn(it["locationID"].asString, "13"))
        }
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet() == sales.toSet() }
        assertEquals(sales.toSet(), SearchScreens.listingsShown(screen, R.id.recycler_search_results).toSet())
        saveAs(screen, "Sale 1-6 million")
        SearchScreens.waitFor { saved().contains("Sale 1-6 million") }
        val stored = JsonParser.parseString(saved()).asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Sale 1-6 million" }
        assertEquals("the search keeps its locations' slugs: $stored", listOf("/karimabad/marina-heights", "/karimabad/palm-grove"),
            stored.getAsJsonObject("params").getAsJsonArray("locations").map { it.asString }.sorted())

        // Rentals in Karimabad, saved from the map of the link page /en/karimabad/rent/.
        val rentScreen = SearchScreens.openFromOutside("/en/karimabad/rent/")
        val rentals = SearchScreens.listingIds { it["purpose"].asString == "for-rent" && SearchScreens.ofType(it, "1") && SearchScreens.locatedIn(it["locationID"].asString, "10") }
        SearchScreens.waitFor { SearchScreens.listingsShown(rentScreen, R.id.recycler_search_results).toSet() == rentals.toSet() }
        saveFromMap(rentScreen, "Rentals")
        SearchScreens.waitFor { saved().contains("Rentals") }

        // The profile tab's Saved searches row lists both; each, tapped, lists what it listed when saved.
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(ShellScreens.app))
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_leads_id
        ShellScreens.idle()
        Shown.tap(home.findViewById<TextView>(R.id.tvSavedSearches))
        val list = { home.findViewById<RecyclerView>(R.id.recycler_saved_searches) }
        SearchScreens.waitFor { list()?.isShown == true && list()!!.childCount == 2 }
        for ((name, listed) in listOf("Sale 1-6 million" to sales, "Rentals" to rentals)) {
            val row = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.single { Shown.texts(it).firstOrNull() == name }
            Shown.tap(row)
            val reopened = SearchScreens.start<FilterSearchActivity>(ShellScreens.nextStarted()!!).get()
            SearchScreens.waitFor { SearchScreens.listingsShown(reopened, R.id.recycler_search_results).toSet() == listed.toSet() }
            assertEquals(name, listed.toSet(), SearchScreens.listingsShown(reopened, R.id.recycler_search_results).toSet())
        }
    }

    /** Finds each of [names] by name on the location screen the filter screen opens, and sends them back. */
    private fun pickLocations(screen: FilterSearchActivity, filters: android.view.View, vararg names: String) {
        Shown.tap(filters.findViewById(R.id.location_click))
        SearchScreens.idle()
        val pickIntent = SearchScreens.nextIntent(screen)
        val picker = SearchScreens.start<android.app.Activity>(pickIntent).get()
        for (name in names) {
            picker.findViewById<EditText>(R.id.type_loc_et).setText(name.substringBefore(' '))
            SearchScreens.settleUntil(picker) { it.contains(name) }
            SearchScreens.clickText(picker.findViewById(R.id.recycler_location), name)
        }
        Shown.tap(picker.findViewById(R.id.confirm_tv))
        SearchScreens.idle()
        shadowOf(screen).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        SearchScreens.idle()
    }

    /** Names the search in the save dialog the results' Save opens; the dialog closes with its confirmation. */
    private fun saveAs(screen: FilterSearchActivity, name: String) {
        tapSave(screen)
        // The same tap sets up the search's e-mail alert, whose own message shows and goes first, as a user
        // reads it: Material holds a snackbar queued behind a shown one only weakly, so a collection could
        // drop the confirmation.
        val alertMessage = { screen.viewModel.createAlert.value?.message }
        SearchScreens.waitFor { Shown.texts(screen.window.decorView).contains(alertMessage()) }
        SearchScreens.waitFor { !Shown.texts(screen.window.decorView).contains(alertMessage()) }
        val dialog = SearchScreens.fragments(screen).filterIsInstance<SaveSearchDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.et_search_title).setText(name)
        Shown.tap(dialog.requireView().findViewById(R.id.btn_save))
        val confirmation = screen.getString(R.string.str_saved_search_success)
        var shown = emptyList<String>()
        SearchScreens.waitFor { shown = Shown.texts(screen.window.decorView); dialog.dialog?.isShowing != true && shown.contains(confirmation) }
        assertTrue("the save dialog closes", dialog.dialog?.isShowing != true)
        assertTrue("the confirmation shows: $shown", shown.contains(confirmation))
    }

    /**
     * Names the search in the sheet the map's Save opens: it reads its title first, the name's hint and the
     * search's filters, and refuses an empty name with a message; a name is saved and confirmed.
     */
    private fun saveFromMap(screen: DeeplinkSearchActivity, name: String) {
        Shown.tap(screen.findViewById(R.id.fab_map))
        SearchScreens.idle()
        Shown.tap(screen.findViewById(R.id.fab_save))
        val sheet = { SearchScreens.fragments(screen).filterIsInstance<SaveSearchBottomSheet>().singleOrNull() }
        SearchScreens.waitFor { sheet()?.view?.findViewById<View>(R.id.tv_save_btn)?.isShown == true }
        val view = sheet()!!.requireView()
        assertEquals(screen.getString(R.string.search_save_search_name_hint), view.findViewById<EditText>(R.id.et_save_search_title).hint?.toString())
        Shown.tap(view.findViewById(R.id.tv_save_btn))
        SearchScreens.idle()
        assertEquals(listOf(screen.getString(R.string.STR_SAVE_SEARCH), screen.getString(R.string.search_name_required), "Rent", "Karimabad", "Residential",
            "Any", screen.getString(R.string.common_dialog_cancel), screen.getString(R.string.STR_SAVE_SEARCH_SAVE)), Shown.texts(view))
        view.findViewById<EditText>(R.id.et_save_search_title).setText(name)
        Shown.tap(view.findViewById(R.id.tv_save_btn))
        val confirmation = screen.getString(R.string.str_saved_search_success)
        assertTrue("the sheet closes with its confirmation", SearchScreens.waitFor { sheet()?.dialog?.isShowing != true && Shown.texts(screen.window.decorView).contains(confirmation) })
    }

    /** Taps the results' Save, which shows with its label. */
    private fun tapSave(screen: android.app.Activity) {
        val save = screen.findViewById<TextView>(R.id.save_text_tb)
        assertTrue("Save is shown", save.isShown && save.width > 0)
        assertEquals(screen.getString(R.string.lbl_btn_save_search), save.text.toString())
        save.performClick()
        SearchScreens.idle()
    }

    @Test
    fun theManageAlertsListShowsTwoSavedAlertsAndOneIsDeleted() {
        val token = ShellScreens.logIn("amira@example.test", "secret123").profile.authKey
        saveAlert(PurposeEnum.for_sale.value, 1, 1_500_000, 3_000_000, token)
        saveAlert(PurposeEnum.to_rent.value, 2, 90_000, 0, token)

        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(ShellScreens.app))
        home.openMoreScreen()
        ShellScreens.idle()
        val more = home.findViewById<ExpandableListView>(R.id.more_items_list)
        val entry = (0 until more.count).first { (more.expandableListAdapter.getGroup(it) as? MoreListItem)?.name == R.string.more_manage_alerts }
        more.performItemClick(more.getChildAt(entry), entry, more.getItemIdAtPosition(entry))
        val alerts = ShellScreens.start<ContainerActivity>(ShellScreens.nextStarted()!!)
        val list = alerts.findViewById<RecyclerView>(R.id.recycler_email_alerts)
        SearchScreens.waitFor { list.childCount == 2 }
        val rows = (0 until list.childCount).map { Shown.texts(list.getChildAt(it)) }
        assertEquals(listOf("Residential For sale - Karimabad", "Commercial To rent - Karimabad"), rows.map { it[0] })
        // An alert with no maximum shows its minimum alone.
        assertTrue("the rows show the prices: $rows", rows[0].any { it.endsWith("1500000 - 3000000") } && rows[1].any { it.endsWith(" 90000") })

        DataBindingUtil.getBinding<AlertItemBindingBase>(list.getChildAt(0))!!.tvDeleteIcon.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        SearchScreens.waitFor { list.childCount == 1 }
        assertEquals(1, list.childCount)
        assertEquals(1, JsonParser.parseString(DetailScreens.call("GET", "api/emailalerts", token = token)).asJsonArray.size())
    }

    /** An alert for [purpose] in Karimabad from [priceMin] to [priceMax] (0: none), saved with the body the app's alert repository makes. */
    private fun saveAlert(purpose: PurposeModel, typeParentId: Int, priceMin: Long, priceMax: Long, token: String) {
        val search = PropertySearchQueryModel(purpose, "any").apply {
            setTypeParentId(typeParentId)
            setLocationList(listOf(LocationInfo().apply { locationKey = "/karimabad" }))
            setPriceMin(priceMin)
            setPriceMax(priceMax)
        }
        val component = AppApplication.getInstance().appComponent
        val provider = component.javaClass.getDeclaredField("emailAlertRepositoryProvider").apply { isAccessible = true }.get(component)
        val repository = (provider as javax.inject.Provider<*>).get() as EmailAlertRepository
        val body = repository.createJsonObjectForCreateAlerts(search, AreaUnitInfo(), CurrencyInfo().apply { setRate(1.0) }, ShellScreens.app)
        DetailScreens.call("POST", "api/emailalerts", body.toString(), token)
    }

    /** The alerts the stand-in keeps for the account of [email], as its alerts route lists them. */
    private fun alertsOf(email: String): String {
        val c = URL(base + "api/emailalerts?email=" + email).openConnection() as HttpURLConnection
        return try { c.inputStream.reader().readText() } catch (e: Exception) { "" } finally { c.disconnect() }
    }
}
