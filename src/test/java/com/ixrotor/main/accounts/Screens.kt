package com.ixrotor.main.accounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixrotor.main.Shown
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user does on the account screens: open a screen, type, tap, and read what it shows. */
object Screens {

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        controller.setup()
        idle()
        return controller.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Lets the main thread and the network answers run until [done] holds for the activity (or
     * the time is up); returns the texts shown.
     */
    fun settle(activity: Activity, timeout: Duration = Duration.ofSeconds(10), done: (List<String>) -> Boolean): List<String> =
        Shown.textsUntil(activity, timeout, done)

    /** The texts of the visible views of the activity's window and of the dialogs shown on it. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = Shown.texts(view)

    /** The phone code sheet [activity] opened, once it shows its Compose content; its window's view. */
    fun codeSheet(activity: androidx.fragment.app.FragmentActivity): View {
        val title = activity.getString(com.lamudi.gamoraid.R.string.verify_your_number)
        var sheet: View? = null
        Shown.until(Duration.ofSeconds(10)) {
            sheet = (activity.supportFragmentManager.findFragmentByTag("PhoneVerificationBottomSheet") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
            sheet?.let { title in composeTexts(it) } == true
        }
        return sheet ?: throw AssertionError("the phone code sheet opened")
    }

    /** The texts that the Compose screens under [view] show (a sheet drawn by Compose has no TextViews). */
    fun composeTexts(view: View): List<String> =
        composeNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

    /** Types [text] into the first text field of the Compose screens under [view], as the keyboard does. */
    fun typeInCompose(view: View, text: String) {
        val field = composeNodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun composeNodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val own = if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) } else emptyList()
    }
}
