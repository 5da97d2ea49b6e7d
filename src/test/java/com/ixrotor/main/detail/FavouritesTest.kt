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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 18: a guest hearts a listing on its detail screen and logs in; the stand-in keeps it and the favourites screen lists it until its heart is tapped again. */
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
    }
}
