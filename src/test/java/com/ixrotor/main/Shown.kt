package com.ixrotor.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What every screen test does while it waits for a screen: run the main thread while the stand-in's
 * answers arrive, and read the texts the user sees. The areas' helpers (accounts' Screens,
 * DetailScreens, HandlerScreens, SearchScreens, Seller, ShellScreens) wait and read through it.
 */
object Shown {

    /** The texts of the visible text views under [view], the view itself included. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /** Runs the main thread and lets network answers arrive until [done] holds or [timeout] passes; whether it holds. */
    fun until(timeout: Duration, done: () -> Boolean): Boolean = until(timeout, Duration.ofMillis(100), done)

    /**
     * As above, the app's clock moving on [step] a turn: zero keeps it still, so that what runs on it (a
     * story's bars) doesn't move on while a busy machine answers slowly.
     */
    fun until(timeout: Duration, step: Duration, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            if (System.nanoTime() > end) return false
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(step)
        }
        return true
    }

    /** Taps [view] as a user does: it must be shown and have a size. */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not shown with a size (${view.width}x${view.height})" }
        view.performClick()
    }

    /**
     * Taps [view] as a finger does: shown with a size, touched down and up at its centre through its
     * window, so that it is pressed while its click runs (the filter screen's purpose buttons act on a
     * press, as a finger's tap leaves them) and takes the focus a touch gives (a form's field).
     */
    fun touch(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not shown with a size (${view.width}x${view.height})" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Saves what [root] (an activity's or a dialog's window) shows as target/screens/[name].png; the
     * picture is real in a test drawn with GraphicsMode NATIVE.
     */
    fun picture(root: View, name: String) {
        val bitmap = look(root)
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** What [view] draws (real in a test drawn with GraphicsMode NATIVE). */
    fun look(view: View): Bitmap =
        Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** How light [color] reads on white, 0 (black) to 1 (white): a hint may be paled by its alpha alone. */
    fun lightness(color: Int): Double =
        androidx.core.graphics.ColorUtils.calculateLuminance(androidx.core.graphics.ColorUtils.compositeColors(color, android.graphics.Color.WHITE))

    /** Where [view] lies in its window. */
    fun box(view: View): android.graphics.Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Waits until [done] holds for the texts [activity] shows, or [timeout] passes; returns the texts shown. */
    fun textsUntil(activity: Activity, timeout: Duration, done: (List<String>) -> Boolean): List<String> {
        var shown = texts(activity.window.decorView)
        until(timeout) { shown = texts(activity.window.decorView); done(shown) }
        return shown
    }
}
