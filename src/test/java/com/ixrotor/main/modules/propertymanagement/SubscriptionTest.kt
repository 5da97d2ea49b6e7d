package com.ixrotor.main.modules.propertymanagement

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import com.google.gson.JsonParser
import com.ixrotor.main.StandInSettings
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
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
 * Subscriptions (job 29): the agent opens My subscription; the web page is loaded signed in by his
 * token (cookie "atk"); when he buys a package there, the page's script tells the app through the
 * "MobileApp" bridge, and the screen closes with success. The purchase is what the stand-in
 * stores (billing stays unpaid until this test pays the invoice).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionTest {

    @Before
    fun standIn() {
        StandInSettings.pointAt(ApiServer.start())
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun buyingAPackageOnThePageReachesTheApp() {
        Seller.logIn()
        val screen = Seller.start<Activity>(Seller.intentOf {
            MySubscriptionActivity.open(it, it.getString(R.string.lbl_nav_my_subscription), it.getString(R.string.STR_USER_SUBSCRIPTION_URL) + "?webview=1", MySubscriptionActivity.REQUEST_CODE_MY_SUBSCRIPTION)
        })
        val web = Seller.find(screen.window.decorView) { it is WebView } as WebView?
        assertNotNull("the page is shown in a web view", web)
        Seller.waitFor { shadowOf(web).lastLoadedUrl != null }
        assertTrue("subscription page loaded: ${shadowOf(web).lastLoadedUrl}",
            shadowOf(web).lastLoadedUrl!!.startsWith(screen.getString(R.string.STR_USER_SUBSCRIPTION_URL)))
        val title = Seller.viewWithText(screen, screen.getString(R.string.lbl_nav_my_subscription))
        assertTrue("the title bar shows the page's title", title != null && title.width > 0 && title.height > 0)
        val token = Seller.token()
        val cookies = CookieManager.getInstance().getCookie(screen.getString(R.string.agent_portal_base_url)).orEmpty()
        assertTrue("the page is signed in by the agent's token: $cookies", cookies.contains("atk=$token"))

        // What the page's "Buy" button does: the purchase as the signed-in agent, which billing
        // leaves unpaid until this test pays it, then the bridge calls.
        val invoice = Seller.post("portal/purchase", mapOf("package_id" to "2"))
        ApiServer.pay(JsonParser.parseString(invoice).asJsonObject["data"].asJsonObject["invoiceId"].asLong)
        val bridge = shadowOf(web).getJavascriptInterface("MobileApp")
        assertNotNull("the page's bridge is registered", bridge)
        bridge.javaClass.getMethod("onShowReceipt", String::class.java).invoke(bridge, invoice)
        bridge.javaClass.getMethod("handleOnPaymentSuccess").invoke(bridge)
        Seller.waitFor { screen.isFinishing }
        assertTrue("the screen closes after the payment", screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The Pro package (40 listings) adds to his 30.
        assertTrue(Seller.get("legion/dashboard/qc_summary").contains("\"total_quota\":70"))
    }
}
