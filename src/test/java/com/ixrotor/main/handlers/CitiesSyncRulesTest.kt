package com.ixrotor.main.handlers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixrotor.main.AppApplication
import com.ixrotor.main.worker.SyncWorkScheduler
import com.talrinia.common.preference.PreferenceHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Job 38, the cities sync's failure path: when the backend can't be reached, the cities the app
 * database holds stay and no sync time is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CitiesSyncRulesTest {

    @Test
    fun anUnreachableBackendLeavesTheStoredCities() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val work = WorkManager.getInstance(app)
        val db = HandlerScreens.appDatabase(app)
        fun count() = db.query("SELECT COUNT(*) FROM cities").use { it.moveToFirst(); it.getInt(0) }
        val shipped = count()
        assertTrue("the app database ships with cities", shipped > 0)

        // The settings point at the stand-in, which is then gone: every request fails.
        HandlerScreens.pointAtStandIn()
        ApiServer.stop()
        HandlerScreens.goOnline(app)
        assertTrue("the cities sync ran", HandlerScreens.waitUntil {
            work.getWorkInfosForUniqueWork(SyncWorkScheduler.WORK_CITIES).get().all { it.state == WorkInfo.State.SUCCEEDED }
        })
        assertEquals(shipped, count())
        assertEquals(0L, PreferenceHandler(app).citiesLastSyncTime)
    }
}
