package com.ixrotor.main.handlers

import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.ixrotor.main.service.FirebaseMessagingService
import com.ixrotor.main.worker.SyncWorkScheduler
import com.talrinia.browselisting.detail.events.PropertyDetailsApiEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 38: a push about a listing (its data names the listing's property_id) enqueues
 * PropertyDetailsWorker; once the device is online it fetches the listing from the stand-in and
 * posts it as a PropertyDetailsApiEvent, and its output repeats the listing's id.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ListingPushDetailsTest {

    private val fetched = CopyOnWriteArrayList<PropertyDetailsApiEvent>()

    @Subscribe
    fun onDetails(event: PropertyDetailsApiEvent) {
        fetched.add(event)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ApiServer.stop()
    }

    @Test
    fun aListingPushFetchesItsDetailsInTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        HandlerScreens.pointAtStandIn()
        EventBus.getDefault().register(this)
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Price drop")
            putString("gcm.n.body", "1 Bed Apartment in Tower One")
            putString("url_to_launch", "https://www.listings.example/en/property/7001.html")
            putString("property_id", "7001")
        })
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val name = SyncWorkScheduler.WORK_PROPERTY_DETAILS + "7001"
        assertTrue("the push enqueued the listing's details", work.getWorkInfosForUniqueWork(name).get().isNotEmpty())
        HandlerScreens.goOnline(app)
        assertTrue("the details worker ran and the listing arrived", HandlerScreens.waitUntil {
            work.getWorkInfosForUniqueWork(name).get().all { it.state == WorkInfo.State.SUCCEEDED } && fetched.isNotEmpty()
        })
        assertEquals("7001", work.getWorkInfosForUniqueWork(name).get().single().outputData.getString(SyncWorkScheduler.KEY_PROPERTY_ID))
        assertEquals("1 Bed Apartment in Tower One", fetched.single().propertyInfo?.title)
    }
}
