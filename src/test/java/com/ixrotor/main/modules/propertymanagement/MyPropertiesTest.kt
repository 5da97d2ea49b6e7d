package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * My properties (job 27): a logged-in agent opens My properties (StaticScreenActivity ->
 * AdManagementFragment) and sees the listings the stand-in holds for him, not other sellers'.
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
        val screen = Seller.start<Activity>(Seller.intentOf { StaticScreenActivity.openMyProperty(it, null, "active") })
        // His five ads (7001, 7005, 7009, 7013, 7017), each card with its location.
        val own = arrayOf("Total ads: 5", "Tower One", "Old Town", "Palm Grove", "Corniche")
        val shown = Seller.waitForTexts(screen, *own)
        own.forEach { assertTrue("'$it' shown: $shown", shown.any { t -> t.contains(it) }) }
        assertFalse("another seller's ad is not shown", shown.any { it.contains("Marina Heights") || it.contains("Yas Point") })
    }
}
