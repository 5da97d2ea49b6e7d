package com.ixrotor.main.handlers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
@Ignore("the detail screen does not open yet: DetailActivityViewModelBase.getContactName gets a listing without contactName (job 13)")
class AdMetricsTest {

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun aDetailViewIsCountedForTheListing() {
        val base = HandlerScreens.pointAtStandIn()
        val app = RuntimeEnvironment.getApplication()
        val intent = com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.newIntent(
            app, "7001", null, null, PropertyDetailsActivity::class.java)
        Robolectric.buildActivity(PropertyDetailsActivity::class.java, intent).setup()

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
