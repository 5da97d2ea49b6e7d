/*
 * Checks that an install-referrer broadcast sent to the app's own package reaches a receiver, and
 * that the receiver stores the percent-encoded referrer extra URL-decoded in the "referrer" shared
 * preferences.
 */
package com.ixrotor.main.handlers

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 37: the Play Store's install-referrer broadcast reaches the receiver the manifest names, which
 * keeps the decoded referrer.
 */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    @Test
    fun theDecodedReferrerIsKept() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits delivery to this app, so only a receiver the manifest registers for
        // this action can pick it up.
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
            .putExtra("referrer", "utm_source%3Dnewsletter%26utm_campaign%3Dspring"))
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // preference is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("utm_source=newsletter&utm_campaign=spring",
            app.getSharedPreferences("referrer", Context.MODE_PRIVATE).getString("referrer", null))
    }
}
