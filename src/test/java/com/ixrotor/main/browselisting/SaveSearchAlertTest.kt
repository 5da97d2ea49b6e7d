package com.ixrotor.main.browselisting

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.browselisting.ui.ImplicitRegisterDialog
import com.ixrotor.main.detail.DetailScreens
import com.lamudi.gamoraid.R
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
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

/**
 * Job 11: a visitor who is not logged in saves the search from the results: the e-mail alert
 * dialog signs them up with their e-mail, and the stand-in keeps an alert for the search. A user
 * who is logged in names the search in the save dialog, and the stand-in keeps it.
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
    fun aLoggedInUserNamesTheSearchAndTheStandInKeepsIt() {
        val token = DetailScreens.logIn("amira@example.test", "secret123")
        val screen = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any"))
        SearchScreens.waitFor { SearchScreens.listingsShown(screen, R.id.recycler_search_results).isNotEmpty() }

        tapSave(screen)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SaveSearchDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.et_search_title).setText("Rentals")
        dialog.requireView().findViewById<android.view.View>(R.id.btn_save).performClick()

        val saved = { DetailScreens.call("GET", "api/user/searches/saved", token = token) }
        SearchScreens.waitFor { saved().contains("Rentals") }
        assertTrue("the stand-in keeps the named search: ${saved()}", saved().contains("Rentals"))
    }

    /** Taps the results' Save, which shows with its label. */
    private fun tapSave(screen: android.app.Activity) {
        val save = screen.findViewById<TextView>(R.id.save_text_tb)
        assertTrue("Save is shown", save.isShown && save.width > 0)
        assertEquals(screen.getString(R.string.lbl_btn_save_search), save.text.toString())
        save.performClick()
        SearchScreens.idle()
    }

    /** The alerts the stand-in keeps for the account of [email], as its alerts route lists them. */
    private fun alertsOf(email: String): String {
        val c = URL(base + "api/emailalerts?email=" + email).openConnection() as HttpURLConnection
        return try { c.inputStream.reader().readText() } catch (e: Exception) { "" } finally { c.disconnect() }
    }
}
