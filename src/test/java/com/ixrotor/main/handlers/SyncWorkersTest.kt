package com.ixrotor.main.handlers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixrotor.main.AppApplication
import com.ixrotor.main.worker.SyncWorkScheduler
import com.talrinia.common.enums.DataSyncEnums
import com.talrinia.common.preference.PreferenceHandler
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
 * Job 38: the program's start enqueues the background syncs (features, updated and deleted
 * locations), which wait for a working connection; once the device is online WorkManager runs them
 * against the stand-in, the deleted-locations sync removes the stand-in's deleted locations from the
 * app database, the features sync stores the features in it, and the deleted-locations and features
 * syncs record when they last synced.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SyncWorkersTest {

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun theStartEnqueuesTheSyncsAndTheyRunOnceOnline() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        val names = listOf(SyncWorkScheduler.WORK_FEATURES, SyncWorkScheduler.WORK_UPDATED_LOCATIONS, SyncWorkScheduler.WORK_DELETED_LOCATIONS)
        for (name in names) assertTrue("the start enqueued $name", work.getWorkInfosForUniqueWork(name).get().isNotEmpty())

        // A location that the stand-in lists as deleted (Old Harbour, 14), as an older app database holds it.
        val db = HandlerScreens.appDatabase(app as AppApplication)
        db.execSQL("INSERT OR REPLACE INTO locations (loc_id, title_lang_1) VALUES ('14', 'Old Harbour')")

        HandlerScreens.pointAtStandIn()
        val started = System.currentTimeMillis()
        HandlerScreens.goOnline(app)

        assertTrue("the syncs ran: ${names.map { work.getWorkInfosForUniqueWork(it).get().map { i -> i.state } }}", HandlerScreens.waitUntil {
            names.all { n -> work.getWorkInfosForUniqueWork(n).get().all { it.state == WorkInfo.State.SUCCEEDED } }
        })
        // The preferences of the context WorkManager runs its workers with.
        val prefs = PreferenceHandler((work as WorkManagerImpl).applicationContext)
        assertEquals("the deleted location left the app database", 0, db.query("SELECT COUNT(*) FROM locations WHERE loc_id = '14'").use { it.moveToFirst(); it.getInt(0) })
        assertTrue("the deleted-locations sync recorded its run", prefs.getLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC) >= started)
        assertTrue("the features sync read the feature groups and recorded its run", prefs.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC) >= started)
        assertTrue("the features sync stored the features", db.query("SELECT COUNT(*) FROM features").use { it.moveToFirst(); it.getInt(0) } > 0)
    }
}
