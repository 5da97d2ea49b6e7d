package com.ixrotor.main.handlers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.Shown
import com.ixrotor.main.views.activities.CpmlFormActivity
import com.ixrotor.main.views.activities.home.HomeActivityRevision2
import com.lamudi.gamoraid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.time.Duration

/**
 * Job 33: a project lead form opened from its link (as a push message hands it over) loads the
 * campaign from the stand-in; a touch on the phone field (shown from the start) or the name field
 * focuses it, and a call back asked for without a name is refused with a message shown below the
 * header; the user fills in name, phone and the form's own field and asks for a call back; the
 * stand-in stores the lead, and the confirmation thanks the user and takes them home.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProjectLeadFormTest {

    @Before
    fun setUp() {
        HandlerScreens.pointAtStandIn()
    }

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    @Test
    fun aCallBackRequestReachesTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://www.listings.example/cpml/lorvan-heights?utm_source=push&utm_medium=app"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtra("project_slug", "lorvan-heights").putExtra("url_to_launch", link)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals("the link opens the lead form", CpmlFormActivity::class.java.name, target.name)
        // The same link tapped outside the app (a browser's, with no project slug) opens no form that can't load.
        val outside = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertNotEquals(CpmlFormActivity::class.java.name, app.packageManager.resolveActivity(outside, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name)

        val form = Robolectric.buildActivity(CpmlFormActivity::class.java, intent.setClassName(app, target.name)).setup().get()
        val fields = form.findViewById<RecyclerView>(R.id.cpmlFormFieldsList)
        assertTrue("the form shows its description and fields; it shows ${HandlerScreens.texts(form)}", HandlerScreens.waitUntil {
            fields.childCount >= 3 && HandlerScreens.texts(form).any { it.contains("sea views") }
        })

        // The user reads the form for a moment (the phone field picks its default country) and types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The phone field shows from the start, below the name; a touch focuses it.
        val phone = firstEditText(form.findViewById(R.id.phone_et))!!
        Shown.touch(phone)
        assertTrue("the touched phone field has the focus", phone.hasFocus())
        assertTrue("the empty phone's hint reads paler than typed digits", Shown.lightness(phone.currentHintTextColor) > Shown.lightness(phone.currentTextColor))
        val name = firstEditText(fields.getChildAt(0))!!
        Shown.touch(name)
        assertTrue("the touched name field has the focus", name.hasFocus())
        Shown.tap(form.findViewById(R.id.tv_get_call_back))
        val required = form.getString(R.string.error_cpml_form_name_required)
        HandlerScreens.waitUntil(Duration.ofSeconds(2)) { textView(form.window.decorView, required) != null }
        val message = textView(form.window.decorView, required) ?: throw AssertionError("the form says: ${HandlerScreens.texts(form)}")
        val header = IntArray(2).also { form.findViewById<View>(R.id.appbar).getLocationInWindow(it) }[1] + form.findViewById<View>(R.id.appbar).height
        val at = IntArray(2).also { message.getLocationInWindow(it) }[1]
        assertTrue("the name's message shows below the header ($at, header ends at $header)", at >= header)
        name.setText("Sara Ali")
        firstEditText(fields.getChildAt(1))!!.also { Shown.touch(it) }.setText("081234567890")
        firstEditText(fields.getChildAt(2))!!.setText("2 million")
        Shown.tap(form.findViewById(R.id.tv_get_call_back))

        assertTrue("the stand-in stores the lead", HandlerScreens.waitUntil { ApiServer.leads("campaign").isNotEmpty() })
        val lead = ApiServer.leads("campaign").single()
        assertEquals("Sara Ali", lead.get("name").asString)
        assertEquals("+6281234567890", lead.get("contact_number").asString)
        assertEquals("9001", lead.get("campaign_id").asString)
        assertEquals("prj-31", lead.get("project_id").asString)
        assertTrue(lead.get("email").asString.contains("Budget:2 million"))

        // The confirmation thanks the user; its labelled action takes them home.
        assertTrue(HandlerScreens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = Shown.texts(sheet)
        assertTrue("the sheet thanks the user: $shown", shown.containsAll(listOf(form.getString(R.string.cpml_thankyou), form.getString(R.string.cpml_explore))))
        sheet.findViewById<View>(R.id.btn_explore).performClick()
        assertEquals(HomeActivityRevision2::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    private fun textView(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }
}
