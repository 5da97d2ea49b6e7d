package com.ixrotor.main.detail

import android.view.View
import com.google.gson.JsonParser
import com.ixrotor.main.detail.ui.FavoriteResultCallback
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/** The heart on the detail screen (job 18): a second tap takes the favourite back; a guest is sent to log in first. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavouriteRulesTest {

    @Before
    fun standIn() {
        DetailScreens.startStandIn()
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun aSecondTapTakesTheFavouriteBack() {
        val token = DetailScreens.logIn("amira@example.test", "secret123")
        val heart = DetailScreens.openDetail("7013").findViewById<View>(com.lamudi.gamoraid.R.id.cb_fav)
        // A local function, so every call fetches the list again and sees the state after the
        // latest tap; each entry is read as a listing's external id.
        fun saved() = JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = token)).asJsonArray.map { it.asString }

        // The save goes over the network and its answer lands on the paused main looper; settle
        // lets both run for two seconds before the check.
        heart.performClick()
        DetailScreens.settle()
        assertTrue("saved after the first tap: ${saved()}", saved().contains("7013"))
        heart.performClick()
        DetailScreens.settle()
        assertFalse("removed after the second tap: ${saved()}", saved().contains("7013"))
    }

    @Test
    fun aFailedTapLeavesTheHeartAsItWas() {
        val detail = DetailScreens.openDetail("7013")
        val listing = detail.viewModel.propertyInfo!!
        // Calls the callback directly with a request-failure error, with no tap, so only its
        // handling of a failure is checked.
        FavoriteResultCallback(listing, detail).invoke(ApiError(ErrorResponseEnum.API_REQUEST_FAILURE))
        assertFalse("a failed save leaves the listing unsaved", listing.isFavourite)
    }

    @Test
    fun aGuestIsAskedToLogInAndNothingIsSaved() {
        DetailScreens.openDetail("7013").findViewById<View>(com.lamudi.gamoraid.R.id.cb_fav).performClick()
        DetailScreens.settle()

        // Takes the next intent started from the application, or null if none was started, hence
        // the safe calls.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue("the login screen opens: $opened", opened?.component?.className.orEmpty().contains("Login"))
        // The login comes only after the guest's tap, so an empty list shows that the tap stored
        // nothing for her.
        val amira = DetailScreens.logIn("amira@example.test", "secret123")
        assertTrue(JsonParser.parseString(DetailScreens.call("GET", "api/user/favorites", token = amira)).asJsonArray.isEmpty)
    }
}
