package com.ixrotor.main.handlers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixrotor.main.AppApplication
import com.ixrotor.main.worker.SyncWorkScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 38: the program's start enqueues the cities sync (CityInfoWorker); once the device is online
 * it reads the stand-in's cities (the locations of the app's city level) and stores them in the app
 * database's cities table.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CitiesSyncTest {

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun theCitiesSyncStoresTheStandInsCities() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val work = WorkManager.getInstance(app)
        assertTrue("the start enqueued the cities sync", work.getWorkInfosForUniqueWork(SyncWorkScheduler.WORK_CITIES).get().isNotEmpty())
        // The app's reference database, emptied of the cities it ships with: only the sync fills it.
        val db = HandlerScreens.appDatabase(app)
        db.execSQL("DELETE FROM cities")

        HandlerScreens.pointAtStandIn()
        HandlerScreens.goOnline(app)
        assertTrue("the cities sync ran", HandlerScreens.waitUntil {
            work.getWorkInfosForUniqueWork(SyncWorkScheduler.WORK_CITIES).get().all { it.state == WorkInfo.State.SUCCEEDED }
        })
        val stored = db.query("SELECT title_lang_1 FROM cities ORDER BY title_lang_1").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("Karimabad", "Lorvan"), stored)
    }
}
