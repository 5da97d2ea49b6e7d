package com.ixrotor.main.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.adapter.SellerHomeScreenAdapter
import com.ixrotor.main.accounts.Screens
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.ixrotor.main.views.fragments.HomeFragmentRevision2
import com.lamudi.gamoraid.R
import com.talrinia.common.enums.analytics.PageNamesEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 3: an agent who logged in gets home in seller mode: the dashboard, the quota and credits
 * widget (30 listings, 200 credits in the stand-in's data, each figure read once) and the agent's
 * own ads, the newest first (an office for sale in Corniche). Its search bar opens his properties
 * and its last tab, My subscription, his subscription.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class SellerDashboardTest {

    @Before
    fun start() = StandInSettings.pointAt(ApiServer.start())

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun anAgentsHomeIsTheSellerDashboard() {
        val caller = Screens.open(Activity::class.java)
        LoginLauncher.openLoginActivityForResult(caller, 10, PageNamesEnum.PAGE_PROFILE_SETTINGS, null as String?)
        val login = Screens.open(LoginActivityRevision1App::class.java, shadowOf(caller).nextStartedActivityForResult.intent)
        Screens.type(login, R.id.etEmail, "omar@example.test")
        Screens.type(login, R.id.etPassword, "agent456")
        Screens.tap(login, R.id.btnLogin)
        Screens.settle(login) { login.isFinishing }
        AppApplication.getInstance().appUserManager.onUserStateChanged()

        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java).setup().get()
        val feed = home.supportFragmentManager.fragments.first { it is HomeFragmentRevision2 }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        // The agent's newest ad is an office in Corniche (the news also names Corniche, in a title).
        val shown: (Set<String>) -> Boolean = { texts ->
            texts.containsAll(listOf("30", "200")) && texts.any { it.startsWith("Office") } &&
                texts.any { it.contains("Corniche") && !it.contains("waterfront") }
        }
        val seen = scrollThrough(home, feed, shown)
        assertTrue("the seller home shows the agent's quota, credits and ads: $seen", shown(seen))
        feed.scrollToPosition(0)
        home.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers() // a first start opens it
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        Shown.picture(home.window.decorView, "home-seller")
        // Performance is one line (its period picker hides behind the chosen period); the leads'
        // change stands under their count, not over it.
        val period = home.findViewById<View>(R.id.spinnerAnchor)
        assertTrue("the Performance row is ${(period.parent as View).height} px high", (period.parent as View).height < 2 * period.height)
        assertTrue(home.findViewById<View>(R.id.tv_percent_change_leads).top >= home.findViewById<View>(R.id.tv_leads_count).bottom)
        // The views' change arrow, shown beside the leads', has its art.
        val viewsChange = home.findViewById<ImageView>(R.id.iv_change_views)
        assertTrue(viewsChange.isShown && viewsChange.drawable != null && viewsChange.width > 0)
        // Each card reads its figures once: remaining / total, then what it counts.
        var card: View? = null
        for (position in 0 until feed.adapter!!.itemCount) {
            feed.scrollToPosition(position)
            ShellScreens.idle()
            card = home.findViewById<View>(R.id.llQuota)?.takeIf { it.isShown }
            if (card != null) break
        }
        assertEquals(listOf("30", "/", "30", home.getString(R.string.str_head_quota), home.getString(R.string.str_sub_head_quota)), Shown.texts(card!!))
        // Its figures shown, the quota section counts as loaded: a return home asks for them no more.
        assertTrue((feed.adapter as SellerHomeScreenAdapter).isUserPackageSummaryLoaded())
        feed.scrollToPosition(0)

        // The search bar searches the agent's own properties; the last tab says it opens his subscription.
        val bar = home.findViewById<View>(R.id.searchViewContainer)
        assertTrue(Shown.texts(bar).contains(home.getString(R.string.str_search_my_properties)))
        while (shadowOf(home).nextStartedActivity != null) Unit // what the login and home opened before
        Shown.tap(bar)
        assertEquals(StaticScreenActivity::class.java.name, ShellScreens.nextStarted()?.component?.className)
        val tab = home.findViewById<View>(R.id.bottom_nav_profile_id)
        assertTrue(Shown.texts(tab).contains(home.getString(R.string.lbl_nav_my_subscription)))
        Shown.tap(tab)
        assertEquals(MySubscriptionActivity::class.java.name, ShellScreens.nextStarted()?.component?.className)
    }

    /** Lets the answers arrive while the user scrolls through the feed; returns the texts seen. */
    private fun scrollThrough(activity: Activity, feed: RecyclerView, done: (Set<String>) -> Boolean): Set<String> {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        val seen = linkedSetOf<String>()
        var position = 0
        while (System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            seen += Screens.texts(activity)
            if (done(seen)) break
            val count = feed.adapter?.itemCount ?: 0
            if (count > 0) feed.scrollToPosition(++position % count)
        }
        return seen
    }
}
