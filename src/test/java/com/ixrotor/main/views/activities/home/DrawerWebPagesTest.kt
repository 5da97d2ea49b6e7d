/*
 * Opens entries in home's side drawer and checks the address each web view loads: the base that
 * ShellScreens.standIn returns, followed by a path and "?webview=1". News opens as a separate
 * activity, built from the intent its tap queues, while new projects is shown as a fragment inside
 * home. A third test removes the shadow network before it opens news, then checks that the screen
 * shows its error panel under the toolbar. Each test reaches its entry through tapDrawerEntry, and
 * every test stops the server at the end.
 */
package com.ixrotor.main.views.activities.home

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.activities.NewsActivity
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ApiServer

/**
 * Web-content screens (job 32): the drawer's news and new-projects entries show those pages of the
 * site, from its base setting, under their toolbar; opened without a connection, a page says why.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DrawerWebPagesTest {

    /**
     * Set in standIn before each test and read by the address assertions, so it holds the base for
     * the current test only.
     */
    private lateinit var base: String

    @Before
    fun standIn() {
        base = ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun theNewsEntryOpensTheNewsPage() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        tapDrawerEntry(home, app.getString(R.string.drawer_menu_lbl_news))

        // The tap only queues an intent, and ShellScreens.start then builds the news activity from
        // it so its web view can be checked.
        val next = ShellScreens.nextStarted()
        assertEquals(NewsActivity::class.java.name, next?.component?.className)
        val news = ShellScreens.start<Activity>(next!!)
        val page = news.findViewById<WebView>(R.id.webview)
        assertNotNull("the news screen shows a web page", page)
        // This is an exact match, so the screen must load the base followed by "news?webview=1"
        // with nothing else added.
        assertEquals(base + "news?webview=1", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theNewProjectsEntryShowsTheProjectsListing() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        tapDrawerEntry(home, app.getString(R.string.drawer_title_new_projects))

        // single() fails if no fragment or several new-projects fragments are attached, so the tap
        // must leave exactly one in home.
        val projects = home.supportFragmentManager.fragments.filterIsInstance<NewProjectsWebViewFragment>().single()
        val page = projects.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(base + "newdevelopments?webview=1", shadowOf(page).lastLoadedUrl)
        // Its toolbar (the drawer's toggle and the title) stands above the page's room, which takes
        // the rest (the host's WebView itself measures nothing).
        val title = ShellScreens.viewWithText(projects.requireView(), app.getString(R.string.drawer_title_new_projects))!!
        val toggle = projects.requireView().findViewById<View>(R.id.drawerToggle)
        // The web view's parent is measured instead of the page, and it must be taller than four
        // title heights.
        val room = page.parent as View
        assertTrue("toolbar ${toggle.width}x${toggle.height}, title ${title.width}x${title.height}, page ${room.width}x${room.height}",
            toggle.isShown && toggle.height > 0 && title.isShown && title.height > 0 && page.isShown && room.height > 4 * title.height)
    }

    @Test
    fun aWebPageOpenedWithoutAConnectionSaysWhy() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // The connection is removed after home has started. Both the default-network flag and the
        // active network info are cleared, so either check the screen makes finds no network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).apply { setDefaultNetworkActive(false); setActiveNetworkInfo(null) }
        tapDrawerEntry(home, app.getString(R.string.drawer_menu_lbl_news))

        val news = ShellScreens.start<Activity>(ShellScreens.nextStarted()!!)
        val error = news.findViewById<View>(R.id.constraint_error)
        // getOrNull(1) takes the panel's second text, the one under its title. If the panel has
        // fewer texts this gives null, and the message lists what it does show.
        assertEquals("the error's second line, under its title: ${Shown.texts(error)}", app.getString(R.string.no_internet_details), Shown.texts(error).getOrNull(1))
        // The toolbar's back arrow and title stay shown, above the error.
        val back = news.findViewById<View>(R.id.ivBack)
        val title = news.findViewById<TextView>(R.id.tbTitle)
        // Shown.box gives each view's bounds. The error's top must be at or below the back arrow's
        // bottom.
        assertTrue("back ${Shown.box(back)}, title '${title.text}' ${Shown.box(title)}, error ${Shown.box(error)}",
            back.isShown && back.height > 0 && title.isShown && title.text.isNotBlank() && Shown.box(error).top >= Shown.box(back).bottom)
    }

    /** Opens home's side drawer and taps its entry [label], as a user does. */
    private fun tapDrawerEntry(home: HomeActivity, label: String) {
        // The drawer is opened by calling onDrawerOpen directly instead of tapping a toggle.
        // ShellScreens.slide on the drawer layout follows both the opening and the tap.
        home.onDrawerOpen()
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        // The entry's label is found by scrolling the list. The climb to drawer_item_parent then
        // reaches the row that takes the tap, and the cast fails if no ancestor has that id.
        var row: View = ShellScreens.scrollToText(home.findViewById<RecyclerView>(R.id.drawer_rv), label)!!
        while (row.id != R.id.drawer_item_parent) row = row.parent as View
        Shown.tap(row)
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
    }
}
