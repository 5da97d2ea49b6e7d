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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** Job 18: a logged-in user hearts a listing on its detail screen; the stand-in keeps it and the favourites screen lists it until its heart is tapped again. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavouritesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aHeartedListingIsSavedAndListed() {
        val token = DetailScreens.logIn("amira@example.test", "secret123")
        val detail = DetailScreens.openDetail("7005")

        detail.findViewById<android.view.View>(com.lamudi.gamoraid.R.id.cb_fav).performClick()
        DetailScreens.settle()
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
