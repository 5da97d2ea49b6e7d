/*
 * Drives home's side drawer and its More menu by taps, then checks which screen each tap opens by
 * the next intent queued on the application or the activity. A guest, a logged-in user and an
 * agent logged in through Seller.logIn each get their own drawer. The seller switch, in the drawer
 * or on the profile tab, starts SplashActivityRevision2 and changes isSellerModeEnabled in the
 * preferences, which the tests read back. Two tests build HomeActivityRevision2 through
 * Robolectric controllers to run its lifecycle by hand. tapInDrawer and tapSellerSwitch hold the
 * shared steps of opening the drawer, tapping and letting it close.
 */
package com.ixrotor.main.views.activities.home

import android.content.DialogInterface
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.ExpandableListView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixrotor.main.AppApplication
import com.ixrotor.main.ShellScreens
import com.ixrotor.main.Shown
import com.ixrotor.main.SplashActivityRevision2
import com.ixrotor.main.accounts.Screens
import com.ixrotor.main.ShellScreens.app
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.models.MoreListItem
import com.ixrotor.main.modules.propertymanagement.Seller
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.views.GuidesWebviewActivity
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App
import com.ixrotor.main.views.activities.ContainerActivity
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.time.Duration

/**
 * The side drawer and the More menu of home (job 4): their entries are shown and tapping one opens
 * its screen (the More menu's guides open from their group); the profile's switch takes the user
 * to seller mode, as the drawer's switch does (a guest's drawer has none), and the drawer's
 * switch takes an agent to buyer mode, which holds, and back; his buyer home restored after the
 * process ends starts one splash and leaves the switch to his tap. A guest's favourites tab says it is
 * empty, and its toggle opens the drawer. The drawer's header offers a guest the login and shows a
 * user's name; a guest who logs in from the Profile tab finds her name and the seller switch there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class NavigationDrawerTest {

    @Before
    fun standIn() {
        // Runs before every test; stop() ends the ApiServer after each one.
        ShellScreens.standIn()
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun tappingContactUsInTheDrawerOpensTheContactScreen() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // The check lambda runs while the drawer is open, before the tap, so the guest and layout
        // assertions see the drawer as it is drawn.
        tapInDrawer(home, app.getString(R.string.contact_us)) { row ->
            assertFalse("a guest's drawer has no seller switch", home.findViewById<View>(R.id.layout_sellers_section).isShown)
            // The header stands above the entries; an entry's icon beside its label.
            assertTrue(home.findViewById<View>(R.id.nav_top_section).bottom <= home.findViewById<View>(R.id.drawer_rv).top)
            // The icon's right edge must be at or before its label's left edge, both read inside
            // the same row.
            assertTrue(row.findViewById<View>(R.id.item_image).right <= row.findViewById<View>(R.id.item_text).left)
            Shown.picture(home.window.decorView, "drawer")
        }

        val next = ShellScreens.nextStarted()
        assertEquals(StaticScreenActivity::class.java.name, next?.component?.className)
        // The screen type arrives as the "openScreenType" extra. Here it is compared to a literal,
        // while the my-properties test compares it to
        // StaticScreenActivity.SCREEN_TYPE_MY_PROPERTY.
        assertEquals("screen_contact_us", next!!.getStringExtra("openScreenType"))
    }

    @Test
    fun aGuestsDrawerHeaderOpensTheLogin() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        Shown.tap(home.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        val header = home.findViewById<View>(R.id.nav_top_section)
        // isShown is false when the view or any of its ancestors is not visible, so this check
        // passes however the profile link is hidden.
        assertFalse("a guest's header offers no profile", header.findViewById<View>(R.id.tvViewProfile).isShown)
        // The elvis throw reports every text in the header when the sign-in label is missing,
        // instead of failing on a bare null.
        Shown.tap(ShellScreens.viewWithText(header, app.getString(R.string.sign_in_up_str)) ?: throw AssertionError("the header shows ${ShellScreens.texts(header)}"))
        // The login is read from the activity's for-result queue, not the application's, because
        // home starts it for a result.
        assertEquals(LoginActivityRevision1App::class.java.name, shadowOf(home).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun theMoreMenuOpensAboutUs() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // openMoreScreen is called directly. idle then runs the paused looper so the More list
        // exists before it is looked up.
        home.openMoreScreen()
        ShellScreens.idle()

        val list = home.findViewById<ExpandableListView>(R.id.more_items_list)
        val aboutUs = app.getString(R.string.more_about_us)
        // The group is found by the string resource id in MoreListItem.name, not by the shown
        // text. first throws if no group matches.
        val position = (0 until list.count).first { list.expandableListAdapter.getGroup(it).let { g -> g is MoreListItem && g.name == R.string.more_about_us } }
        assertNotNull("the More menu lists $aboutUs", ShellScreens.viewWithText(list, aboutUs))
        // getChildAt(position) takes the child at that index among the list's current child views,
        // so the About us group must be among them.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position))

        val next = ShellScreens.nextStarted()
        assertEquals(ContainerActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theMoreMenusGuidesOpenTheAreaGuides() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        home.openMoreScreen()
        ShellScreens.idle()

        val list = home.findViewById<ExpandableListView>(R.id.more_items_list)
        // This cast is unchecked, so any group that is not a MoreListItem throws
        // ClassCastException.
        val guides = (0 until list.count).first { (list.expandableListAdapter.getGroup(it) as MoreListItem).name == R.string.more_guides }
        list.expandGroup(guides)
        ShellScreens.idle()
        // performItemClick works in flat positions, which count group headers. The packed child
        // position is turned into a flat one, and that only works after the group has been
        // expanded above.
        val area = ExpandableListView.getPackedPositionForChild(guides, 0)
        assertEquals(R.string.more_area_guides, (list.expandableListAdapter.getChild(guides, 0) as MoreListItem).name)
        list.performItemClick(null, list.getFlatListPosition(area), 0)

        val next = ShellScreens.nextStarted()
        assertEquals(GuidesWebviewActivity::class.java.name, next?.component?.className)
        // The URL extra must equal the blog_nav_guides_area string exactly.
        assertEquals(app.getString(R.string.blog_nav_guides_area), next!!.getStringExtra("url_to_load"))
        val page = ShellScreens.start<Activity>(next)
        assertTrue("the guides screen shows its title", ShellScreens.texts(page.window.decorView).contains(app.getString(R.string.blog_str_title_guides)))
    }

    @Test
    fun aUserSwitchesToSellerModeFromTheProfile() {
        ShellScreens.logIn("amira@example.test", "secret123")
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // For a logged-in user this tab shows the profile that holds layout_seller, and idle runs
        // the looper before the switch is looked up.
        Shown.tap(home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById(R.id.bottom_nav_leads_id))
        ShellScreens.idle()

        val switch = home.findViewById<View>(R.id.layout_seller).findViewById<SwitchMaterial>(R.id.switch_seller)
        assertTrue("the seller switch is shown, off", switch.isShown && !switch.isChecked)
        // The click is followed by two checks: the splash intent, and seller mode turned on in the
        // preferences.
        switch.performClick()

        val next = ShellScreens.nextStarted()
        assertEquals(SplashActivityRevision2::class.java.name, next?.component?.className)
        assertTrue("seller mode is on", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
    }

    @Test
    fun theDrawersSellerSwitchTakesAUserToSellerMode() {
        ShellScreens.logIn("amira@example.test", "secret123")
        // This first home is started only for what it does. The second home is the one whose
        // drawer switch is tested.
        ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app)) // her home offers the switch from now on
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        assertEquals(SplashActivityRevision2::class.java.name, tapSellerSwitch(home, checked = false))
        assertTrue("seller mode is on", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
    }

    @Test
    fun anAgentsDrawerSwitchTakesHimToBuyerModeAndBack() {
        Seller.logIn()
        // His first home after the login turns seller mode on and opens the seller splash, which opens home again.
        ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // The splash is taken off the queue here, so the queue holds only what later taps start.
        assertEquals(SplashActivityRevision2::class.java.name, ShellScreens.nextStarted()?.component?.className)
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // checked = true: the agent's drawer shows the switch on. Tapping it turns seller mode off
        // and opens the splash again.
        assertEquals(SplashActivityRevision2::class.java.name, tapSellerSwitch(home, checked = true))
        assertFalse("seller mode is off", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
        // The home the splash opens stays in buyer mode; there his switch takes him to seller mode again.
        val buyerHome = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        assertFalse("buyer mode holds in the next home", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
        // checked = false: in buyer mode the same switch shows off, and tapping it turns seller
        // mode back on.
        assertEquals(SplashActivityRevision2::class.java.name, tapSellerSwitch(buyerHome, checked = false))
        assertTrue("seller mode is on", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
    }

    @Test
    fun anAgentsBuyerHomeRestoredAfterTheProcessEndsStartsOneSplash() {
        Seller.logIn()
        ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app)) // his first home: seller splash
        // The type of start is inferred from tapSellerSwitch's HomeActivity parameter. The tap
        // turns the agent's seller mode off.
        tapSellerSwitch(ShellScreens.start(HomeActivityIntents.newIntent(app)), checked = true) // to buyer mode
        val saved = Bundle()
        // The home is fully set up and then paused before its state is saved into the bundle that
        // the restore below uses.
        Robolectric.buildActivity(HomeActivityRevision2::class.java, HomeActivityIntents.newIntent(app)).setup().pause().saveInstanceState(saved)
        // The process ends; the next one has seen no login yet. His buyer home comes back from its saved state.
        AppApplication.getInstance().appUserManager.isLoggedInFromResult = false
        // Pops every intent queued so far, so the count below sees only what the restored home
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val home = Robolectric.buildActivity(HomeActivityRevision2::class.java, HomeActivityIntents.newIntent(app)).setup(saved).get()
        ShellScreens.idle(Duration.ofSeconds(1))
        // generateSequence pops intents until the queue returns null. Exactly one of them may be
        // the splash, so a restored home that started two splashes would fail here.
        assertEquals("splashes started", 1, generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == SplashActivityRevision2::class.java.name })
        // The switch is expected on here, and the assertion after the tap checks that seller mode
        // is then off.
        assertEquals(SplashActivityRevision2::class.java.name, tapSellerSwitch(home, checked = true))
        assertFalse("his tap takes him to buyer mode", AppApplication.getInstance().appUserManager.preferenceHandler.isSellerModeEnabled)
    }

    /** Opens the drawer, sees its seller switch shown [checked] or not, taps it; the screen it opens. */
    private fun tapSellerSwitch(home: HomeActivity, checked: Boolean): String? {
        Shown.tap(home.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        val switch = home.findViewById<View>(R.id.layout_sellers_section).findViewById<SwitchMaterial>(R.id.switch_seller)
        // A single assertion covers shown, state and enabled, and its message names the expected
        // state.
        assertTrue("the drawer's seller switch is shown, ${if (checked) "on" else "off"}, and takes a tap", switch.isShown && switch.isChecked == checked && switch.isEnabled)
        val label = home.findViewById<View>(R.id.layout_sellers_section).findViewById<TextView>(R.id.tv_seller_mode)
        // The label must end at or before the switch's left edge, and their vertical spans must
        // overlap, so it reads beside the switch.
        assertTrue("'${label.text}' reads beside its switch", label.isShown && label.right <= switch.left && label.bottom > switch.top && label.top < switch.bottom)
        // Empties the queue of screens started earlier, so the value returned is the screen this
        // tap starts, or null if it starts none.
        while (shadowOf(app).nextStartedActivity != null) Unit // what home opened before
        Shown.tap(switch)
        return ShellScreens.nextStarted()?.component?.className
    }

    @Test
    fun aGuestWhoLogsInFromTheProfileTabFindsHerselfInTheDrawer() {
        // The controller is kept so the test can pause and resume home itself around the login
        // that runs in other activities.
        val controller = Robolectric.buildActivity(HomeActivityRevision2::class.java, HomeActivityIntents.newIntent(app)).setup()
        val home = controller.get()
        ShellScreens.idle()
        Shown.tap(home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById(R.id.bottom_nav_leads_id))
        // Pops the for-result queue until an intent names a component, skipping any that do not.
        // If the queue runs out first, first throws.
        val toInbox = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.component != null }
        // Home is paused before the inbox is built from that intent.
        controller.pause()
        // The lead inbox asks the guest to log in; she does, and goes back home.
        val inbox = ShellScreens.start<Activity>(toInbox.intent)
        val toLogin = shadowOf(inbox).nextStartedActivityForResult
        val login = ShellScreens.start<LoginActivityRevision1App>(toLogin.intent)
        Screens.type(login, R.id.etEmail, "amira@example.test")
        Screens.type(login, R.id.etPassword, "secret123")
        Screens.tap(login, R.id.btnLogin)
        // settle waits until the login screen finishes. Its result code and intent then go back by
        // hand with receiveResult, first to the inbox and then, after back, to home.
        Screens.settle(login) { login.isFinishing }
        shadowOf(inbox).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        inbox.onBackPressed()
        shadowOf(home).receiveResult(toInbox.intent, shadowOf(inbox).resultCode, shadowOf(inbox).resultIntent)
        // Home resumes only after both results have been handed back, and idle then runs the
        // looper before the drawer opens.
        controller.resume()
        ShellScreens.idle()

        Shown.tap(home.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        // ?.isShown == true makes a missing view fail the assertion instead of throwing.
        assertTrue("her header shows her name", ShellScreens.viewWithText(home.findViewById(R.id.nav_top_section), "Amira Saleh")?.isShown == true)
        assertTrue("her drawer offers the seller switch", home.findViewById<View>(R.id.layout_sellers_section).findViewById<View>(R.id.switch_seller).isShown)
    }

    @Test
    fun logOutFromTheDrawerAsksThenEndsTheSession() {
        ShellScreens.logIn("amira@example.test", "secret123")
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        // The check lambda asserts the header's name while the drawer is open, before the logout
        // row is tapped.
        tapInDrawer(home, app.getString(R.string.STR_LOGOUT)) { assertTrue("her header shows her name", ShellScreens.viewWithText(home.findViewById(R.id.nav_top_section), "Amira Saleh")?.isShown == true) }
        // The list is looked up before the logout is confirmed, so the same list is searched once
        // the session has ended.
        val drawer = home.findViewById<RecyclerView>(R.id.drawer_rv)

        // The latest dialog is cast to AlertDialog, so a dialog of any other type throws here.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settleUntil returns whether its condition became true, so it is wrapped in assertTrue.
        assertTrue("the session ends", ShellScreens.settleUntil { !AppApplication.getInstance().appUserManager.isUserLoggedIn })
        // scrollToText gives null when no row has the text, which shows that the logout entry is
        // gone.
        assertNull("the drawer no longer offers to log out", ShellScreens.scrollToText(drawer, app.getString(R.string.STR_LOGOUT)))
        assertNotNull("the header offers to log in", ShellScreens.viewWithText(home.findViewById(R.id.nav_top_section), app.getString(R.string.sign_in_up_str)))
    }

    @Test
    fun mySubscriptionInTheDrawerShowsTheSubscriptionPage() {
        ShellScreens.logIn("amira@example.test", "secret123")
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        tapInDrawer(home, app.getString(R.string.lbl_nav_my_subscription))

        val next = ShellScreens.nextStarted()
        assertEquals(MySubscriptionActivity::class.java.name, next?.component?.className)
        val page = ShellScreens.start<Activity>(next!!)
        // Seller.find searches the decor view for a WebView. The nullable cast gives null, not an
        // exception, when there is none.
        val web = Seller.find(page.window.decorView) { it is WebView } as WebView?
        assertNotNull("the subscription page is shown in a web view", web)
        // The page is loaded after the activity starts, so the test waits until the web view
        // records an address.
        ShellScreens.settleUntil { shadowOf(web).lastLoadedUrl != null }
        // orEmpty turns a null address into a failed check that carries its message. startsWith
        // allows for a query after the subscription URL.
        assertTrue("${shadowOf(web).lastLoadedUrl}", shadowOf(web).lastLoadedUrl.orEmpty().startsWith(app.getString(R.string.STR_USER_SUBSCRIPTION_URL)))
    }

    @Test
    fun searchMyPropertiesInTheSellersDrawerOpensHisProperties() {
        Seller.logIn()
        // Seller mode is set by hand before home starts, so the first home is already the seller's
        // and lists this entry.
        AppApplication.getInstance().appUserManager.preferenceHandler.setIsSellerModeEnabled(true)
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        tapInDrawer(home, app.getString(R.string.str_search_my_properties))

        val next = ShellScreens.nextStarted()
        assertEquals(StaticScreenActivity::class.java.name, next?.component?.className)
        // The screen type is compared to the activity's own constant, not to a literal.
        assertEquals(StaticScreenActivity.SCREEN_TYPE_MY_PROPERTY, next!!.getStringExtra("openScreenType"))
    }

    @Test
    fun aboutUsFromTheDrawerShowsItsTitle() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        tapInDrawer(home, app.getString(R.string.about_us))

        val about = ShellScreens.start<Activity>(ShellScreens.nextStarted()!!)
        assertTrue("the About us screen shows its title", ShellScreens.texts(about.window.decorView).contains(app.getString(R.string.about_us)))
        // Its page stands under the toolbar.
        val page = ShellScreens.viewWithText(about.window.decorView, app.getString(R.string.about_us_text))
        // Compares window y positions: the page's top must be at or below the toggle's top plus
        // its height. For example, a toggle at y 24 that is 56 tall needs the page to start at y
        // 80 or lower.
        assertTrue("the About us page is shown under its toolbar", page != null && page.height > 0 &&
            IntArray(2).also { page.getLocationInWindow(it) }[1] >= about.findViewById<View>(R.id.drawerToggle).let { IntArray(2).also { l -> it.getLocationInWindow(l) }[1] + it.height })
        // Its toolbar's back arrow leaves it.
        Shown.tap(about.findViewById(R.id.drawerToggle))
        // Tapping the toggle must finish the About us activity.
        assertTrue("back leaves About us", about.isFinishing)
    }

    @Test
    fun aGuestsFavouritesTabSaysItIsEmptyAndItsToggleOpensTheDrawer() {
        val home = ShellScreens.start<HomeActivity>(HomeActivityIntents.newIntent(app))
        home.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers() // a first start opens it
        // slide runs after closeDrawers, so the drawer is closed before the favourites tab is
        // tapped.
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        Shown.tap(home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById(R.id.bottom_nav_fav_id))
        ShellScreens.idle()
        // first throws if no favourites fragment is attached, and requireView throws if that
        // fragment has no view.
        val favourites = home.supportFragmentManager.fragments.first { it is FavouriteSavedSearchesFragment }.requireView()
        assertTrue("the empty favourites' message is shown", ShellScreens.settleUntil { ShellScreens.viewWithText(favourites, app.getString(R.string.no_favourites_title)) != null })
        Shown.tap(favourites.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        assertTrue("the drawer is open", home.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        home.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        // Home, then favourites again: the tab opens them again.
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        Shown.tap(nav.findViewById(R.id.bottom_nav_home_id))
        // The looper runs for 300 ms on the home tab before favourites is tapped again.
        ShellScreens.idle(Duration.ofMillis(300))
        Shown.tap(nav.findViewById(R.id.bottom_nav_fav_id))
        // Fragment.isVisible needs the fragment added and not hidden, with its view attached and
        // visible.
        assertTrue("the favourites tab opens again", ShellScreens.settleUntil { home.supportFragmentManager.fragments.any { it is FavouriteSavedSearchesFragment && it.isVisible } })
    }

    /** Opens the side drawer with home's toggle, taps the entry titled [title] (after [check] on it) and lets the drawer close. */
    private fun tapInDrawer(home: HomeActivity, title: String, check: (View) -> Unit = {}) {
        Shown.tap(home.findViewById(R.id.drawerToggle))
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
        val drawer = home.findViewById<RecyclerView>(R.id.drawer_rv)
        // If the title is missing, the failure lists every text the drawer shows.
        var row: View = ShellScreens.scrollToText(drawer, title) ?: throw AssertionError("the drawer lists $title; it shows ${ShellScreens.texts(drawer)}")
        // Climbs from the label to drawer_item_parent, the row that is passed to check and then
        // tapped.
        while (row.id != R.id.drawer_item_parent) row = row.parent as View
        check(row)
        Shown.tap(row)
        // slide after the tap lets the drawer finish closing before the caller reads the next
        // started screen.
        ShellScreens.slide(home.findViewById(R.id.drawer_layout))
    }
}
