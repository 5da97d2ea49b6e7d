package com.ixrotor.main.detail

import android.content.Intent
import com.google.gson.JsonParser
import com.ixrotor.main.browselisting.SearchScreens
import com.ixrotor.main.views.activities.FavoritesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.ixrotor.main.AppApplication
import com.ixrotor.main.Shown
import com.lamudi.gamoraid.R
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 18: a guest hearts a listing on its detail screen and logs in; the stand-in keeps it and the favourites screen lists it until its heart is tapped again. A heart on a results card saves its listing and marks the card no contact. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aHeartedListingIsSavedAndListed() {
        // A guest taps the heart: the login screen opens; once logged in, the detail saves the listing.
        val detail = DetailScreens.openDetail("7005")
        val heart = detail.findViewById<android.widget.ImageView>(R.id.cb_fav)
        assertTrue("the heart reads unsaved", !DetailScreens.shows(heart, R.drawable.ic_heart_filled))
        Shown.tap(heart)
        val request = shadowOf(detail).nextStartedActivityForResult
        val login = DetailScreens.open<android.app.Activity>(request.intent)
        login.findViewById<TextView>(R.id.etEmail).text = "amira@example.test"
        login.findViewById<TextView>(R.id.etPassword).text = "secret123"
        Shown.tap(login.findViewById(R.id.btnLogin))
        Shown.until(Duration.ofSeconds(10)) { login.isFinishing }
        shadowOf(detail).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // "Saved to favourites" shows on screen, above the lead buttons.
        var snack: android.view.View? = null
        Shown.until(Duration.ofSeconds(3)) { snack = SearchScreens.find(detail.window.decorView) { it is Snackbar.SnackbarLayout && it.height > 0 }; snack != null }
        val top = IntArray(2).also { snack!!.getLocationInWindow(it) }[1]
        val bar = IntArray(2).also { detail.leadButtonsView!!.getLocationInWindow(it) }[1]
        assertTrue("the snackbar ($top..${top + snack!!.height}) shows above the lead buttons ($bar)", top >= 0 && top + snack!!.height <= bar)
        assertTrue(DetailScreens.visibleTexts(snack!!).toString(), detail.getString(R.string.snack_bar_msg_save_favorite) in DetailScreens.visibleTexts(snack!!))
        assertTrue("the heart reads saved", DetailScreens.shows(heart, R.drawable.ic_heart_filled))
        DetailScreens.settle()
        val token = AppApplication.getInstance().appUserManager.loginUser.profile.authKey
        val saved = JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = token)).asJsonArray.map { it.asString }
        assertTrue("the stand-in keeps the favourite: $saved", saved.contains("7005"))

        val favourites = DetailScreens.open<FavoritesActivity>(Intent(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java))
        // The card of listing 7005: its price and location.
        val shown = DetailScreens.settleUntil(favourites) { t -> t.any { it.contains("62,000") } }
        assertTrue("the favourites screen lists the listing's card: $shown", shown.any { it.contains("62,000") } && shown.any { it.startsWith("Old Town") })

        // The card's heart removes it, from the stand-in and from the screen.
        var card = SearchScreens.find(favourites.window.decorView) { it is android.widget.TextView && it.isShown && it.text.contains("62,000") }!!
        while (card.findViewById<android.view.View>(com.lamudi.gamoraid.R.id.favourite_cb) == null) card = card.parent as android.view.View
        card.findViewById<android.view.View>(com.lamudi.gamoraid.R.id.favourite_cb).performClick()
        val left = DetailScreens.settleUntil(favourites) { t -> t.none { it.contains("62,000") } }
        val kept = JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = token)).asJsonArray.map { it.asString }
        assertTrue("the stand-in no longer keeps it: $kept", "7005" !in kept)
        assertTrue("the screen no longer lists it: $left", left.none { it.contains("62,000") })

        // A heart on a results card saves its listing too, and puts no "Contacted" on the card: a heart is no contact.
        val list = SearchScreens.openResults(PropertySearchQueryModel(PurposeEnum.to_rent.value, "any")).findViewById<RecyclerView>(R.id.recycler_search_results)
        Shown.until(Duration.ofSeconds(10)) { list.findViewById<android.view.View>(R.id.favourite_cb)?.isShown == true }
        val price = (list.findViewById<android.view.View>(R.id.favourite_cb).parent as android.view.View).findViewById<TextView>(R.id.price_tv).text.toString()
        val id = SearchScreens.LISTINGS.first { it["price"].asLong.toString() == price.filter(Char::isDigit) }["externalID"].asString
        // The card's heart, found again after each change as the list may rebind the card.
        fun cardHeart() = SearchScreens.find(list) { it.id == R.id.favourite_cb && it.isShown && (it.parent as android.view.View).findViewById<TextView>(R.id.price_tv).text.toString() == price } as android.widget.ImageView
        fun savedIds() = JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = token)).asJsonArray.map { it.asString }
        Shown.tap(cardHeart())
        Shown.until(Duration.ofSeconds(5)) { id in savedIds() }
        DetailScreens.settle()
        assertTrue("the card's heart reads saved and $id is kept: ${savedIds()}", DetailScreens.shows(cardHeart(), R.drawable.ic_filled_outline_favorite) && id in savedIds())
        val cardTexts = DetailScreens.visibleTexts(cardHeart().parent as android.view.View)
        assertTrue("the card reads no \"Contacted\": $cardTexts", list.context.getString(R.string.search_badge_contacted) !in cardTexts)
    }
}
