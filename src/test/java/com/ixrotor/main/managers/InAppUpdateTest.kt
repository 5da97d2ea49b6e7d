/*
 * Checks that home offers an in-app update and then installs it, using Play's FakeAppUpdateManager
 * placed in the InAppUpdateManager singleton. The fake must be in place before home starts, so
 * that home's update check queries it. The test then plays the user's accept and the download
 * through the fake, and looks for the install button home shows in response.
 */
package com.ixrotor.main.managers

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * In-app update (job 35): with a newer version in the store, home offers the update; once it is
 * downloaded, home asks to install it. The store is Play's own test double.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InAppUpdateTest {

    @Before
    fun standIn() {
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun homeOffersANewerVersionAndInstallsIt() {
        val store = FakeAppUpdateManager(app)
        // No installed version code can exceed Int.MAX_VALUE, so the fake always reports a newer
        // version.
        store.setUpdateAvailable(Int.MAX_VALUE)
        InAppUpdateManager.getInstance(app).appUpdateManager = store

        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        assertTrue("the update is offered", store.isConfirmationDialogVisible)

        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // In paused looper mode, the download-complete state reaches home only once the main
        // looper runs.
        ShellScreens.idle()
        val install = ShellScreens.viewWithText(home.window.decorView, app.getString(R.string.install))
        assertNotNull("home asks to install; it shows ${ShellScreens.texts(home.window.decorView)}", install)
        install!!.performClick()
        assertTrue("the update is installed", store.isInstallSplashScreenVisible)
    }
}
