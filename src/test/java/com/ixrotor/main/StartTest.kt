package com.ixrotor.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.time.Duration

/**
 * The program's start as a user meets it: the Application the manifest names, its launcher, then
 * the home screen the launcher opens, with every backend pointed at the API server stand-in. Each
 * screen reached is saved as a picture under target/screens/. The README's start command runs this.
 *
 * The app's classes are reached through the manifest and by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    private lateinit var app: Application
    private lateinit var launch: Intent

    @Before
    fun pointTheBackendsAtTheStandIn() {
        app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher", intent)
        launch = intent!!
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stopTheStandIn() {
        ApiServer.stop()
    }

    @Test
    fun theAppStartsAndShowsHome() {
        assertEquals("com.ixrotor.main.AppApplication", app.javaClass.name)

        val splash = start(launch)
        screenshot(splash, "1-splash")

        // The splash plays its intro, then opens home.
        val home = waitForNextActivity(Duration.ofSeconds(15))
        assertEquals("com.ixrotor.main.views.activities.home.HomeActivityRevision2", home.component!!.className)
        val homeScreen = start(home)
        val names = standInNames()
        val shown = Shown.textsUntil(homeScreen, Duration.ofSeconds(20)) { texts -> texts.any { t -> names.any { t.contains(it) } } }
        screenshot(homeScreen, "2-home")
        assertTrue("home shows content of the stand-in's data; it shows: $shown", shown.any { t -> names.any { t.contains(it) } })

        // On a first start the drawer covers home; back closes it, and the search bar opens the search.
        homeScreen.onBackPressed()
        ShellScreens.slide(homeScreen.findViewById(com.lamudi.gamoraid.R.id.drawer_layout))
        screenshot(homeScreen, "3-home")
        Shown.tap(homeScreen.findViewById(com.lamudi.gamoraid.R.id.searchViewContainer))
        assertEquals("com.ixrotor.main.browselisting.ui.FilterSearchActivity", ShellScreens.nextStarted()?.component?.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun waitForNextActivity(timeout: Duration): Intent {
        val step = Duration.ofMillis(100)
        var waited = Duration.ZERO
        while (waited < timeout) {
            shadowOf(app).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(step)
            waited = waited.plus(step)
        }
        throw AssertionError("no screen was opened within $timeout")
    }

    /** Names of the locations and titles of the listings in the stand-in's data set. */
    private fun standInNames(): List<String> {
        val data = javaClass.classLoader!!.getResourceAsStream("server/data.json")!!.reader().use { JsonParser.parseReader(it) }
        val names = mutableListOf<String>()
        fun collect(e: JsonElement, key: String?) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { (k, v) -> collect(v, k) }
                e.isJsonArray -> e.asJsonArray.forEach { collect(it, key) }
                e.isJsonPrimitive && (key == "name" || key == "title") && e.asString.length > 3 -> names += e.asString
            }
        }
        collect(data, null)
        return names.distinct()
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        Shown.picture(root, name)
    }
}

/**
 * Points every backend setting of the app at the stand-in's base URL [base] (the table in
 * stubs/server/README.md). The settings are static fields of the app's settings holders, set by
 * name so that this compiles while those holders are still left out of the build.
 */
object StandInSettings {
    fun pointAt(base: String) {
        answersOnTheMainThread()
        val common = "com.talrinia.common.util.Configuration"
        val nw = "com.talrinia.networking.utils.ConfigurationNW"
        set(common, "BASE_URL_API6", base + "api6/")
        set(common, "BASE_URL_API7", base)
        set(common, "PLOT_FINDER_API_BASE_URL", base)
        set(common, "BASE_URL_TOBLERONE", base + "toblerone/")
        set(common, "BASE_URL_LEGION", base + "legion/")
        set(common, "BASE_URL_API8", base + "api8/")
        set(common, "BASE_URL_KEY_CLOAK", base + "keycloak/realms/app/")
        set(common, "GEOAPIFY_BASE_URL", base + "geoapify/")
        set(common, "PLACE_SEARCH_BASE_URL", base + "places/")
        set(common, "API7_IMAGE_URL", base + "images/")
        set(common, "FLOOR_PLAN_STATIC_IMAGE_BASE_URL", base + "images/")
        set(common, "PROPERTY_SHARE_BASE_URL", base)
        set(nw, "BASE_URL_STRAT", base)
        set(nw, "HUMBUCKER_URL", base)
        set(nw, "BASE_URL_ELASTIC_SEARCH", base + "es/")
        set(nw, "ELASTIC_SEARCH_LISTING_INDEX", "listings")
        set(nw, "ELASTIC_SEARCH_LOCATION_INDEX", "locations")
        set(nw, "ELASTIC_SEARCH_DEFAULT_SORT_SCRIPT_ID", "100")
        set(nw, "KEY_CLOAK_TOKEN_URL", base + "keycloak/realms/app/protocol/openid-connect/token")
        set("com.talrinia.recommenderovation.util.ConfigurationOR", "BASE_URL_OVATION", base + "ovation/")
        set("com.talrinia.recommenderovation.util.ConfigurationOR", "BASE_URL_RECOMMENDER", base + "recommender/")
        set("com.talrinia.browselisting.ConfigurationBL\$API", "BASE_URL_DETAIL_SEARCH", base + "dld/")
        set(common, "MAP_BOX_KEY", "pk.stand-in")
        set("com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity", "GEOCODING_BASE_URL", base)
        AlgoliaStandIn.pointAt(base)
    }

    /**
     * On a device Retrofit hands its answers to the main thread (it reads java.vm.name "Dalvik"
     * once, when its Platform class starts), where the app's callbacks set LiveData values. Under
     * the host the JVM's name would send them to OkHttp's threads, so the Platform class is
     * started here under the device's name.
     */
    fun answersOnTheMainThread() {
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
        val executor = Class.forName("retrofit2.Platform", true, javaClass.classLoader).getDeclaredField("callbackExecutor")
            .apply { isAccessible = true }.get(null)
        check(executor != null) { "Retrofit started before the test and answers off the main thread" }
    }

    /** Sets a static field when its class is in the build; a class that is, without the field, fails. */
    private fun set(className: String, field: String, value: String) {
        val type = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return
        }
        val f = type.getField(field)
        f.set(null, if (f.type == Int::class.javaPrimitiveType || f.type == Int::class.java) value.toInt() else value)
    }
}
