/*
 * Wraps a click callback so that a click within bounceClickInterval milliseconds of the last
 * accepted click is dropped.
 */
package com.talrinia.common.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var bounceClickInterval : Int = Configuration.BOUNCE_CLICK_INTERVAL,
    private val function: (View?) -> Unit
) : View.OnClickListener {
    private var lastClickTime : Long = 0

    constructor(function: (View?) -> Unit) : this(Configuration.BOUNCE_CLICK_INTERVAL, function)

    override fun onClick(view: View?) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: interval 500, last accepted at 1000; a click at 1400 is ignored and does not
        // move lastClickTime, but one at 1600 runs.
        if (elapsedRealtime - lastClickTime > bounceClickInterval) {
            lastClickTime = elapsedRealtime

            function.invoke(view)
        }
    }
}
