package com.ixrotor.main.handlers

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 39: opening a listing's detail screen sends its ad metric (a detail view) to Ovation, which
 * the stand-in's ad-metric query then counts for that listing.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdMetricsTest {

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun aDetailViewIsCountedForTheListing() {
        val base = HandlerScreens.pointAtStandIn()
        // Home's search by id opens the detail with the id alone; the screen loads the listing.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.open(
            host, null, null, null, HomeActivity::class.java.canonicalName, "7001", PropertyDetailsActivity::class.java)
        Robolectric.buildActivity(PropertyDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        assertTrue("Ovation counts a metric for listing 7001", HandlerScreens.waitUntil { metricsOf(base, "7001").size() > 0 })
    }

    /** The stand-in's Ovation ad-metric query for [adId]: its metric counts by entity. */
    private fun metricsOf(base: String, adId: String): JsonObject {
        val connection = URL(base + "ovation/query/adMetric").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"ad_external_ids":["$adId"]}""".toByteArray()) }
        val reply = connection.inputStream.reader().use { JsonParser.parseReader(it) }.asJsonObject
        return reply.getAsJsonArray("data")[0].asJsonObject.getAsJsonObject("metrics")
    }
}
